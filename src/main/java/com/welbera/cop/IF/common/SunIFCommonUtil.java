package com.welbera.cop.IF.common;

import java.io.File;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

/** 
* Description:接口公共方法
*/
public class SunIFCommonUtil {

	private static final String RANDOM_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
	private static final SecureRandom RANDOM = new SecureRandom();

	private SunIFCommonUtil() {

	}

	/**
	 * 按格式返回当前时间,格式为空时用yyyyMMddHHmmss
	 */
	public static String getFomateTimeString(String pattern) {
		if (pattern == null || "".equals(pattern)) {
			pattern = "yyyyMMddHHmmss";
		}
		return new SimpleDateFormat(pattern).format(new Date());
	}

	/**
	 * 返回n位随机字母和数字
	 */
	public static String getRandomStrings(int n) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < n; i++) {
			sb.append(RANDOM_CHARS.charAt(RANDOM.nextInt(RANDOM_CHARS.length())));
		}
		return sb.toString();
	}

	/**
	 * 上传根目录:应用根路径下参数UPLOAD_PATH所指的目录
	 */
	public static String getUploadFilePath(HttpServletRequest request) {
		String realPath = request.getSession().getServletContext().getRealPath("/");
		return new File(realPath, SunIFConstant.PARAM_MAP.get("UPLOAD_PATH")).getPath();
	}
}
