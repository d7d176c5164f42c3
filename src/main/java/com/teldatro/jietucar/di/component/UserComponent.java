/*
 * Declares an activity-scoped component using UserModule and AppComponent whose inject method
 * fills UserActivity's fields.
 */
package com.teldatro.jietucar.di.component;

import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.di.module.UserModule;
import com.teldatro.jietucar.mvp.ui.activity.UserActivity;

import dagger.Component;

@ActivityScope
@Component(modules = UserModule.class, dependencies = AppComponent.class)
public interface UserComponent {
  void inject(UserActivity activity);
}
