/*
 * Declares an activity-scoped component that wires StudentCertModule with AppComponent to fill
 * StudentCertActivity's injected fields.
 */
package com.teldatro.jietucar.di.component;

import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.di.module.StudentCertModule;
import com.teldatro.jietucar.mvp.ui.activity.StudentCertActivity;

import dagger.Component;

@ActivityScope
@Component(modules = StudentCertModule.class, dependencies = AppComponent.class)
public interface StudentCertComponent {
  void inject(StudentCertActivity activity);
}
