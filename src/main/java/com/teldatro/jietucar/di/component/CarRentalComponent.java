/*
 * Activity-scoped Dagger component of the car rental screen, combining CarRentalModule bindings
 * with objects from AppComponent.
 */
package com.teldatro.jietucar.di.component;

import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.di.module.CarRentalModule;
import com.teldatro.jietucar.mvp.ui.activity.CarRentalActivity;

import dagger.Component;

/**
 * Implemented by DaggerCarRentalComponent, whose builder requires both CarRentalModule and
 * AppComponent.
 */
@ActivityScope
@Component(modules = CarRentalModule.class, dependencies = AppComponent.class)
public interface CarRentalComponent {
  /**
   * Sets the activity's presenter and other fields from this component's cached instances.
   */
  void inject(CarRentalActivity activity);
}
