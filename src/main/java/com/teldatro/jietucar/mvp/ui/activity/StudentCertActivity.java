/*
 * Lets the user pick one image for each of two student-card image views and shows the chosen
 * picture in the matching view. A tap on either view opens the picture selector with a request
 * code: 110 for tvStudentZheng and 111 for tvStudentFan. The selector's answer comes back through
 * onActivityResult. That method picks the final file path (cropped, compressed or original) and
 * loads it with Glide into the view whose code matches. onDestroy deletes the selector's cache
 * directory, which removes the cropped and compressed copies that the shown paths may point to.
 */
package com.teldatro.jietucar.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jietucar.arms.base.BaseActivity;
import com.jietucar.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.di.component.DaggerStudentCertComponent;
import com.teldatro.jietucar.di.module.StudentCertModule;
import com.teldatro.jietucar.mvp.contract.StudentCertContract;
import com.teldatro.jietucar.mvp.presenter.StudentCertPresenter;

import java.util.List;

public class StudentCertActivity extends BaseActivity<StudentCertPresenter> implements StudentCertContract.View {

    @BindView(R.id.et_school)
    EditText etSchool;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_xuehao)
    EditText etXuehao;
    @BindView(R.id.tv_student_zheng)
    ImageView tvStudentZheng;
    @BindView(R.id.tv_student_fan)
    ImageView tvStudentFan;
    @BindView(R.id.btn_credit)
    TextView btnCredit;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger graph from the app-wide component and a module that holds this view,
        // then injects the presenter into this activity.
        DaggerStudentCertComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .studentCertModule(new StudentCertModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_student_cert; //这个布局必须要
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @OnClick({R.id.tv_student_fan, R.id.tv_student_zheng})
    public void onViewClicked(View view) {
        // The two request codes chosen here are the only values onActivityResult acts on, so
        // changing one means changing the matching check below.
        switch (view.getId()) {
            case R.id.tv_student_fan:
                pictureSelectorModule(111);

                break;
            case R.id.tv_student_zheng:
                pictureSelectorModule(110);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so a cancelled pick also runs this block. A null or empty
        // result makes obtainMultipleResult or get(0) throw, the catch below prints the error, and
        // both images stay as they were.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            // The selector is limited to one image (maxSelectNum(1), SINGLE mode), so the first
            // entry is the only one.
            LocalMedia media = localMediaList.get(0);

            String localPath = "";
            // Path precedence: any compressed result wins (for example, cut=true and
            // compressed=true gives getCompressPath). A crop without compression gives getCutPath.
            // Otherwise the untouched original path is used.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                localPath = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                localPath = media.getCompressPath();
            } else {
                // 原图
                localPath = media.getPath();
            }

            // Center-crops into the view, shows the bar_grey colour until the file loads, and
            // caches both source and transformed data on disk.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.bar_grey)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            // Code 110 came from tapping tvStudentZheng, so its picture goes back into that same
            // view.
            if (requestCode == 110) {
                Glide.with(getActivity())
                        .load(localPath)
                        .apply(options)
                        .into(tvStudentZheng);
            }
            // Code 111 belongs to tvStudentFan.
            if (requestCode == 111) {
                Glide.with(getActivity())
                        .load(localPath)
                        .apply(options)
                        .into(tvStudentFan);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 清空缓存包括裁剪、压缩后的图片 注意:必须要在上传完成后调用 必须要获取权限
        PictureFileUtils.deleteCacheDirFile(this);
    }

    //打开相册选择图片
    private void pictureSelectorModule(int result) {
        // Opens the gallery for still images only, with the camera tile available. Cropping starts
        // at a 1:1 ratio, but free-style cropping lets the user change it, and the result is
        // compressed afterwards. forResult passes `result` through as the request code that
        // onActivityResult later receives.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)//PictureConfig.MULTIPLE : PictureConfig.SINGLE 多选or单选
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false) // Whether to open the audio play. 是否可播放音频
                .isCamera(true)
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1更多细节见此api
                .enableCrop(true)
                .compress(true)
                .withAspectRatio(1, 1)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .previewEggs(true)
                .forResult(result);
    }
}
