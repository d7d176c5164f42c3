/*
 * Pairs a news list View that has a default-page flag and start and end load-more hooks with a
 * Model whose requestNews returns an Observable of BaseResponse wrapping a List of NewEntity,
 * built from HashMap parameters.
 */
package com.teldatro.jietucar.mvp.contract;

import com.jietucar.arms.mvp.IModel;
import com.jietucar.arms.mvp.IView;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.model.entity.NewEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface NewsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void isDefaultPage(boolean isDefault);
        void startLoadMore();
        void endLoadMore();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<List<NewEntity>>> requestNews(HashMap<String, String> hashMap);
    }

}
