/*
 * Maps POST /showChatListController.do to BaseController's shared request handling, naming User as
 * the type for this request. Supplies doAction, which overrides the BaseController method and
 * passes the request bean to IShowChatList.showChatList. Exceptions from the service do not escape
 * doAction; they turn into an error code and message on the response bean.
 */
package com.welbera.cop.IF.controller.chat;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.common.SunIFErrorMessage;
import com.welbera.cop.IF.controller.BaseController;
import com.welbera.cop.IF.model.chat.IShowChatList;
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

/**
 * 查询聊天列表
 */
@Controller
public class ShowChatListController extends BaseController {

    @Resource
    private IShowChatList showChatListService;

    protected Logger log = LoggerFactory.getLogger(ShowChatListController.class);

    @RequestMapping(value = "/showChatListController.do", method = RequestMethod.POST, produces = "text/html;charset=UTF-8")
    @ResponseBody
    @ArchivesLog(operationType="聊天列表查询",operationName="聊天列表")
    public String showChatListDo(final HttpServletRequest request, final HttpServletResponse response) throws Exception {
        return super.excuteRequest(request, User.class);
    }

    @Override
    protected ResponseBean doAction(HttpServletRequest req, RequestBean requestBean, ResponseBean responseBean) {
        try {
            // Success returns the service's bean in place of the incoming one; any exception
            // leaves the incoming bean set to UNKNOWN_ERROR and its message.
            responseBean = showChatListService.showChatList(requestBean);
        } catch (Exception e) {
            responseBean.setRetCode(SunIFErrorMessage.UNKNOWN_ERROR);
            responseBean.setRetMsg(SunIFErrorMessage.UNKNOWN_ERROR_MSG);
            log.error("聊天列表方法出错 " + e.getMessage(), e);
        }
        return responseBean;
    }

}
