/*
 * Stand-in for the image server's client API (not the real client): only what ECMImageUtil calls.
 */
package com.welbera.client.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A batch: its index and its documents.
 */
public class ClientBatchBean {

	private String modelCode;
	private String user;
	private String passWord;
	private boolean downLoad;
	private boolean breakPoint;
	private boolean ownMD5;
	private ClientBatchIndexBean index_Object = new ClientBatchIndexBean();
	private List<ClientBatchFileBean> document_Objects = new ArrayList<ClientBatchFileBean>();

	public void setModelCode(String modelCode) {
		this.modelCode = modelCode;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public void setPassWord(String passWord) {
		this.passWord = passWord;
	}

	public void setDownLoad(boolean downLoad) {
		this.downLoad = downLoad;
	}

	public void setBreakPoint(boolean breakPoint) {
		this.breakPoint = breakPoint;
	}

	public void setOwnMD5(boolean ownMD5) {
		this.ownMD5 = ownMD5;
	}

	public ClientBatchIndexBean getIndex_Object() {
		return index_Object;
	}

	public void setIndex_Object(ClientBatchIndexBean index_Object) {
		this.index_Object = index_Object;
	}

	public List<ClientBatchFileBean> getDocument_Objects() {
		return document_Objects;
	}

	public void addDocument_Object(ClientBatchFileBean document) {
		document_Objects.add(document);
	}
}
