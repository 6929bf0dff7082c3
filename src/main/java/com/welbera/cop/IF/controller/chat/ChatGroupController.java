/*
 * Maps POST /chatGroupController.do to BaseController's shared request handling, naming ChatGroup
 * as the type for this request. Supplies doAction, which overrides the BaseController method and
 * passes the request bean to IChatGroupService.chatGroup. Service failures never leave doAction as
 * exceptions; they become an error code and message on the response bean.
 */
package com.welbera.cop.IF.controller.chat;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.common.SunIFErrorMessage;
import com.welbera.cop.IF.controller.BaseController;
import com.welbera.cop.IF.model.chat.IChatGroupService;
import com.welbera.cop.IF.mybatis.pojo.ChatGroup;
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
 * 聊天群处理
 */
@Controller
public class ChatGroupController extends BaseController {

    @Resource
    private IChatGroupService chatGroupService;

    protected Logger log = LoggerFactory.getLogger(ChatGroupController.class);

    @RequestMapping(value = "/chatGroupController.do", method = RequestMethod.POST, produces = "text/html;charset=UTF-8")
    @ResponseBody
    @ArchivesLog(operationType="聊天群",operationName="聊天群")
    public String chatGroupDo(final HttpServletRequest request, final HttpServletResponse response) throws Exception {
        return super.excuteRequest(request, ChatGroup.class);
    }

    @Override
    protected ResponseBean doAction(HttpServletRequest req, RequestBean requestBean, ResponseBean responseBean) {
        // On success the service's bean replaces the one passed in; on any exception the passed-in
        // bean gets UNKNOWN_ERROR and its message instead.
        try {
            responseBean = chatGroupService.chatGroup(requestBean);
        } catch (Exception e) {
            responseBean.setRetCode(SunIFErrorMessage.UNKNOWN_ERROR);
            responseBean.setRetMsg(SunIFErrorMessage.UNKNOWN_ERROR_MSG);
            log.error("聊天群方法出错 " + e.getMessage(), e);
        }
        return responseBean;
    }

}
