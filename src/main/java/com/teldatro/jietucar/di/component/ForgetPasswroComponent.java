/*
 * Declares an activity-scoped component, built from ForgetPasswroModule and AppComponent, that
 * fills the injected fields of ForgetPasswroActivity.
 */
package com.teldatro.jietucar.di.component;

import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.di.module.ForgetPasswroModule;
import com.teldatro.jietucar.mvp.ui.activity.ForgetPasswroActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ForgetPasswroModule.class, dependencies = AppComponent.class)
public interface ForgetPasswroComponent {
  void inject(ForgetPasswroActivity activity);
}
