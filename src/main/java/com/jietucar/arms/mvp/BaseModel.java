package com.jietucar.arms.mvp;

import android.arch.lifecycle.LifecycleObserver;

import com.jietucar.arms.integration.IRepositoryManager;

/**
 * Base model holding the repository manager. BasePresenter registers it on the view's lifecycle,
 * so subclasses may use @OnLifecycleEvent methods.
 */
public class BaseModel implements IModel, LifecycleObserver {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
