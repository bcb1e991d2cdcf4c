/*
 * Fills the info text of the rows screen with the app's label and the installed version name, both
 * read from the package manager.
 */
package com.rd.app.activity.fragment.more;

import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.rd.app.activity.fragment.RowsFrag;

/** 关于我们: the app's name and version. */
public class AboutFrag extends RowsFrag {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "关于我们", null);
		// Any failure here, such as the package lookup throwing, is swallowed and leaves the info
		// text unset. The header was already set before this block.
		try {
			PackageInfo info = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
			viewHolder.rows_tv_info.setText(getActivity().getApplicationInfo().loadLabel(getActivity().getPackageManager()) + " v" + info.versionName);
		} catch (Exception e) {
		}
	}
}
