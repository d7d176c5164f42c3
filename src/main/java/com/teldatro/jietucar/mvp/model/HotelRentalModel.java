/*
 * Supplies hotel rental listings and store data by forwarding parameter maps to CommonService,
 * taken from the injected repository manager, and returning its Observables untouched. It also
 * logs a line when an observed lifecycle pauses.
 */
package com.teldatro.jietucar.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.integration.IRepositoryManager;
import com.jietucar.arms.mvp.BaseModel;
import com.teldatro.jietucar.mvp.contract.HotelRentalContract;
import com.teldatro.jietucar.mvp.model.api.service.CommonService;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.model.entity.HotelRentalEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class HotelRentalModel extends BaseModel implements HotelRentalContract.Model {
    /**
     * Fixed at 10 and public; requestHotelRental puts no paging keys into param, so callers must
     * supply any page size themselves.
     */
    public static final int USERS_PER_PAGE = 10;

    @Inject
    public HotelRentalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Fires only after this model is registered as an observer of a Lifecycle, and even then only
     * writes a debug log message.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseResponse<List<HotelRentalEntity>>> requestHotelRental(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).requestHotelRental(param);
    }

    @Override
    public Observable<BaseResponse> getStore(HashMap<String, String> param) {
        // Shares the untyped toBaseUrl call with other models, so param alone decides which server
        // operation runs.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).toBaseUrl(param);
    }

}
