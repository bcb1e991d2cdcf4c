/*
 * Feedback form: a text box with a live remaining-character counter, a header commit button that
 * posts the text to user/feedback.html, and a confirmation dialog that closes the activity once
 * dismissed. The text watcher keeps isCommit in step with whether the box holds any text, and the
 * commit button reads that flag before sending. The dialog is built once during init and is shown
 * only from the request's success callback.
 */
package com.rd.app.activity.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.core.view.self.popup.AppDialog;
import com.rd.yxjf.R;
import com.rd.yxjf.viewholder.Frag_back;

import org.json.JSONObject;

import java.util.Collections;

public class BackFrag extends BasicFragment<Frag_back> {
    /**
     * Character budget used only to compute the displayed remaining count.
     */
    private final static int MAX_NUM = 200;

    /**
     * True while the content box is non-empty; gates the commit button.
     */
    private boolean isCommit = false;
    private AppDialog hintDialog;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        init();
    }

    private void init() {
        setHeader(true, getString(R.string.more_yjfk), getString(R.string.more_commit), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty content stops here with a toast, so no request is sent.
                if (!isCommit) {
                    AppTools.toast("你尚未填写任何意见及建议");
                    return;
                }

                http(viewHolder.back_et_content.getText().toString());
            }
        });

        viewHolder.back_tv_num.setText(getString(R.string.back_remain) + MAX_NUM + getString(R.string.back_text));
        viewHolder.back_et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Remaining count is MAX_NUM minus current length, e.g. 15 characters shows 185.
                viewHolder.back_tv_num.setText(getString(R.string.back_remain) + (MAX_NUM - s.length()) + getString(R.string.back_text));
                if (s.length() > 0)
                    isCommit = true;
                else
                    isCommit = false;
            }
        });

        initDialog();
    }

    private void initDialog() {
        hintDialog = new AppDialog(getActivity(), R.style.dialog_style);
        // Both closing paths, the confirm button and a cancel, dismiss the dialog and finish the
        // host activity.
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                getActivity().finish();
            }
        }, getString(R.string.dia_know));
        hintDialog.setDialogTitle(getString(R.string.dia_title_commit));
        hintDialog.setDialogHint(getString(R.string.dia_hint_commit));
        hintDialog.setDialogCancelShow(false);
        hintDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                hintDialog.dismiss();
                getActivity().finish();
            }
        });
    }

    private void http(String content) {
        NetUtils.send("user/feedback.html", Collections.singletonMap("content", content), new EasyRequset(getActivity()) {
            @Override
            protected void onData(JSONObject res_data) {
                // Only a successful response shows the dialog and so leads to finishing the
                // screen.
                hintDialog.show();
            }
        });
    }
}
