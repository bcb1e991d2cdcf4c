// Stand-in for the lending platform's back end: a refused request.
package com.rd.server;

/**
 * Thrown by a handler (or anything it calls) to answer
 * {"res_code":code,"res_msg":msg,"res_data":{}}. Code 2 means "session not valid": the app logs
 * out. Code 0 is the usual refusal (the app toasts msg).
 */
public class ApiError extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public final int code;

	public ApiError(int code, String msg) {
		super(msg);
		this.code = code;
	}

	/** A plain refusal, code 0. */
	public static ApiError fail(String msg) {
		return new ApiError(0, msg);
	}
}
