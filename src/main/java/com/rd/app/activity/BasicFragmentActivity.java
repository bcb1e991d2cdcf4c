package com.rd.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.ParameterizedType;

/**
 * A screen that shows one fragment, the type argument T, created when the screen is.
 */
public class BasicFragmentActivity<T extends Fragment> extends FragmentActivity {

	protected T fragment;

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout content = new FrameLayout(this);
		content.setId(View.generateViewId());
		setContentView(content);
		Class<?> type = getClass();
		while (!(type.getGenericSuperclass() instanceof ParameterizedType)) {
			type = type.getSuperclass();
		}
		Class<T> fragmentClass = (Class<T>) ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
		try {
			fragment = fragmentClass.newInstance();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		getSupportFragmentManager().beginTransaction().add(content.getId(), fragment).commit();
	}

	/**
	 * Results of screens started with ActivityUtils.push(…, requestCode) go on to the fragment.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		fragment.onActivityResult(requestCode, resultCode, data);
	}
}
