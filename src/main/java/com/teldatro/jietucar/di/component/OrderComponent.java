/*
 * Declares an activity-scoped component using OrderModule and AppComponent whose inject method
 * fills OrderFragment's fields.
 */
package com.teldatro.jietucar.di.component;

import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.di.module.OrderModule;
import com.teldatro.jietucar.mvp.ui.fragment.OrderFragment;

import dagger.Component;

@ActivityScope
@Component(modules = OrderModule.class, dependencies = AppComponent.class)
public interface OrderComponent {
  void inject(OrderFragment fragment);
}
