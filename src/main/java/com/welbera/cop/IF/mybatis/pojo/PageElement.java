/*
 * Plain serializable bean for one element of a page, read and written by PageElementMapper.
 */
package com.welbera.cop.IF.mybatis.pojo;

import java.io.Serializable;

/** 
* Description:页面要素表 page_element
*/
public class PageElement implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Null before insertion. insertElement sets it from the generated key, and updateElement and
	 * deleteElement find the row by it.
	 */
	private Integer elementId;
	/**
	 * getElements selects by this value. Because updateElement rewrites the column, changing it
	 * moves the element to another page.
	 */
	private String pageId;
	private String elementType;
	private String elementConfig;
	/**
	 * Sort position within the page; ties fall back to elementId.
	 */
	private Integer elementOrder;

	public Integer getElementId() {
		return elementId;
	}

	public void setElementId(Integer elementId) {
		this.elementId = elementId;
	}

	public String getPageId() {
		return pageId;
	}

	public void setPageId(String pageId) {
		this.pageId = pageId;
	}

	public String getElementType() {
		return elementType;
	}

	public void setElementType(String elementType) {
		this.elementType = elementType;
	}

	public String getElementConfig() {
		return elementConfig;
	}

	public void setElementConfig(String elementConfig) {
		this.elementConfig = elementConfig;
	}

	public Integer getElementOrder() {
		return elementOrder;
	}

	public void setElementOrder(Integer elementOrder) {
		this.elementOrder = elementOrder;
	}

}
