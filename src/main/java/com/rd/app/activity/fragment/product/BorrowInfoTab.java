/*
 * Loads the uploaded pictures for one borrow record and stacks them vertically in image_container.
 * The uuid arrives through the argument bundle, is parsed to a long and sent to
 * invest/borrowUploadList.html. Each pic_path in the reply is added to imgList and shown in a new
 * ImageView. Tapping a picture opens ViewPagerAct with the full list and that picture's index.
 */
package com.rd.app.activity.fragment.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.rd.app.activity.common.ViewPagerAct;
import com.rd.app.activity.fragment.BasicFragment;
import com.rd.app.bean.s.SFlowDetailBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.framework.activity.ActivityUtils;
import com.rd.yxjf.viewholder.Borrow_info;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * @ClassName BorrowInfoTab
 * @Description 借款信息
 */
public class BorrowInfoTab extends BasicFragment<Borrow_info> {

	private String uuid;

	/**
	 * Shared with every click listener, which passes the whole list at tap time.
	 */
	private ArrayList<String> imgList = new ArrayList<String>();
	private int position = 0;

	public static BorrowInfoTab newInstance(String uuid) {
		BorrowInfoTab fragment = new BorrowInfoTab();
		Bundle bundle = new Bundle();
		bundle.putString("uuid", uuid);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		uuid = getArguments().getString("uuid");
		callHttp();
	}

	private void callHttp() {
		SFlowDetailBean sBean = new SFlowDetailBean();
		// Long.parseLong throws NumberFormatException if the uuid argument is null or not a plain
		// number.
		sBean.setUuid(Long.parseLong(uuid));
		NetUtils.send("invest/borrowUploadList.html", sBean, new EasyRequset(getActivity()) {

			@Override
			protected void onData(JSONObject data) throws JSONException {
				JSONArray array = data.getJSONArray("borrow_upload_list");
				imgList.clear();
				for (int i = 0; i < array.length(); i++) {
					String imageUrl = array.getJSONObject(i).getString("pic_path");
					imgList.add(imageUrl);
					ImageView iv = new ImageView(getActivity());
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					// Each image spans the container width, keeps its own height and sits 20
					// pixels below the previous one.
					params.topMargin = 20;
					iv.setLayoutParams(params);
					ImageLoader.getInstance().displayImage(imageUrl, iv);
					viewHolder.image_container.addView(iv);
					iv.setOnClickListener(new click(imageUrl, i));
				}
			}
		});
	}

	/**
	 * Remembers the index of the image it was attached to; for the third picture the viewer opens
	 * at position 2.
	 */
	class click implements View.OnClickListener {
		String url;
		int position;

		click(String url, int position) {
			this.url = url;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.putStringArrayListExtra("images", imgList);
			intent.putExtra("position", position);
			ActivityUtils.push(getActivity(), ViewPagerAct.class, intent);
		}

	}

}
