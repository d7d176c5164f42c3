package com.teldatro.jietucar.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.teldatro.jietucar.R;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.ui.adapter.CouponDialogAdpater;
import com.teldatro.jietucar.mvp.ui.adapter.PayAdpater;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog listing either the payment methods or the coupons of an order, chosen by setPay(boolean).
 * Tapping a row selects it (and only it); confirm hands the selected row's id and value to the
 * listener. A row the server already marks as selected is the starting choice.
 */
public class PayDialog extends Dialog {
    private TextView tvTitle;
    private TextView tvYes;
    private TextView tvNo;
    private RecyclerView recyclerView;

    /**
     * true lists payment methods, false lists coupons.
     */
    private boolean isPay;
    private List<BaseResponse.PayListBean> payList = new ArrayList<>();
    private List<BaseResponse.CouponListBean> couponList = new ArrayList<>();
    private String title;
    private String yesText;
    private OnYesOnclickListener yesOnclickListener;
    private OnNoOnclickListener noOnclickListener;

    /**
     * The id and value of the selected row, null while nothing is selected.
     */
    private String selectedId;
    private String selectedValue;

    public PayDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pay);
        tvTitle = findViewById(R.id.tv_dialog_title);
        tvYes = findViewById(R.id.tv_dialog_yes);
        tvNo = findViewById(R.id.tv_dialog_no);
        recyclerView = findViewById(R.id.rv_dialog_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        if (title != null) tvTitle.setText(title);
        if (yesText != null) tvYes.setText(yesText);

        if (isPay) {
            PayAdpater payAdpater = new PayAdpater(payList);
            payAdpater.setOnItemClickListener((view, viewType, data, position) -> {
                for (BaseResponse.PayListBean bean : payList) {
                    bean.setSelect(bean == data);
                }
                selectedId = data.getId();
                selectedValue = data.getValue();
                payAdpater.notifyDataSetChanged();
            });
            recyclerView.setAdapter(payAdpater);
        } else {
            CouponDialogAdpater couponAdpater = new CouponDialogAdpater(couponList);
            couponAdpater.setOnItemClickListener((view, viewType, data, position) -> {
                for (BaseResponse.CouponListBean bean : couponList) {
                    bean.setSelect(bean == data);
                }
                selectedId = data.getId();
                selectedValue = data.getValue();
                couponAdpater.notifyDataSetChanged();
            });
            recyclerView.setAdapter(couponAdpater);
        }

        tvYes.setOnClickListener(v -> {
            if (selectedId == null) {
                Toast.makeText(getContext(), "请选择", Toast.LENGTH_SHORT).show();
            } else if (yesOnclickListener != null) {
                yesOnclickListener.onYesClick(selectedId, selectedValue);
            }
        });
        tvNo.setOnClickListener(v -> {
            if (noOnclickListener != null) noOnclickListener.onNoClick();
        });
    }

    /**
     * Chooses the list shown: true for payment methods, false for coupons. Call before show().
     */
    public void setPay(boolean isPay) {
        this.isPay = isPay;
    }

    /**
     * The payment methods. A row marked selected becomes the starting choice.
     */
    public void setPay(List<BaseResponse.PayListBean> payList) {
        this.payList = payList != null ? payList : new ArrayList<>();
        for (BaseResponse.PayListBean bean : this.payList) {
            if (bean.isSelect()) {
                selectedId = bean.getId();
                selectedValue = bean.getValue();
            }
        }
    }

    /**
     * The coupons. A row marked selected becomes the starting choice.
     */
    public void setConpon(List<BaseResponse.CouponListBean> couponList) {
        this.couponList = couponList != null ? couponList : new ArrayList<>();
        for (BaseResponse.CouponListBean bean : this.couponList) {
            if (bean.isSelect()) {
                selectedId = bean.getId();
                selectedValue = bean.getValue();
            }
        }
    }

    public void setTitle(String title) {
        this.title = title;
        if (tvTitle != null) tvTitle.setText(title);
    }

    /**
     * Sets the confirm label and listener. Confirm with no row selected only shows a hint.
     */
    public void setYesOnclickListener(String text, OnYesOnclickListener listener) {
        this.yesText = text;
        this.yesOnclickListener = listener;
        if (tvYes != null && text != null) tvYes.setText(text);
    }

    public void setNoOnclickListener(OnNoOnclickListener listener) {
        this.noOnclickListener = listener;
    }

    public interface OnYesOnclickListener {
        /**
         * @param id    the selected row's id
         * @param value the selected row's display text
         */
        void onYesClick(String id, String value);
    }

    public interface OnNoOnclickListener {
        void onNoClick();
    }
}
