/*
 * Converts between 4-byte big-endian lengths and ints, and pads values to fixed widths.
 */
package com.welbera.cop.IF.common;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Description:输入转换类,包括计算长度等
 */
public class ConvertUtil {
	private static Logger logger = LoggerFactory.getLogger(ConvertUtil.class);

	/**
	 * 将前4个字节按大端序转换为int，出错时返回0
	 */
	public static int toInt(byte[] head) {
		int dataLen = 0;
		try {
			int[] tmpLen = new int[4];
			for (int i = 0; i < 4; i++) {
				tmpLen[i] = head[i];

				if (tmpLen[i] < 0)
					tmpLen[i] += 256;

			}
			// Signed bytes were lifted to 0..255 first; bytes 0,0,1,44 give 1*256+44 = 300, and a
			// first byte of 128 or more wraps the result negative.
			dataLen = (((tmpLen[0] * 256 + tmpLen[1]) * 256 + tmpLen[2]) * 256 + tmpLen[3]);
		} catch (Exception e) {
			// A null or shorter-than-4 array ends up here, so 0 is returned.
			logger.error(e.getMessage(), e);
		}
		return dataLen;

	}

	/**
	 * 将int按大端序转换为4个字节
	 */
	public static byte[] int2bytes(int num) {
		byte[] b = new byte[4];
		for (int i = 0; i < 4; i++) {
			// The unsigned shift takes bytes from high to low: 300 gives 0,0,1,44, the inverse of
			// toInt.
			b[i] = (byte) (num >>> (24 - i * 8));
		}
		return b;
	}

	/**
	 * 将对象转成String对象
	 * 
	 * @param obj
	 * @return String
	 */
	public static String ObjectToString(Object obj) {
		if (obj == null) {
			return "";
		} else {
			return String.valueOf(obj);
		}
	}

	/**
	 * 将num转换成长度为len的字符串，不足的长度前面补0
	 * 
	 * @param num 数字
	 * @param len 长度
	 */
	public static String getMsgLength(int num, int len) {
		String lh = "";
		String le = String.valueOf(num);
		int headlength = le.length();// String的长度
		if (headlength == len) {
			return le;
		} else {
			if (headlength < len) {
				// Adds len minus headlength zeros: num 42 with len 6 gives 000042; longer numbers
				// come back uncut.
				for (int i = len; i > headlength; i--) {
					lh += "0";

				}
				lh += le;
				return lh;
			}
		}

		return le;
	}

	/**
	 * @param value 目标值
	 * @param length 要求长度
	 * @param type 类型
	 */
	public static String setValue(String value, String length, String type) {
		//对空值处理

		if (value == null) {
			value = "";
		}
		//长度处理
		int len = Integer.parseInt(length);
		//检查value是否小于length
		int count = len - value.length();
		// Type int pads zeros on the left, any other type spaces on the right: 7 at length 3 gives
		// 007; longer values stay uncut, and a non-numeric length throws NumberFormatException.
		if (value.length() < len) {
			for (int i = 0; i < count; i++) {
				if ("int".equals(type)) {
					value = "0" + value;
				} else {
					value = value + " ";
				}
			}
		}
		return value;
	}

}
