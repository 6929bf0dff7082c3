package com.welbera.cop.IF.model.field.impl;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.model.field.IOrganService;
import com.welbera.cop.IF.mybatis.dao.OrganMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 机构树:全部机构,作为树节点
 */
@Service
public class OrganServiceImpl implements IOrganService {

	@Resource
	private OrganMapper organMapper;

	@SuppressWarnings("unchecked")
	@Override
	public ResponseBean getOrganization(RequestBean requestBean) throws Exception {
		ResponseBean responseBean = new ResponseBean();
		responseBean.getRetMap().put("organList", organMapper.getOrgans());
		return responseBean;
	}
}
