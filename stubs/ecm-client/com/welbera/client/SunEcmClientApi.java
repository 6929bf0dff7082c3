/*
 * Stand-in for the image server's client API (not the real client): only what ECMImageUtil calls.
 */
package com.welbera.client;

import com.welbera.client.bean.ClientBatchBean;

/**
 * Client calls to the image server.
 */
public interface SunEcmClientApi {

	String login(String userName, String password) throws Exception;

	String logout(String userName) throws Exception;

	String upload(ClientBatchBean batch, String groupName) throws Exception;

	String update(ClientBatchBean batch, String groupName, boolean isAutoCheck) throws Exception;

	String queryBatch(ClientBatchBean batch, String groupName) throws Exception;
}
