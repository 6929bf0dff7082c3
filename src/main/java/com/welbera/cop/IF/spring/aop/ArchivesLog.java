package com.welbera.cop.IF.spring.aop;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 与日志相关的注解<br />
 * 记录日志时使用方法或者参数注解都可以,更优先选择与参数配合使用
 */
@Target({ ElementType.PARAMETER, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ArchivesLog {
	/**
	 * 操作类型
	 */
    public String operationType() default "";    
    /**
	 * 操作名称
	 */
    public String operationName() default "";    
}
