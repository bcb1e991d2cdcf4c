/*
 * Hosts the main screen's four bottom tabs, each backed by a fragment in one content frame and
 * created on first use. A tab switch hides every existing fragment in one transaction, then adds
 * or shows the chosen one. initBtm restores the normal icon and text color of the tab highlighted
 * before and highlights the new one. The account and more tabs open only while the application's
 * isLand flag is set; otherwise a hint dialog offers to push the login screen. onCreate, and
 * onResume when myApp.isHome is set, rebuild the home tab through initFragment.
 */
package com.rd.app.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.pgyersdk.javabean.AppBean;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;
import com.rd.app.activity.common.LoginAct;
import com.rd.app.activity.fragment.HomeFrag;
import com.rd.app.activity.fragment.account.AccountFrag;
import com.rd.app.activity.fragment.more.MoreFrag;
import com.rd.app.activity.fragment.product.ProductListFrag;
import com.rd.app.custom.MyApplication;
import com.rd.app.lock.LockManager;
import com.rd.app.utils.BaseParam;
import com.rd.core.view.self.popup.GetDialog;
import com.rd.framework.activity.ActivityUtils;
import com.rd.yxjf.R;
import com.umeng.update.UmengUpdateAgent;

public class MainTabAct extends BaseAct implements View.OnClickListener {

	@ViewInject(R.id.main_fl_content)
	private FrameLayout fl_content;
	@ViewInject(R.id.main_ll_home)
	private LinearLayout ll_home;
	@ViewInject(R.id.main_ll_list)
	private LinearLayout ll_list;
	@ViewInject(R.id.main_ll_account)
	private LinearLayout ll_account;
	@ViewInject(R.id.main_ll_more)
	private LinearLayout ll_more;
	@ViewInject(R.id.main_iv_home)
	private ImageView iv_home;
	@ViewInject(R.id.main_iv_list)
	private ImageView iv_list;
	@ViewInject(R.id.main_iv_account)
	private ImageView iv_account;
	@ViewInject(R.id.main_iv_more)
	private ImageView iv_more;
	@ViewInject(R.id.main_tv_home)
	private TextView tv_home;
	@ViewInject(R.id.main_tv_list)
	private TextView tv_list;
	@ViewInject(R.id.main_tv_account)
	private TextView tv_account;
	@ViewInject(R.id.main_tv_more)
	private TextView tv_more;

	/**
	 * Refers to the activity itself; it is the context handed to the hint dialog.
	 */
	private Context context = this;
	/**
	 * The tab view highlighted last. onClick reads it without a null check, so initFragment must
	 * have run in onCreate before any click.
	 */
	private View previousV;
	public Dialog dialog;
	public GetDialog dia;
	private HomeFrag mHomeFrag;
	private ProductListFrag mProductListFrag;
	private AccountFrag mAccountFrag;
	private MoreFrag mMoreFrag;
	private FragmentManager fragmentMgr;
	/**
	 * The transaction being built for the current switch; each switch begins a new one.
	 */
	private FragmentTransaction fragmentTs;
	/**
	 * Normal background drawable of the highlighted icon, put back when another tab is
	 * highlighted.
	 */
	private Integer previous_iv;
	private ImageView previousIv;
	private TextView previousTv;

	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		UmengUpdateAgent.update(this);
		// 添加activity到list
		ActivityUtils.registerActivityOnCreate(this);
		setContentView(R.layout.act_main);
		// Fills the @ViewInject fields and binds the @OnClick handler, so it must follow
		// setContentView.
		ViewUtils.inject(this);
		dia = new GetDialog();

		fragmentMgr = getSupportFragmentManager();
		initFragment();
	}

	// 蒲公英版本更新检查
	private void pgy() {
		// An available update shows a dialog whose button starts downloading the URL parsed from
		// the result; no update shows a toast.
		PgyUpdateManager.register(this, new UpdateManagerListener() {

			@Override
			public void onUpdateAvailable(final String result) {

				final AppBean appBean = getAppBeanFromString(result);
				new AlertDialog.Builder(MainTabAct.this)
						.setTitle("更新")
						.setMessage("有更新版本，请更新后测试！")
						.setNegativeButton("确定",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										UpdateManagerListener.startDownloadTask(MainTabAct.this,
												appBean.getDownloadURL());
									}
								}).show();
			}

			@Override
			public void onNoUpdateAvailable() {
				Toast.makeText(MainTabAct.this, "已经是最新版本", Toast.LENGTH_SHORT).show();
			}
		});

	}

	/**
	 * Hides the tabs shown, replaces the home fragment with a new one and highlights the home tab.
	 * onResume runs this again when myApp.isHome is set. commitAllowingStateLoss does not throw if
	 * the state has already been saved.
	 */
	public void initFragment() {
		fragmentTs = fragmentMgr.beginTransaction();
		hideAllFragment(fragmentTs);
		// The old home fragment is removed so repeated calls leave one home fragment in the frame.
		if (mHomeFrag != null) {
			fragmentTs.remove(mHomeFrag);
		}
		mHomeFrag = new HomeFrag();
		fragmentTs
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

		fragmentTs
				.add(R.id.main_fl_content, mHomeFrag, BaseParam.FRAGMENT_NAME);
		initBtm(ll_home, R.id.main_iv_home, R.id.main_tv_home,
				R.drawable.bottom_home_style, R.drawable.tab_home_click);
		fragmentTs.commitAllowingStateLoss();
	}

	private void initBtm(View v, int ivId, int tvId, int ivImg, int ivSelImg) {
		previousV = v;
		// The old icon is reset only when there was a highlighted icon and a recorded normal
		// drawable.
		if (previousIv != null && previous_iv != 0) {
			previousIv.setBackgroundResource(previous_iv);
		}
		if (previousTv != null) {
			previousTv.setTextColor(getResources().getColor(
					R.color.tab_tv_normal));
		}
		// Views are looked up by id on each switch and kept as the new highlighted pair.
		previousIv = (ImageView) findViewById(ivId);
		previousTv = (TextView) findViewById(tvId);
		previous_iv = ivImg;
		previousIv.setBackgroundResource(ivSelImg);
		previousTv.setTextColor(getResources().getColor(R.color.tab_tv_press));
	}

	@Override
	@OnClick({ R.id.main_ll_home, R.id.main_ll_list, R.id.main_ll_account,
			R.id.main_ll_more })
	public void onClick(View v) {
		// A click on the tab already highlighted does nothing and begins no transaction.
		if (previousV.getId() != v.getId()) {
			fragmentTs = fragmentMgr.beginTransaction();
			// Everything is hidden first, so after commit only the chosen fragment is visible.
			hideAllFragment(fragmentTs);
			switch (v.getId()) {
			case R.id.main_ll_home:
				if (mHomeFrag == null) {
					mHomeFrag = new HomeFrag();
					fragmentTs.add(R.id.main_fl_content, mAccountFrag);
				} else {
					fragmentTs.show(mHomeFrag);
				}
				initBtm(v, R.id.main_iv_home, R.id.main_tv_home,
						R.drawable.bottom_home_style,
						R.drawable.tab_home_click);
				// Plain commit throws if the activity state has already been saved, unlike the
				// commitAllowingStateLoss used in initFragment.
				fragmentTs.commit();
				break;
			case R.id.main_ll_list:
				if (mProductListFrag == null) {
					mProductListFrag = new ProductListFrag();
					fragmentTs.add(R.id.main_fl_content, mProductListFrag);
				} else {
					fragmentTs.show(mProductListFrag);
				}
				initBtm(v, R.id.main_iv_list, R.id.main_tv_list,
						R.drawable.bottom_list_style,
						R.drawable.tab_product_click);
				fragmentTs.commit();
				break;
			case R.id.main_ll_account:
				// Without the flag, the transaction begun above is never committed, and the
				// highlight stays on the previous tab.
				if (MyApplication.getInstance().isLand) {
					if (mAccountFrag == null) {
						mAccountFrag = new AccountFrag();
						fragmentTs.add(R.id.main_fl_content, mAccountFrag);
					} else {
						fragmentTs.show(mAccountFrag);
					}
					initBtm(v, R.id.main_iv_account, R.id.main_tv_account,
							R.drawable.bottom_account_style,
							R.drawable.tab_account_click);
					fragmentTs.commit();
				} else {
					dialog = dia.getHintDialog(context,
							new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// The dialog field is read when the button is tapped, so it
									// dismisses the dialog created most recently.
									ActivityUtils.push(MainTabAct.this,
											LoginAct.class);
									dialog.dismiss();
								}
							}, getString(R.string.login_frist1), true);
					dialog.show();
				}
				break;
			case R.id.main_ll_more:
				if (MyApplication.getInstance().isLand) {
					if (mMoreFrag == null) {
						mMoreFrag = new MoreFrag();
						fragmentTs.add(R.id.main_fl_content, mMoreFrag);
					} else {
						fragmentTs.show(mMoreFrag);
					}
					initBtm(v, R.id.main_iv_more, R.id.main_tv_more,
							R.drawable.bottom_more_style,
							R.drawable.tab_more_click);
					fragmentTs.commit();
				} else {
					dialog = dia.getHintDialog(context,
							new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									ActivityUtils.push(MainTabAct.this,
											LoginAct.class);
									dialog.dismiss();
								}
							}, getString(R.string.login_frist1), true);
					dialog.show();
				}
				break;
			}
		}
	}

	/**
	 * Null checks skip tabs that have not been opened yet.
	 */
	private void hideAllFragment(FragmentTransaction fragmentTransaction) {
		if (mHomeFrag != null) {
			fragmentTransaction.hide(mHomeFrag);
		}
		if (mProductListFrag != null) {
			fragmentTransaction.hide(mProductListFrag);
		}
		if (mAccountFrag != null) {
			fragmentTransaction.hide(mAccountFrag);
		}
		if (mMoreFrag != null) {
			fragmentTransaction.hide(mMoreFrag);
		}
	}


	/**
	 * A back key press is consumed and handed to ActivityUtils.onExit instead of closing just this
	 * activity; all other events go to the default handling.
	 */
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			ActivityUtils.onExit();
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The lock check runs on every resume, before any home rebuild.
		LockManager.getInstance().checkLock(this);
		// The flag is cleared before rebuilding, so one setting causes one rebuild.
		if (myApp.isHome) {
			myApp.isHome = false;
			initFragment();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

}
