/*
 * Stand-in for the image server's client API (not the real client). It stands in for the server
 * too: batches are kept in this process's memory, no connection is made, and login always succeeds.
 */
package com.welbera.client.impl;

import com.welbera.client.SunEcmClientApi;
import com.welbera.client.bean.ClientBatchBean;
import com.welbera.client.bean.ClientBatchFileBean;
import com.welbera.client.bean.ClientFileBean;
import com.welbera.util.OptionKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

public class SunEcmClientSocketApiImpl implements SunEcmClientApi {

	/** Stored batches: content id to its files. */
	private static final Map<String, List<ClientFileBean>> BATCHES = new ConcurrentHashMap<String, List<ClientFileBean>>();

	private final String ip;
	private final int port;

	public SunEcmClientSocketApiImpl(String ip, int port) {
		this.ip = ip;
		this.port = port;
	}

	@Override
	public String login(String userName, String password) {
		return "SUCCESS<<::>>login " + userName;
	}

	@Override
	public String logout(String userName) {
		return "SUCCESS<<::>>logout " + userName;
	}

	@Override
	public String upload(ClientBatchBean batch, String groupName) {
		String contentId = UUID.randomUUID().toString().replace("-", "");
		List<ClientFileBean> files = new ArrayList<ClientFileBean>();
		for (ClientBatchFileBean document : batch.getDocument_Objects()) {
			files.addAll(document.getFiles());
		}
		BATCHES.put(contentId, files);
		batch.getIndex_Object().setContentID(contentId);
		return "SUCCESS<<::>>" + contentId;
	}

	@Override
	public String update(ClientBatchBean batch, String groupName, boolean isAutoCheck) {
		List<ClientFileBean> stored = BATCHES.get(batch.getIndex_Object().getContentID());
		if (stored == null) {
			return "FAIL<<::>>no batch " + batch.getIndex_Object().getContentID();
		}
		for (ClientBatchFileBean document : batch.getDocument_Objects()) {
			for (ClientFileBean file : document.getFiles()) {
				if (OptionKey.U_ADD.equals(file.getOptionType())) {
					stored.add(file);
				}
			}
		}
		return "SUCCESS<<::>>" + batch.getIndex_Object().getContentID();
	}

	@Override
	public String queryBatch(ClientBatchBean batch, String groupName) {
		String contentId = batch.getIndex_Object().getContentID();
		List<ClientFileBean> stored = BATCHES.get(contentId);
		if (stored == null) {
			return "FAIL<<::>>no batch " + contentId;
		}
		Element files = new Element("files");
		for (ClientFileBean file : stored) {
			Element otherAtt = new Element("otherAtt");
			for (Map.Entry<String, String> att : file.getOtherAtt().entrySet()) {
				otherAtt.addContent(new Element(att.getKey()).addContent(new Element("string").setText(att.getValue())));
			}
			String url = "http://" + ip + ":" + port + "/" + contentId + "/" + file.getFileName();
			files.addContent(new Element("FileBean").setAttribute("URL", url).addContent(otherAtt));
		}
		Element root = new Element("root").addContent(new Element("BatchBean").addContent(
				new Element("document_Objects").addContent(new Element("BatchFileBean").addContent(files))));
		return "0001<<::>>" + new XMLOutputter().outputString(root);
	}
}
