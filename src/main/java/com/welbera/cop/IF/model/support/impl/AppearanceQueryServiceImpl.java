package com.welbera.cop.IF.model.support.impl;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.model.support.IAppearanceQueryService;
import com.welbera.cop.IF.mybatis.dao.RoleMapper;
import com.welbera.cop.IF.mybatis.pojo.Role;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 角色查询:全部,或所传roleNo的角色
 */
@Service
public class AppearanceQueryServiceImpl implements IAppearanceQueryService {

	@Resource
	private RoleMapper roleMapper;

	@SuppressWarnings("unchecked")
	@Override
	public ResponseBean appearanceQuery(RequestBean requestBean) throws Exception {
		ResponseBean responseBean = new ResponseBean();
		List<Role> list = requestBean.getParameterList();
		String roleNo = list.isEmpty() ? null : list.get(0).getRoleNo();
		responseBean.getRetMap().put("roleList", roleMapper.getRoles(roleNo));
		return responseBean;
	}
}
