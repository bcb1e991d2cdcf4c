package com.rd.act.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.framework.reflection.ReflectUtils;
import com.rd.yxjf.viewholder.Item_list;

import java.util.List;

/**
 * An adapter of item_list rows over a list of beans; bind fills one row.
 */
public abstract class ListRowAdapter<T> extends BaseAdapter {

	protected Context context;
	protected List<T> list;

	public ListRowAdapter(Context context, List<T> list) {
		this.context = context;
		this.list = list;
	}

	protected abstract void bind(Item_list holder, T bean);

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public T getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			Item_list holder = (Item_list) ReflectUtils.injectViewHolder(Item_list.class, LayoutInflater.from(context), null);
			convertView = holder.getRootView();
			convertView.setTag(holder);
		}
		bind((Item_list) convertView.getTag(), list.get(position));
		return convertView;
	}
}
