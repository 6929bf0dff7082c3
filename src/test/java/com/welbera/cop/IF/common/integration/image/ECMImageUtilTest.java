/*
 * Runs ECMImageUtil through a full batch cycle against a local image server. It calls init,
 * uploads two files to get a document id, adds a third file to that document, then queries the
 * document's image URLs. The shared SunIFConstant.ECM_LIST is replaced by one local entry and
 * restored in finally.
 */
package com.welbera.cop.IF.common.integration.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.welbera.cop.IF.bean.SunECMBean;
import com.welbera.cop.IF.common.SunIFConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.sf.json.JSONArray;

import org.junit.Test;

/**
 * Upload, add and query a batch through ECMImageUtil, against the image server stand-in in stubs/ecm-client.
 */
public class ECMImageUtilTest {

	/**
	 * Builds the file map the upload methods take. Its prefix is the image kind that the query
	 * later returns as IMAGEKIND, for example BILL for b.png.
	 */
	private static Map<String, String> file(String fileName, String kind) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("fileName", fileName);
		map.put("prefix", kind);
		return map;
	}

	@SuppressWarnings("unchecked")
	@Test
	public void uploadAddAndQueryABatch() throws Exception {
		// Copy of the shared list, put back in finally whatever the outcome.
		ArrayList<Object> saved = new ArrayList<Object>(SunIFConstant.ECM_LIST);
		SunECMBean ecm = new SunECMBean();
		ecm.setEcm_ip("127.0.0.1");
		ecm.setEcm_socket_port("8021");
		ecm.setEcm_http_port("8080");
		ecm.setEcm_starcolumn("BUSI_START_DATE");
		SunIFConstant.ECM_LIST.clear();
		SunIFConstant.ECM_LIST.add(ecm);
		try {
			assertNotNull(ECMImageUtil.init());
			ArrayList<Object> files = new ArrayList<Object>();
			files.add(file("a.jpg", "ID"));
			files.add(file("b.png", "BILL"));
			// The two files go up as one batch, and the returned document id is used for both
			// later calls.
			String docId = ECMImageUtil.uploadPicToGetDocId(files);
			assertTrue(docId.length() > 0);
			assertTrue(ECMImageUtil.uploadPicToAdd(docId, "CONTRACT", "c.jpg").startsWith("SUCCESS"));

			// Three URLs show the added file joined the same document. The index checks below rely
			// on entries coming back in upload order.
			JSONArray urls = JSONArray.fromObject(ECMImageUtil.queryECMUrl(docId, "20261212"));
			assertEquals(3, urls.size());
			// The expected URL is the configured ip and socket port, then the document id and file
			// name.
			assertEquals("http://127.0.0.1:8021/" + docId + "/a.jpg", urls.getJSONObject(0).getString("URL"));
			assertEquals("BILL", urls.getJSONObject(1).getString("IMAGEKIND"));
			assertEquals("CONTRACT", urls.getJSONObject(2).getString("IMAGEKIND"));
		} finally {
			SunIFConstant.ECM_LIST.clear();
			SunIFConstant.ECM_LIST.addAll(saved);
		}
	}
}
