/*
 * MyBatis mapper for sys_field, where each row is picked out by the pair fieldId and fieldCode and
 * carries a fieldName.
 */
package com.welbera.cop.IF.mybatis.dao;

import com.welbera.cop.IF.mybatis.pojo.IFField;

import java.util.List;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

public interface IFFieldMapper {

	/**
	 * A null fieldId drops the WHERE clause and returns every row. Otherwise only that field id's
	 * rows come back, in code order.
	 */
	@Select("<script>SELECT field_id, field_code, field_name FROM sys_field"
			+ "<if test='fieldId != null'> WHERE field_id = #{fieldId}</if> ORDER BY field_id, field_code</script>")
	List<IFField> getFields(@Param("fieldId") String fieldId);

	@Insert("INSERT INTO sys_field (field_id, field_code, field_name) VALUES (#{fieldId}, #{fieldCode}, #{fieldName})")
	int insertField(IFField field);

	/**
	 * Only fieldName can change. The id and code of the passed object pick the row, and a return
	 * of 0 means no row matched.
	 */
	@Update("UPDATE sys_field SET field_name = #{fieldName} WHERE field_id = #{fieldId} AND field_code = #{fieldCode}")
	int updateField(IFField field);

	@Delete("DELETE FROM sys_field WHERE field_id = #{fieldId} AND field_code = #{fieldCode}")
	int deleteField(IFField field);
}
