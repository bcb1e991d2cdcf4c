/*
 * Shows the message list and the text of one message in the same host layout, switching between
 * them by visibility. The outer fragment owns a TextView and adds the nested Msgs list as a child
 * fragment. Msgs keeps a reference back to the host, fetches a tapped message, marks its row read
 * and asks the host to show the text. Back from the text returns to the list.
 */
package com.rd.app.activity.fragment.myrecord;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.rd.app.activity.Interface.BackHandledFragment;
import com.rd.app.activity.fragment.PageListFrag;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.yxjf.R;
import com.rd.yxjf.viewholder.Frag_host;
import com.rd.yxjf.viewholder.Item_list;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

/** The user's messages; a tapped one is shown (and read) in the same screen until back. */
public class MyMsgFrag extends BackHandledFragment<Frag_host> {

	private Msgs list = new Msgs();
	private TextView content;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "我的消息", null);
		// The text view goes into the layout before the list and is hidden at once, so the screen
		// opens on the list.
		content = new TextView(getActivity());
		content.setPadding(32, 32, 32, 32);
		viewHolder.host_fl.addView(content);
		show(false);
		// The back reference has to be set before the child is added, because onItemClick uses it.
		list.host = this;
		getChildFragmentManager().beginTransaction().add(R.id.host_fl, list).commit();
	}

	/** Shows the message or the list. */
	private void show(boolean message) {
		content.setVisibility(message ? View.VISIBLE : View.GONE);
		// The list's view is null until the child fragment creates it. That is the case on the
		// first show(false), since the commit above runs asynchronously.
		if (list.getView() != null) {
			list.getView().setVisibility(message ? View.GONE : View.VISIBLE);
		}
	}

	@Override
	public boolean onBackPressed() {
		// When the list is showing, this returns true and changes nothing. When a message is
		// showing, it switches back to the list and returns false.
		if (content.getVisibility() == View.GONE) {
			return true;
		}
		show(false);
		return false;
	}

	/** The list of messages: title; time, read or not. */
	public static class Msgs extends PageListFrag<JSONObject> {
		/**
		 * Set by MyMsgFrag before the fragment is added. It stays null if Msgs is created in any
		 * other way.
		 */
		MyMsgFrag host;

		@Override
		protected String path() {
			return "account/messageList.html";
		}

		@Override
		protected String listKey() {
			return "message_list";
		}

		@Override
		protected Class<JSONObject> beanClass() {
			return JSONObject.class;
		}

		@Override
		protected void bind(Item_list holder, JSONObject bean) {
			holder.item_tv_title.setText(bean.optString("title"));
			holder.item_tv_left.setText(AppTools.timestampTotime(bean.optLong("addtime") * 1000, "yyyy-MM-dd"));
			// A status of 0 shows as unread, and any other value shows as read.
			holder.item_tv_right.setText(bean.optInt("status") == 0 ? "未读" : "已读");
		}

		@Override
		protected void onItemClick(final JSONObject bean) {
			NetUtils.send("account/messageContent.html", Collections.singletonMap("id", bean.optInt("id")), new EasyRequset(getActivity()) {
				@Override
				protected void onData(JSONObject data) throws JSONException {
					// The row is marked read only after the content arrives. The change is made on
					// the same bean the adapter shows, so notifyDataSetChanged redraws it as read
					// without reloading the list.
					bean.put("status", 1);
					mAdapter.notifyDataSetChanged();
					// The title and the content are separated by a blank line.
					host.content.setText(data.optString("title") + "\n\n" + data.optString("content"));
					host.show(true);
				}
			});
		}
	}
}
