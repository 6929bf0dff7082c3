package com.welbera.cop.IF.model.drag.impl;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.model.drag.IPageModelService;
import com.welbera.cop.IF.mybatis.dao.PageModelMapper;
import com.welbera.cop.IF.mybatis.pojo.PageModel;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 页面模板查询:全部,或所传modelId的模板
 */
@Service
public class PageModelServiceImpl implements IPageModelService {

	@Resource
	private PageModelMapper pageModelMapper;

	@SuppressWarnings("unchecked")
	@Override
	public ResponseBean pageModelConfig(RequestBean requestBean) throws Exception {
		ResponseBean responseBean = new ResponseBean();
		List<PageModel> list = requestBean.getParameterList();
		String modelId = list.isEmpty() ? null : list.get(0).getModelId();
		responseBean.getRetMap().put("modelList", pageModelMapper.getPageModels(modelId));
		return responseBean;
	}
}
