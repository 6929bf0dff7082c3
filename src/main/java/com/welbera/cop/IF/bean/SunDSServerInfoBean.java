/*
 * Holds one server entry of the DS_INFO parameter. Init fills it with Jackson from a JSON object
 * whose keys must match the getter and setter names, such as ser_id or ser_port, and adds it to
 * SunIFConstant.SUNDS_LIST. Every field is kept as a String, so a port or flag is never parsed or
 * checked here.
 */
package com.welbera.cop.IF.bean;

import java.io.Serializable;

/** 
* Description:扫描平台服务器bean
*/
public class SunDSServerInfoBean implements Serializable {
	private static final long serialVersionUID = -7174101010379486949L;
	private String ser_id;// 服务器编号
	private String ser_ip;// 服务器IP
	private String ser_port;// 通讯端口号
	private String ser_type;// 服务器类型
	private String ser_mode;// 服务器模式
	private String ser_path;// 交换库路径
	private String ser_sysuser;// 系统用户名
	private String ser_syspwd;// 系统密码
	/**
	 * Compared as text; the values 0 and 1 line up with SunIFConstant.UNUSE and USE.
	 */
	private String ser_flag;// 服务器状态（0-停用，1-启用）

	public String getSer_id() {
		return ser_id;
	}

	public void setSer_id(String ser_id) {
		this.ser_id = ser_id;
	}

	public String getSer_ip() {
		return ser_ip;
	}

	public String getSer_port() {
		return ser_port;
	}

	public void setSer_port(String ser_port) {
		this.ser_port = ser_port;
	}

	public void setSer_ip(String ser_ip) {
		this.ser_ip = ser_ip;
	}

	public String getSer_type() {
		return ser_type;
	}

	public void setSer_type(String ser_type) {
		this.ser_type = ser_type;
	}

	public String getSer_mode() {
		return ser_mode;
	}

	public void setSer_mode(String ser_mode) {
		this.ser_mode = ser_mode;
	}

	public String getSer_path() {
		return ser_path;
	}

	public void setSer_path(String ser_path) {
		this.ser_path = ser_path;
	}

	public String getSer_sysuser() {
		return ser_sysuser;
	}

	public void setSer_sysuser(String ser_sysuser) {
		this.ser_sysuser = ser_sysuser;
	}

	public String getSer_syspwd() {
		return ser_syspwd;
	}

	public void setSer_syspwd(String ser_syspwd) {
		this.ser_syspwd = ser_syspwd;
	}

	public String getSer_flag() {
		return ser_flag;
	}

	public void setSer_flag(String ser_flag) {
		this.ser_flag = ser_flag;
	}

	/**
	 * Static, so Jackson does not treat it as a bean property.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
