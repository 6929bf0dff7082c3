/*
 * Reads every item and value pair from sys_parameter; there is no ORDER BY, so the rows come in no
 * set order.
 */
package com.welbera.cop.IF.mybatis.dao;

import com.welbera.cop.IF.mybatis.pojo.SysParameter;

import java.util.List;

import org.apache.ibatis.annotations.Select;

public interface SysParameterMapper {

	@Select("SELECT param_item, param_value FROM sys_parameter")
	List<SysParameter> getSysParameters();
}
