/*
 * Spring routing DataSource that, on each lookup, picks the target data source by the key returned
 * from DataSourceContextHolder.getDbType().
 */
package com.welbera.cop.IF.mybatis.datasource;

import java.util.logging.Logger;

import org.springframework.jdbc.datasource.lookup.AbstractRoutingDataSource;

public class DynamicDataSource extends AbstractRoutingDataSource{

	@Override
	public Logger getParentLogger() {
		return null;
	}

	@Override
	protected Object determineCurrentLookupKey() {
		return DataSourceContextHolder.getDbType();
	}
}
