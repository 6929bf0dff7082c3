package com.welbera.cop.IF.model.chat.impl;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.common.SunIFConstant;
import com.welbera.cop.IF.common.SunIFErrorMessage;
import com.welbera.cop.IF.model.chat.IGroupHistoryService;
import com.welbera.cop.IF.mybatis.dao.GroupHistoryMapper;
import com.welbera.cop.IF.mybatis.pojo.GroupHistory;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 群聊记录:保存,或按groupId查询
 */
@Service
public class GroupHistoryServiceImpl implements IGroupHistoryService {

	@Resource
	private GroupHistoryMapper groupHistoryMapper;

	@SuppressWarnings("unchecked")
	@Override
	public ResponseBean groupHistory(RequestBean requestBean) throws Exception {
		ResponseBean responseBean = new ResponseBean();
		Object operType = requestBean.getSysMap().get("oper_type");
		List<GroupHistory> list = requestBean.getParameterList();
		boolean complete = !list.isEmpty();
		for (GroupHistory history : list) {
			complete = complete && history.getGroupId() != null;
		}
		if (complete && SunIFConstant.INSERT.equals(operType)) {
			for (GroupHistory history : list) {
				insertGroupHistory(history);
			}
		} else if (complete && (operType == null || SunIFConstant.SELECT.equals(operType))) {
			responseBean.getRetMap().put("historyList", groupHistoryMapper.getHistoryOfGroup(list.get(0).getGroupId()));
		} else {
			responseBean.setRetCode(SunIFErrorMessage.ILLEGAL_ARGUMENT);
			responseBean.setRetMsg(SunIFErrorMessage.ILLEGAL_ARGUMENT_MSG);
		}
		return responseBean;
	}

	@Override
	public void insertGroupHistory(GroupHistory history) {
		history.setSendTime(new Date());
		groupHistoryMapper.insertGroupHistory(history);
	}
}
