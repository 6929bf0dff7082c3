/*
 * Reads every row of the test table as Test objects sorted by test_id.
 */
package com.welbera.cop.IF.mybatis.dao;

import com.welbera.cop.IF.mybatis.pojo.Test;

import java.util.List;

import org.apache.ibatis.annotations.Select;

public interface TestMapper {

	@Select("SELECT test_id, test_name FROM test ORDER BY test_id")
	List<Test> getTests();
}
