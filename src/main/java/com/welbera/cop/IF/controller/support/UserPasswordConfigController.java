/*
 * Serves POST /changePasswordController.do, giving User.class to the inherited excuteRequest,
 * whose text becomes the response body. doAction passes the RequestBean to the password service
 * and returns its bean. This class reads no request fields itself, so all work on the password is
 * done in that service.
 */
package com.welbera.cop.IF.controller.support;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.common.SunIFErrorMessage;
import com.welbera.cop.IF.controller.BaseController;
import com.welbera.cop.IF.model.support.IUserPasswordConfigService;
import com.welbera.cop.IF.mybatis.pojo.User;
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
public class UserPasswordConfigController extends BaseController {

	@Resource
	private IUserPasswordConfigService passwordService;

	protected Logger log = LoggerFactory.getLogger(UserPasswordConfigController.class);

	@RequestMapping(value = "/changePasswordController.do", method = RequestMethod.POST, produces = "text/html;charset=UTF-8")
	@ResponseBody
	@ArchivesLog(operationType = "查询操作", operationName = "密码校验")
	public String changePassword(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return super.excuteRequest(request, User.class);
	}

	@Override
	protected ResponseBean doAction(HttpServletRequest request, RequestBean requestBean, ResponseBean responseBean) {
		try {
			// If passwordService throws, the caller gets the original bean marked with
			// UNKNOWN_ERROR and the fixed JSON error message, not any partial service output. The
			// exception itself is only logged.
			responseBean = passwordService.passwordService(requestBean);
		} catch (Exception e) {
			responseBean.setRetCode(SunIFErrorMessage.UNKNOWN_ERROR);
			responseBean.setRetMsg(SunIFErrorMessage.JSON_ERROR_MSG);
			log.error("查询菜单方法出错  " + e.getMessage(), e);
		}
		return responseBean;
	}

}
