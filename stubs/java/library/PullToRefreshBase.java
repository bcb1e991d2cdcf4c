// Stand-in for Android-PullToRefresh's PullToRefreshBase: a layout around one view that reports pull-down and pull-up drags.
package library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	public enum Mode {
		/**
		 * Lacks the library's DISABLED and MANUAL_REFRESH_ONLY modes.
		 */
		PULL_FROM_START, PULL_FROM_END, BOTH
	}

	public interface OnRefreshListener2<V extends View> {
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	/** Drag distance, in pixels, that starts a refresh. */
	private static final float PULL_DISTANCE = 60;

	private final T content;
	private Mode mode = Mode.PULL_FROM_START;
	private OnRefreshListener2<T> listener;
	private boolean refreshing;
	private boolean pulled; // this gesture already started a refresh
	private float startY;

	protected PullToRefreshBase(Context context, AttributeSet attrs, T content) {
		super(context, attrs);
		setOrientation(VERTICAL);
		this.content = content;
		addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/** True when the content shows its first row from the top. */
	protected abstract boolean atTop();

	/** True when the content shows its last row to the bottom. */
	protected abstract boolean atBottom();

	public T getRefreshableView() {
		return content;
	}

	public void setMode(Mode mode) {
		this.mode = mode;
	}

	public void setOnRefreshListener(OnRefreshListener2<T> listener) {
		this.listener = listener;
	}

	public void onRefreshComplete() {
		refreshing = false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			startY = ev.getY();
			pulled = false;
			return false;
		}
		return ev.getActionMasked() == MotionEvent.ACTION_MOVE && checkPull(ev.getY() - startY);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			startY = ev.getY();
			pulled = false;
		} else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
			checkPull(ev.getY() - startY);
		}
		return true;
	}

	/** Starts at most one refresh a gesture, and none while one runs; true once this gesture pulled. */
	private boolean checkPull(float dy) {
		if (pulled) {
			return true;
		}
		if (refreshing || listener == null) {
			return false;
		}
		boolean start = mode == Mode.PULL_FROM_START || mode == Mode.BOTH;
		boolean end = mode == Mode.PULL_FROM_END || mode == Mode.BOTH;
		// Fires during the move once the drag passes 60 px, with no header shown; the library
		// shows a loading header and refreshes only when the finger is lifted past its threshold.
		if (dy > PULL_DISTANCE && start && atTop()) {
			pulled = refreshing = true;
			listener.onPullDownToRefresh(this);
		} else if (dy < -PULL_DISTANCE && end && atBottom()) {
			pulled = refreshing = true;
			listener.onPullUpToRefresh(this);
		}
		return pulled;
	}
}
