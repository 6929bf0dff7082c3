/*
 * MyBatis mapper for the widgets table, with one query that takes an optional widget type.
 */
package com.welbera.cop.IF.mybatis.dao;

import com.welbera.cop.IF.mybatis.pojo.Widgets;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface WidgetsMapper {

	/**
	 * A null widgetType removes the WHERE clause, so every widget is returned in widget_id order.
	 */
	@Select("<script>SELECT widget_id, widget_name, widget_type, widget_content FROM widgets"
			+ "<if test='widgetType != null'> WHERE widget_type = #{widgetType}</if> ORDER BY widget_id</script>")
	List<Widgets> getWidgets(@Param("widgetType") String widgetType);
}
