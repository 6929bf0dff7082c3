/*
 * Plain serializable bean for one chat_history message between two users, written and read by
 * ChatHistoryMapper.
 */
package com.welbera.cop.IF.mybatis.pojo;

import java.io.Serializable;
import java.util.Date;

/** 
* Description:聊天记录表 chat_history
*/
public class ChatHistory implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Filled only when a message is read back; insertHistory neither writes nor returns it.
	 */
	private Integer historyId;
	private String sendUser;
	/**
	 * getHistoryOfUser matches this against a user number, just as it does sendUser.
	 */
	private String receiveUser;
	private String content;
	/**
	 * The first sort key of getHistoryOfUser, so it decides the order of a user's messages.
	 */
	private Date sendTime;

	public Integer getHistoryId() {
		return historyId;
	}

	public void setHistoryId(Integer historyId) {
		this.historyId = historyId;
	}

	public String getSendUser() {
		return sendUser;
	}

	public void setSendUser(String sendUser) {
		this.sendUser = sendUser;
	}

	public String getReceiveUser() {
		return receiveUser;
	}

	public void setReceiveUser(String receiveUser) {
		this.receiveUser = receiveUser;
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
