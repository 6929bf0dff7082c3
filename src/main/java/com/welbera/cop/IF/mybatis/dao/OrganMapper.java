/*
 * Reads every sys_organ row, renaming organ_no, parent_organ and organ_name to id, pid and name so
 * they fill OrganZTreeBean, sorted by organ_no.
 */
package com.welbera.cop.IF.mybatis.dao;

import com.welbera.cop.IF.bean.OrganZTreeBean;

import java.util.List;

import org.apache.ibatis.annotations.Select;

public interface OrganMapper {

	@Select("SELECT organ_no AS id, parent_organ AS pid, organ_name AS name FROM sys_organ ORDER BY organ_no")
	List<OrganZTreeBean> getOrgans();
}
