/*
 * MyBatis mapper that stores one-to-one chat messages in chat_history and reads back a user's
 * conversations.
 */
package com.welbera.cop.IF.mybatis.dao;

import com.welbera.cop.IF.mybatis.pojo.ChatHistory;

import java.util.List;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface ChatHistoryMapper {

	@Insert("INSERT INTO chat_history (send_user, receive_user, content, send_time)"
			+ " VALUES (#{sendUser}, #{receiveUser}, #{content}, #{sendTime})")
	int insertHistory(ChatHistory history);

	/**
	 * Returns messages the user sent or received, oldest first. history_id breaks ties between
	 * messages with the same send_time.
	 */
	@Select("SELECT history_id, send_user, receive_user, content, send_time FROM chat_history"
			+ " WHERE send_user = #{userNo} OR receive_user = #{userNo} ORDER BY send_time, history_id")
	List<ChatHistory> getHistoryOfUser(@Param("userNo") String userNo);
}
