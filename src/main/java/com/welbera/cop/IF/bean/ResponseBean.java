package com.welbera.cop.IF.bean;

import com.welbera.cop.IF.common.SunIFErrorMessage;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** 
* Description:响应报文bean
*/
public class ResponseBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private String retCode = SunIFErrorMessage.SUCCESS;// 返回码
	private String retMsg = SunIFErrorMessage.SUCCESS_MSG;// 返回信息
	@SuppressWarnings("rawtypes")
	private Map retMap = new HashMap();// 返回数据

	public String getRetCode() {
		return retCode;
	}

	public void setRetCode(String retCode) {
		this.retCode = retCode;
	}

	public String getRetMsg() {
		return retMsg;
	}

	public void setRetMsg(String retMsg) {
		this.retMsg = retMsg;
	}

	@SuppressWarnings("rawtypes")
	public Map getRetMap() {
		return retMap;
	}

	@SuppressWarnings("rawtypes")
	public void setRetMap(Map retMap) {
		this.retMap = retMap;
	}

}
