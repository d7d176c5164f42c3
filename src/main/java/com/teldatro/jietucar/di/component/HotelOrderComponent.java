/*
 * Declares an activity-scoped component combining HotelOrderModule with AppComponent, whose single
 * inject method fills HotelOrderFragment's injected fields.
 */
package com.teldatro.jietucar.di.component;

import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.di.module.HotelOrderModule;
import com.teldatro.jietucar.mvp.ui.fragment.HotelOrderFragment;

import dagger.Component;

/**
 * ================================================
 * 酒店订单管理列表
 * <p>
 * ================================================
 */
@ActivityScope
@Component(modules = HotelOrderModule.class, dependencies = AppComponent.class)
public interface HotelOrderComponent {
  void inject(HotelOrderFragment fragment);
}
