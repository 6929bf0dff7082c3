/*
 * MyBatis mapper for chat_group. A group is inserted with a database-generated id, read back by id
 * or by member, and deleted by id. Members are held as one comma-separated string of user numbers
 * in group_users.
 */
package com.welbera.cop.IF.mybatis.dao;

import com.welbera.cop.IF.mybatis.pojo.ChatGroup;

import java.util.List;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Options;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface ChatGroupMapper {

	/**
	 * After the insert, the generated group_id is written back into the passed group's groupId.
	 */
	@Insert("INSERT INTO chat_group (group_name, group_users, create_user) VALUES (#{groupName}, #{groupUsers}, #{createUser})")
	@Options(useGeneratedKeys = true, keyProperty = "groupId", keyColumn = "group_id")
	int insertGroup(ChatGroup group);

	@Select("SELECT group_id, group_name, group_users, create_user FROM chat_group WHERE group_id = #{groupId}")
	List<ChatGroup> getGroup(@Param("groupId") Integer groupId);

	/**
	 * Splits group_users on commas and compares the user number with each part. For example,
	 * "u1,u2" matches u2, but a partial number or " u2" with a leading space does not.
	 */
	@Select("SELECT group_id, group_name, group_users, create_user FROM chat_group"
			+ " WHERE #{userNo} = ANY (string_to_array(group_users, ',')) ORDER BY group_id")
	List<ChatGroup> getGroupsOfUser(@Param("userNo") String userNo);

	@Delete("DELETE FROM chat_group WHERE group_id = #{groupId}")
	int deleteGroup(@Param("groupId") Integer groupId);
}
