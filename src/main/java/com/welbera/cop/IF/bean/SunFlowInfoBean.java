/*
 * Holds one workflow export target from the SUNFLOW_INFO parameter, filled by Init through Jackson
 * from a JSON object keyed by these field names and added to SunIFConstant.SUNFLOW_LIST.
 */
package com.welbera.cop.IF.bean;

import java.io.Serializable;

/** 
* Description:工作流相关配置文件信息
*/
public class SunFlowInfoBean implements Serializable {
	private static final long serialVersionUID = 1710514113177589340L;

	private String sfi_id;// 序号
	private String sfi_name;// 导出路径（文件名）
	private String sfi_ip;// 导出IP
	private String sfi_port;// 导出端口
	/**
	 * Stored as text; 0 and 1 line up with SunIFConstant.UNUSE and USE.
	 */
	private String sfi_flag;// 导出工作流（0-停用，1-启用）

	public String getSfi_id() {
		return sfi_id;
	}

	public void setSfi_id(String sfi_id) {
		this.sfi_id = sfi_id;
	}

	public String getSfi_name() {
		return sfi_name;
	}

	public void setSfi_name(String sfi_name) {
		this.sfi_name = sfi_name;
	}

	public String getSfi_ip() {
		return sfi_ip;
	}

	public void setSfi_ip(String sfi_ip) {
		this.sfi_ip = sfi_ip;
	}

	public String getSfi_port() {
		return sfi_port;
	}

	public void setSfi_port(String sfi_port) {
		this.sfi_port = sfi_port;
	}

	public String getSfi_flag() {
		return sfi_flag;
	}

	public void setSfi_flag(String sfi_flag) {
		this.sfi_flag = sfi_flag;
	}

	/**
	 * Static, so not mapped as a JSON property.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
