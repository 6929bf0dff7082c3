/*
 * Declares menuService, which maps a RequestBean to a ResponseBean and may throw Exception.
 */
package com.welbera.cop.IF.model.support;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;

public interface ICustomMenuService {
	
	public ResponseBean menuService(RequestBean requestBean) throws Exception;
}
