/*
 * Pairs a user list View, which exposes RxPermissions, an Activity and load-more hooks, with a
 * Model returning an Observable of a List of User.
 */
package com.teldatro.jietucar.mvp.contract;

import android.app.Activity;

import com.jietucar.arms.mvp.IModel;
import com.jietucar.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.teldatro.jietucar.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.List;

public interface UserContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        RxPermissions getRxPermissions();
        void startLoadMore();
        void endLoadMore();
        Activity getActivity();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * The only Model method here that takes an int id and a refresh flag rather than a HashMap
         * of string parameters.
         */
        Observable<List<User>> getUsers(int lastIdQueried, boolean isRefresh);
    }

}
