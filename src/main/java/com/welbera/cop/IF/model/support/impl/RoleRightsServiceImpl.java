package com.welbera.cop.IF.model.support.impl;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.common.SunIFConstant;
import com.welbera.cop.IF.common.SunIFErrorMessage;
import com.welbera.cop.IF.model.support.IRoleRightsService;
import com.welbera.cop.IF.mybatis.dao.RightMapper;
import com.welbera.cop.IF.mybatis.pojo.Right;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 角色权限:查询角色的权限,或以所传权限替换角色的全部权限
 */
@Service
public class RoleRightsServiceImpl implements IRoleRightsService {

	@Resource
	private RightMapper rightMapper;

	@SuppressWarnings("unchecked")
	@Override
	public ResponseBean roleRights(RequestBean requestBean) throws Exception {
		ResponseBean responseBean = new ResponseBean();
		Object operType = requestBean.getSysMap().get("oper_type");
		List<Right> list = requestBean.getParameterList();
		String roleNo = list.isEmpty() ? null : list.get(0).getRoleNo();
		if (roleNo == null || !(operType == null || SunIFConstant.SELECT.equals(operType)
				|| SunIFConstant.UPDATE.equals(operType))) {
			responseBean.setRetCode(SunIFErrorMessage.ILLEGAL_ARGUMENT);
			responseBean.setRetMsg(SunIFErrorMessage.ILLEGAL_ARGUMENT_MSG);
			return responseBean;
		}
		if (SunIFConstant.UPDATE.equals(operType)) {
			rightMapper.deleteRights(roleNo);
			for (Right right : list) {
				if (right.getMenuId() != null) {
					right.setRoleNo(roleNo);
					rightMapper.insertRight(right);
				}
			}
		} else {
			responseBean.getRetMap().put("rightList", rightMapper.getRights(roleNo));
		}
		return responseBean;
	}
}
