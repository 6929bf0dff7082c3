package com.welbera.cop.IF.model.field.impl;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.common.SunIFConstant;
import com.welbera.cop.IF.common.SunIFErrorMessage;
import com.welbera.cop.IF.model.field.IFieldParamService;
import com.welbera.cop.IF.mybatis.dao.IFFieldMapper;
import com.welbera.cop.IF.mybatis.pojo.IFField;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 数据字典配置:按fieldId和fieldCode增加、修改、删除字典项
 */
@Service
public class FieldParamServiceImpl implements IFieldParamService {

	@Resource
	private IFFieldMapper fieldMapper;

	@SuppressWarnings("unchecked")
	@Override
	public ResponseBean fildParam(RequestBean requestBean) throws Exception {
		ResponseBean responseBean = new ResponseBean();
		Object operType = requestBean.getSysMap().get("oper_type");
		List<IFField> list = requestBean.getParameterList();
		boolean known = SunIFConstant.INSERT.equals(operType) || SunIFConstant.UPDATE.equals(operType)
				|| SunIFConstant.DELETE.equals(operType);
		for (IFField field : list) {
			known = known && field.getFieldId() != null && field.getFieldCode() != null;
		}
		if (!known || list.isEmpty()) {
			responseBean.setRetCode(SunIFErrorMessage.ILLEGAL_ARGUMENT);
			responseBean.setRetMsg(SunIFErrorMessage.ILLEGAL_ARGUMENT_MSG);
			return responseBean;
		}
		for (IFField field : list) {
			if (SunIFConstant.INSERT.equals(operType)) {
				fieldMapper.insertField(field);
			} else if (SunIFConstant.UPDATE.equals(operType)) {
				fieldMapper.updateField(field);
			} else {
				fieldMapper.deleteField(field);
			}
		}
		return responseBean;
	}
}
