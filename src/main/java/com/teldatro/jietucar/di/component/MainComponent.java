/*
 * Declares an activity-scoped component using MainModule and AppComponent whose inject method
 * fills MainActivity's fields.
 */
package com.teldatro.jietucar.di.component;

import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.di.module.MainModule;
import com.teldatro.jietucar.mvp.ui.activity.MainActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
  void inject(MainActivity activity);
}
