/*
 * Declares an activity-scoped component that combines OrderDetailModule with AppComponent and
 * injects the fields of OrderDetailActivity.
 */
package com.teldatro.jietucar.di.component;

import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.di.module.OrderDetailModule;
import com.teldatro.jietucar.mvp.ui.activity.OrderDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = OrderDetailModule.class, dependencies = AppComponent.class)
public interface OrderDetailComponent {
  void inject(OrderDetailActivity activity);
}
