/*
 * Declares an activity-scoped component built from QuickLoginModule and AppComponent that fills
 * QuickLoginActivity's injected fields.
 */
package com.teldatro.jietucar.di.component;

import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.di.module.QuickLoginModule;
import com.teldatro.jietucar.mvp.ui.activity.QuickLoginActivity;

import dagger.Component;

@ActivityScope
@Component(modules = QuickLoginModule.class, dependencies = AppComponent.class)
public interface QuickLoginComponent {
  void inject(QuickLoginActivity activity);
}
