/*
 * Static helpers that turn XML into JSON text and read values out of JSON text along a
 * slash-separated key path. isJsonObject and isJsonArray judge a string only by its first and last
 * characters. getSimpleJsonValue and getComplexValue use them at every path step to decide whether
 * the current text is parsed as an object or as an array. xml2JSON builds its result through the
 * recursive iterateElement, which stores each child under its name as a list; getComplexValue
 * reads back the same list-valued shape.
 */
package com.welbera.cop.IF.common.json;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import net.sf.json.JSONArray;
import net.sf.json.JSONException;
import net.sf.json.JSONObject;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * description:JSON辅助处理类
 */
public class JsonUtil {
    private static Logger log = LoggerFactory.getLogger(JsonUtil.class);
    private JsonUtil() {
        // 私有化
    }

    /**
     * <p>
     * description:判断是否为JSONObject对象，字符串第一个字符是{ 且最后一个字符是}
     * <p>
     *
     * @param jsonStr
     * @return boolean
     */
    public static boolean isJsonObject(String jsonStr) {
        if (null == jsonStr) {
            return false;
        }
        // Only the outer braces are checked, not the contents; '.' does not match line breaks
        // here, so an object written across several lines is not recognized.
        return Pattern.matches("^\\{.*\\}$", jsonStr.trim());
    }

    /**
     * <p>
     * description:判断是否为JSONArray对象，字符串第一个字符是[ 且最后一个字符是]
     * <p>
     *
     * @param jsonStr
     * @return boolean
     */
    public static boolean isJsonArray(String jsonStr) {
        if (null == jsonStr) {
            return false;
        }
        // Same test for brackets, with the same single-line limit: "[1,2]" passes, and any text
        // whose first or last non-blank character is not a bracket fails.
        return Pattern.matches("^\\[.*\\]$", jsonStr.trim());
    }

    /**
     * Returns null instead of throwing when the input is null, is not well-formed XML, or fails in
     * any other way; the cause is only logged.
     */
    public static String xml2JSON(String xml) {

        JSONObject obj = new JSONObject();
        try {
            InputStream is = new ByteArrayInputStream(xml.getBytes("utf-8"));
            SAXBuilder sb = new SAXBuilder();
            // 禁止解析外部实体
            sb.setFeature("http://xml.org/sax/features/external-general-entities", false);
            sb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            Document doc = sb.build(is);
            Element root = doc.getRootElement();
            // The root name becomes the single top-level key, e.g. <a><b>1</b><b>2</b></a> gives
            // {"a":{"b":["1","2"]}}.
            obj.put(root.getName(), iterateElement(root));
            return obj.toString();
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            return null;
        }
    }

    /**
     * Attributes are never read. An element with text keeps only its trimmed text even if it also
     * has children, and an element with neither text nor children is left out entirely.
     */
    public static Map iterateElement(Element element) {
        @SuppressWarnings("unchecked")
        List jiedian = element.getChildren();
        Element et = null;
        Map obj = new HashMap();
        List list = null;
        for (int i = 0; i < jiedian.size(); i++) {
            // The fresh list is swapped for the list already stored under the same name, so
            // repeated names collect their values in document order.
            list = new LinkedList();
            et = (Element) jiedian.get(i);
            if ("".equals(et.getTextTrim())) {
                if (et.getChildren().size() != 0) {
                    if (obj.containsKey(et.getName())) {
                        list = (List) obj.get(et.getName());
                    }
                    list.add(iterateElement(et));
                    obj.put(et.getName(), list);
                }
            } else {
                if (obj.containsKey(et.getName())) {
                    list = (List) obj.get(et.getName());
                }
                list.add(et.getTextTrim());
                obj.put(et.getName(), list);
            }

        }
        return obj;
    }

    /**
     * Takes one key per step, and a step on text that is neither object- nor array-shaped leaves
     * the text unchanged; e.g. {"a":{"b":"x"}} with "a/b" gives "x". On an array only the first
     * element is followed, and later elements are ignored.
     */
    @SuppressWarnings("unchecked")
    public static String getSimpleJsonValue(String jsonstr, String pathname)
        throws Exception {
        String str = jsonstr;
        String[] a = pathname.split("/");
        int n = a.length;
        for (int i = 0; i < n; i++) {
            if (JsonUtil.isJsonObject(str)) {
                JSONObject j = JSONObject.fromObject(str);
                str = String.valueOf(j.get(a[i]));
            } else if (JsonUtil.isJsonArray(str)) {
                JSONArray j = JSONArray.fromObject(str);
                JSONObject json = JSONObject.fromObject(j.get(0));
                str = String.valueOf(JSONArray.fromObject(json.get(a[i]))
                    .get(0));
            }

        }
        return str;
    }

    /**
     * <p>
     * description:根据路径pathname解析JSONObject，返回数据集List<Map> Map中存放key=字段名称，value=字段值
     * <p>
     *
     * @param jsonstr
     * @param pathname
     * @return List<Map>
     * @throws JSONException
     */
    @SuppressWarnings("unchecked")
    public static List<Map> getComplexValue(String jsonstr, String pathname)
        throws JSONException {
        // Object steps turn the value under the key into array text, and array steps take the key
        // from the first element, so the final text is expected to be an array of records.
        List<Map> list = new ArrayList<Map>();
        String str = jsonstr;
        String[] a = pathname.split("/");
        int n = a.length;
        for (int i = 0; i < n; i++) {
            if (JsonUtil.isJsonObject(str)) {
                JSONObject j = JSONObject.fromObject(str);
                str = String.valueOf(JSONArray.fromObject(j.get(a[i])));
            } else if (JsonUtil.isJsonArray(str)) {
                JSONArray ja = JSONArray.fromObject(str);
                str = String.valueOf(JSONObject.fromObject(ja.get(0)).get(a[i]));
            }
        }
        try {
            JSONArray arr = JSONArray.fromObject(str);
            int t = arr.size();
            for (int i = 0; i < t; i++) {
                // Field names come from the first entry of record i read as an array, and each
                // value is the first item of that field's list, matching the list-valued maps
                // xml2JSON produces.
                JSONObject json = JSONObject.fromObject(JSONArray
                    .fromObject(arr.get(i)).get(0));
                Map<String, String> jsonmap = new HashMap<String, String>();
                Map map = json;
                Set<String> key = map.keySet();
                for (Iterator it = key.iterator(); it.hasNext(); ) {
                    String s = (String) it.next();
                    String value = String.valueOf(JSONArray.fromObject(JSONObject
                        .fromObject(arr.get(i)).getString(s)).get(0));
                    jsonmap.put(s, value);
                }
                list.add(jsonmap);
            }
        } catch (JSONException e) {
            log.error(e.getMessage(), e);
            throw new JSONException("JsonUtil类getComplexValue()异常: "+e.toString());
        }
        return list;
    }

    /**
     * <p>
     * description:判断JSONArray是否存在数据
     * <p>
     */
    public static boolean isJsonEmpty(String jsonstr, String pathname) {
        // Reads only the first two path segments, so a path without '/' throws
        // ArrayIndexOutOfBoundsException. Returns false solely when that array prints as [{}], and
        // true otherwise.
        boolean result = true;
        String[] a = pathname.split("/");
        JSONObject jsonObject = JSONObject.fromObject(jsonstr);
        JSONObject root = JSONObject.fromObject(jsonObject.get(a[0]));
        JSONArray body = JSONArray.fromObject(root.get(a[1]));
        if ("[{}]".equals(String.valueOf(body))) {
            result = false;
        }
        return result;
    }

}
