/*
 * Plain serializable bean for one chat_group row, filled by ChatGroupMapper and passed to its
 * insert.
 */
package com.welbera.cop.IF.mybatis.pojo;

import java.io.Serializable;

/** 
* Description:聊天群表 chat_group
*/
public class ChatGroup implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Null before insertion; ChatGroupMapper.insertGroup writes the generated group_id here.
	 */
	private Integer groupId;
	private String groupName;
	/**
	 * Member user numbers joined by commas, the form ChatGroupMapper.getGroupsOfUser splits to
	 * find a user's groups.
	 */
	private String groupUsers;
	private String createUser;

	public Integer getGroupId() {
		return groupId;
	}

	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getGroupUsers() {
		return groupUsers;
	}

	public void setGroupUsers(String groupUsers) {
		this.groupUsers = groupUsers;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

}
