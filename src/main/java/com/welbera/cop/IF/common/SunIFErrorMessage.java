/*
 * Pairs each interface result code with its message text; codes run from IF0000 for success to
 * IF0003 for bad arguments and are separate from the 0/1 codes in SunIFConstant.
 */
package com.welbera.cop.IF.common;

/** 
* Description:接口错误码及错误信息
*/
public final class SunIFErrorMessage {
	
	public static final String SUCCESS = "IF0000";
	public static final String SUCCESS_MSG = "执行成功";
	public static final String JSON_ERROR = "IF0001";
	public static final String JSON_ERROR_MSG = "JSON转换异常";
	public static final String UNKNOWN_ERROR = "IF0002";
	public static final String UNKNOWN_ERROR_MSG = "未知异常";
	public static final String ILLEGAL_ARGUMENT = "IF0003";
	public static final String ILLEGAL_ARGUMENT_MSG = "参数异常";
}
