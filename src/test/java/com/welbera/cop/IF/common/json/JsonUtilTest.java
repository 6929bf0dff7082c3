/*
 * Checks JsonUtil's XML to JSON conversion and its slash-separated path lookup on the result.
 */
package com.welbera.cop.IF.common.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class JsonUtilTest {

	@Test
	public void xmlToJsonAndPathLookup() throws Exception {
		String json = JsonUtil.xml2JSON("<ROOT><TAIL><RETCODE>0</RETCODE></TAIL><BODY><ITEM>a</ITEM><ITEM>b</ITEM><EMPTY/></BODY></ROOT>");
		assertEquals("0", JsonUtil.getSimpleJsonValue(json, "ROOT/TAIL/RETCODE"));
		// With a repeated ITEM element, the lookup yields the first value, a.
		assertEquals("a", JsonUtil.getSimpleJsonValue(json, "ROOT/BODY/ITEM"));
		// An empty element reads back as the string null, not a Java null.
		assertEquals("null", JsonUtil.getSimpleJsonValue(json, "ROOT/BODY/EMPTY"));
		// Malformed XML gives null instead of an exception.
		assertNull(JsonUtil.xml2JSON("<ROOT>"));
	}
}
