/*
 * Declares an activity-scoped component built from LllegalModule and AppComponent that injects the
 * fields of LllegalActivity.
 */
package com.teldatro.jietucar.di.component;

import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.di.module.LllegalModule;
import com.teldatro.jietucar.mvp.ui.activity.LllegalActivity;

import dagger.Component;

@ActivityScope
@Component(modules = LllegalModule.class, dependencies = AppComponent.class)
public interface LllegalComponent {
  void inject(LllegalActivity activity);
}
