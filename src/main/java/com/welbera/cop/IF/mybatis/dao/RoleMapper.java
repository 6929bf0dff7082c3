/*
 * MyBatis mapper for sys_role whose one query returns the role with the given roleNo, or every
 * role in role_no order when roleNo is null.
 */
package com.welbera.cop.IF.mybatis.dao;

import com.welbera.cop.IF.mybatis.pojo.Role;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface RoleMapper {

	@Select("<script>SELECT role_no, role_name FROM sys_role"
			+ "<if test='roleNo != null'> WHERE role_no = #{roleNo}</if> ORDER BY role_no</script>")
	List<Role> getRoles(@Param("roleNo") String roleNo);
}
