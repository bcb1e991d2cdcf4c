// Stand-in for the lending platform's back end: one request as a handler sees it.
package com.rd.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The form fields of one request (the query string, then the x-www-form-urlencoded POST body,
 * which wins on a repeated name), its method, and the session's user.
 */
public final class Req {

	private final String method;
	private final Map<String, String> params;
	private final Data data;

	Req(String method, Map<String, String> params, Data data) {
		this.method = method;
		this.params = params;
		this.data = data;
	}

	public boolean isGet() {
		return "GET".equalsIgnoreCase(method);
	}

	/** The field, or null when absent. */
	public String param(String name) {
		return params.get(name);
	}

	/** The field, or def when absent or empty. */
	public String param(String name, String def) {
		String v = params.get(name);
		return v == null || v.isEmpty() ? def : v;
	}

	/** The field, trimmed; ApiError(0, msg) when absent or blank. */
	public String required(String name, String msg) {
		String v = params.get(name);
		if (v == null || v.trim().isEmpty())
			throw ApiError.fail(msg);
		return v.trim();
	}

	public int intParam(String name, int def) {
		String v = param(name, null);
		if (v == null)
			return def;
		try {
			return Integer.parseInt(v.trim());
		} catch (NumberFormatException e) {
			throw ApiError.fail("参数错误：" + name);
		}
	}

	public double doubleParam(String name, double def) {
		String v = param(name, null);
		if (v == null)
			return def;
		try {
			return Double.parseDouble(v.trim());
		} catch (NumberFormatException e) {
			throw ApiError.fail("参数错误：" + name);
		}
	}

	/**
	 * One page of rows as {page, page_total, key: rows of that page}, the page and pagesize taken
	 * from the fields "page" (default 1) and "pagesize" (default 10).
	 */
	public Map<String, Object> page(List<?> rows, String key) {
		return page(rows, intParam("page", 1), intParam("pagesize", 10), key);
	}

	/** page_total = max(1, ceil(count / pagesize)); a page past the end has no rows. */
	public static Map<String, Object> page(List<?> rows, int page, int pagesize, String key) {
		if (page < 1)
			page = 1;
		if (pagesize < 1)
			pagesize = 10;
		int total = Math.max(1, (rows.size() + pagesize - 1) / pagesize);
		int from = (int) Math.min((long) (page - 1) * pagesize, rows.size());
		int to = (int) Math.min((long) from + pagesize, rows.size());
		return Json.map("page", page, "page_total", total, key, new ArrayList<>(rows.subList(from, to)));
	}

	/** The server's state. */
	public Data data() {
		return data;
	}

	/** The user whose session is named by the field "token", or null. */
	public Data.User user() {
		return data.userByToken(param("token"));
	}

	/** As user(), but ApiError(2, "请重新登录") when there is no valid session. */
	public Data.User requireUser() {
		Data.User u = user();
		if (u == null)
			throw new ApiError(2, "请重新登录");
		return u;
	}
}
