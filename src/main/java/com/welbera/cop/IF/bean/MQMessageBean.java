package com.welbera.cop.IF.bean;

import java.io.Serializable;

/** 
* Description:MQ消息bean
*/
public class MQMessageBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private int length;// 消息长度
	private String message;// 消息内容

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
