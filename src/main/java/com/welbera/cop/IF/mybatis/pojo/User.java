/*
 * Plain serializable bean for one sys_user row as read by UserMapper.getUser. It is also the type
 * ArchivesLogAspect reads from the session attribute user.
 */
package com.welbera.cop.IF.mybatis.pojo;

import java.io.Serializable;

/** 
* Description:用户表 sys_user
*/
public class User implements Serializable {

	private static final long serialVersionUID = 1L;
	private String userNo;
	private String userName;
	/**
	 * Filled from the password column; UserMapper.updatePassword writes a new value for it.
	 */
	private String password;
	private String roleNo;
	private String organNo;
	/**
	 * Not a column: getUser never fills it, so it holds only what a caller sets.
	 */
	private String newPassword;

	public String getUserNo() {
		return userNo;
	}

	public void setUserNo(String userNo) {
		this.userNo = userNo;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getRoleNo() {
		return roleNo;
	}

	public void setRoleNo(String roleNo) {
		this.roleNo = roleNo;
	}

	public String getOrganNo() {
		return organNo;
	}

	public void setOrganNo(String organNo) {
		this.organNo = organNo;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

}
