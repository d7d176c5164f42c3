package com.teldatro.jietucar.di.component;

import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.di.module.CarRentalOrderModule;
import com.teldatro.jietucar.mvp.ui.fragment.CarRentalOrderFragment;

import dagger.Component;

@ActivityScope
@Component(modules = CarRentalOrderModule.class, dependencies = AppComponent.class)
public interface CarRentalOrderComponent {
  /**
   * Implemented by DaggerCarRentalOrderComponent: fills the presenter, the layout manager and the
   * order adapter.
   */
  void inject(CarRentalOrderFragment fragment);
}
