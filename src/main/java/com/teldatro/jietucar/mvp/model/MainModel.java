package com.teldatro.jietucar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.integration.IRepositoryManager;
import com.jietucar.arms.mvp.BaseModel;
import com.teldatro.jietucar.mvp.contract.MainContract;

import javax.inject.Inject;

/**
 * Activity-scoped model for the tab host. The tab host makes no request, so there is no method
 * beyond IModel.
 */
@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    /**
     * Gson and Application are part of the signature the factory calls; this model needs only
     * the repository manager.
     */
    @Inject
    public MainModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
