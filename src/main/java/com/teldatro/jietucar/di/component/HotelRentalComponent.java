/*
 * Declares an activity-scoped component that wires HotelRentalModule with AppComponent and injects
 * the fields of HotelRentalActivity.
 */
package com.teldatro.jietucar.di.component;

import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.di.module.HotelRentalModule;
import com.teldatro.jietucar.mvp.ui.activity.HotelRentalActivity;

import dagger.Component;

@ActivityScope
@Component(modules = HotelRentalModule.class, dependencies = AppComponent.class)
public interface HotelRentalComponent {
  void inject(HotelRentalActivity activity);
}
