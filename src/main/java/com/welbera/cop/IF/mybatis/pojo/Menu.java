/*
 * Plain serializable bean for one sys_menu row, read and written in full by MenuMapper.
 */
package com.welbera.cop.IF.mybatis.pojo;

import java.io.Serializable;

/** 
* Description:菜单表 sys_menu
*/
public class Menu implements Serializable {

	private static final long serialVersionUID = 1L;
	private String menuId;
	private String menuName;
	private String menuUrl;
	/**
	 * The first sort key of both MenuMapper lists, so menus sharing this value come together.
	 */
	private String parentId;
	/**
	 * Position among menus with the same parentId; it is the second sort key of the menu lists.
	 */
	private Integer menuOrder;

	public String getMenuId() {
		return menuId;
	}

	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}

	public String getMenuName() {
		return menuName;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}

	public String getMenuUrl() {
		return menuUrl;
	}

	public void setMenuUrl(String menuUrl) {
		this.menuUrl = menuUrl;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public Integer getMenuOrder() {
		return menuOrder;
	}

	public void setMenuOrder(Integer menuOrder) {
		this.menuOrder = menuOrder;
	}

}
