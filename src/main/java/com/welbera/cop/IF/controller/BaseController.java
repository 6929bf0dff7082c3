package com.welbera.cop.IF.controller;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.common.SunIFErrorMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 控制器基类:解析请求参数message,调用doAction,把响应写成JSON
 */
public class BaseController {

	private static Logger logger = LoggerFactory.getLogger(BaseController.class);

	private ObjectMapper mapper = new ObjectMapper();

	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected String excuteRequest(HttpServletRequest request, Class clazz) throws Exception {
		ResponseBean responseBean = new ResponseBean();
		RequestBean requestBean = new RequestBean();
		String message = request.getParameter("message");
		try {
			if (message != null) {
				requestBean = mapper.readValue(message, RequestBean.class);
				if (requestBean.getSysMap() == null) {
					requestBean.setSysMap(new HashMap<String, Object>());
				}
				if (requestBean.getParameterList() == null) {
					requestBean.setParameterList(new ArrayList());
				}
			}
			if (clazz != null) {
				List list = new ArrayList();
				for (Object o : requestBean.getParameterList()) {
					list.add(mapper.convertValue(o, clazz));
				}
				requestBean.setParameterList(list);
			}
		} catch (Exception e) {
			logger.error("请求报文转换失败: " + e.getMessage(), e);
			responseBean.setRetCode(SunIFErrorMessage.JSON_ERROR);
			responseBean.setRetMsg(SunIFErrorMessage.JSON_ERROR_MSG);
			return mapper.writeValueAsString(responseBean);
		}
		responseBean = doAction(request, requestBean, responseBean);
		return mapper.writeValueAsString(responseBean);
	}

	protected ResponseBean doAction(HttpServletRequest req, RequestBean requestBean, ResponseBean responseBean) {
		return responseBean;
	}
}
