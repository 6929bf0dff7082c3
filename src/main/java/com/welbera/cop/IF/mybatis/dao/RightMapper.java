/*
 * MyBatis mapper for sys_right, which links role numbers to menu ids. It reads a role's menu ids,
 * removes all of a role's rows at once and inserts one link at a time.
 */
package com.welbera.cop.IF.mybatis.dao;

import com.welbera.cop.IF.mybatis.pojo.Right;

import java.util.List;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface RightMapper {

	@Select("SELECT role_no, menu_id FROM sys_right WHERE role_no = #{roleNo} ORDER BY menu_id")
	List<Right> getRights(@Param("roleNo") String roleNo);

	/**
	 * Removes every link of the role. A caller can therefore clear a role and then insert its new
	 * links one by one.
	 */
	@Delete("DELETE FROM sys_right WHERE role_no = #{roleNo}")
	int deleteRights(@Param("roleNo") String roleNo);

	@Insert("INSERT INTO sys_right (role_no, menu_id) VALUES (#{roleNo}, #{menuId})")
	int insertRight(Right right);
}
