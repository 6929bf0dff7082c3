/*
 * Plain serializable bean for one sys_role row, returned by RoleMapper. Its roleNo is also the key
 * that sys_right and sys_user rows carry.
 */
package com.welbera.cop.IF.mybatis.pojo;

import java.io.Serializable;

/** 
* Description:角色表 sys_role
*/
public class Role implements Serializable {

	private static final long serialVersionUID = 1L;
	private String roleNo;
	private String roleName;

	public String getRoleNo() {
		return roleNo;
	}

	public void setRoleNo(String roleNo) {
		this.roleNo = roleNo;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

}
