package com.welbera.cop.IF.model.support;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;

/**
 * Parameter lookups by name come in as a RequestBean and return their values in a ResponseBean.
 */
public interface ISysParamService {

	/**
	 * 根据参数名获取参数值
	 * @param requestBean
	 * @return
	 * @throws Exception
	 */
	public ResponseBean sysParamConfig(RequestBean requestBean) throws Exception;
}
