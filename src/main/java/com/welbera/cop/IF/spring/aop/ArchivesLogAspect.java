/*
 * Spring AOP aspect that runs before any method carrying the ArchivesLog annotation. It logs the
 * annotation's operation type and name together with the user number of the session user.
 */
package com.welbera.cop.IF.spring.aop;

import com.welbera.cop.IF.common.http.RequestUtil;
import com.welbera.cop.IF.mybatis.pojo.User;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 记录带@ArchivesLog注解的操作及当前登录用户
 */
@Aspect
@Component
public class ArchivesLogAspect {

	private Logger logger = LoggerFactory.getLogger(ArchivesLogAspect.class);

	/**
	 * Binds the called method's annotation instance to the parameter, so its values can be read.
	 */
	@Before("@annotation(archivesLog)")
	public void before(ArchivesLog archivesLog) {
		HttpServletRequest request = RequestUtil.getRequest();
		// getSession(false) does not create a session for an anonymous call. With no request or no
		// session, the user is logged as not logged in.
		HttpSession session = request == null ? null : request.getSession(false);
		User user = session == null ? null : (User) session.getAttribute("user");
		logger.info("操作类型[" + archivesLog.operationType() + "] 操作名称[" + archivesLog.operationName() + "] 操作用户["
				+ (user == null ? "未登录" : user.getUserNo()) + "]");
	}
}
