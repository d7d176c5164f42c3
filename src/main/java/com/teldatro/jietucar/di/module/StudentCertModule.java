/*
 * Keeps the StudentCertContract.View given at construction and returns it from
 * provideStudentCertView. provideStudentCertModel passes the injected StudentCertModel through
 * unchanged as the contract's Model.
 */
package com.teldatro.jietucar.di.module;

import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.mvp.contract.StudentCertContract;
import com.teldatro.jietucar.mvp.model.StudentCertModel;

import dagger.Provides;

@dagger.Module
public class StudentCertModule {
    private StudentCertContract.View view;

    /**
     * 构建StudentCertModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public StudentCertModule(StudentCertContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StudentCertContract.View provideStudentCertView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StudentCertContract.Model provideStudentCertModel(StudentCertModel model) {
        // Consumers receive the injected StudentCertModel object itself as the Model.
        return model;
    }
}
