package com.welbera.cop.IF.model.support.impl;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.common.SunIFErrorMessage;
import com.welbera.cop.IF.model.support.ILoginService;
import com.welbera.cop.IF.mybatis.dao.UserMapper;
import com.welbera.cop.IF.mybatis.pojo.User;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 登录验证:用户号和密码须与sys_user一致
 */
@Service
public class LoginServiceImpl implements ILoginService {

	@Resource
	private UserMapper userMapper;

	@SuppressWarnings("unchecked")
	@Override
	public ResponseBean userService(RequestBean requestBean) throws Exception {
		ResponseBean responseBean = new ResponseBean();
		List<User> list = requestBean.getParameterList();
		User user = list.isEmpty() ? null : list.get(0);
		if (user == null || user.getUserNo() == null || user.getPassword() == null) {
			responseBean.setRetCode(SunIFErrorMessage.ILLEGAL_ARGUMENT);
			responseBean.setRetMsg(SunIFErrorMessage.ILLEGAL_ARGUMENT_MSG);
			return responseBean;
		}
		User loginUser = userMapper.getUser(user.getUserNo());
		if (loginUser == null || !user.getPassword().equals(loginUser.getPassword())) {
			responseBean.setRetCode(SunIFErrorMessage.ILLEGAL_ARGUMENT);
			responseBean.setRetMsg("用户名或密码错误");
			return responseBean;
		}
		loginUser.setPassword(null);
		responseBean.getRetMap().put("loginUser", loginUser);
		return responseBean;
	}
}
