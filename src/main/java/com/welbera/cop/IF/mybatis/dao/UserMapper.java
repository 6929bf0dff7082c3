/*
 * MyBatis mapper that reads one sys_user row by user number and replaces that user's password.
 */
package com.welbera.cop.IF.mybatis.dao;

import com.welbera.cop.IF.mybatis.pojo.User;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

public interface UserMapper {

	/**
	 * Returns null when no user has this number.
	 */
	@Select("SELECT user_no, user_name, password, role_no, organ_no FROM sys_user WHERE user_no = #{userNo}")
	User getUser(@Param("userNo") String userNo);

	/**
	 * Writes the given value unchanged; a return of 0 means no user matched.
	 */
	@Update("UPDATE sys_user SET password = #{password} WHERE user_no = #{userNo}")
	int updatePassword(@Param("userNo") String userNo, @Param("password") String password);
}
