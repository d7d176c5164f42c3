package com.teldatro.jietucar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.integration.IRepositoryManager;
import com.jietucar.arms.mvp.BaseModel;
import com.teldatro.jietucar.mvp.contract.StudentCertContract;

import javax.inject.Inject;

/**
 * Activity-scoped model for the student card screen. The screen sends nothing yet, so there is no
 * method beyond IModel.
 */
@ActivityScope
public class StudentCertModel extends BaseModel implements StudentCertContract.Model {
    /**
     * Gson and Application are part of the signature the factory calls; this model needs only
     * the repository manager.
     */
    @Inject
    public StudentCertModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
