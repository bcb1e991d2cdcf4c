/*
 * Asks for one page of a product list, filtered by type; every setter is optional, and a field
 * left unset is not sent, so pagesize then falls back to the server's 10.
 */
package com.rd.app.bean.s;

/**
 * Request of a product list page (invest/investList.html, bond/bondList.html).
 * Request bean: NetUtils sends every non-null field as a form field, so the fields are boxed
 * and a field never set is not sent.
 */
public class SInvestList {
	private Integer page;	// 1-based
	private Integer pagesize;	// rows per page; the server defaults to 10
	private Integer type;	// -1 all, 0 house, 1 car, 2 medical

	public void setPage(int page) {
		this.page = page;
	}

	public void setPagesize(int pagesize) {
		this.pagesize = pagesize;
	}

	public void setType(int type) {
		this.type = type;
	}
}
