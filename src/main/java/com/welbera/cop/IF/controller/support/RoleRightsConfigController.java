/*
 * Serves POST /roleRights.do by passing the request and Right.class to the inherited excuteRequest
 * and returning its text. doAction forwards the parsed RequestBean to the injected role-rights
 * service and returns the bean that service builds.
 */
package com.welbera.cop.IF.controller.support;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.common.SunIFErrorMessage;
import com.welbera.cop.IF.controller.BaseController;
import com.welbera.cop.IF.model.support.IRoleRightsService;
import com.welbera.cop.IF.mybatis.pojo.Right;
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
public class RoleRightsConfigController extends BaseController {

	@Resource
	private IRoleRightsService roleRightsService;

	protected Logger log = LoggerFactory.getLogger(RoleRightsConfigController.class);

	@RequestMapping(value = "/roleRights.do", method = RequestMethod.POST, produces = "text/html;charset=UTF-8")
	@ResponseBody
	@ArchivesLog(operationType = "权限配置操作", operationName = "权限配置")
	public String queryRoleRights(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return super.excuteRequest(request, Right.class);
	}

	@Override
	protected ResponseBean doAction(HttpServletRequest req, RequestBean requestBean, ResponseBean responseBean) {
		try {
			// On success the service's bean replaces the argument entirely. On an exception the
			// argument bean is kept and marked with UNKNOWN_ERROR and the fixed JSON error
			// message, and the full stack trace is logged.
			responseBean = roleRightsService.roleRights(requestBean);
		} catch (Exception e) {
			responseBean.setRetCode(SunIFErrorMessage.UNKNOWN_ERROR);
			responseBean.setRetMsg(SunIFErrorMessage.JSON_ERROR_MSG);
			log.error("权限配置出错 " + e.getMessage(), e);
		}
		return responseBean;
	}

}
