/*
 * Plain serializable bean for one row of the test table, with an id and a name, as returned by
 * TestMapper.getTests in test_id order.
 */
package com.welbera.cop.IF.mybatis.pojo;

import java.io.Serializable;

/** 
* Description:测试表 test
*/
public class Test implements Serializable {

	private static final long serialVersionUID = 1L;
	private String testId;
	private String testName;

	public String getTestId() {
		return testId;
	}

	public void setTestId(String testId) {
		this.testId = testId;
	}

	public String getTestName() {
		return testName;
	}

	public void setTestName(String testName) {
		this.testName = testName;
	}

}
