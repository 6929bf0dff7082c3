/*
 * Stand-in for the image server's client API (not the real client): only what ECMImageUtil calls.
 */
package com.welbera.util;

/**
 * File operation kinds of an update.
 */
public class OptionKey {

	/** Add the file to the stored batch. */
	public static final String U_ADD = "U_ADD";

	private OptionKey() {

	}
}
