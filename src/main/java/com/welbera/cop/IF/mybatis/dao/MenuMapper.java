/*
 * MyBatis mapper for sys_menu. It lists all menus, or only those a role reaches through sys_right,
 * and inserts, updates and deletes menus by menuId. Both lists are sorted by parent_id and then
 * menu_order, so menus sharing a parent come together.
 */
package com.welbera.cop.IF.mybatis.dao;

import com.welbera.cop.IF.mybatis.pojo.Menu;

import java.util.List;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

public interface MenuMapper {

	@Select("SELECT menu_id, menu_name, menu_url, parent_id, menu_order FROM sys_menu ORDER BY parent_id, menu_order")
	List<Menu> getMenus();

	/**
	 * The inner join keeps only menus that have a sys_right row for the role. If the same role and
	 * menu pair appeared twice in sys_right, the menu would be returned twice.
	 */
	@Select("SELECT m.menu_id, m.menu_name, m.menu_url, m.parent_id, m.menu_order FROM sys_menu m"
			+ " JOIN sys_right r ON r.menu_id = m.menu_id WHERE r.role_no = #{roleNo} ORDER BY m.parent_id, m.menu_order")
	List<Menu> getMenusByRole(@Param("roleNo") String roleNo);

	@Insert("INSERT INTO sys_menu (menu_id, menu_name, menu_url, parent_id, menu_order)"
			+ " VALUES (#{menuId}, #{menuName}, #{menuUrl}, #{parentId}, #{menuOrder})")
	int insertMenu(Menu menu);

	@Update("UPDATE sys_menu SET menu_name = #{menuName}, menu_url = #{menuUrl}, parent_id = #{parentId},"
			+ " menu_order = #{menuOrder} WHERE menu_id = #{menuId}")
	int updateMenu(Menu menu);

	/**
	 * Only menuId of the passed object is used. Rows in sys_right that name the menu are left as
	 * they are.
	 */
	@Delete("DELETE FROM sys_menu WHERE menu_id = #{menuId}")
	int deleteMenu(Menu menu);
}
