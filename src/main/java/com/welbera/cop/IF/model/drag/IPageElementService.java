/*
 * Declares elementService, which maps a RequestBean to a ResponseBean and may throw Exception.
 */
package com.welbera.cop.IF.model.drag;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;

public interface IPageElementService {
	
	public ResponseBean elementService(RequestBean requestBean) throws Exception;
}
