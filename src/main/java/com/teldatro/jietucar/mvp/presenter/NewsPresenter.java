/*
 * Loads a paged news list for a view and keeps an injected list and adapter in step with each
 * response. requestNews asks the model for page 1 on refresh or for the stored next page
 * otherwise, and shows the matching indicator while the call runs. On success it moves the page
 * counter, sets the paginate flag, fills the list and notifies the adapter.
 */
package com.teldatro.jietucar.mvp.presenter;

import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.mvp.BasePresenter;
import com.jietucar.arms.utils.RxLifecycleUtils;
import com.teldatro.jietucar.app.errorhandle.ErrorSubscriber;
import com.teldatro.jietucar.mvp.contract.NewsContract;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.model.entity.NewEntity;
import com.teldatro.jietucar.mvp.ui.adapter.NewAdpater;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NewsPresenter extends BasePresenter<NewsContract.Model, NewsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    List<NewEntity> newEntities;
    @Inject
    NewAdpater mAdapter;

    /**
     * Set in toNext to true while the server reports at least as many pages as the next page
     * number.
     */
    private boolean paginate = false;
    /**
     * page holds the next page number to request. It starts at 1, a refresh asks for page 1, and
     * only a successful response resets or advances it.
     */
    private int page = 1;
    private int  preEndIndex;

    @Inject
    public NewsPresenter(NewsContract.Model model, NewsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    public void requestNews(boolean pullToRefresh) {
        HashMap<String, String> param = new HashMap<>();
        param.put("ctl", "youhui");
        param.put("act", "index");
        // A refresh asks for page 1 without touching page; page moves only in toNext, so a failed
        // request leaves it as it was.
        param.put("page", String.valueOf(pullToRefresh ? 1 : page));
        mModel.requestNews(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh)
                        mRootView.showLoading();
                    else
                        mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh)
                        mRootView.hideLoading();
                    else
                        mRootView.endLoadMore();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseResponse<List<NewEntity>>>(mErrorHandler) {
                    @Override
                    public void toNext(BaseResponse<List<NewEntity>> listBaseResponse) {
                        if (pullToRefresh) page = 1;
                        // Example: a refresh leaves page at 2; two load-mores after it request
                        // pages 2 and 3 and leave it at 4.
                        page ++;
                        if (pullToRefresh) newEntities.clear();
                        // With page_total "3" and page now 3, paginate is set true; after the next
                        // success page is 4, 3 >= 4 fails and load-more is ended.
                        if (Integer.parseInt(listBaseResponse.getPage().getPage_total()) >= page)
                            setPaginate(true);
                        else {
                            setPaginate(false);
                            mRootView.endLoadMore();
                        }
                        // position where the newly loaded items start
                        preEndIndex = newEntities.size();
                        newEntities.addAll(listBaseResponse.getItem());
                        // A refresh cleared the list, so the whole adapter is redrawn; a load-more
                        // only inserts the new items.
                        if (pullToRefresh) {
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mAdapter.notifyItemRangeInserted(preEndIndex, listBaseResponse.getItem().size());
                        }
                        if (newEntities.isEmpty())
                            mRootView.isDefaultPage(true);
                        else
                            mRootView.isDefaultPage(false);
                    }
                });
    }

    public boolean isPaginate() {
        return paginate;
    }

    public void setPaginate(boolean paginate) {
        this.paginate = paginate;
    }
}
