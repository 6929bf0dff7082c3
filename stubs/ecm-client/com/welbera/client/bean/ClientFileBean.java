/*
 * Stand-in for the image server's client API (not the real client): only what ECMImageUtil calls.
 */
package com.welbera.client.bean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One file of a document, with its other attributes (such as IMAGECONFKIND).
 */
public class ClientFileBean {

	private String fileName;
	private String fileFormat;
	private String filesize;
	private String optionType;
	private Map<String, String> otherAtt = new LinkedHashMap<String, String>();

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setFileFormat(String fileFormat) {
		this.fileFormat = fileFormat;
	}

	public void setFilesize(String filesize) {
		this.filesize = filesize;
	}

	public String getOptionType() {
		return optionType;
	}

	public void setOptionType(String optionType) {
		this.optionType = optionType;
	}

	public Map<String, String> getOtherAtt() {
		return otherAtt;
	}

	public void addOtherAtt(String key, String value) {
		otherAtt.put(key, value);
	}
}
