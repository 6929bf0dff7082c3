/*
 * Checks a login through POST /loginController.do and, when the login service reports a user,
 * stores that user in the HTTP session. The handler passes the request and User.class to the
 * inherited excuteRequest. doAction calls the login service, reads the "loginUser" entry from the
 * returned bean's map, and touches the session only after that.
 */
package com.welbera.cop.IF.controller.support;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.common.SunIFErrorMessage;
import com.welbera.cop.IF.controller.BaseController;
import com.welbera.cop.IF.model.support.ILoginService;
import com.welbera.cop.IF.mybatis.pojo.User;
import com.welbera.cop.IF.spring.aop.ArchivesLog;

import java.util.Map;

import javax.annotation.Resource;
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
public class LoginController extends BaseController {

	@Resource
	private ILoginService loginService;

	protected Logger log = LoggerFactory.getLogger(LoginController.class);

	@RequestMapping(value = "/loginController.do", method = RequestMethod.POST, produces = "text/html;charset=UTF-8")
	@ResponseBody
	@ArchivesLog(operationType = "查询操作", operationName = "登陆验证")
	public String loginDo(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return super.excuteRequest(request, User.class);
	}

	@Override
	protected ResponseBean doAction(HttpServletRequest req, RequestBean requestBean, ResponseBean responseBean) {
		try {
			responseBean = loginService.userService(requestBean);
			// The raw Map is read without a null check. A service bean with no map therefore
			// raises a NullPointerException here, and the catch turns it into UNKNOWN_ERROR on the
			// service's own bean.
			Map map = responseBean.getRetMap();
			User user = (User) map.get("loginUser");
			// When there is no "loginUser" entry, the service's bean is returned unchanged and no
			// session is created.
			if (user != null) {
				// getSession() creates a session if none exists, so this happens only after the
				// user check. The session id is renewed so an id known before login is not kept.
				HttpSession session = req.getSession();
				req.changeSessionId();
				// The user is stored under the key "user", the same key that LogoutController
				// removes.
				session.setAttribute("user", user);
			}
		} catch (Exception e) {
			responseBean.setRetCode(SunIFErrorMessage.UNKNOWN_ERROR);
			responseBean.setRetMsg(SunIFErrorMessage.UNKNOWN_ERROR_MSG);
			log.error("登录方法出错  " + e.getMessage(), e);
		}

		return responseBean;
	}
}
