/*
 * Declares chatGroup, which maps a RequestBean to a ResponseBean and may throw Exception.
 */
package com.welbera.cop.IF.model.chat;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;

public interface IChatGroupService {
	public ResponseBean chatGroup(RequestBean requestBean) throws Exception;
}
