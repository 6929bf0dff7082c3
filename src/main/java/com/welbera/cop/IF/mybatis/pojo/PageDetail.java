/*
 * Plain serializable bean for one page_detail row, returned by PageDetailMapper.
 */
package com.welbera.cop.IF.mybatis.pojo;

import java.io.Serializable;

/** 
* Description:页面表 page_detail
*/
public class PageDetail implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * The key getPageDetails filters on. A String of this form is also what
	 * PageElementMapper.getElements takes to list elements.
	 */
	private String pageId;
	private String pageName;
	private String modelId;
	private String pageContent;

	public String getPageId() {
		return pageId;
	}

	public void setPageId(String pageId) {
		this.pageId = pageId;
	}

	public String getPageName() {
		return pageName;
	}

	public void setPageName(String pageName) {
		this.pageName = pageName;
	}

	public String getModelId() {
		return modelId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public String getPageContent() {
		return pageContent;
	}

	public void setPageContent(String pageContent) {
		this.pageContent = pageContent;
	}

}
