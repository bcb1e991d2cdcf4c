/*
 * Loads the upload list for the borrow id in the arguments and shows each picture in an ImageView
 * added to the container. Tapping a picture opens ViewPagerAct at that picture's position in the
 * full list. The fragment has to be made with newInstance, because the arguments are read without
 * a null check.
 */
package com.rd.app.activity.fragment.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.rd.app.activity.common.ViewPagerAct;
import com.rd.app.activity.fragment.BasicFragment;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.framework.activity.ActivityUtils;
import com.rd.yxjf.viewholder.Borrow_info;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** As BorrowInfoTab (whose request is private, by uuid), by borrow id. */
public class BondBorrowInfoTab extends BasicFragment<Borrow_info> {

	public static BondBorrowInfoTab newInstance(int borrow_id) {
		BondBorrowInfoTab fragment = new BondBorrowInfoTab();
		Bundle bundle = new Bundle();
		bundle.putInt("borrow_id", borrow_id);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// If newInstance was not used, getArguments() is null and this line throws.
		NetUtils.send("invest/borrowUploadList.html", Collections.singletonMap("borrow_id", getArguments().getInt("borrow_id")),
				new EasyRequset(getActivity()) {
					@Override
					protected void onData(JSONObject data) throws JSONException {
						JSONArray array = data.getJSONArray("borrow_upload_list");
						// All the paths are collected first so that every picture's intent can
						// carry the whole list.
						ArrayList<String> images = new ArrayList<String>();
						for (int i = 0; i < array.length(); i++) {
							// getString throws when pic_path is missing, and then none of the
							// pictures are shown.
							images.add(array.getJSONObject(i).getString("pic_path"));
						}
						// A second loop, so that each view gets the complete list. For example,
						// with 3 pictures, tapping the second opens the pager with all 3 and
						// position 1.
						for (int i = 0; i < images.size(); i++) {
							ImageView iv = new ImageView(getActivity());
							ImageLoader.getInstance().displayImage(images.get(i), iv);
							viewHolder.image_container.addView(iv);
							// A new final intent is made on each pass, so each listener keeps its
							// own position and not the last value of i.
							final Intent intent = new Intent().putStringArrayListExtra("images", images).putExtra("position", i);
							iv.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									ActivityUtils.push(getActivity(), ViewPagerAct.class, intent);
								}
							});
						}
					}
				});
	}
}
