package com.teldatro.jietucar.di.component;

import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.di.module.CarSubmitModule;
import com.teldatro.jietucar.mvp.ui.activity.CarSubmitActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CarSubmitModule.class, dependencies = AppComponent.class)
public interface CarSubmitComponent {
  /**
   * Fills the activity's presenter. The builder needs an AppComponent before build.
   */
  void inject(CarSubmitActivity activity);
}
