/*
 * Test screen that stretches a SlimeView as the user drags vertically on the activity. A press
 * records the start point, each move in the Initial state redraws the view and sets its height
 * from the drag distance, and release puts it back to its resting height. oldY, newY and
 * LastHeight carry gesture state between touch events. refreshState is private and nothing in the
 * class changes it, so it stays Initial.
 */
package com.rd.app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rd.app.customview.SlimeView;
import com.rd.framework.log.Log;
import com.rd.yxjf.R;

public class TestAct extends Activity {
	LinearLayout ll_test;
	SlimeView slimeView;



	//框架距离下面的高度
	private int LastHeight;
	//原点距离顶部的高度
	private int headerViewHeight=60;

	private int slimeViewHeight=55;
	/**
	 * oldY is the y of the press, and newY is the y of the latest move.
	 */
	private float oldY=0,newY;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_test);
		ll_test = (LinearLayout) findViewById(R.id.ll_test);
		slimeView=(SlimeView)findViewById(R.id.slimeView);

		// Measures both views ahead of layout, the same way measureView does for any child.
		measureView(ll_test);
		measureView(slimeView);

	}
	private void applyHeaderLayout(MotionEvent ev){
		if(refreshState==RefreshState.Initial){
			int y = (int)ev.getY();
			newY=y;
			// Only downward drags longer than 5 px and shorter than 150 px resize the view. For
			// example, a press at 100 and a move to 130 gives 30, so the height becomes 90. A
			// later move to 260 gives 160, which is skipped, so the last size stays.
			if(newY>oldY+5&&newY-oldY<150){
				Log.d("SlimeRefreshListView", "开始绘制");
				Log.d("newY", ""+y);
				Log.d("oldY", ""+oldY);
				slimeView.setDraw((int)(newY-oldY));
				// oldY stays at the press point, so the height follows the whole distance so far:
				// starting from 60, moves of 20 and then 30 give 80 and then 90, and the view
				// height is LastHeight plus 5.
				LastHeight=headerViewHeight+(int)(newY-oldY);
				LinearLayout.LayoutParams params2=new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, LastHeight+5);
				slimeView.setLayoutParams(params2);

			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				Log.d("SlimeRefreshListView", "ACTION_DOWN");
				oldY = event.getY();
				newY = event.getY();
				Log.d("LastHeight",""+LastHeight);
				// Each press restarts the height from headerViewHeight, 60.
				LastHeight=headerViewHeight;
				break;
			case MotionEvent.ACTION_MOVE:
				Log.d("SlimeRefreshListView", "ACTION_MOVE");
				applyHeaderLayout(event);
				break;
			case MotionEvent.ACTION_UP:
				Log.d("SlimeRefreshListView", "ACTION_UP");
				changeHeadView();
				break;

		}

		// The activity gets these events only when no view has consumed them.
		return super.onTouchEvent(event);
	}
	private void reset() {
		setHeadViewHeight(headerViewHeight);
		// Returns the view to slimeViewHeight, 55, and lets it clear its drawing through setReset.
		LinearLayout.LayoutParams params2=new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, slimeViewHeight);
		slimeView.setLayoutParams(params2);
		slimeView.setReset();
	}
	private void setHeadViewHeight(int h) {
		android.widget.AbsListView.LayoutParams params = new android.widget.AbsListView.LayoutParams(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT, h);
	}
	private void changeHeadView() {
		if(refreshState==RefreshState.Initial){
			Log.d("SlimeRefreshListView","RefreshState.Initial");

			reset();
		}else if(refreshState==RefreshState.Refreshing){
			Log.d("SlimeRefreshListView","RefreshState.Refreshing");
			reset();
		}
	}

	private RefreshState refreshState=RefreshState.Initial;
	private enum RefreshState{
		Initial,Refreshing
	}
	private void measureView(View child) {
		ViewGroup.LayoutParams p = child.getLayoutParams();
		if (p == null) {
			p = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}

		// The width spec comes from a parent spec of 0 with no padding and the child's own width
		// parameter.
		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
		int lpHeight = p.height;
		int childHeightSpec;
		// A positive layout height is measured exactly. MATCH_PARENT, WRAP_CONTENT and 0 are not
		// positive, so they fall to an unspecified spec of 0.
		if (lpHeight > 0) {
			childHeightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight,
					View.MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = View.MeasureSpec.makeMeasureSpec(0,
					View.MeasureSpec.UNSPECIFIED);
		}
		child.measure(childWidthSpec, childHeightSpec);
	}

	public interface ProgressBarCallBack {
		public void onProgressBar();
	}

}
