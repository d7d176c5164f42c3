/*
 * Stand-in for the zqsign e-signature library's com.zqsign.zqsignlibrary.ui.SignLibraryActivity
 * (the library is not served). Own code, written from the app's caller: it shows the contract it
 * was given and answers with the library's result codes. It contacts no signing service.
 */
package com.zqsign.zqsignlibrary.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The signing screen. Extras: "privatekey", "zqid", "user_code", "no" (contract number) and the
 * int "signType". "签署" answers 1002 (signed), or the code of the first missing value; "取消"
 * answers 1003 (not signed).
 */
public class SignLibraryActivity extends Activity {

    public static final int RESULT_SIGNED = 1002;
    public static final int RESULT_FAILED = 1003;
    public static final int RESULT_NO_PRIVATE_KEY = 1006;
    public static final int RESULT_NO_ZQID = 1007;
    public static final int RESULT_NO_CONTRACT = 1008;
    public static final int RESULT_NO_SIGNER = 1009;

    private String privateKey;
    private String zqid;
    private String userCode;
    private String no;
    private int signType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        privateKey = getIntent().getStringExtra("privatekey");
        zqid = getIntent().getStringExtra("zqid");
        userCode = getIntent().getStringExtra("user_code");
        no = getIntent().getStringExtra("no");
        signType = getIntent().getIntExtra("signType", 0);
        setTitle("签署合同");

        int padding = dp(16);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView contract = new TextView(this);
        contract.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        contract.setText(describeContract());
        root.addView(contract);

        Button sign = new Button(this);
        sign.setText("签署");
        sign.setOnClickListener(v -> finishWith(checkSignCode()));
        root.addView(sign);

        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> finishWith(RESULT_FAILED));
        root.addView(cancel);

        setContentView(root);
    }

    /**
     * The private key is not shown, only whether it was given.
     */
    private String describeContract() {
        return "合同编号：" + text(no)
                + "\n签署人：" + text(userCode)
                + "\nzqid：" + text(zqid)
                + "\n签署方式：" + signType
                + "\n私钥：" + (TextUtils.isEmpty(privateKey) ? "未提供" : "已提供");
    }

    /**
     * 1002 when every value needed to sign is present, else the code of the first missing one.
     */
    private int checkSignCode() {
        if (TextUtils.isEmpty(privateKey)) {
            return RESULT_NO_PRIVATE_KEY;
        }
        if (TextUtils.isEmpty(zqid)) {
            return RESULT_NO_ZQID;
        }
        if (TextUtils.isEmpty(no)) {
            return RESULT_NO_CONTRACT;
        }
        if (TextUtils.isEmpty(userCode)) {
            return RESULT_NO_SIGNER;
        }
        return RESULT_SIGNED;
    }

    private void finishWith(int resultCode) {
        setResult(resultCode);
        finish();
    }

    private static String text(String value) {
        return TextUtils.isEmpty(value) ? "（空）" : value;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
