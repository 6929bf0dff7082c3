package com.welbera.cop.IF.model.support.impl;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.model.support.ITestService;
import com.welbera.cop.IF.mybatis.dao.TestMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * test表查询
 */
@Service
public class TestServiceImpl implements ITestService {

	@Resource
	private TestMapper testMapper;

	@SuppressWarnings("unchecked")
	@Override
	public ResponseBean config(RequestBean requestBean) throws Exception {
		ResponseBean responseBean = new ResponseBean();
		responseBean.getRetMap().put("testList", testMapper.getTests());
		return responseBean;
	}
}
