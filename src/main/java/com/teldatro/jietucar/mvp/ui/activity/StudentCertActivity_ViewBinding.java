/*
 * Connects StudentCertActivity's view fields to its layout and routes taps on the two image views
 * to onViewClicked. The constructor finds each view by id through ButterKnife's required-view
 * helpers, which throw if an id is missing or the view has the wrong type. The two clickable views
 * are also kept in this object's own fields so that unbind can detach their listeners after it
 * nulls the activity's fields.
 */
package com.teldatro.jietucar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldatro.jietucar.R;

public class StudentCertActivity_ViewBinding implements Unbinder {
  private StudentCertActivity target;

  private View tvStudentZhengView;
  private View tvStudentFanView;

  @UiThread
  public StudentCertActivity_ViewBinding(StudentCertActivity target) {
    // Uses the window's decor view as the search root, so this constructor only works after the
    // activity's content layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentCertActivity_ViewBinding(final StudentCertActivity target, View source) {
    this.target = target;

    View view;
    target.etSchool = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'etSchool'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etXuehao = Utils.findRequiredViewAsType(source, R.id.et_xuehao, "field 'etXuehao'", EditText.class);
    // The description string names both the field and the click method, so a missing view reports
    // everything that depends on it.
    view = Utils.findRequiredView(source, R.id.tv_student_zheng, "field 'tvStudentZheng' and method 'onViewClicked'");
    target.tvStudentZheng = Utils.castView(view, R.id.tv_student_zheng, "field 'tvStudentZheng'", ImageView.class);
    tvStudentZhengView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not open the
    // picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_student_fan, "field 'tvStudentFan' and method 'onViewClicked'");
    target.tvStudentFan = Utils.castView(view, R.id.tv_student_fan, "field 'tvStudentFan'", ImageView.class);
    tvStudentFanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnCredit = Utils.findRequiredViewAsType(source, R.id.btn_credit, "field 'btnCredit'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    StudentCertActivity target = this.target;
    // target is set to null on the first unbind, so a second call fails here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSchool = null;
    target.etName = null;
    target.etXuehao = null;
    target.tvStudentZheng = null;
    target.tvStudentFan = null;
    target.btnCredit = null;

    // Detaches the listeners, which capture the activity, so the views no longer refer to it.
    tvStudentZhengView.setOnClickListener(null);
    tvStudentZhengView = null;
    tvStudentFanView.setOnClickListener(null);
    tvStudentFanView = null;
  }
}
