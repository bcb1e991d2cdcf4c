// Stand-in for the lending platform's back end: one path's handler.
package com.rd.server;

/**
 * Answers one path. Returns res_data (a Map or List built with Json.map/Json.list, or null for
 * {}), or a Page for an HTML answer; throws ApiError to refuse.
 */
public interface Handler {
	Object handle(Req r) throws ApiError;
}
