package com.welbera.cop.IF.model.drag.impl;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.common.SunIFConstant;
import com.welbera.cop.IF.common.SunIFErrorMessage;
import com.welbera.cop.IF.model.drag.IPageElementService;
import com.welbera.cop.IF.mybatis.dao.PageElementMapper;
import com.welbera.cop.IF.mybatis.pojo.PageElement;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 页面要素:按pageId查询,增加,按elementId修改、删除
 */
@Service
public class PageElementServiceImpl implements IPageElementService {

	@Resource
	private PageElementMapper pageElementMapper;

	@SuppressWarnings("unchecked")
	@Override
	public ResponseBean elementService(RequestBean requestBean) throws Exception {
		ResponseBean responseBean = new ResponseBean();
		Object operType = requestBean.getSysMap().get("oper_type");
		List<PageElement> list = requestBean.getParameterList();
		if (operType == null || SunIFConstant.SELECT.equals(operType)) {
			String pageId = list.isEmpty() ? null : list.get(0).getPageId();
			if (pageId != null) {
				responseBean.getRetMap().put("elementList", pageElementMapper.getElements(pageId));
				return responseBean;
			}
		} else if (SunIFConstant.INSERT.equals(operType) && !list.isEmpty()) {
			for (PageElement element : list) {
				pageElementMapper.insertElement(element);
			}
			return responseBean;
		} else if (SunIFConstant.UPDATE.equals(operType) || SunIFConstant.DELETE.equals(operType)) {
			boolean complete = !list.isEmpty();
			for (PageElement element : list) {
				complete = complete && element.getElementId() != null;
			}
			for (int i = 0; complete && i < list.size(); i++) {
				if (SunIFConstant.UPDATE.equals(operType)) {
					pageElementMapper.updateElement(list.get(i));
				} else {
					pageElementMapper.deleteElement(list.get(i));
				}
			}
			if (complete) {
				return responseBean;
			}
		}
		responseBean.setRetCode(SunIFErrorMessage.ILLEGAL_ARGUMENT);
		responseBean.setRetMsg(SunIFErrorMessage.ILLEGAL_ARGUMENT_MSG);
		return responseBean;
	}
}
