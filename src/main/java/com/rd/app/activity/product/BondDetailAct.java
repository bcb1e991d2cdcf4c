package com.rd.app.activity.product;

import com.rd.app.activity.BasicFragmentActivity;
import com.rd.app.activity.fragment.product.BondDetailFrag;

/**
 * 产品详情
 *
 */
public class BondDetailAct extends BasicFragmentActivity<BondDetailFrag> {
}
