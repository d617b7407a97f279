/*
 * A dialog that shows a title and text passed as arguments, and lets the user copy the text, save
 * an image from a URL to the device, or close. content and url are read once in onCreateView and
 * kept in fields for the click handler. Saving runs through ImageSaveHelper. On success the file
 * path is handed to MediaScanner, and results are reported by toasts posted through the host
 * activity.
 */
package com.jx.jingxuan.widget;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoUtils;
import com.jx.jingxuan.util.ImageSaveHelper;
import com.jx.jingxuan.util.JDBgCreator;
import com.jx.jingxuan.util.MediaScanner;
import com.jx.jingxuan.util.ToastUtil;
import com.jx.jingxuan.util.Tools;

import java.util.ArrayList;
import java.util.List;

public class XianBaoDialog extends BaseDialog {

    Unbinder unbinder;
    @BindView(R.id.xianbao_title)
    TextView xianbaoTitle;
    @BindView(R.id.xianbao_desc)
    TextView xianbaoDesc;
    @BindView(R.id.xianbao_copy)
    TextView xianbaoCopy;
    @BindView(R.id.xianbao_save_image)
    TextView xianbaoSaveImage;
    @BindView(R.id.xianbao_close)
    TextView xianbaoClose;

    /**
     * Both are filled from the arguments in onCreateView and used later by onViewClicked. Either
     * may be null if its key was missing from the Bundle.
     */
    private String content;
    private String url;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_xianbao, container, false);
        unbinder = ButterKnife.bind(this, view);

        String title = getArguments().getString("title");
        content = getArguments().getString("content");
        url = getArguments().getString("url");

        // String concatenation makes a null title appear as the text null instead of throwing.
        xianbaoTitle.setText("" + title);

        // The content is shown through Tools.resetTextViewUrl, the same helper ZhuanLianDialog
        // uses for its converted text.
        Tools.resetTextViewUrl(xianbaoDesc, content, null, 0);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int getPadding() {
        return AutoUtils.getPercentWidthSizeBigger(38);
    }


    @OnClick({R.id.xianbao_copy, R.id.xianbao_save_image, R.id.xianbao_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xianbao_copy:
                // The success toast appears only when Tools.copy returns true; a false result
                // shows nothing.
                if (Tools.copy(content)) {
                    ToastUtil.showToast("复制成功");
                }
                break;
            case R.id.xianbao_save_image:
                // TextUtils.isEmpty covers both a null and an empty url, so no save is attempted
                // for either.
                if (TextUtils.isEmpty(url)) {
                    ToastUtil.showToast("图片地址为空");
                } else {
                    // the host is kept here: the save may finish after the dialog was closed
                    final Activity activity = getActivity();
                    ImageSaveHelper helper = new ImageSaveHelper();
                    helper.save(url, new JDBgCreator.OnImageCreatedListener() {
                        // onStart is left empty, so nothing changes on screen while the save runs.
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(String filePath) {
                            // The saved path is wrapped in a one-element list because scanFile
                            // takes a list of paths together with a MIME type.
                            List<String> paths = new ArrayList<>();
                            paths.add(filePath);
                            new MediaScanner().scanFile(paths, "image/jpeg");
                            // The save callbacks may arrive off the UI thread, so toasts are
                            // posted through the activity kept when the save started.
                            activity.runOnUiThread(() -> {
                                ToastUtil.showToast("保存成功");
                            });
                        }

                        @Override
                        public void onFailed(Throwable throwable) {
                            activity.runOnUiThread(() -> {
                                ToastUtil.showToast("保存失败：" + throwable.getMessage());
                            });
                        }
                    });
                }

                break;
            case R.id.xianbao_close:
                dismissAllowingStateLoss();
                break;
        }
    }
}
