package com.welbera.cop.IF.model.chat.impl;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.common.SunIFErrorMessage;
import com.welbera.cop.IF.model.chat.IChatHistoryService;
import com.welbera.cop.IF.mybatis.dao.ChatHistoryMapper;
import com.welbera.cop.IF.mybatis.pojo.ChatHistory;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 保存一对一聊天记录
 */
@Service
public class ChatHistoryServiceImpl implements IChatHistoryService {

	@Resource
	private ChatHistoryMapper chatHistoryMapper;

	@SuppressWarnings("unchecked")
	@Override
	public ResponseBean insertHistory(RequestBean requestBean) throws Exception {
		ResponseBean responseBean = new ResponseBean();
		List<ChatHistory> list = requestBean.getParameterList();
		boolean complete = !list.isEmpty();
		for (ChatHistory history : list) {
			complete = complete && history.getSendUser() != null && history.getReceiveUser() != null;
		}
		if (!complete) {
			responseBean.setRetCode(SunIFErrorMessage.ILLEGAL_ARGUMENT);
			responseBean.setRetMsg(SunIFErrorMessage.ILLEGAL_ARGUMENT_MSG);
			return responseBean;
		}
		for (ChatHistory history : list) {
			insertHistory(history);
		}
		return responseBean;
	}

	@Override
	public void insertHistory(ChatHistory history) {
		history.setSendTime(new Date());
		chatHistoryMapper.insertHistory(history);
	}
}
