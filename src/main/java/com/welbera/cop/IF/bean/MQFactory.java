/*
 * Keeps one lazily built factory in a volatile static field, with a double null check around a
 * class lock so that only one instance is made; getMq builds a new MQ from each given bean on
 * every call.
 */
package com.welbera.cop.IF.bean;

import com.welbera.cop.IF.common.MQ.MQ;

import java.io.Serializable;

/** 
* Description:MQ工厂类
*/
public class MQFactory implements Serializable {

	private static final long serialVersionUID = -1559745569251795494L;
	public volatile static MQFactory factory = null;

	/**
	 * 获取本类单例
	 */
	public static MQFactory getInstance() {
		if (null == factory) {
			synchronized (MQFactory.class) {
				if (null == factory) {
					factory = new MQFactory();
				}
			}
		}
		return factory;
	}

	// 私有化构造器
	private MQFactory() {

	};

	public MQ getMq(MQBean mq) {
		return new MQ(mq);
	}
}
