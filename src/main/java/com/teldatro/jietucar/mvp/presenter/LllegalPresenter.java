/*
 * Loads a paged list for the view and merges each response into the injected entity list, then
 * tells the injected adapter what changed. The first load runs when the lifecycle reaches
 * ON_CREATE, as a refresh. requestLllegal builds the request map with ctl, act and page, and shows
 * either the full loading indicator or the load-more indicator. Each response updates the page
 * counter and the paginate flag, clears the list on a refresh, appends the items, and switches the
 * view between its default page and the list.
 */
package com.teldatro.jietucar.mvp.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.mvp.BasePresenter;
import com.jietucar.arms.utils.RxLifecycleUtils;
import com.teldatro.jietucar.app.errorhandle.ErrorSubscriber;
import com.teldatro.jietucar.mvp.contract.LllegalContract;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.model.entity.LllegaEntity;
import com.teldatro.jietucar.mvp.ui.adapter.LllegaAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LllegalPresenter extends BasePresenter<LllegalContract.Model, LllegalContract.View> {
    @Inject
    RxErrorHandler mRxErrorHandler;
    @Inject
    List<LllegaEntity> lllegaEntities;
    @Inject
    LllegaAdapter mAdapter;
    /**
     * Size of the list just before the latest append, used as the start position passed to
     * notifyItemRangeInserted.
     */
    private int preEndIndex;
    /**
     * Next page a load-more will ask for; it is 2 after the first successful refresh.
     */
    private int page = 1;
    /**
     * True while the server's total page count is at least the next page number; set only inside
     * the response handler.
     */
    private boolean paginate = false;

    public boolean isPaginate() {
        return paginate;
    }

    public void setPaginate(boolean paginate) {
        this.paginate = paginate;
    }

    @Inject
    public LllegalPresenter(LllegalContract.Model model, LllegalContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // The first load is a refresh, so it requests page 1 and uses the full loading indicator.
        requestLllegal(true);

    }

    public void requestLllegal(boolean pullToRefresh) {
        HashMap<String, String> param = new HashMap<>();
        param.put("ctl", "uc_order");
        param.put("act", "weizhang_index");
        // A refresh always asks for page 1, while a load-more sends the current page. The counter
        // changes only when a response arrives.
        param.put("page", String.valueOf(pullToRefresh ? 1 : page));
        // The first subscribeOn puts the request on the io scheduler; the later
        // subscribeOn(mainThread) makes the doOnSubscribe indicator calls run on the main thread,
        // and observeOn delivers the result there too.
        mModel.requestlllegal(param).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorSubscriber<BaseResponse<List<LllegaEntity>>>(mRxErrorHandler) {
            @Override
            public void toNext(BaseResponse<List<LllegaEntity>> listBaseResponse) {
                // Trace with a page_total of 3: a refresh gives page 2 and 3 >= 2, so paginate is
                // true; loading page 2 gives page 3, still true; loading page 3 gives page 4, so
                // paginate is false and load-more ends.
                if (pullToRefresh) page = 1;
                page++;
                if (pullToRefresh) lllegaEntities.clear();//如果是下拉刷新则清空列表
                if (Integer.parseInt(listBaseResponse.getPage().getPage_total()) >= page) {
                    setPaginate(true);
                } else {
                    setPaginate(false);
                    mRootView.endLoadMore();//没有更多数据了
                }
                // The old size is taken before addAll so the insert range starts at the old end,
                // for example 20 items plus 10 new gives notifyItemRangeInserted(20, 10).
                preEndIndex = lllegaEntities.size();
                lllegaEntities.addAll(listBaseResponse.getItem());
                // After a refresh the list was cleared, so a full notifyDataSetChanged is used
                // instead of a range insert.
                if (pullToRefresh)
                mAdapter.notifyDataSetChanged();
                else
                    mAdapter.notifyItemRangeInserted(preEndIndex, listBaseResponse.getItem().size());
                // The check runs after the merge, so an empty refresh shows the default page and
                // any item hides it.
                if (lllegaEntities.isEmpty()) {
                    mRootView.isDefaultPage(true);
                } else {
                    mRootView.isDefaultPage(false);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
