package com.welbera.cop.IF.common.http;

import javax.servlet.http.HttpServletRequest;

/** 
* Description:保存当前线程的请求,由GetRequestFilter设置
*/
public class RequestUtil {

	private static final ThreadLocal<HttpServletRequest> REQUEST = new ThreadLocal<HttpServletRequest>();

	private RequestUtil() {

	}

	public static void setRequest(HttpServletRequest request) {
		REQUEST.set(request);
	}

	public static HttpServletRequest getRequest() {
		return REQUEST.get();
	}
}
