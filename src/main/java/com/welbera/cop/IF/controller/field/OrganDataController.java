/*
 * Handles POST /organDataController.do by passing the request and OrganZTreeBean.class, rather
 * than a mybatis pojo, to the inherited excuteRequest. Its doAction override delegates to
 * IOrganService.getOrganization. A failing service call is logged, and the response bean is marked
 * with UNKNOWN_ERROR code and message instead of the exception escaping.
 */
package com.welbera.cop.IF.controller.field;

import com.welbera.cop.IF.bean.OrganZTreeBean;
import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.common.SunIFErrorMessage;
import com.welbera.cop.IF.controller.BaseController;
import com.welbera.cop.IF.model.field.IOrganService;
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
 * 机构数据信息
 *
 */
@Controller
public class OrganDataController extends BaseController {

	@Resource
	private IOrganService organService;

	protected Logger log = LoggerFactory.getLogger(OrganDataController.class);

	/**
	 * 机构数据信息
	 */
	@RequestMapping(value = "/organDataController.do", method = RequestMethod.POST, produces = "text/html;charset=UTF-8")
	@ResponseBody
	@ArchivesLog(operationType = "查询操作", operationName = "机构数据管理")
	public String organDataDo(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// OrganZTreeBean.class is the bean class given to BaseController's shared request handling
		// for this endpoint.
		return super.excuteRequest(request, OrganZTreeBean.class);
	}

	@Override
	protected ResponseBean doAction(HttpServletRequest req, RequestBean requestBean, ResponseBean responseBean) {
		try {
			// On success the returned bean replaces the incoming one wholesale, so nothing set on
			// the passed-in responseBean survives.
			responseBean = organService.getOrganization(requestBean);
		} catch (Exception e) {
			// Only reached when getOrganization throws, in which case the original bean passed in
			// is filled with the error and returned.
			responseBean.setRetCode(SunIFErrorMessage.UNKNOWN_ERROR);
			responseBean.setRetMsg(SunIFErrorMessage.UNKNOWN_ERROR_MSG);
			log.error("机构数据方法出错 " + e.getMessage(), e);
		}
		return responseBean;
	}

}
