package com.welbera.cop.IF.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 
* Description:请求报文bean,message字段的内容
*/
public class RequestBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private Map<String, Object> sysMap = new HashMap<String, Object>();// 系统参数,如oper_type
	@SuppressWarnings("rawtypes")
	private List parameterList = new ArrayList();// 业务参数

	public Map<String, Object> getSysMap() {
		return sysMap;
	}

	public void setSysMap(Map<String, Object> sysMap) {
		this.sysMap = sysMap;
	}

	@SuppressWarnings("rawtypes")
	public List getParameterList() {
		return parameterList;
	}

	@SuppressWarnings("rawtypes")
	public void setParameterList(List parameterList) {
		this.parameterList = parameterList;
	}

}
