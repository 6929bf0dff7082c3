/*
 * Declares showChatList, which maps a RequestBean to a ResponseBean and may throw Exception.
 */
package com.welbera.cop.IF.model.chat;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;

public interface IShowChatList {
	public ResponseBean showChatList(RequestBean requestBean) throws Exception;
}
