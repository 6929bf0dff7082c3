package com.welbera.cop.IF.model.support.impl;

import com.welbera.cop.IF.bean.RequestBean;
import com.welbera.cop.IF.bean.ResponseBean;
import com.welbera.cop.IF.common.SunIFConstant;
import com.welbera.cop.IF.common.SunIFErrorMessage;
import com.welbera.cop.IF.model.support.ICustomMenuService;
import com.welbera.cop.IF.mybatis.dao.MenuMapper;
import com.welbera.cop.IF.mybatis.pojo.Menu;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 自定义菜单:查询全部菜单,增加、修改、删除菜单
 */
@Service
public class CustomMenuServiceImpl implements ICustomMenuService {

	@Resource
	private MenuMapper menuMapper;

	@SuppressWarnings("unchecked")
	@Override
	public ResponseBean menuService(RequestBean requestBean) throws Exception {
		ResponseBean responseBean = new ResponseBean();
		Object operType = requestBean.getSysMap().get("oper_type");
		List<Menu> list = requestBean.getParameterList();
		if (operType == null || SunIFConstant.SELECT.equals(operType)) {
			responseBean.getRetMap().put("menuList", menuMapper.getMenus());
			return responseBean;
		}
		boolean known = SunIFConstant.INSERT.equals(operType) || SunIFConstant.UPDATE.equals(operType)
				|| SunIFConstant.DELETE.equals(operType);
		for (Menu menu : list) {
			known = known && menu.getMenuId() != null;
		}
		if (!known || list.isEmpty()) {
			responseBean.setRetCode(SunIFErrorMessage.ILLEGAL_ARGUMENT);
			responseBean.setRetMsg(SunIFErrorMessage.ILLEGAL_ARGUMENT_MSG);
			return responseBean;
		}
		for (Menu menu : list) {
			if (SunIFConstant.INSERT.equals(operType)) {
				menuMapper.insertMenu(menu);
			} else if (SunIFConstant.UPDATE.equals(operType)) {
				menuMapper.updateMenu(menu);
			} else {
				menuMapper.deleteMenu(menu);
			}
		}
		return responseBean;
	}
}
