/*
 * Declares an activity-scoped component that takes RegisterModule and AppComponent and injects the
 * fields of RegisterActivity.
 */
package com.teldatro.jietucar.di.component;

import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.di.module.RegisterModule;
import com.teldatro.jietucar.mvp.ui.activity.RegisterActivity;

import dagger.Component;

@ActivityScope
@Component(modules = RegisterModule.class, dependencies = AppComponent.class)
public interface RegisterComponent {
  void inject(RegisterActivity activity);
}
