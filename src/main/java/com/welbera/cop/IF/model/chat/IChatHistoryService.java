/*
 * Declares two insertHistory overloads: one maps a RequestBean to a ResponseBean and may throw
 * Exception, the other takes a ChatHistory and returns nothing.
 */
package com.welbera.cop.IF.model.chat;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.mybatis.pojo.ChatHistory;

public interface IChatHistoryService {

	public ResponseBean insertHistory(RequestBean requestBean) throws Exception;
	public void insertHistory(ChatHistory history);
}
