/*
 * Draws a head circle of radius 20 at the top centre, a tail circle stretch pixels below it, and a
 * rectangle of the tail's width joining their centres; setDraw and setReset change stretch and
 * redraw.
 */
package com.rd.app.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A drop: a round ball that setDraw stretches downwards into a narrowing tail, and setReset
 * makes round again.
 */
public class SlimeView extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int stretch;

	public SlimeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.rgb(0x3A, 0x8E, 0xE6));
	}

	/** Stretches the drop by px pixels. */
	public void setDraw(int px) {
		// A negative pull counts as 0, so the tail never rises above the head.
		stretch = Math.max(0, px);
		invalidate();
	}

	public void setReset() {
		stretch = 0;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cx = getWidth() / 2f;
		float radius = 20;
		// The tail's ball shrinks as the stretch grows, down to a third of the head.
		float tail = Math.max(radius / 3, radius - stretch / 10f);
		canvas.drawCircle(cx, radius, radius, paint);
		canvas.drawCircle(cx, radius + stretch, tail, paint);
		canvas.drawRect(cx - tail, radius, cx + tail, radius + stretch, paint);
	}
}
