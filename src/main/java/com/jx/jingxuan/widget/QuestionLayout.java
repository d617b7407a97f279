/*
 * Lets the user attach pictures to a question: an add tile opens the image picker, and each picked
 * image is added as a removable thumbnail. The host activity must pass the picker's result Intent
 * to setImage. getList returns the image paths in the order they were added.
 */
package com.jx.jingxuan.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoLinearLayout;
import com.jx.jingxuan.controller.my.QuestionActivity;
import com.jx.jingxuan.fres.CoreImageLoader;
import com.jx.jingxuan.util.GalleryTools;
import com.jx.jingxuan.util.ToastUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.ArrayList;
import java.util.List;

public class QuestionLayout extends AutoLinearLayout implements View.OnClickListener {

    /**
     * Request code the host activity gets back in onActivityResult for the picker started by
     * onClick.
     */
    public static final int REQUEST = 0xC8;

    private View takeView;

    /**
     * Image paths in the order they were added; the same list object is returned by getList.
     */
    private List<String> list = new ArrayList<>();

    public QuestionLayout(Context context) {
        super(context);
        init();
    }

    public QuestionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QuestionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The add tile is always the first child, and the thumbnails follow it.
     */
    private void init() {
        takeView = LayoutInflater.from(getContext()).inflate(R.layout
                .layout_question1, this, false);
        addView(takeView);
        takeView.setOnClickListener(this);
    }

    /**
     * The count is checked before the new image is added. With the tile and two images there are 3
     * children, so the third image hides the tile, which limits the layout to three images.
     */
    public void setImage(Intent intent) {

        if (getChildCount() == 3) {
            takeView.setVisibility(GONE);
        }
        // Casts the context to Activity, so this layout must live in an Activity.
        String path = GalleryTools.getPathFromGallery((Activity) getContext(), intent);
        createOne(path);
    }

    /**
     * Each thumbnail's delete button removes the first equal path from the list along with the
     * thumbnail, and shows the add tile again.
     */
    private void createOne(String path) {
        list.add(path);
        final View parent = LayoutInflater.from(getContext()).inflate(R.layout
                .layout_question2, this, false);
        SimpleDraweeView questionIv = parent.findViewById(R.id.question_iv);
        ImageView deleteIv = parent.findViewById(R.id.delete_iv);
        CoreImageLoader.loadFile(questionIv, path);

        deleteIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                list.remove(path);
                removeView(parent);
                takeView.setVisibility(VISIBLE);
                postInvalidate();
            }
        });
        addView(parent);
    }

    public List<String> getList() {
        return list;
    }

    @Override
    public void onClick(View v) {

        // Asks for storage permission first. Once it is granted, the picker opens only when the
        // context is a QuestionActivity, so the result comes back to that activity under REQUEST.
        AndPermission.with(getContext())
                .runtime()
                .permission(Permission.Group.STORAGE)
                .onGranted(data -> {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            "image/*");
                    if (getContext() instanceof QuestionActivity) {
                        ((QuestionActivity) getContext()).startActivityForResult(intent,
                                REQUEST);
                    }

                })
                .onDenied(data -> ToastUtil.showToast("请打开文件读写权限"))
                .start();
    }
}
