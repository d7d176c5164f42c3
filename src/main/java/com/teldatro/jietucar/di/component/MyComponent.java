/*
 * Declares an activity-scoped component that wires MyModule with AppComponent to inject the fields
 * of MyFragment.
 */
package com.teldatro.jietucar.di.component;

import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.di.module.MyModule;
import com.teldatro.jietucar.mvp.ui.fragment.MyFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MyModule.class, dependencies = AppComponent.class)
public interface MyComponent {
  void inject(MyFragment fragment);
}
