/*
 * Handles POST requests to /pageElementController.do for element operations in the drag-and-drop
 * page designer. The endpoint hands the request and PageElement.class to the inherited
 * excuteRequest and returns its string as the body. doAction, the BaseController hook override,
 * delegates the request bean to IPageElementService.elementService and returns the bean the
 * service builds.
 */
package com.welbera.cop.IF.controller.drag;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.common.SunIFErrorMessage;
import com.welbera.cop.IF.controller.BaseController;
import com.welbera.cop.IF.model.drag.IPageElementService;
import com.welbera.cop.IF.mybatis.pojo.PageElement;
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
public class PageElementController extends BaseController{

    @Resource
    private IPageElementService pageElementService;

    protected  Logger log= LoggerFactory.getLogger(PageElementController.class);
    @RequestMapping(value="/pageElementController.do",method = RequestMethod.POST,produces="text/html;charset=UTF-8")
    @ResponseBody
    @ArchivesLog(operationType = "查询操作",operationName = "拖拽页面要素操作")
    public String pageElementDo(HttpServletRequest request, HttpServletResponse response) throws Exception {

        return super.excuteRequest(request,PageElement.class);
    }
    @Override
    protected ResponseBean doAction(HttpServletRequest req, RequestBean requestBean,
                                    ResponseBean responseBean) {
        try {
            // If elementService throws, the incoming bean is kept and marked with JSON_ERROR.
            // Unlike the sibling controllers, it carries the exception's own message rather than
            // the fixed error text, so that message can be null for exceptions created without
            // one.
            responseBean = pageElementService.elementService(requestBean);
        }catch(Exception e) {
            responseBean.setRetCode(SunIFErrorMessage.JSON_ERROR);
            responseBean.setRetMsg(e.getMessage());
            log.error("拖拽页面要素方法出错" + e.getMessage(), e);
        }
        return responseBean;
    }

}
