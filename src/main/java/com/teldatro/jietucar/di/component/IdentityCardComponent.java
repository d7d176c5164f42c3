/*
 * Declares an activity-scoped component that takes IdentityCardModule and AppComponent and fills
 * IdentityCardActivity's injected fields.
 */
package com.teldatro.jietucar.di.component;

import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.di.module.IdentityCardModule;
import com.teldatro.jietucar.mvp.ui.activity.IdentityCardActivity;

import dagger.Component;

@ActivityScope
@Component(modules = IdentityCardModule.class, dependencies = AppComponent.class)
public interface IdentityCardComponent {
  void inject(IdentityCardActivity activity);
}
