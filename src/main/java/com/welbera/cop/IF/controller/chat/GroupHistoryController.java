/*
 * Maps POST /groupHistoryController.do to BaseController's shared request handling, naming
 * GroupHistory as the type for this request. Supplies doAction, which overrides the BaseController
 * method and passes the request bean to IGroupHistoryService.groupHistory. Any exception from the
 * service is caught there and reported as an error code and message on the response bean.
 */
package com.welbera.cop.IF.controller.chat;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.common.SunIFErrorMessage;
import com.welbera.cop.IF.controller.BaseController;
import com.welbera.cop.IF.model.chat.IGroupHistoryService;
import com.welbera.cop.IF.mybatis.pojo.GroupHistory;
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
 * 群聊天记录处理
 */
@Controller
public class GroupHistoryController extends BaseController {

    @Resource
    private IGroupHistoryService groupHistoryService;

    protected Logger log = LoggerFactory.getLogger(GroupHistoryController.class);

    @RequestMapping(value = "/groupHistoryController.do", method = RequestMethod.POST, produces = "text/html;charset=UTF-8")
    @ResponseBody
    @ArchivesLog(operationType="聊天记录",operationName="聊天记录")
    public String groupHistoryDo(final HttpServletRequest request, final HttpServletResponse response) throws Exception {
        return super.excuteRequest(request, GroupHistory.class);
    }

    @Override
    protected ResponseBean doAction(HttpServletRequest req, RequestBean requestBean, ResponseBean responseBean) {
        try {
            // The service's bean replaces the incoming one on success; on failure the incoming
            // bean carries UNKNOWN_ERROR and its message back.
            responseBean = groupHistoryService.groupHistory(requestBean);
        } catch (Exception e) {
            responseBean.setRetCode(SunIFErrorMessage.UNKNOWN_ERROR);
            responseBean.setRetMsg(SunIFErrorMessage.UNKNOWN_ERROR_MSG);
            log.error("聊天记录方法出错 " + e.getMessage(), e);
        }
        return responseBean;
    }

}
