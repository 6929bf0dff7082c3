/*
 * MyBatis mapper with one query: given a pageId it returns that page_detail row, and given null it
 * returns every page, sorted by page_id.
 */
package com.welbera.cop.IF.mybatis.dao;

import com.welbera.cop.IF.mybatis.pojo.PageDetail;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface PageDetailMapper {

	@Select("<script>SELECT page_id, page_name, model_id, page_content FROM page_detail"
			+ "<if test='pageId != null'> WHERE page_id = #{pageId}</if> ORDER BY page_id</script>")
	List<PageDetail> getPageDetails(@Param("pageId") String pageId);
}
