package com.rd.app.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.rd.app.custom.MyApplication;

public class BaseAct extends FragmentActivity {

	protected MyApplication myApp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		myApp = MyApplication.getInstance();
	}
}
