/*
 * Runs the screen where a user pays for a loan investment (from == 0) or buys a transferred bond
 * (any other value), using Intent extras for the target and the shown yield. callHttp loads
 * limits, balance and coupon lists into bean. The text watcher keeps estimated earnings and the
 * amount to pay in step with the input. Coupon pickers return through onActivityResult into shared
 * fields. The pay button checks the input against those limits, then sends the payment request and
 * opens the server's result page in WebViewMarkAct.
 */
package com.rd.app.activity.fragment.invest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.rd.app.activity.account.ForgetPwdAct;
import com.rd.app.activity.account.RechargeAct;
import com.rd.app.activity.common.WebViewMarkAct;
import com.rd.app.activity.fragment.BasicFragment;
import com.rd.app.activity.invest.InvestExperienceAct;
import com.rd.app.activity.invest.InvestRedPacketAct;
import com.rd.app.activity.invest.InvestUpRateAct;
import com.rd.app.bean.r.RExperienceBean;
import com.rd.app.bean.r.RRedpacketBean;
import com.rd.app.bean.r.RToInvestBean;
import com.rd.app.bean.r.RUpRateBean;
import com.rd.app.bean.s.SDoBondBean;
import com.rd.app.bean.s.SDoInvestBean;
import com.rd.app.bean.s.SToInvestBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.MathUtils;
import com.rd.core.view.self.popup.AppDialog;
import com.rd.core.view.self.popup.PayDialog;
import com.rd.framework.activity.ActivityUtils;
import com.rd.yxjf.R;
import com.rd.yxjf.viewholder.Do_invest_layout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 投资界面
 * 
 */
public class BuyFrag extends BasicFragment<Do_invest_layout> {

    /**
     * Request code used only when the web result page is opened after invest/checkPwd. Any return
     * with this code closes this screen, so it must stay distinct from the coupon picker codes
     * 100, 101 and 102.
     */
    public static final int REQUEST_CODE_TOINVEST = 103;
	private static final int DECIMAL_DIGITS = 2;

    /**
     * Stays 0 until an up-rate coupon is picked under request code 102. It is sent as the third
     * coupon value and passed back to InvestUpRateAct so the picker can show the current choice.
     */
    private long uprateId;// 加息券id

    /**
     * Null until the toInvest or toBond response arrives in callHttp. The pay button, the coupon
     * rows and the text watcher all call its getters, so they rely on that response having come
     * back first.
     */
    private RToInvestBean bean;
    /**
     * Lower limit used by the pay button. Only the invest branch of callHttp sets it, so in bond
     * mode it stays 0 and any positive amount passes this check.
     */
    private double minMoney = 0;

    private PayDialog payDialog;
    private AppDialog dialog;

    private int id;
    private int is_day;
    private String apr;
    private String time;
    private String uuid;
    /**
     * Passed to AppTools.calculate for the earning estimate. In bond mode, 1 also means the amount
     * is fixed to the "total" extra and cannot be edited.
     */
    private int type;
    private int from;// 0 投资 1 购买债权转让
    /**
     * Taken from the intent and only shown as the minimum label in bond mode. The pay button does
     * not check the input against it.
     */
    private double minBondmoney;
    /**
     * Discount rate in percent. Both the prefill and the text watcher compute discount = bondApr *
     * amount / 100 and subtract it from the amount.
     */
    private double bondApr;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Missing extras default to 0 for ints and null for apr, time and uuid. Those nulls then
        // go into the requests and AppTools.calculate as they are.
        Intent intent = getActivity().getIntent();
        from = intent.getIntExtra("from", 0);
        id = intent.getIntExtra("id", 0);
        type = intent.getIntExtra("type", 0);
        apr = intent.getStringExtra("apr");
        time = intent.getStringExtra("time");
        is_day = intent.getIntExtra("is_day", 0);
        uuid = getActivity().getIntent().getStringExtra("uuid");
        if (from == 0) {
            setHeader(true, "投资", null);
        } else {
            // 购买债权转让
            setHeader(true, "购买", null);
            // The bond minimum and discount rate come from the caller, not from the toBond
            // response.
            minBondmoney = intent.getDoubleExtra("min_money", 0);
            bondApr = intent.getDoubleExtra("bond_apr", 0);
            // Bond purchase requests carry no coupons, so the red packet, experience and up-rate
            // rows are hidden and the bond discount row is shown.
            getViewHolder().red_packet_item.setVisibility(View.GONE);
            getViewHolder().experience_item.setVisibility(View.GONE);
            getViewHolder().up_rate_item.setVisibility(View.GONE);
            getViewHolder().bond_discount_item.setVisibility(View.VISIBLE);
            getViewHolder().input_amount_edit.setHint("请输入购买金额");
            // When type is 1 the whole transfer is bought, so the input is filled with "total" and
            // locked against focus.
            if (type == 1) {
                double total = getActivity().getIntent().getDoubleExtra("total", 0);
                getViewHolder().input_amount_edit.setText(total + "");
                getViewHolder().input_amount_edit.setFocusable(false);
                getViewHolder().input_amount_edit.setFocusableInTouchMode(false);
                // The text is set before setEdittext adds its watcher, so the watcher never sees
                // this prefill. That is why discount, payActual and earnings are computed here by
                // hand. Example: total 1000 at bondApr 2 gives discount 20 and payActual 980.
                double discountMoney = bondApr * total / 100;
                payActual = total - discountMoney;
                getViewHolder().bond_discount_money.setText(MathUtils.getNumberString(discountMoney));
                getViewHolder().pay_actual.setText(MathUtils.getNumberString(payActual));

                double earning = AppTools.calculate(apr, time, String.valueOf(total), type,is_day ==1);
                getViewHolder().earning_money.setText(MathUtils.getNumberString(earning));
            }
        }
        // The watcher must be in place before the user types, and callHttp only starts an
        // asynchronous request. bean therefore stays null for a short time after this method
        // returns.
        setEdittext();
        callHttp();
        setListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Red packet picker result. The picker returns the chosen ids and their summed amount.
            // Only the exact empty string takes the clearing branch, so a null ids extra counts as
            // a selection.
            case 100: // 红包
                if (resultCode == Activity.RESULT_OK) {
                    redIds = data.getStringExtra("ids");
                    if (!"".equals(redIds)) {
                        redpacketAmount = data.getDoubleExtra("sum", 0);
                        getViewHolder().red_packet_amount_item.setVisibility(View.VISIBLE);
                        getViewHolder().red_packet_amount_tv.setText(redpacketAmount + "");

                        inputMoney = getViewHolder().input_amount_edit.getText().toString();
                        if (!TextUtils.isEmpty(inputMoney)) {
                            // Example: an input of 500 with a 20 red packet sum gives payActual
                            // 480. The value is shown unformatted here, unlike the watcher's bond
                            // path.
                            payActual = Double.parseDouble(inputMoney) - redpacketAmount;
                            getViewHolder().pay_actual.setText(payActual + "");
                        }

                    } else {
                        // Clearing the packets resets the sum and makes the full input amount the
                        // amount to pay again.
                        redpacketAmount = 0;
                        getViewHolder().red_packet_amount_item.setVisibility(View.INVISIBLE);
                        inputMoney = getViewHolder().input_amount_edit.getText().toString();
                        payActual = Double.parseDouble(inputMoney);
                        getViewHolder().pay_actual.setText(inputMoney);
                    }
                }
                break;
            case 101: // 体验券
                if (resultCode == Activity.RESULT_OK) {
                    // The experience sum is only shown. Unlike the red packet sum, it is never
                    // subtracted from payActual.
                    experienceAmount = data.getDoubleExtra("sum", 0);
                    getViewHolder().experience_amount_item.setVisibility(View.VISIBLE);
                    getViewHolder().experience_amount_tv.setText(experienceAmount + "");
                    
                    experienceIds = data.getStringExtra("ids");

                }
                break;
            case 102: // 加息券
                if (resultCode == Activity.RESULT_OK) {
                    // The up-rate is only shown. The earning estimate in the text watcher does not
                    // include it.
                    upRate = data.getDoubleExtra("rate", 0);
                    getViewHolder().up_rate_amount_item.setVisibility(View.VISIBLE);
                    getViewHolder().up_rate_amount_tv.setText(upRate + "");

                    uprateId = data.getLongExtra("id", 0);
                    
                    Log.i("BuyFrag", "加息券id"+uprateId);
                }
                break;
            case REQUEST_CODE_TOINVEST:
                // Runs for any result code, so coming back from the checkPwd result page always
                // closes this screen through ActivityUtils.pop.
                ActivityUtils.pop(getActivity(), getActivity().getIntent());
                break;
            default:
                break;
        }
    }

    // 监听
    private void setListener() {

        // Checks run in order: empty input, below minMoney, above bean's account_wait, above the
        // usable balance. Only if none fires is the payment dialog built. Example: minMoney 100,
        // account_wait 5000 and balance 300 with input 400 passes the first three checks and opens
        // the recharge dialog.
        getViewHolder().pay_commit_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                inputMoney = getViewHolder().input_amount_edit.getText().toString();
                if (TextUtils.isEmpty(inputMoney)) {

                    AppTools.toast("请输入投资金额");

                } else if (Double.parseDouble(inputMoney) < minMoney) {

                    AppTools.toast("投资金额必须大于起投金额");

                } else if (Double.parseDouble(inputMoney) > bean.getAccount_wait()) {

                    AppTools.toast("投资金额必须小于等于剩余可投金额");

                } else if (Double.parseDouble(inputMoney) > bean.getUse_money()) {
                    // Not enough balance: the dialog offers cancel, or a jump to RechargeAct that
                    // also closes the dialog.
                    dialog = new AppDialog(getActivity(), R.style.dialog_style);
                    dialog.setDialogHint(getString(R.string.balance_not_enough));
                    dialog.setDialogTitle(getString(R.string.hint));
                    dialog.setDialogCanceListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    }, "取消");
                    dialog.setDialogEnsuereListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            ActivityUtils.push(getActivity(), RechargeAct.class);
                            dialog.dismiss();

                        }
                    }, getString(R.string.go_recharge));
                    dialog.show();
                } else {

                    // A new PayDialog is built on every valid press. Its confirm handler below
                    // only runs if the dialog is actually shown.
                    payDialog = new PayDialog(getActivity(), R.style.dialog_style);
                    payDialog.setDialogCanceListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            payDialog.dismiss();
                        }
                    }, getString(R.string.app_cancle));

                    payDialog.setDialogEnsuereListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            // Invest path: check the directional password first, then doInvest,
                            // then open the result page. The early return below skips the dismiss
                            // at the end, so the dialog stays open for the user to fill the
                            // password.
                            if (from == 0) {

                                if (bean.getIs_directional() == 1 && TextUtils.isEmpty(payDialog.getPsw())) {
                                    AppTools.toast("定向密码不能为空!");
                                    return;
                                }

                                SDoInvestBean sBean = new SDoInvestBean();
                                sBean.setId(id);
                                sBean.setUuid(uuid);
                                sBean.setPwd(payDialog.getPsw());
                                // Only the directional password goes to checkPwd, unencoded. The
                                // confirm button view is handed to EasyRequset along with the
                                // request.
                                NetUtils.send("invest/checkPwd.html", sBean,
                                        new EasyRequset(getActivity(), payDialog.getHolder().dia_tv_ensuere) {

                                           

                                            @Override
                                            protected void onData(JSONObject data) throws JSONException {
                                                SDoInvestBean sBean = new SDoInvestBean();
                                                sBean.setId(id);
                                                sBean.setUuid(uuid);
                                                 // The payment password, and the directional password
                                                 // when needed, are Base64-encoded from the platform
                                                 // default byte encoding before they are sent.
                                                 sBean.setPaypwd(Base64.encodeToString(
                                                         payDialog.getPayPsw().getBytes(), Base64.DEFAULT));
                                                if (bean.getIs_directional() == 1) {
                                                    sBean.setPwd(Base64.encodeToString(payDialog.getPsw().getBytes(), Base64.DEFAULT));
                                                }
                                                sBean.setMoney(Double.parseDouble(inputMoney));
                                                sBean.setSession_id(bean.getSession_id());
                                                // Coupon choices from the pickers: red packet ids,
                                                // experience ids and the up-rate id (0 if none).
                                                sBean.setCoupons(redIds, experienceIds, uprateId);
                                                NetUtils.send("invest/doInvest.html", sBean, new EasyRequset(getActivity(), true, false) {

                                                            @Override
                                                            public void onData(JSONObject data) throws JSONException {
                                                            	  // The same request fields are built again so
                                                            	  // NetUtils.setWebUrl can turn them into the result
                                                            	  // page URL. Pushing with REQUEST_CODE_TOINVEST makes
                                                            	  // this screen close when that page returns.
                                                            	  SDoInvestBean sBean = new SDoInvestBean();
                                                                  sBean.setId(id);
                                                                  sBean.setUuid(uuid);
                                                                   sBean.setPaypwd(Base64.encodeToString(
                                                                		   payDialog.getPayPsw().getBytes(), Base64.DEFAULT));
                                                                  if (bean.getIs_directional() == 1) {
                                                                      sBean.setPwd(Base64.encodeToString(payDialog.getPsw().getBytes(), Base64.DEFAULT));
                                                                  }
                                                                  sBean.setMoney(Double.parseDouble(inputMoney));
                                                                  sBean.setSession_id(bean.getSession_id());
                                                                  sBean.setCoupons(redIds, experienceIds, uprateId);
                                                                Intent intent = new Intent();
                                                                intent.putExtra("title", "投资");
                                                                intent.putExtra("url",
                                                                        NetUtils.setWebUrl("invest/doInvest.html", sBean));
                                                                ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent,REQUEST_CODE_TOINVEST);
                                                            }
                                                        });

                                            }
                                        });

                            } else {
                                // 购买债权，不校验定向密码
                                SDoBondBean sBean = new SDoBondBean();
                                // Bond purchase builds a SDoBondBean with no coupons and no
                                // directional password. uuid + "" turns a null uuid into the
                                // string "null".
                                sBean.setId(id);
                                sBean.setUuid(uuid + "");
                                sBean.setPaypwd(Base64.encodeToString(payDialog.getPayPsw().getBytes(), Base64.DEFAULT));
                                sBean.setMoney(Double.parseDouble(inputMoney));
                                sBean.setSession_id(bean.getSession_id());

                                NetUtils.send("invest/doInvest.html", sBean, new EasyRequset(getActivity(), true, false) {

                                    @Override
                                    public void onData(JSONObject data) throws JSONException {

                                        // Bond purchase result page: the same fields are rebuilt
                                        // into a bond/doBond.html URL and shown in WebViewMarkAct.
                                        // It is started without a request code, so this screen
                                        // stays open behind it.
                                        SDoBondBean sBean = new SDoBondBean();
                                        sBean.setId(id);
                                        sBean.setUuid(uuid + "");
                                        sBean.setPaypwd(Base64.encodeToString(payDialog.getPayPsw().getBytes(), Base64.DEFAULT));
                                        sBean.setMoney(Double.parseDouble(inputMoney));
                                        sBean.setSession_id(bean.getSession_id());

                                        Intent intent = new Intent();
                                        intent.putExtra("title", "购买");
                                        intent.putExtra("url", NetUtils.setWebUrl("bond/doBond.html", sBean));
                                        ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);

                                    }
                                });
                            }

                            // Reached after the request is sent, without waiting for a response.
                            // The directional-password return above is the only path that skips
                            // it.
                            payDialog.dismiss();

                        }
                    }, getString(R.string.app_confirm));

                    // Only directional investments show the dialog here. For other investments and
                    // for bond purchases the request is sent straight from this click with
                    // whatever getPayPsw returns, and the confirm handler above is never reached.
                    if (from == 0) {

                        if (bean.getIs_directional() == 1) {
                            payDialog.show();
                        } else {

                            SDoInvestBean sBean = new SDoInvestBean();
                            sBean.setId(id);
                            sBean.setUuid(uuid);
                            sBean.setPaypwd(Base64.encodeToString(payDialog.getPayPsw().getBytes(), Base64.DEFAULT));
                            if (bean.getIs_directional() == 1) {
                                sBean.setPwd(Base64.encodeToString(payDialog.getPsw().getBytes(), Base64.DEFAULT));
                            }
                            sBean.setMoney(Double.parseDouble(inputMoney));
                            sBean.setSession_id(bean.getSession_id());
                            sBean.setCoupons(redIds, experienceIds, uprateId);

                            // On a response, the same fields are rebuilt into a doInvest URL for
                            // the result page. It is opened without a request code, so this screen
                            // is not closed afterwards.
                            NetUtils.send("invest/doInvest.html", sBean, new EasyRequset(getActivity(), true, false) {

                                @Override
                                public void onData(JSONObject data) throws JSONException {
                                    SDoInvestBean sBean = new SDoInvestBean();
                                    sBean.setId(id);
                                    sBean.setUuid(uuid);
                                    sBean.setPaypwd(Base64.encodeToString(payDialog.getPayPsw().getBytes(), Base64.DEFAULT));
                                    if (bean.getIs_directional() == 1) {
                                        sBean.setPwd(Base64.encodeToString(payDialog.getPsw().getBytes(), Base64.DEFAULT));
                                    }
                                    sBean.setMoney(Double.parseDouble(inputMoney));
                                    sBean.setSession_id(bean.getSession_id());
                                    sBean.setCoupons(redIds, experienceIds, uprateId);

                                    Intent intent = new Intent();
                                    intent.putExtra("title", "投资");
                                    intent.putExtra("url", NetUtils.setWebUrl("invest/doInvest.html", sBean));
                                    ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
                                }
                            });
                        }

                    } else {
                        // 购买债权
                        SDoBondBean sBean = new SDoBondBean();
                        // Bond purchase straight from the button: bond/doBond.html is sent first,
                        // and its response opens the matching web page with the same fields.
                        sBean.setId(id);
                        sBean.setUuid(uuid + "");
                        sBean.setPaypwd(Base64.encodeToString(payDialog.getPayPsw().getBytes(), Base64.DEFAULT));
                        sBean.setMoney(Double.parseDouble(inputMoney));
                        sBean.setSession_id(bean.getSession_id());

                        NetUtils.send("bond/doBond.html", sBean, new EasyRequset(getActivity(), true, false) {


                            @Override
                            public void onData(JSONObject data) throws JSONException {

                                SDoBondBean sBean = new SDoBondBean();
                                sBean.setId(id);
                                sBean.setUuid(uuid + "");
                                sBean.setPaypwd(Base64.encodeToString(payDialog.getPayPsw().getBytes(), Base64.DEFAULT));
                                sBean.setMoney(Double.parseDouble(inputMoney));
                                sBean.setSession_id(bean.getSession_id());

                                Intent intent = new Intent();
                                intent.putExtra("title", "购买");
                                intent.putExtra("url", NetUtils.setWebUrl("bond/doBond.html", sBean));
                                ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
                            }
                        });
                    }

                    // The forgot-password link opens ForgetPwdAct with type "pay", which asks for
                    // a payment password reset.
                    payDialog.setForgetTvListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent();
                            intent.putExtra("type", "pay");
                            ActivityUtils.push(getActivity(), ForgetPwdAct.class, intent);

                        }
                    });

                    // The directional password field exists only for directional loans. It is what
                    // the check in the confirm handler reads.
                    if (bean.getIs_directional() == 1) {
                        payDialog.setPswEditVisible(true);
                    }
                    payDialog.setDialogTitle("账户余额支付");
                    // The hint shows the currency sign and payActual. That value is whatever the
                    // prefill, the text watcher or the red packet result last stored.
                    payDialog.setDialogHint(getString(R.string.rmb_signa) + MathUtils.getNumberString(payActual));

                }
            }
        });

        // Opens the red packet picker under request code 100, but only when packets exist and an
        // amount is entered. It passes the current ids, the typed amount and the loaded list so
        // the picker can show the current choice.
        getViewHolder().red_packet_item.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (bean.getRed_envelope_count() != 0) {
                	// This local shadows the inputMoney field, so opening the picker leaves the
                	// field unchanged.
                	String inputMoney = viewHolder.input_amount_edit.getText().toString();
                	if(TextUtils.isEmpty(inputMoney)){
                		AppTools.toast(getString(R.string.please_input_amount));
                	}else{
                		Intent intent = new Intent();
                        intent.putExtra("from", 1);
                        intent.putExtra("ids", redIds);
                        intent.putExtra("redMoney", Double.parseDouble(inputMoney));
                        intent.putExtra("list", (Serializable) redpacketList);
                        ActivityUtils.push(getActivity(), InvestRedPacketAct.class, intent, 100);
                	}
                }
            }
        });

        getViewHolder().experience_item.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The experience picker needs both experience support on the loan and at least one
                // voucher. Unlike the other two pickers, it does not require an amount.
                if (bean.getCan_use_experience() != 0 && bean.getExperience_count() != 0) {

                    Intent intent = new Intent();
                    intent.putExtra("from", 1);
                    intent.putExtra("ids", experienceIds);
                    intent.putExtra("list", (Serializable) experiencList);
                    ActivityUtils.push(getActivity(), InvestExperienceAct.class, intent, 101);
                }

            }
        });

        // The up-rate picker needs at least one coupon and a non-empty amount. It passes the
        // current uprateId so the picker can mark the chosen coupon.
        getViewHolder().up_rate_item.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (bean.getUp_rate_count() != 0) {
                	if(TextUtils.isEmpty(viewHolder.input_amount_edit.getText())){
                		AppTools.toast(getString(R.string.please_input_amount));
                	}else{
                		Intent intent = new Intent();
                        intent.putExtra("from", 1);
                        intent.putExtra("id", uprateId);
                        intent.putExtra("list", (Serializable) upRateList);
                        ActivityUtils.push(getActivity(), InvestUpRateAct.class, intent, 102);
                	}
                    
                }
            }
        });

    }

    // 用户输入
    private String inputMoney;
    /**
     * Amount to pay, shown in the pay dialog's hint. It is shared by the bond prefill, the text
     * watcher and the red packet result handler.
     */
    private double payActual;

    private void setEdittext() {

        getViewHolder().input_amount_edit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the input resets the shown earnings and amount to pay to "0.00", plus
                // the discount in bond mode. payActual itself keeps its last value.
                if (TextUtils.isEmpty(s.toString())) {

                    getViewHolder().earning_money.setText("0.00");
                    getViewHolder().pay_actual.setText("0.00");
                    if(from == 1){
                        getViewHolder().bond_discount_money.setText("0.00");
                    }

                } else {

                    // Earnings are recomputed from the raw text on every change through
                    // AppTools.calculate, with is_day == 1 passed as the flag.
                    double earning = AppTools.calculate(apr, time, s.toString(), type,is_day ==1);
                    getViewHolder().earning_money.setText(MathUtils.getNumberString(earning));
                    double inputAmount = Double.parseDouble(s.toString());
                    // This block tests from == 1, while the rest of the class tests from == 0, so
                    // only from == 1 gets the bond discount here. Example: input 500 at bondApr
                    // 1.5 gives discount 7.5 and payActual 492.5.
                    if(from == 1){
                        double discountMoney = bondApr * inputAmount / 100;
                        payActual = inputAmount - discountMoney;
                        
                        getViewHolder().bond_discount_money.setText(MathUtils.getNumberString(discountMoney));
                        getViewHolder().pay_actual.setText(MathUtils.getNumberString(payActual));
                    }else{
                        // The red packet is subtracted only when the input is larger than it.
                        // Otherwise payActual keeps its previous value. Example: input 30 with a
                        // 50 packet leaves payActual unchanged.
                        if (inputAmount > redpacketAmount) {
                            payActual = inputAmount - redpacketAmount;
                            getViewHolder().pay_actual.setText(payActual + "");
                        }
                    }
                   
                    // Caps the input at the remaining amount. setText fires this watcher again
                    // with the capped value, which is not above the limit, so the loop stops
                    // there. Example: account_wait 2000 and input 2500 replace the text with
                    // "2000.0". This needs bean to be loaded.
                    if (inputAmount > bean.getAccount_wait()) {
                        getViewHolder().input_amount_edit.setText(bean.getAccount_wait() + "");
                    }

                }
            }
        });

    }

    // 请求数据
    private void callHttp() {

        // Both endpoints take the same request bean, with only the loan id and uuid.
        SToInvestBean sBean = new SToInvestBean();
        sBean.setId(id);
        sBean.setUuid(uuid);
        
        // Only from == 0 loads the invest limits and coupon lists. Any other value loads bond
        // limits through bond/toBond.html.
        if(from == 0){

        	
        NetUtils.send("invest/toInvest.html", sBean, new EasyRequset(getActivity()) {
            @Override
            protected void onData(JSONObject data) throws JSONException {

                Gson gson = new Gson();
                // The whole response maps onto RToInvestBean. The coupon arrays are read
                // separately below from the same JSON.
                bean = gson.fromJson(data.toString(), RToInvestBean.class);
                getViewHolder().invest_min.setText(bean.getLowest_account() + "");

                minMoney = bean.getLowest_account();

                // When most_account is 0, the max label shows account_wait. If account_wait is
                // below the lowest amount, the minimum drops to account_wait and the min labels
                // are hidden. Example: lowest 100 and account_wait 50 set minMoney to 50, so the
                // last 50 can still be invested.
                if ( bean.getMost_account() == 0) {

                    if (bean.getAccount_wait() < bean.getLowest_account()) {
                    	minMoney = bean.getAccount_wait();
                        getViewHolder().invest_center.setVisibility(View.GONE);
                        getViewHolder().invest_min.setVisibility(View.GONE);
                    } else {

                        getViewHolder().invest_min.setVisibility(View.VISIBLE);
                        getViewHolder().invest_center.setVisibility(View.VISIBLE);

                    }
                    getViewHolder().invest_max.setText(bean.getAccount_wait() + "");

                } else {

                    getViewHolder().invest_max.setText(bean.getMost_account() + "");
                }

                getViewHolder().available_balance.setText(AppTools.scienceTurnNum(bean
                        .getUse_money()));
                // A zero count changes the row label to "none available" and hides its arrow. The
                // click handlers check the same counts, so the row stays inert.
                if (bean.getRed_envelope_count() == 0) {
                    getViewHolder().red_packet_label.setText("当前没有可使用红包");
                    getViewHolder().red_packet_arrow.setVisibility(View.INVISIBLE);
                }

                if (bean.getCan_use_experience() == 0) {
                    getViewHolder().experience_label.setText("不支持体验券投标");
                    getViewHolder().experience_arrow.setVisibility(View.INVISIBLE);
                } else if (bean.getExperience_count() == 0) {
                    getViewHolder().experience_label.setText("当前没有可使用体验券");
                    getViewHolder().experience_arrow.setVisibility(View.INVISIBLE);
                }
                if (bean.getUp_rate_count() == 0) {
                    getViewHolder().up_rate_label.setText("当前没有可使用加息券");
                    getViewHolder().up_rate_arrow.setVisibility(View.INVISIBLE);
                }

                if (bean.getRed_envelope_count() != 0) {
                    // Each packet's status is reset to 0 before the list goes to the picker. The
                    // loop variable named bean shadows the field only inside this loop.
                    JSONArray array = data.getJSONArray("red_package_list");
                    redpacketList = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        RRedpacketBean bean = gson.fromJson(array.get(i).toString(), RRedpacketBean.class);
                        bean.setStatus(0);
                        redpacketList.add(bean);
                    }

                    getViewHolder().red_packet_item.setVisibility(View.VISIBLE);
                }

                // The experience list depends only on its count. The can_use_experience flag is
                // checked later, in the row's click handler.
                if (bean.getExperience_count() != 0) {
                    JSONArray array = data.getJSONArray("experiences");
                    experiencList = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        RExperienceBean bean = gson.fromJson(array.get(i).toString(), RExperienceBean.class);
                        bean.setStatus("0");
                        experiencList.add(bean);
                    }

                }

                if (bean.getUp_rate_count() != 0) {
                    // Up-rate coupons are parsed the same way as red packets, with status reset to
                    // 0. The list stays null when the count is 0.
                    JSONArray array = data.getJSONArray("up_rate_list");
                    upRateList = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        RUpRateBean bean = gson.fromJson(array.get(i).toString(), RUpRateBean.class);
                        bean.setStatus(0);
                        upRateList.add(bean);
                    }

                }

            }
        });
        }else{
            // Bond mode fills only the min, max and balance labels. The coupon lists stay null and
            // minMoney stays 0.
            NetUtils.send("bond/toBond.html", sBean, new EasyRequset(getActivity()) {
                
                @Override
                protected void onData(JSONObject data) throws JSONException {
                    
                    Gson gson = new Gson();
                    bean = gson.fromJson(data.toString(), RToInvestBean.class);
                    
                    // The shown minimum is the intent's min_money, not a value from the toBond
                    // response.
                    getViewHolder().invest_min.setText(minBondmoney+"");
                    getViewHolder().invest_max.setText(bean.getAccount_wait()+"");
                    getViewHolder().available_balance.setText(AppTools.scienceTurnNum(bean.getUse_money()));
                    
                }
            });
        }

    }

    // 红包使用条件
    private String redIds;
    /**
     * Null until the toInvest response reports a non-zero red packet count. It is handed to the
     * picker cast to Serializable.
     */
    private List<RRedpacketBean> redpacketList;
    /**
     * Sum of the chosen red packets. Only invest-mode pay amounts subtract it, and it is reset to
     * 0 when the picker returns no ids.
     */
    private double redpacketAmount;
    // 体验卷使用条件
    private String experienceIds;
    /**
     * Null unless the experience count was non-zero. The experience row only opens its picker in
     * that case.
     */
    private List<RExperienceBean> experiencList;
    /**
     * Only shown in the experience amount row. It is not used in any amount calculation.
     */
    private double experienceAmount;
    // 加息券
    private double upRate;
    /**
     * Parsed only when up_rate_count is non-zero. It is passed to InvestUpRateAct together with
     * the current uprateId.
     */
    private List<RUpRateBean> upRateList;

}
