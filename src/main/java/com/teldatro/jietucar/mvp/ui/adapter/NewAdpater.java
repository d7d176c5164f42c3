/*
 * Binds NewEntity items to item_news rows through NewHolder, with one layout and holder type for
 * every view type. The list is handed to DefaultAdapter.
 */
package com.teldatro.jietucar.mvp.ui.adapter;

import android.view.View;

import com.jietucar.arms.base.BaseHolder;
import com.jietucar.arms.base.DefaultAdapter;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.mvp.model.entity.NewEntity;
import com.teldatro.jietucar.mvp.ui.holder.NewHolder;

import java.util.List;

public class NewAdpater extends DefaultAdapter<NewEntity> {

    public NewAdpater(List<NewEntity> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<NewEntity> getHolder(View v, int viewType) {
        return new NewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_news;
    }
}
