/*
 * Ends a login through POST /logoutController.do by removing the "user" attribute that
 * LoginController stores in the session. The handler passes null to the inherited excuteRequest
 * where the other controllers pass a pojo class. doAction fills the given ResponseBean itself
 * instead of calling a service.
 */
package com.welbera.cop.IF.controller.support;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.common.SunIFErrorMessage;
import com.welbera.cop.IF.controller.BaseController;
import com.welbera.cop.IF.spring.aop.ArchivesLog;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class LogoutController extends BaseController {

	protected Logger log = LoggerFactory.getLogger(LogoutController.class);

	@RequestMapping(value = "/logoutController.do", method = RequestMethod.POST, produces = "text/html;charset=UTF-8")
	@ResponseBody
	@ArchivesLog(operationType = "登出", operationName = "用户登出")
	public String logoutDo(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return super.excuteRequest(request, null);
	}

	@Override
	protected ResponseBean doAction(HttpServletRequest req, RequestBean requestBean, ResponseBean responseBean) {
		try {
			// getSession() creates a new session when none exists, so a logout without a prior
			// login still reports success. Only this one attribute is removed; the session and any
			// other attributes remain.
			HttpSession session = req.getSession();
			session.removeAttribute("user");
			responseBean.setRetCode(SunIFErrorMessage.SUCCESS);
			responseBean.setRetMsg(SunIFErrorMessage.SUCCESS_MSG);
		} catch (Exception e) {
			responseBean.setRetCode(SunIFErrorMessage.UNKNOWN_ERROR);
			responseBean.setRetMsg(SunIFErrorMessage.JSON_ERROR_MSG);
			log.error("注销登录方法出错  " + e.getMessage(), e);
		}
		return responseBean;
	}
}
