/*
 * Adapts one NetUtils.send call to a screen. NetUtils calls onStart before the request leaves,
 * then calls post from its worker thread with the body, or null, and onAnswer runs on the main
 * thread. Before it looks at the answer it restores the view and dismisses the progress dialog,
 * and it stops there when the screen is finishing.
 */
package com.rd.app.net;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.rd.app.lock.LockManager;
import com.rd.app.utils.AppTools;

import org.json.JSONException;
import org.json.JSONObject;

import library.PullToRefreshBase;

/**
 * One request's answer. res_code 1 hands res_data to onData; 2 means the session is no longer
 * valid and leads to the login screen; any other code's message is toasted.
 */
public abstract class EasyRequset {

	/** res_code of an answer that carries data. */
	public static final int SUCCESS = 1;
	/** res_code of an answer to a request whose session is not valid. */
	public static final int OVERDUE = 2;

	/**
	 * A main-looper handler shared by all requests; post needs it because NetUtils delivers from a
	 * pool thread.
	 */
	private static final Handler main = new Handler(Looper.getMainLooper());

	protected Activity activity;
	/** A pull list whose refresh ends with the answer, or a button kept unclickable meanwhile. */
	private View view;
	private boolean showProgress;
	private boolean cancelable;
	private ProgressDialog progress;

	public EasyRequset(Activity activity) {
		this.activity = activity;
	}

	public EasyRequset(Activity activity, View view) {
		this.activity = activity;
		this.view = view;
	}

	public EasyRequset(Activity activity, boolean showProgress, boolean cancelable) {
		this.activity = activity;
		this.showProgress = showProgress;
		this.cancelable = cancelable;
	}

	protected abstract void onData(JSONObject data) throws JSONException;

	/** Called when the server could not be reached or refused the request. */
	protected void onFail() {
	}

	/**
	 * NetUtils.send calls this on the caller's thread before the worker starts; that has to be the
	 * main thread, because it touches views and shows a dialog.
	 */
	void onStart() {
		if (view != null && !(view instanceof PullToRefreshBase)) {
			view.setClickable(false);
		}
		if (showProgress) {
			progress = ProgressDialog.show(activity, null, "加载中…", true, cancelable);
		}
	}

	/** Hands the answer (null when the server could not be reached) to the main thread. */
	void post(final String body) {
		main.post(new Runnable() {
			@Override
			public void run() {
				onAnswer(body);
			}
		});
	}

	private void onAnswer(String body) {
		// The view is restored first, so a pull list stops refreshing and a button works again
		// even when the screen is gone.
		if (view instanceof PullToRefreshBase) {
			((PullToRefreshBase<?>) view).onRefreshComplete();
		} else if (view != null) {
			view.setClickable(true);
		}
		if (progress != null && progress.isShowing()) {
			progress.dismiss();
		}
		if (activity == null || activity.isFinishing()) {
			return;
		}
		if (body == null) {
			AppTools.toast("网络连接失败");
			onFail();
			return;
		}
		try {
			JSONObject answer = new JSONObject(body);
			// A missing res_code reads as 0 and takes the failure branch.
			int code = answer.optInt("res_code");
			if (code == SUCCESS) {
				// A missing res_data becomes an empty object, so onData never receives null.
				onData(answer.optJSONObject("res_data") == null ? new JSONObject() : answer.getJSONObject("res_data"));
			} else {
				AppTools.toast(answer.optString("res_msg"));
				onFail();
				// The toast and onFail come first, and only then does the login screen open.
				if (code == OVERDUE) {
					LockManager.getInstance().overdue(activity);
				}
			}
		} catch (JSONException e) {
			// Also catches a JSONException thrown by onData; onFail is not called on this path.
			AppTools.toast("数据解析失败");
		}
	}
}
