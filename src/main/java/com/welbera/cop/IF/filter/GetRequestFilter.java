/*
 * Servlet filter that casts each request to HttpServletRequest, hands it to
 * RequestUtil.setRequest, then continues the chain with the original objects; init and destroy do
 * nothing.
 */
package com.welbera.cop.IF.filter;

import com.welbera.cop.IF.common.http.RequestUtil;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

public class GetRequestFilter implements Filter {
	
	@Override
	public void destroy() {
	}

	@Override
	public void doFilter(ServletRequest req, ServletResponse res,
			FilterChain chain) throws IOException, ServletException {
		//根据业务需求转换request
		HttpServletRequest servletRequest = (HttpServletRequest) req;
		// Called before chain.doFilter, so it finishes before later filters or the servlet see the
		// request.
		RequestUtil.setRequest(servletRequest);
		chain.doFilter(req, res);
	}

	@Override
	public void init(FilterConfig filterConfig) throws ServletException {
	}

}
