/*
 * MyBatis mapper for page_element rows, each tied to a page by pageId. It lists a page's elements
 * and inserts, updates and deletes single elements by their generated elementId.
 */
package com.welbera.cop.IF.mybatis.dao;

import com.welbera.cop.IF.mybatis.pojo.PageElement;

import java.util.List;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Options;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

public interface PageElementMapper {

	/**
	 * Elements come in element_order, with element_id ordering elements that share a position.
	 */
	@Select("SELECT element_id, page_id, element_type, element_config, element_order FROM page_element"
			+ " WHERE page_id = #{pageId} ORDER BY element_order, element_id")
	List<PageElement> getElements(@Param("pageId") String pageId);

	/**
	 * The generated element_id is copied into the passed element's elementId, the key that
	 * updateElement and deleteElement look rows up by.
	 */
	@Insert("INSERT INTO page_element (page_id, element_type, element_config, element_order)"
			+ " VALUES (#{pageId}, #{elementType}, #{elementConfig}, #{elementOrder})")
	@Options(useGeneratedKeys = true, keyProperty = "elementId", keyColumn = "element_id")
	int insertElement(PageElement element);

	/**
	 * Every column is overwritten, so a null field in the passed element becomes NULL in the row.
	 */
	@Update("UPDATE page_element SET page_id = #{pageId}, element_type = #{elementType},"
			+ " element_config = #{elementConfig}, element_order = #{elementOrder} WHERE element_id = #{elementId}")
	int updateElement(PageElement element);

	@Delete("DELETE FROM page_element WHERE element_id = #{elementId}")
	int deleteElement(PageElement element);
}
