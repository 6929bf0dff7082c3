/*
 * Declares getOrganization, which maps a RequestBean to a ResponseBean and may throw Exception.
 */
package com.welbera.cop.IF.model.field;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;

public interface IOrganService {

	public ResponseBean getOrganization(RequestBean requestBean) throws Exception;
}
