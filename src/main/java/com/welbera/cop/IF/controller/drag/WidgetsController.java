/*
 * Handles POST requests to /widgetsController.do, the component lookup used by the drag-and-drop
 * page designer. The endpoint passes the request and Widgets.class to the inherited excuteRequest
 * and returns its string as the response body. doAction overrides the BaseController hook,
 * forwarding the request bean to IWidgetsService.widgetConfig and returning the bean that service
 * builds.
 */
package com.welbera.cop.IF.controller.drag;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.common.SunIFErrorMessage;
import com.welbera.cop.IF.controller.BaseController;
import com.welbera.cop.IF.model.support.IWidgetsService;
import com.welbera.cop.IF.mybatis.pojo.Widgets;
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
 *页面组件查询控制器
 */
@Controller
public class WidgetsController extends BaseController {

    @Resource
    private IWidgetsService widgetsService;

    protected  Logger log= LoggerFactory.getLogger(WidgetsController.class);
    @RequestMapping(value="/widgetsController.do",method = RequestMethod.POST,produces="text/html;charset=UTF-8")
    @ResponseBody
    @ArchivesLog(operationType = "查询操作",operationName = "组件查询")
    public String widgetDo(HttpServletRequest request, HttpServletResponse response) throws Exception {

        return super.excuteRequest(request,Widgets.class);
    }
    @Override
    protected ResponseBean doAction(HttpServletRequest request, RequestBean requestBean
            , ResponseBean responseBean) {
        try {
            // The assignment runs only when widgetConfig returns normally. On an exception, the
            // bean passed in gets the fixed JSON_ERROR code and message instead, so callers never
            // see the exception text, which goes only to the log.
            responseBean = widgetsService.widgetConfig(requestBean);
        }catch(Exception e) {
            responseBean.setRetCode(SunIFErrorMessage.JSON_ERROR);
            responseBean.setRetMsg(SunIFErrorMessage.JSON_ERROR_MSG);
            log.error("组件信息查询出错" + e.getMessage(), e);
        }
        return responseBean;
    }
}
