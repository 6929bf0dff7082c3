/*
 * MyBatis mapper that stores group chat messages in group_history and lists the messages of one
 * group.
 */
package com.welbera.cop.IF.mybatis.dao;

import com.welbera.cop.IF.mybatis.pojo.GroupHistory;

import java.util.List;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface GroupHistoryMapper {

	@Insert("INSERT INTO group_history (group_id, send_user, content, send_time)"
			+ " VALUES (#{groupId}, #{sendUser}, #{content}, #{sendTime})")
	int insertGroupHistory(GroupHistory history);

	/**
	 * Oldest first; history_id orders messages that share a send_time.
	 */
	@Select("SELECT history_id, group_id, send_user, content, send_time FROM group_history"
			+ " WHERE group_id = #{groupId} ORDER BY send_time, history_id")
	List<GroupHistory> getHistoryOfGroup(@Param("groupId") Integer groupId);
}
