/*
 * Turns a request bean into a URL-encoded form with toForm, always adding the shared token, and
 * sends it as a POST from a cached thread pool. send builds the form and calls onStart on the
 * caller's thread. The worker then posts the body back through EasyRequset.post, or null on any
 * exception. setWebUrl reuses toForm to build a GET address instead.
 */
package com.rd.app.net;

import com.rd.app.utils.BaseParam;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Talks to the platform server: a request bean's fields go as a form POST to BaseParam.URL + path,
 * the answer comes back to an EasyRequset on the main thread.
 */
public class NetUtils {

	/** Token of the logged-in session, sent with every request; null when logged out. */
	public static String token;

	private static final ExecutorService executor = Executors.newCachedThreadPool();

	public static void send(final String path, Object bean, final EasyRequset request) {
		final String form = toForm(bean);
		request.onStart();
		executor.execute(new Runnable() {
			@Override
			public void run() {
				try {
					// Any exception, such as a timeout or a refused connection, reaches the screen
					// as a null body.
					request.post(post(BaseParam.URL + path, form));
				} catch (Exception e) {
					request.post(null);
				}
			}
		});
	}

	/**
	 * Address of a server page for a WebView, with the bean's fields in the query.
	 */
	public static String setWebUrl(String path, Object bean) {
		return BaseParam.URL + path + "?" + toForm(bean);
	}

	private static String post(String address, String form) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
		conn.setConnectTimeout(10000);
		// Waits up to 10 s to connect and 20 s for each read.
		conn.setReadTimeout(20000);
		conn.setDoOutput(true);
		conn.setRequestMethod("POST");
		conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
		OutputStream out = conn.getOutputStream();
		out.write(form.getBytes("UTF-8"));
		out.close();
		// For status 400 and up it reads the error stream, so an error body still reaches
		// EasyRequset; that stream may be null, which leaves an empty body that then fails to
		// parse.
		InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; in != null && (n = in.read(buffer)) > 0;) {
			body.write(buffer, 0, n);
		}
		conn.disconnect();
		return body.toString("UTF-8");
	}

	/**
	 * Every non-static field of the bean and its superclasses that is not null (or every entry of
	 * a Map), and the token.
	 */
	private static String toForm(Object bean) {
		StringBuilder form = new StringBuilder();
		try {
			if (bean instanceof Map) {
				for (Map.Entry<?, ?> entry : ((Map<?, ?>) bean).entrySet()) {
					append(form, entry.getKey().toString(), String.valueOf(entry.getValue()));
				}
				// With bean set to null, the field walk below starts at Object and is skipped, so
				// a Map adds only its entries and the token.
				bean = null;
			}
			// Walks from the bean's class up through its superclasses, so inherited fields are
			// sent too; a null bean yields only the token.
			for (Class<?> c = bean == null ? Object.class : bean.getClass(); c != Object.class; c = c.getSuperclass()) {
				for (Field field : c.getDeclaredFields()) {
					// Synthetic fields, such as an inner class's reference to its outer object,
					// are skipped along with the statics.
					if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
						continue;
					}
					field.setAccessible(true);
					Object value = field.get(bean);
					if (value != null) {
						// E.g. an SInvestList with only setPage(2) adds page=2, and its null
						// pagesize and type are skipped. Field order follows getDeclaredFields,
						// which is unspecified.
						append(form, field.getName(), value.toString());
					}
				}
			}
			if (token != null) {
				append(form, "token", token);
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		return form.toString();
	}

	private static void append(StringBuilder form, String name, String value) {
		try {
			// Only the value is URL-encoded; the first pair gets no & before it.
			form.append(form.length() == 0 ? "" : "&").append(name).append('=').append(URLEncoder.encode(value, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
