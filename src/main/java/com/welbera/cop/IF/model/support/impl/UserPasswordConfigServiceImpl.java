package com.welbera.cop.IF.model.support.impl;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.common.SunIFErrorMessage;
import com.welbera.cop.IF.model.support.IUserPasswordConfigService;
import com.welbera.cop.IF.mybatis.dao.UserMapper;
import com.welbera.cop.IF.mybatis.pojo.User;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 修改密码:原密码正确时改为newPassword
 */
@Service
public class UserPasswordConfigServiceImpl implements IUserPasswordConfigService {

	@Resource
	private UserMapper userMapper;

	@SuppressWarnings("unchecked")
	@Override
	public ResponseBean passwordService(RequestBean requestBean) throws Exception {
		ResponseBean responseBean = new ResponseBean();
		List<User> list = requestBean.getParameterList();
		User user = list.isEmpty() ? null : list.get(0);
		User stored = user == null || user.getUserNo() == null ? null : userMapper.getUser(user.getUserNo());
		if (stored == null || user.getPassword() == null || !user.getPassword().equals(stored.getPassword())
				|| user.getNewPassword() == null || "".equals(user.getNewPassword())) {
			responseBean.setRetCode(SunIFErrorMessage.ILLEGAL_ARGUMENT);
			responseBean.setRetMsg(SunIFErrorMessage.ILLEGAL_ARGUMENT_MSG);
			return responseBean;
		}
		userMapper.updatePassword(user.getUserNo(), user.getNewPassword());
		return responseBean;
	}
}
