/*
 * Handles POST requests to /pageModelController.do for page template lookups in the drag-and-drop
 * page designer. The endpoint passes the request and PageModel.class to the inherited
 * excuteRequest and returns the resulting string as the response body. doAction, the override of
 * the BaseController hook, sends the request bean to IPageModelService.pageModelConfig and returns
 * the bean the service produces.
 */
package com.welbera.cop.IF.controller.drag;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.common.SunIFErrorMessage;
import com.welbera.cop.IF.controller.BaseController;
import com.welbera.cop.IF.model.drag.IPageModelService;
import com.welbera.cop.IF.mybatis.pojo.PageModel;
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
 * 描述：页面模板请求
 */
@Controller
public class PageModelController extends BaseController{
    @Resource
    private IPageModelService pageModelService;

    protected  Logger log= LoggerFactory.getLogger(PageModelController.class);
    @RequestMapping(value="/pageModelController.do",method = RequestMethod.POST,produces="text/html;charset=UTF-8")
    @ResponseBody
    @ArchivesLog(operationType = "查询操作",operationName = "拖拽页面模板查询")
    public String pageModelDo(HttpServletRequest request, HttpServletResponse response) throws Exception {

        return super.excuteRequest(request,PageModel.class);
    }
    @Override
    protected ResponseBean doAction(HttpServletRequest request, RequestBean requestBean
            , ResponseBean responseBean) {
        try {
            // Only a normal return replaces the incoming bean. When pageModelConfig throws, the
            // original bean receives the fixed JSON_ERROR code and message, and the exception is
            // logged with its stack trace.
            responseBean = pageModelService.pageModelConfig(requestBean);
        }catch(Exception e) {
            responseBean.setRetCode(SunIFErrorMessage.JSON_ERROR);
            responseBean.setRetMsg(SunIFErrorMessage.JSON_ERROR_MSG);
            log.error("页面模板信息查询出错" + e.getMessage(), e);
        }
        return responseBean;
    }
}
