/*
 * Logs a fixed info-level test line with the current date each time caseScheduledMethod runs;
 * keeps no state but its logger.
 */
package com.welbera.cop.IF.spring.scheduled;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 简单的定时服务测试代码<br />
 * 具体作用根据实际情况添加逻辑代码
 */
public class SimpleScheduled {
    
	private Logger logger = LoggerFactory.getLogger(SimpleScheduled.class);

	public void caseScheduledMethod() {
        logger.info("----------测试定时服务-------" + new Date());
    }
}
