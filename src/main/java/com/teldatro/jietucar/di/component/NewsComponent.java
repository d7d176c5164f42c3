/*
 * Declares the activity-scoped news component that DaggerNewsComponent implements, built from
 * NewsModule and AppComponent for NewsFragment.
 */
package com.teldatro.jietucar.di.component;

import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.di.module.NewsModule;
import com.teldatro.jietucar.mvp.ui.fragment.NewsFragment;

import dagger.Component;

@ActivityScope
@Component(modules = NewsModule.class, dependencies = AppComponent.class)
public interface NewsComponent {
  void inject(NewsFragment fragment);
}
