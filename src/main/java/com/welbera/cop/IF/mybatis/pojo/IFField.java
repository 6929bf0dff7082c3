/*
 * Plain serializable bean for one sys_field row, used by IFFieldMapper for reads, inserts, updates
 * and deletes.
 */
package com.welbera.cop.IF.mybatis.pojo;

import java.io.Serializable;

/** 
* Description:数据字典表 sys_field
*/
public class IFField implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Together with fieldCode, it names the row that IFFieldMapper updates or deletes. On its own,
	 * it selects the rows that getFields returns.
	 */
	private String fieldId;
	private String fieldCode;
	private String fieldName;

	public String getFieldId() {
		return fieldId;
	}

	public void setFieldId(String fieldId) {
		this.fieldId = fieldId;
	}

	public String getFieldCode() {
		return fieldCode;
	}

	public void setFieldCode(String fieldCode) {
		this.fieldCode = fieldCode;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

}
