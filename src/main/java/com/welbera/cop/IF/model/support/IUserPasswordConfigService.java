/*
 * Declares passwordService, a single method mapping a RequestBean to a ResponseBean that may throw
 * Exception.
 */
package com.welbera.cop.IF.model.support;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;

public interface IUserPasswordConfigService {

	public ResponseBean passwordService(RequestBean requestBean) throws Exception;
}
