package com.welbera.cop.IF.model.drag.impl;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.model.drag.IPageDetailService;
import com.welbera.cop.IF.mybatis.dao.PageDetailMapper;
import com.welbera.cop.IF.mybatis.pojo.PageDetail;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 页面查询:全部,或所传pageId的页面
 */
@Service
public class PageDetailServiceImpl implements IPageDetailService {

	@Resource
	private PageDetailMapper pageDetailMapper;

	@SuppressWarnings("unchecked")
	@Override
	public ResponseBean pageConfig(RequestBean requestBean) throws Exception {
		ResponseBean responseBean = new ResponseBean();
		List<PageDetail> list = requestBean.getParameterList();
		String pageId = list.isEmpty() ? null : list.get(0).getPageId();
		responseBean.getRetMap().put("pageList", pageDetailMapper.getPageDetails(pageId));
		return responseBean;
	}
}
