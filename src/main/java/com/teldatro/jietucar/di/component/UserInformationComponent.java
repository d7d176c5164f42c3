/*
 * Declares an activity-scoped component that combines UserInformationModule with AppComponent and
 * injects the fields of UserInformationActivity.
 */
package com.teldatro.jietucar.di.component;

import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.di.module.UserInformationModule;
import com.teldatro.jietucar.mvp.ui.activity.UserInformationActivity;

import dagger.Component;

@ActivityScope
@Component(modules = UserInformationModule.class, dependencies = AppComponent.class)
public interface UserInformationComponent {
  void inject(UserInformationActivity activity);
}
