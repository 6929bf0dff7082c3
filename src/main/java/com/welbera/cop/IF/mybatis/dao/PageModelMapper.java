/*
 * MyBatis mapper whose single query returns the page_model row with the given modelId, or every
 * row sorted by model_id when modelId is null.
 */
package com.welbera.cop.IF.mybatis.dao;

import com.welbera.cop.IF.mybatis.pojo.PageModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface PageModelMapper {

	@Select("<script>SELECT model_id, model_name, model_content FROM page_model"
			+ "<if test='modelId != null'> WHERE model_id = #{modelId}</if> ORDER BY model_id</script>")
	List<PageModel> getPageModels(@Param("modelId") String modelId);
}
