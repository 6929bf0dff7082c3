package com.welbera.cop.IF.model.chat.impl;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.common.SunIFConstant;
import com.welbera.cop.IF.common.SunIFErrorMessage;
import com.welbera.cop.IF.model.chat.IChatGroupService;
import com.welbera.cop.IF.mybatis.dao.ChatGroupMapper;
import com.welbera.cop.IF.mybatis.pojo.ChatGroup;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 聊天群:创建、按groupId查询、删除
 */
@Service
public class ChatGroupServiceImpl implements IChatGroupService {

	@Resource
	private ChatGroupMapper chatGroupMapper;

	@SuppressWarnings("unchecked")
	@Override
	public ResponseBean chatGroup(RequestBean requestBean) throws Exception {
		ResponseBean responseBean = new ResponseBean();
		Object operType = requestBean.getSysMap().get("oper_type");
		List<ChatGroup> list = requestBean.getParameterList();
		ChatGroup group = list.isEmpty() ? null : list.get(0);
		if (group != null && SunIFConstant.INSERT.equals(operType)) {
			chatGroupMapper.insertGroup(group);
			responseBean.getRetMap().put("groupId", group.getGroupId());
		} else if (group != null && group.getGroupId() != null
				&& (operType == null || SunIFConstant.SELECT.equals(operType))) {
			responseBean.getRetMap().put("groupList", chatGroupMapper.getGroup(group.getGroupId()));
		} else if (group != null && group.getGroupId() != null && SunIFConstant.DELETE.equals(operType)) {
			chatGroupMapper.deleteGroup(group.getGroupId());
		} else {
			responseBean.setRetCode(SunIFErrorMessage.ILLEGAL_ARGUMENT);
			responseBean.setRetMsg(SunIFErrorMessage.ILLEGAL_ARGUMENT_MSG);
		}
		return responseBean;
	}
}
