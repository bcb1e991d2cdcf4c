package com.rd.app.activity.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.core.view.self.popup.GetDialog;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.yxjf.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A screen whose views are the view holder T (the layout of T's name) under the header that
 * setHeader fills.
 */
public class BasicFragment<T> extends Fragment {

	protected T viewHolder;
	protected GetDialog dia = new GetDialog();
	private View header;

	@SuppressWarnings("unchecked")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Class<?> type = getClass();
		Type holderType = type.getGenericSuperclass();
		while (!(holderType instanceof ParameterizedType)
				|| !(((ParameterizedType) holderType).getActualTypeArguments()[0] instanceof Class)
				// A list's row bean (PageListFrag<B>) is no holder.
				|| !((Class<?>) ((ParameterizedType) holderType).getActualTypeArguments()[0]).getName().startsWith("com.rd.yxjf.viewholder.")) {
			type = type.getSuperclass();
			holderType = type.getGenericSuperclass();
		}
		Class<?> holderClass = (Class<?>) ((ParameterizedType) holderType).getActualTypeArguments()[0];
		LinearLayout root = new LinearLayout(getActivity());
		root.setOrientation(LinearLayout.VERTICAL);
		header = inflater.inflate(R.layout.actionbar, root, false);
		header.setVisibility(View.GONE);
		root.addView(header);
		viewHolder = (T) ReflectUtils.injectViewHolder(holderClass, inflater, root);
		try {
			View content = (View) holderClass.getMethod("getRootView").invoke(viewHolder);
			root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return root;
	}

	/**
	 * The manager of the pages of a pager inside this screen.
	 */
	public FragmentManager getChildFragmentManager() {
		return new ChildFragmentManager(getFragmentManager());
	}

	public T getViewHolder() {
		return viewHolder;
	}

	public void setHeader(boolean back, String title, View.OnClickListener right) {
		setHeader(back, title, null, right);
	}

	/**
	 * Shows the header: a back arrow when back is true, the title, and on the right the text
	 * rightText calling right when both are given.
	 */
	public void setHeader(boolean back, String title, String rightText, View.OnClickListener right) {
		header.setVisibility(View.VISIBLE);
		View backView = header.findViewById(R.id.actionbar_iv_back);
		backView.setVisibility(back ? View.VISIBLE : View.INVISIBLE);
		backView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().onBackPressed();
			}
		});
		((TextView) header.findViewById(R.id.actionbar_tv_title)).setText(title);
		TextView rightView = (TextView) header.findViewById(R.id.actionbar_tv_right);
		rightView.setVisibility(right == null ? View.GONE : View.VISIBLE);
		rightView.setText(rightText);
		rightView.setOnClickListener(right);
	}
}
