/*
 * Declares an activity-scoped component built from WebDetailModule and AppComponent that fills
 * WebDetailActivity's injected fields.
 */
package com.teldatro.jietucar.di.component;

import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.di.module.WebDetailModule;
import com.teldatro.jietucar.mvp.ui.activity.WebDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = WebDetailModule.class, dependencies = AppComponent.class)
public interface WebDetailComponent {
  void inject(WebDetailActivity activity);
}
