package com.teldatro.jietucar.di.component;

import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.di.module.CarDetailModule;
import com.teldatro.jietucar.mvp.ui.activity.CarDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CarDetailModule.class, dependencies = AppComponent.class)
public interface CarDetailComponent {
  /**
   * Fills the presenter, the date adapter and the shared price list. The builder needs an
   * AppComponent before build.
   */
  void inject(CarDetailActivity activity);
}
