package com.welbera.cop.IF.mybatis.pojo;

import java.io.Serializable;

/** 
* Description:页面组件表 widgets
*/
public class Widgets implements Serializable {

	private static final long serialVersionUID = 1L;
	private String widgetId;
	private String widgetName;
	/**
	 * Filter of getWidgets. WidgetsServiceImpl reads it from the first request entry only.
	 */
	private String widgetType;
	/**
	 * Returned as stored; nothing here parses it.
	 */
	private String widgetContent;

	public String getWidgetId() {
		return widgetId;
	}

	public void setWidgetId(String widgetId) {
		this.widgetId = widgetId;
	}

	public String getWidgetName() {
		return widgetName;
	}

	public void setWidgetName(String widgetName) {
		this.widgetName = widgetName;
	}

	public String getWidgetType() {
		return widgetType;
	}

	public void setWidgetType(String widgetType) {
		this.widgetType = widgetType;
	}

	public String getWidgetContent() {
		return widgetContent;
	}

	public void setWidgetContent(String widgetContent) {
		this.widgetContent = widgetContent;
	}

}
