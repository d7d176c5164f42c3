/*
 * Shows one news item: status text and title go into text views, and the thumbnail loads into the
 * background image through the app-wide image loader. The constructor looks up the component and
 * loader once per holder. setData starts the load into ivNewBg, and onRelease clears that same
 * view.
 */
package com.teldatro.jietucar.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jietucar.arms.base.BaseHolder;
import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.http.imageloader.ImageLoader;
import com.jietucar.arms.http.imageloader.glide.ImageConfigImpl;
import com.jietucar.arms.utils.ArmsUtils;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.mvp.model.entity.NewEntity;

import io.reactivex.Observable;

public class NewHolder extends BaseHolder<NewEntity> {
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_new_title)
    TextView tvNewTitle;
    @BindView(R.id.iv_new_bg)
    ImageView ivNewBg;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;


    public NewHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(NewEntity data, int position) {
        // Both values go to Observable.just directly, which rejects null, so status text and title
        // must be non-null. getThumb must be non-null too, since replace is called on it below;
        // "a''b.jpg" becomes "ab.jpg".
        Observable.just(data.getStatus_format())
                .subscribe(s -> tvStatus.setText(s))
                .dispose();
        Observable.just(data.getTitle())
                .subscribe(s -> tvNewTitle.setText(s))
                .dispose();

        // strip doubled single quotes from the image url
        mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl
                .builder()
                .url(data.getThumb().replace("''", ""))
                .imageView(ivNewBg)
                .errorPic(R.mipmap.bg_jiudian)
                .build());
    }

    @Override
    protected void onRelease() {
        // Uses the application context and the view that setData loaded into, so a released holder
        // drops its pending or shown thumbnail.
        mImageLoader.clear(mAppComponent.application(), ImageConfigImpl.builder().imageViews(ivNewBg).build());
    }
}
