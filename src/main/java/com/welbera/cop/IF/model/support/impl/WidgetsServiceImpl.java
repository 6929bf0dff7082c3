/*
 * Answers a widget configuration request by reading an optional widget type from the first item of
 * the request's parameter list. It passes that type to WidgetsMapper.getWidgets and returns the
 * result under the key widgetList.
 */
package com.welbera.cop.IF.model.support.impl;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.model.support.IWidgetsService;
import com.welbera.cop.IF.mybatis.dao.WidgetsMapper;
import com.welbera.cop.IF.mybatis.pojo.Widgets;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 页面组件查询:全部,或所传widgetType的组件
 */
@Service
public class WidgetsServiceImpl implements IWidgetsService {

	@Resource
	private WidgetsMapper widgetsMapper;

	@SuppressWarnings("unchecked")
	@Override
	public ResponseBean widgetConfig(RequestBean requestBean) throws Exception {
		ResponseBean responseBean = new ResponseBean();
		List<Widgets> list = requestBean.getParameterList();
		// An empty parameter list gives a null type. The mapper's query then drops its WHERE
		// clause and returns every widget.
		String widgetType = list.isEmpty() ? null : list.get(0).getWidgetType();
		responseBean.getRetMap().put("widgetList", widgetsMapper.getWidgets(widgetType));
		return responseBean;
	}
}
