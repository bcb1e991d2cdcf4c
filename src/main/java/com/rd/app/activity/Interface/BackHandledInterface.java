package com.rd.app.activity.Interface;

/**
 * A screen that asks its shown fragment whether back may leave.
 */
public interface BackHandledInterface {
	void setSelectedFragment(BackHandledFragment selectedFragment);
}
