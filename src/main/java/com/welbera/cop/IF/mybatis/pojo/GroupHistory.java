/*
 * Plain serializable bean for one group chat message, stored in group_history through
 * GroupHistoryMapper.
 */
package com.welbera.cop.IF.mybatis.pojo;

import java.io.Serializable;
import java.util.Date;

/** 
* Description:群聊记录表 group_history
*/
public class GroupHistory implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Filled only when a message is read back; insertGroupHistory does not set it.
	 */
	private Integer historyId;
	/**
	 * getHistoryOfGroup selects a group's messages by this value.
	 */
	private Integer groupId;
	private String sendUser;
	private String content;
	/**
	 * The first sort key when a group's messages are listed.
	 */
	private Date sendTime;

	public Integer getHistoryId() {
		return historyId;
	}

	public void setHistoryId(Integer historyId) {
		this.historyId = historyId;
	}

	public Integer getGroupId() {
		return groupId;
	}

	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
	}

	public String getSendUser() {
		return sendUser;
	}

	public void setSendUser(String sendUser) {
		this.sendUser = sendUser;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Date getSendTime() {
		return sendTime;
	}

	public void setSendTime(Date sendTime) {
		this.sendTime = sendTime;
	}

}
