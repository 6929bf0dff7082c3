package com.welbera.cop.IF.model.chat.impl;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.common.SunIFErrorMessage;
import com.welbera.cop.IF.model.chat.IShowChatList;
import com.welbera.cop.IF.mybatis.dao.ChatGroupMapper;
import com.welbera.cop.IF.mybatis.dao.ChatHistoryMapper;
import com.welbera.cop.IF.mybatis.pojo.User;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 聊天列表:用户所在的群,及其收发的一对一消息
 */
@Service
public class ShowChatListImpl implements IShowChatList {

	@Resource
	private ChatGroupMapper chatGroupMapper;

	@Resource
	private ChatHistoryMapper chatHistoryMapper;

	@SuppressWarnings("unchecked")
	@Override
	public ResponseBean showChatList(RequestBean requestBean) throws Exception {
		ResponseBean responseBean = new ResponseBean();
		List<User> list = requestBean.getParameterList();
		String userNo = list.isEmpty() ? null : list.get(0).getUserNo();
		if (userNo == null) {
			responseBean.setRetCode(SunIFErrorMessage.ILLEGAL_ARGUMENT);
			responseBean.setRetMsg(SunIFErrorMessage.ILLEGAL_ARGUMENT_MSG);
			return responseBean;
		}
		responseBean.getRetMap().put("groupList", chatGroupMapper.getGroupsOfUser(userNo));
		responseBean.getRetMap().put("chatList", chatHistoryMapper.getHistoryOfUser(userNo));
		return responseBean;
	}
}
