/*
 * Carries the connection settings of one ECM server, read by Init from each object in the ECM_INFO
 * parameter's JSON array and appended to SunIFConstant.ECM_LIST. Jackson maps JSON keys to these
 * properties through the getters and setters, so keys are the field names, like ecm_ip or
 * ecm_http_port, and with Init's default ObjectMapper a key that matches no property makes reading
 * fail. All values stay Strings with no parsing or defaults, so a missing key leaves its field
 * null.
 */
package com.welbera.cop.IF.bean;

import java.io.Serializable;

/** 
* Description:ECM信息bean
*/
public class SunECMBean implements Serializable {

	private static final long serialVersionUID = -5643948409603356008L;
	private String ecm_ip;
	/**
	 * Socket and HTTP ports are held apart, each as text that callers must parse themselves.
	 */
	private String ecm_socket_port;
	private String ecm_http_port;
	private String ecm_server_name;
	private String ecm_group_name;
	private String ecm_model_code;
	private String ecm_filepart_name;
	private String ecm_user_name;
	private String ecm_password;
	private String ecm_starcolumn;

	public String getEcm_ip() {
		return ecm_ip;
	}

	public void setEcm_ip(String ecm_ip) {
		this.ecm_ip = ecm_ip;
	}

	public String getEcm_socket_port() {
		return ecm_socket_port;
	}

	public void setEcm_socket_port(String ecm_socket_port) {
		this.ecm_socket_port = ecm_socket_port;
	}

	public String getEcm_http_port() {
		return ecm_http_port;
	}

	public void setEcm_http_port(String ecm_http_port) {
		this.ecm_http_port = ecm_http_port;
	}

	public String getEcm_server_name() {
		return ecm_server_name;
	}

	public void setEcm_server_name(String ecm_server_name) {
		this.ecm_server_name = ecm_server_name;
	}

	public String getEcm_group_name() {
		return ecm_group_name;
	}

	public void setEcm_group_name(String ecm_group_name) {
		this.ecm_group_name = ecm_group_name;
	}

	public String getEcm_model_code() {
		return ecm_model_code;
	}

	public void setEcm_model_code(String ecm_model_code) {
		this.ecm_model_code = ecm_model_code;
	}

	public String getEcm_filepart_name() {
		return ecm_filepart_name;
	}

	public void setEcm_filepart_name(String ecm_filepart_name) {
		this.ecm_filepart_name = ecm_filepart_name;
	}

	public String getEcm_user_name() {
		return ecm_user_name;
	}

	public void setEcm_user_name(String ecm_user_name) {
		this.ecm_user_name = ecm_user_name;
	}

	public String getEcm_password() {
		return ecm_password;
	}

	public void setEcm_password(String ecm_password) {
		this.ecm_password = ecm_password;
	}

	public String getEcm_starcolumn() {
		return ecm_starcolumn;
	}

	public void setEcm_starcolumn(String ecm_starcolumn) {
		this.ecm_starcolumn = ecm_starcolumn;
	}

	/**
	 * Being static, this is skipped by Jackson when mapping.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
