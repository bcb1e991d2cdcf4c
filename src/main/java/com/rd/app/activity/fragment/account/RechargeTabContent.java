package com.rd.app.activity.fragment.account;

import android.os.Bundle;

import com.rd.app.activity.fragment.BasicFragment;
import com.rd.yxjf.viewholder.Include_pull_listview;

public class RechargeTabContent extends BasicFragment<Include_pull_listview> {

}
