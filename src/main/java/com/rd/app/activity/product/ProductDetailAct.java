package com.rd.app.activity.product;

import com.rd.app.activity.BasicFragmentActivity;
import com.rd.app.activity.fragment.product.ProductDetailFrag;

/**
 * 产品详情
 *
 */
public class ProductDetailAct extends BasicFragmentActivity<ProductDetailFrag> {

}
