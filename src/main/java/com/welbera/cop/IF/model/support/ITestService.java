/*
 * Declares config, which maps a RequestBean to a ResponseBean and may throw Exception.
 */
package com.welbera.cop.IF.model.support;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;

public interface ITestService {

	public ResponseBean config(RequestBean requestBean) throws Exception;
}
