/*
 * Declares an activity-scoped component that uses HomeModule plus AppComponent to inject the
 * fields of HomeFragment.
 */
package com.teldatro.jietucar.di.component;

import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.di.module.HomeModule;
import com.teldatro.jietucar.mvp.ui.fragment.HomeFragment;

import dagger.Component;

@ActivityScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
  void inject(HomeFragment fragment);
}
