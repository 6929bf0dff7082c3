/*
 * Handles POST requests to /customMenuEditController.do by passing the request and Menu.class to
 * the inherited excuteRequest and returning its text as the response body. Its doAction override
 * forwards the RequestBean to the menu service and returns that service's bean.
 */
package com.welbera.cop.IF.controller.support;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.common.SunIFErrorMessage;
import com.welbera.cop.IF.controller.BaseController;
import com.welbera.cop.IF.model.support.ICustomMenuService;
import com.welbera.cop.IF.mybatis.pojo.Menu;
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
public class CustomMenuController extends BaseController {

	@Resource
	private ICustomMenuService customMenuService;

	protected Logger log = LoggerFactory.getLogger(CustomMenuController.class);

	@RequestMapping(value = "/customMenuEditController.do", method = RequestMethod.POST, produces = "text/html;charset=UTF-8")
	@ResponseBody
	@ArchivesLog(operationType = "查询操作", operationName = "自定义菜单管理")
	public String customMenuEditDo(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return super.excuteRequest(request, Menu.class);
	}

	@Override
	protected ResponseBean doAction(HttpServletRequest req, RequestBean requestBean, ResponseBean responseBean) {
		try {
			// If menuService throws, the error goes back in the bean that was given to doAction,
			// because no service result was produced.
			responseBean = customMenuService.menuService(requestBean);
		} catch (Exception e) {
			// This handler sends the caller JSON_ERROR together with the exception's own message,
			// which may be null for exceptions built without a message, whereas the other
			// controllers here send a fixed message.
			responseBean.setRetCode(SunIFErrorMessage.JSON_ERROR);
			responseBean.setRetMsg(e.getMessage());
			log.error("自定义菜单方法出错" + e.getMessage(), e);
		}

		return responseBean;
	}
}
