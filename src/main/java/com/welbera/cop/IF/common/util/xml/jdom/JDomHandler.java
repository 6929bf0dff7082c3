package com.welbera.cop.IF.common.util.xml.jdom;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * XML读写辅助类。路径形如 ROOT/TAIL/RETCODE,第一段为根节点。
 */
public class JDomHandler {

	private Document document;

	private String encoding = "UTF-8";

	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	public void loadXmlByString(String xml) throws IOException, JDOMException {
		SAXBuilder builder = new SAXBuilder();
		// 禁止解析外部实体
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		document = builder.build(new StringReader(xml));
	}

	public String getNodeValue(String path) throws JDomHandlerException {
		return getNode(path).getText();
	}

	public void setNodeValue(String path, String value) throws JDomHandlerException {
		getNode(path).setText(value);
	}

	/**
	 * 返回路径所指节点的XML文本
	 */
	public String toString(String path) throws JDomHandlerException {
		Format format = Format.getRawFormat();
		format.setEncoding(encoding);
		return new XMLOutputter(format).outputString(getNode(path));
	}

	/**
	 * 返回路径上的所有节点,没有时为空列表
	 */
	@SuppressWarnings("unchecked")
	public List<Element> getNodes(String path) {
		List<Element> nodes = new ArrayList<Element>();
		String[] steps = path.split("/");
		if (document == null || !document.getRootElement().getName().equals(steps[0])) {
			return nodes;
		}
		nodes.add(document.getRootElement());
		for (int i = 1; i < steps.length; i++) {
			List<Element> children = new ArrayList<Element>();
			for (Element node : nodes) {
				children.addAll(node.getChildren(steps[i]));
			}
			nodes = children;
		}
		return nodes;
	}

	private Element getNode(String path) throws JDomHandlerException {
		List<Element> nodes = getNodes(path);
		if (nodes.isEmpty()) {
			throw new JDomHandlerException("节点不存在: " + path);
		}
		return nodes.get(0);
	}
}
