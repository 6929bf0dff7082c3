/*
 * Stand-in for the image server's client API (not the real client): only what ECMImageUtil calls.
 */
package com.welbera.client.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A document of a batch: its file part and files.
 */
public class ClientBatchFileBean {

	private String filePartName;
	private List<ClientFileBean> files = new ArrayList<ClientFileBean>();

	public void setFilePartName(String filePartName) {
		this.filePartName = filePartName;
	}

	public List<ClientFileBean> getFiles() {
		return files;
	}

	public void addFile(ClientFileBean file) {
		files.add(file);
	}
}
