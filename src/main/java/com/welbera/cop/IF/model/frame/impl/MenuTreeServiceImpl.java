package com.welbera.cop.IF.model.frame.impl;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.common.SunIFErrorMessage;
import com.welbera.cop.IF.common.http.RequestUtil;
import com.welbera.cop.IF.model.frame.IMenuTreeService;
import com.welbera.cop.IF.mybatis.dao.MenuMapper;
import com.welbera.cop.IF.mybatis.pojo.User;

import javax.annotation.Resource;
import javax.servlet.http.HttpSession;

import org.springframework.stereotype.Service;

/**
 * 菜单树:当前登录用户角色可见的菜单
 */
@Service
public class MenuTreeServiceImpl implements IMenuTreeService {

	@Resource
	private MenuMapper menuMapper;

	@SuppressWarnings("unchecked")
	@Override
	public ResponseBean menuTreeService(RequestBean requestBean) throws Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpSession session = RequestUtil.getRequest().getSession(false);
		User user = session == null ? null : (User) session.getAttribute("user");
		if (user == null) {
			responseBean.setRetCode(SunIFErrorMessage.ILLEGAL_ARGUMENT);
			responseBean.setRetMsg("用户未登录");
			return responseBean;
		}
		responseBean.getRetMap().put("menuList", menuMapper.getMenusByRole(user.getRoleNo()));
		return responseBean;
	}
}
