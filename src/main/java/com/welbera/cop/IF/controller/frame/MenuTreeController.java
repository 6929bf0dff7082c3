/*
 * Handles POST /menuTreeController.do by passing the request and Menu.class to the inherited
 * excuteRequest. Its doAction override delegates to IMenuTreeService.menuTreeService. Failures are
 * logged, and the response bean is given the UNKNOWN_ERROR code paired with JSON_ERROR_MSG. The
 * field, organ and parameter controllers pair that code with UNKNOWN_ERROR_MSG instead.
 */
package com.welbera.cop.IF.controller.frame;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.common.SunIFErrorMessage;
import com.welbera.cop.IF.controller.BaseController;
import com.welbera.cop.IF.model.frame.IMenuTreeService;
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

/** 
 * 菜单接口
 */
@Controller
public class MenuTreeController extends BaseController{
	
	@Resource
	private IMenuTreeService menuTreeService;
	
	protected Logger log = LoggerFactory.getLogger(MenuTreeController.class);
	
	/**
	 * 查询菜单
	 */
	@RequestMapping(value = "/menuTreeController.do",method = RequestMethod.POST,produces="text/html;charset=UTF-8")
	@ResponseBody
	@ArchivesLog(operationType = "查询操作:", operationName = "查询菜单")
	public String menuTreeDo(HttpServletRequest request,HttpServletResponse response) throws  Exception{
		// Menu.class is the bean class given to BaseController's shared request handling for this
		// endpoint.
		return super.excuteRequest(request,Menu.class);
	}

	@Override
	protected ResponseBean doAction(HttpServletRequest req,
			RequestBean requestBean, ResponseBean responseBean) {
		
		try {
			// On success the service's returned bean replaces the incoming one, so nothing set on
			// the passed-in responseBean beforehand is kept.
			responseBean = menuTreeService.menuTreeService(requestBean);
		} catch (Exception e) {
			// Only runs if the service throws; the bean passed in is then the one filled and
			// returned, as the assignment above did not complete.
			responseBean.setRetCode(SunIFErrorMessage.UNKNOWN_ERROR);
			responseBean.setRetMsg(SunIFErrorMessage.JSON_ERROR_MSG);
			
			log.error("查询菜单方法出错  " + e.getMessage(), e);
		}
		return responseBean;
	
	}
	

}
