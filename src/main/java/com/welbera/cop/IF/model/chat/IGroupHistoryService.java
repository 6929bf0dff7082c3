/*
 * Declares groupHistory, mapping a RequestBean to a ResponseBean and possibly throwing Exception,
 * and insertGroupHistory, which takes a GroupHistory and returns nothing.
 */
package com.welbera.cop.IF.model.chat;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.mybatis.pojo.GroupHistory;

public interface IGroupHistoryService {

	public ResponseBean groupHistory(RequestBean requestBean) throws Exception;
	public void insertGroupHistory(GroupHistory history);
}
