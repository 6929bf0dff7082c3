/*
 * Handles POST requests to /testController.do, described as temporary, using the same pattern as
 * the designer controllers. The endpoint hands the request and Test.class to the inherited
 * excuteRequest and returns its string as the body. doAction overrides the BaseController hook and
 * delegates the request bean to ITestService.config, returning the bean the service yields.
 */
package com.welbera.cop.IF.controller.drag;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.common.SunIFErrorMessage;
import com.welbera.cop.IF.controller.BaseController;
import com.welbera.cop.IF.model.support.ITestService;
import com.welbera.cop.IF.mybatis.pojo.Test;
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
 * 描述：临时
 */
@Controller
public class TestController extends BaseController {
    @Resource
    private ITestService testService;

    protected  Logger log= LoggerFactory.getLogger(TestController.class);
    @RequestMapping(value="/testController.do",method = RequestMethod.POST,produces="text/html;charset=UTF-8")
    @ResponseBody
    @ArchivesLog(operationType = "查询操作",operationName = "临时Test")
    public String testDo(HttpServletRequest request, HttpServletResponse response) throws Exception {

        return super.excuteRequest(request, Test.class);
    }
    @Override
    protected ResponseBean doAction(HttpServletRequest request, RequestBean requestBean
            , ResponseBean responseBean) {
        try {
            // A failure inside config leaves the incoming bean in place. That bean is then marked
            // with the fixed JSON_ERROR code and message, and the log entry carries the exception
            // message after the "Test" prefix.
            responseBean = testService.config(requestBean);
        }catch(Exception e) {
            responseBean.setRetCode(SunIFErrorMessage.JSON_ERROR);
            responseBean.setRetMsg(SunIFErrorMessage.JSON_ERROR_MSG);
            log.error("Test" + e.getMessage(), e);
        }
        return responseBean;
    }
}
