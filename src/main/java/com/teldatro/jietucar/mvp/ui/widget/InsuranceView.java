package com.teldatro.jietucar.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldatro.jietucar.R;

/**
 * One fee row: the fee name on the left and its amount on the right. Callers fill both texts
 * through the getters.
 */
public class InsuranceView extends RelativeLayout {
    private TextView tvInsurance;
    private TextView tvInsuranceMoney;

    public InsuranceView(Context context) {
        this(context, null);
    }

    public InsuranceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_insurance, this, true);
        tvInsurance = findViewById(R.id.tv_insurance);
        tvInsuranceMoney = findViewById(R.id.tv_insurance_money);
    }

    public TextView getTvInsurance() {
        return tvInsurance;
    }

    public TextView getTvInsuranceMoney() {
        return tvInsuranceMoney;
    }
}
