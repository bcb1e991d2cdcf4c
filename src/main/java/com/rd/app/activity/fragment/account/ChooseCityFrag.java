package com.rd.app.activity.fragment.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.rd.app.activity.fragment.BasicFragment;
import com.rd.framework.activity.ActivityUtils;
import com.rd.yxjf.R;
import com.rd.yxjf.viewholder.Include_pull_listview;

/**
 * 选择城市: the choices of a string array; a tap pops with the choice as extra "name".
 */
public class ChooseCityFrag extends BasicFragment<Include_pull_listview> {

	protected String title = "选择城市";
	protected int array = R.array.city_names;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, title, null);
		final String[] items = getResources().getStringArray(array);
		viewHolder.pl_listview.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, items));
		viewHolder.pl_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Row 0 is the list's header.
				ActivityUtils.pop(getActivity(), new Intent().putExtra("name", items[position - 1]));
			}
		});
	}
}
