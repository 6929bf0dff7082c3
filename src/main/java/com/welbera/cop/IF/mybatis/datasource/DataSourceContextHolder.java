/*
 * Holds a data source key per thread in a ThreadLocal, set and read through static methods. The
 * private constructor keeps callers from creating instances.
 */
package com.welbera.cop.IF.mybatis.datasource;

/** 
* Description:当前线程使用的数据源
*/
public class DataSourceContextHolder {

	/**
	 * Each thread sees only its own value, which is null until setDbType runs on that thread.
	 */
	private static final ThreadLocal<String> CONTEXT_HOLDER = new ThreadLocal<String>();

	private DataSourceContextHolder() {

	}

	public static void setDbType(String dbType) {
		CONTEXT_HOLDER.set(dbType);
	}

	public static String getDbType() {
		return CONTEXT_HOLDER.get();
	}
}
