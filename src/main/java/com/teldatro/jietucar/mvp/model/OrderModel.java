package com.teldatro.jietucar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.integration.IRepositoryManager;
import com.jietucar.arms.mvp.BaseModel;
import com.teldatro.jietucar.mvp.contract.OrderContract;

import javax.inject.Inject;

/**
 * Activity-scoped model for the orders tab. The tab only hosts the two order lists, so there is
 * no method beyond IModel.
 */
@ActivityScope
public class OrderModel extends BaseModel implements OrderContract.Model {
    /**
     * Gson and Application are part of the signature the factory calls; this model needs only
     * the repository manager.
     */
    @Inject
    public OrderModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
