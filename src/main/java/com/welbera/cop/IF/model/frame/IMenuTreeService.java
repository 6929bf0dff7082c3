/*
 * Declares menuTreeService, which maps a RequestBean to a ResponseBean and may throw Exception.
 */
package com.welbera.cop.IF.model.frame;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;

public interface IMenuTreeService {

	public ResponseBean menuTreeService(RequestBean requestBean) throws Exception;
}
