/*
 * Declares getFields, which maps a RequestBean to a ResponseBean and may throw Exception.
 */
package com.welbera.cop.IF.model.field;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;

public interface IFieldService {
	
	public ResponseBean getFields(RequestBean requestBean) throws Exception;
}
