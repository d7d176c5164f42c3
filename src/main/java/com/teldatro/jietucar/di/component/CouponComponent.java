package com.teldatro.jietucar.di.component;

import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.di.module.CouponModule;
import com.teldatro.jietucar.mvp.ui.activity.CouponActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CouponModule.class, dependencies = AppComponent.class)
public interface CouponComponent {
  /**
   * Implemented by DaggerCouponComponent: fills the presenter, the layout manager and the coupon
   * adapter.
   */
  void inject(CouponActivity activity);
}
