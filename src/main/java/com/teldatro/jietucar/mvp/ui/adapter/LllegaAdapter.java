/*
 * Binds LllegaEntity items to item_lllegal rows through LllegaHolder. Every view type gets the
 * same layout and holder, and the list is passed to DefaultAdapter.
 */
package com.teldatro.jietucar.mvp.ui.adapter;

import android.view.View;

import com.jietucar.arms.base.BaseHolder;
import com.jietucar.arms.base.DefaultAdapter;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.mvp.model.entity.LllegaEntity;
import com.teldatro.jietucar.mvp.ui.holder.LllegaHolder;

import java.util.List;

public class LllegaAdapter extends DefaultAdapter<LllegaEntity> {

    public LllegaAdapter(List<LllegaEntity> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<LllegaEntity> getHolder(View v, int viewType) {
        return new LllegaHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_lllegal;
    }
}
