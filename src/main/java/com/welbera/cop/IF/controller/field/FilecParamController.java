/*
 * Handles POST /fileParamcontroller.do by passing the request and IFField.class to the inherited
 * excuteRequest, the same bean class FieldController uses. Its doAction override delegates to
 * IFieldParamService.fildParam. Any exception is logged and reported as UNKNOWN_ERROR on the
 * response bean rather than thrown to the caller.
 */
package com.welbera.cop.IF.controller.field;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.common.SunIFErrorMessage;
import com.welbera.cop.IF.controller.BaseController;
import com.welbera.cop.IF.model.field.IFieldParamService;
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
 *
 * 字段配置类
 *
 */
@Controller
public class FilecParamController extends BaseController {
	@Resource
	private IFieldParamService fieldParamService;
	protected Logger log = LoggerFactory.getLogger(FilecParamController.class);

	/**
	 * The mapped path is matched as written, including the lowercase "controller", which differs
	 * from the other controllers' paths.
	 */
	@RequestMapping(value = "/fileParamcontroller.do", method = RequestMethod.POST, produces = "text/html;charset=UTF-8")
	@ResponseBody
	@ArchivesLog(operationType = "数据字典配置操作", operationName = "机数据字典配置")
	public String fieldParamDo(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return super.excuteRequest(request, IFField.class);
	}

	@Override
	protected ResponseBean doAction(HttpServletRequest req, RequestBean requestBean, ResponseBean responseBean) {
		try {
			// The service's returned bean becomes the response, so fields set earlier on the
			// incoming responseBean are not kept on success.
			responseBean = fieldParamService.fildParam(requestBean);
		} catch (Exception e) {
			// Reached only if fildParam throws; the bean passed in is still the one being
			// returned, because the assignment above did not finish.
			responseBean.setRetCode(SunIFErrorMessage.UNKNOWN_ERROR);
			responseBean.setRetMsg(SunIFErrorMessage.UNKNOWN_ERROR_MSG);

			log.error("数据字典配置出错 " + e.getMessage(), e);
		}
		return responseBean;
	}

}
