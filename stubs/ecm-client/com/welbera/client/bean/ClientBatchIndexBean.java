/*
 * Stand-in for the image server's client API (not the real client): only what ECMImageUtil calls.
 */
package com.welbera.client.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * A batch's index: its content id, file count and custom columns.
 */
public class ClientBatchIndexBean {

	private String contentID;
	private String amount;
	private Map<String, String> customMap = new HashMap<String, String>();

	public String getContentID() {
		return contentID;
	}

	public void setContentID(String contentID) {
		this.contentID = contentID;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void addCustomMap(String key, String value) {
		customMap.put(key, value);
	}
}
