/*
 * Serves POST requests to /appearanceQueryController.do and answers with UTF-8 text. The public
 * handler passes the request and Role.class to the inherited excuteRequest, and whatever that
 * returns becomes the response body. doAction is the base-class hook this class overrides: it
 * hands the parsed RequestBean to the injected query service and returns the bean the service
 * gives back.
 */
package com.welbera.cop.IF.controller.support;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.common.SunIFErrorMessage;
import com.welbera.cop.IF.controller.BaseController;
import com.welbera.cop.IF.model.support.IAppearanceQueryService;
import com.welbera.cop.IF.mybatis.pojo.Role;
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

@Controller
public class AppearanceQueryController extends BaseController {

	@Resource
	private IAppearanceQueryService appearanceQueryService;

	protected Logger log = LoggerFactory.getLogger(AppearanceQueryController.class);

	@RequestMapping(value = "/appearanceQueryController.do", method = RequestMethod.POST, produces = "text/html;charset=UTF-8")
	@ResponseBody
	@ArchivesLog(operationType = "外表查询操作", operationName = "外表查询")
	public String appearanceSelect(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return super.excuteRequest(request, Role.class);
	}

	@Override
	protected ResponseBean doAction(HttpServletRequest request, RequestBean requestBean, ResponseBean responseBean) {
		try {
			// The passed-in bean is replaced only when the service call returns normally; if the
			// call throws, the catch writes the error code and message into the original bean
			// instead.
			responseBean = appearanceQueryService.appearanceQuery(requestBean);
		} catch (Exception e) {
			responseBean.setRetCode(SunIFErrorMessage.UNKNOWN_ERROR);
			responseBean.setRetMsg(SunIFErrorMessage.JSON_ERROR_MSG);
			log.error("外表查询错误出错  " + e.getMessage(), e);
		}
		return responseBean;
	}
}
