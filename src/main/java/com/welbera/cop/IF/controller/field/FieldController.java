/*
 * Handles POST /fieldController.do by passing the request and IFField.class to the inherited
 * excuteRequest. It overrides doAction to delegate to IFieldService.getFields. An exception from
 * the service does not propagate: it becomes an UNKNOWN_ERROR code and message on the response
 * bean, and it is logged.
 */
package com.welbera.cop.IF.controller.field;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.common.SunIFErrorMessage;
import com.welbera.cop.IF.controller.BaseController;
import com.welbera.cop.IF.model.field.IFieldService;
import com.welbera.cop.IF.mybatis.pojo.IFField;
import com.welbera.cop.IF.spring.aop.ArchivesLog;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/** 
 * 查询数据字典信息
 */
@Controller
public class FieldController extends BaseController{

	@Resource
	private IFieldService fieldService;
	
	protected Logger log = LoggerFactory.getLogger(FieldController.class);
	
	/**
	  * 查询数据字典数据
	  */
	@RequestMapping(value = "/fieldController.do",method = RequestMethod.POST,produces="text/html;charset=UTF-8")
	@ResponseBody
	@ArchivesLog(operationType = "查询操作", operationName = "数据字典管理")
	public String fieldDo(HttpServletRequest request,HttpServletResponse response) throws  Exception{
		// IFField.class is the bean class handed to BaseController's shared request handling for
		// this endpoint.
		return super.excuteRequest(request,IFField.class);
	}

	@Override
	protected ResponseBean doAction(HttpServletRequest req,
			RequestBean requestBean, ResponseBean responseBean) {
		try {
			// On success the bean returned by the service replaces the one passed in, so anything
			// already set on the incoming responseBean is not carried over.
			responseBean = fieldService.getFields(requestBean);
		} catch (Exception e) {
			// When the service throws, the assignment above never completes, so the error code and
			// message go onto the bean that was passed in.
			responseBean.setRetCode(SunIFErrorMessage.UNKNOWN_ERROR);
			responseBean.setRetMsg(SunIFErrorMessage.UNKNOWN_ERROR_MSG);
			
			log.error("数据字典管理方法出错 " + e.getMessage(), e);
		}
		return responseBean;

	}
	
}
