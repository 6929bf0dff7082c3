/*
 * Plain serializable bean for one item and value pair returned by
 * SysParameterMapper.getSysParameters. Both fields are strings, so callers convert any other type
 * themselves.
 */
package com.welbera.cop.IF.mybatis.pojo;

import java.io.Serializable;

/** 
* Description:系统参数表 sys_parameter
*/
public class SysParameter implements Serializable {

	private static final long serialVersionUID = 1L;
	private String paramItem;
	private String paramValue;

	public String getParamItem() {
		return paramItem;
	}

	public void setParamItem(String paramItem) {
		this.paramItem = paramItem;
	}

	public String getParamValue() {
		return paramValue;
	}

	public void setParamValue(String paramValue) {
		this.paramValue = paramValue;
	}

}
