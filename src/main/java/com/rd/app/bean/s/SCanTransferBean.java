/*
 * Carries only the page number for the saleable bond request.
 */
package com.rd.app.bean.s;

/**
 * Request of one page of the user's transferable bonds.
 * Request bean: NetUtils sends every non-null field as a form field, so the fields are boxed
 * and a field never set is not sent.
 */
public class SCanTransferBean {
	private Integer page;	// 1-based

	/**
	 * The int is boxed here, so once this is called the page is always sent.
	 */
	public void setPage(int page) {
		this.page = page;
	}
}
