/*
 * Plain serializable bean for one page_model row, returned by PageModelMapper.
 */
package com.welbera.cop.IF.mybatis.pojo;

import java.io.Serializable;

/** 
* Description:页面模板表 page_model
*/
public class PageModel implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * The key getPageModels filters on; a null argument there returns every model instead.
	 */
	private String modelId;
	private String modelName;
	private String modelContent;

	public String getModelId() {
		return modelId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public String getModelName() {
		return modelName;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	public String getModelContent() {
		return modelContent;
	}

	public void setModelContent(String modelContent) {
		this.modelContent = modelContent;
	}

}
