/*
 * Plain serializable bean for one sys_right link between a role number and a menu id, read and
 * inserted by RightMapper; it has no id of its own.
 */
package com.welbera.cop.IF.mybatis.pojo;

import java.io.Serializable;

/** 
* Description:角色权限表 sys_right
*/
public class Right implements Serializable {

	private static final long serialVersionUID = 1L;
	private String roleNo;
	private String menuId;

	public String getRoleNo() {
		return roleNo;
	}

	public void setRoleNo(String roleNo) {
		this.roleNo = roleNo;
	}

	public String getMenuId() {
		return menuId;
	}

	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}

}
