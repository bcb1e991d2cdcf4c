// Stand-in for Pgyer's AppBean: holds the download address of an update.
package com.pgyersdk.javabean;

public class AppBean {

	private String downloadURL;

	/**
	 * Always null here, since nothing sets the field.
	 */
	public String getDownloadURL() {
		return downloadURL;
	}
}
