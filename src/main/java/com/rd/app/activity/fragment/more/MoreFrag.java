/*
 * Builds the More tab as rows that each open an activity, plus a logout row that clears the login
 * state without leaving the screen.
 */
package com.rd.app.activity.fragment.more;

import android.os.Bundle;
import android.view.View;

import com.rd.app.activity.fragment.RowsFrag;
import com.rd.app.activity.more.AboutAct;
import com.rd.app.activity.more.BackAct;
import com.rd.app.activity.more.HelpCenterAct;
import com.rd.app.activity.more.NewAct;
import com.rd.app.activity.product.SecurityAct;
import com.rd.app.custom.MyApplication;
import com.rd.app.net.NetUtils;
import com.rd.yxjf.R;

public class MoreFrag extends RowsFrag {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(false, "更多", null);
		addRow("新闻公告", NewAct.class);
		addRow("帮助中心", HelpCenterAct.class);
		addRow("关于我们", AboutAct.class);
		// This label comes from string resources, while the other labels are literal text.
		addRow(getString(R.string.more_yjfk), BackAct.class);
		addRow("安全保障", SecurityAct.class);
		addRow("退出登录", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Logging out only clears the app's login flag and the token NetUtils holds. No
				// request is sent to the server.
				MyApplication.getInstance().isLand = false;
				NetUtils.token = null;
				// Back to the home tab, as a tap on it does.
				getActivity().findViewById(R.id.main_ll_home).performClick();
			}
		});
	}
}
