package com.welbera.cop.IF.model.field.impl;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.model.field.IFieldService;
import com.welbera.cop.IF.mybatis.dao.IFFieldMapper;
import com.welbera.cop.IF.mybatis.pojo.IFField;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 数据字典查询:所传fieldId的字典项,或全部
 */
@Service
public class FieldServiceImpl implements IFieldService {

	@Resource
	private IFFieldMapper fieldMapper;

	@SuppressWarnings("unchecked")
	@Override
	public ResponseBean getFields(RequestBean requestBean) throws Exception {
		ResponseBean responseBean = new ResponseBean();
		List<IFField> list = requestBean.getParameterList();
		String fieldId = list.isEmpty() ? null : list.get(0).getFieldId();
		responseBean.getRetMap().put("fieldList", fieldMapper.getFields(fieldId));
		return responseBean;
	}
}
