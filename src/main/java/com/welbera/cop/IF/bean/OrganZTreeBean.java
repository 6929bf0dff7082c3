package com.welbera.cop.IF.bean;

import java.io.Serializable;

/** 
* Description:机构树节点bean
*/
public class OrganZTreeBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private String id;// 机构号
	private String pId;// 上级机构号
	private String name;// 机构名称

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getpId() {
		return pId;
	}

	public void setpId(String pId) {
		this.pId = pId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
