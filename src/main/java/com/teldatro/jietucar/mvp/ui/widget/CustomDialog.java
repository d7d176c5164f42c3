package com.teldatro.jietucar.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.teldatro.jietucar.R;

/**
 * Message dialog with an optional title and a confirm and a cancel button. The setters may be
 * called before show(): their values are kept and applied once the views exist. A button click
 * only calls its listener; callers dismiss the dialog themselves.
 */
public class CustomDialog extends Dialog {
    private TextView tvTitle;
    private TextView tvMessage;
    private TextView tvYes;
    private TextView tvNo;

    private String title;
    private String message;
    private String yesText;
    private String noText;
    private boolean btCancelVisible = true;
    private OnYesOnclickListener yesOnclickListener;
    private OnNoOnclickListener noOnclickListener;

    public CustomDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is part of the layout, so the window's own title bar is removed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom);
        tvTitle = findViewById(R.id.tv_dialog_title);
        tvMessage = findViewById(R.id.tv_dialog_message);
        tvYes = findViewById(R.id.tv_dialog_yes);
        tvNo = findViewById(R.id.tv_dialog_no);
        tvYes.setOnClickListener(v -> {
            if (yesOnclickListener != null) yesOnclickListener.onYesClick();
        });
        tvNo.setOnClickListener(v -> {
            if (noOnclickListener != null) noOnclickListener.onNoClick();
        });
        applyValues();
    }

    /**
     * Copies the stored values into the views. Does nothing before onCreate.
     */
    private void applyValues() {
        if (tvTitle == null) return;
        // An empty title hides the title row.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvTitle.setText(title);
        tvMessage.setText(message);
        if (yesText != null) tvYes.setText(yesText);
        if (noText != null) tvNo.setText(noText);
        tvNo.setVisibility(btCancelVisible ? View.VISIBLE : View.GONE);
    }

    public void setTitle(String title) {
        this.title = title;
        applyValues();
    }

    public void setMessage(String message) {
        this.message = message;
        applyValues();
    }

    /**
     * false hides the cancel button, leaving only confirm.
     */
    public void setBtCancelVisibility(boolean visible) {
        this.btCancelVisible = visible;
        applyValues();
    }

    /**
     * Sets the confirm button's label and its click listener. A null label keeps the layout's text.
     */
    public void setYesOnclickListener(String text, OnYesOnclickListener listener) {
        this.yesText = text;
        this.yesOnclickListener = listener;
        applyValues();
    }

    /**
     * Sets the cancel button's label and its click listener. A null label keeps the layout's text.
     */
    public void setNoOnclickListener(String text, OnNoOnclickListener listener) {
        this.noText = text;
        this.noOnclickListener = listener;
        applyValues();
    }

    public interface OnYesOnclickListener {
        void onYesClick();
    }

    public interface OnNoOnclickListener {
        void onNoClick();
    }
}
