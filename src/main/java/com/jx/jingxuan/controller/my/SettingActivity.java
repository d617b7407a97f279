/*
 * Shows the user's profile and lets them edit it, working on a MyResponse read from the "info"
 * extra and returned under the same key when the activity finishes. Nickname, WeChat id and Alipay
 * number are edited through ChangeDataDialog. EventBus events with codes 262, 263 and 278 write
 * new values for these into both the object and its label, and code 261 applies a WeChat
 * authorization result. The avatar runs from a gallery pick (request code 500) to a downscaled PNG
 * on disk, then an image upload, then a "setting" request. Only after that request succeeds does
 * the shown icon and the object's avatar change. Registration in onCreate is paired with
 * unregistration in onDestroy.
 */
package com.jx.jingxuan.controller.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoCardView;
import com.jx.jingxuan.autolayout.AutoLinearLayout;
import com.jx.jingxuan.base.BaseActivity;
import com.jx.jingxuan.bean.request.SettingRequest;
import com.jx.jingxuan.bean.response.MyResponse;
import com.jx.jingxuan.controller.login.ResetPswdActivity;
import com.jx.jingxuan.fres.CoreImageLoader;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.FileUtils;
import com.jx.jingxuan.util.GalleryTools;
import com.jx.jingxuan.util.MessageEvent;
import com.jx.jingxuan.util.ToastUtil;
import com.jx.jingxuan.util.WXLoginHelper;
import com.jx.jingxuan.widget.ChangeDataDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.user_icon_iv)
    SimpleDraweeView userIconIv;
    @BindView(R.id.user_icon_cv)
    AutoCardView userIconCv;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.user_name_ll)
    AutoLinearLayout userNameLl;
    @BindView(R.id.wechat_shouquan_tv)
    TextView wechatShouquanTv;
    @BindView(R.id.wechat_shouquan_ll)
    AutoLinearLayout wechatShouquanLl;
    @BindView(R.id.wechat_id_tv)
    TextView wechatIdTv;
    @BindView(R.id.wechat_id_ll)
    AutoLinearLayout wechatIdLl;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.change_pswd_ll)
    AutoLinearLayout changePswdLl;
    /**
     * The one profile object that every edit mutates and that finish sends back. onCreate
     * dereferences it at once, so the launching intent must carry "info".
     */
    private MyResponse response;
    @BindView(R.id.alipay_id_tv)
    TextView alipayIdTv;
    @BindView(R.id.alipay_id_ll)
    AutoLinearLayout alipayIdLl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        response = (MyResponse) getIntent().getSerializableExtra("info");
        CoreImageLoader.loadImage(userIconIv, response.getAvatar());
        // The "" + prefix turns whatever the getter returns into a String before it reaches
        // setText.
        userNameTv.setText("" + response.getNickname());
        phoneTv.setText("" + response.getMobile());
        alipayIdTv.setText("" + response.getAlipayNo());
        wechatIdTv.setText("" + response.getWechatId());
        // A value of 1 marks WeChat as bound, and the label's compound drawables are cleared in
        // that case.
        if (response.getIsBoundWechat() == 1) {
            wechatShouquanTv.setText("已授权");
            wechatShouquanTv.setCompoundDrawables(null, null, null, null);
        } else {
            wechatShouquanTv.setText("未授权");
        }
        EventBus.getDefault().register(this);
    }

    /**
     * type selects the field being edited: 1 nickname, 2 WeChat id, 3 Alipay number; content is
     * the current value.
     */
    private void showChangeDataDialog(String content, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("content", content);
        ChangeDataDialog dialog = new ChangeDataDialog();
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "ChangeDataDialog");
    }

    @OnClick({R.id.user_name_ll, R.id.wechat_id_ll, R.id.wechat_shouquan_ll, R.id.user_icon_cv,R.id.change_pswd_ll,R.id.alipay_id_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_icon_cv:
                // Storage permission is requested at runtime first; only on grant is the image
                // picker launched, and its result comes back with request code 500.
                AndPermission.with(this)
                        .runtime()
                        .permission(Permission.Group.STORAGE)
                        .onGranted(data -> {
                            Intent intent = new Intent(
                                    Intent.ACTION_GET_CONTENT);
                            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            startActivityForResult(intent, 500);
                        })
                        .onDenied(data -> {
                            ToastUtil.showToast("请打开文件读写权限");
                        })
                        .start();
                break;
            case R.id.user_name_ll:
                showChangeDataDialog(response.getNickname(), 1);
                break;
            case R.id.wechat_id_ll:
                showChangeDataDialog(response.getWechatId(), 2);
                break;
            case R.id.alipay_id_ll:
                showChangeDataDialog(response.getAlipayNo(), 3);
                break;
            case R.id.wechat_shouquan_ll:
                // When WeChat is already bound the click does nothing.
                if (response.getIsBoundWechat() != 1) {
                    WXLoginHelper.wxShouquan(false);
                }
                break;
            case R.id.change_pswd_ll:
               startActivity(new Intent(this, ResetPswdActivity.class));
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 500 is the code the avatar click uses for the picker.
        if (requestCode == 500 && resultCode == RESULT_OK) {
            // The flow is: path, then a downscaled copy, then upload, then the "setting" request.
            // An IOException from save ends it with a toast, before loading is shown.
            String path = GalleryTools.getPathFromGallery(this, data);
            try {
                String des = save(path);
                upload(des);
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.showToast("头像保存失败");
            }
        }
    }

    /**
     * Decodes bounds first, then scales so the longer side becomes 300 px, and writes a PNG into
     * the icon directory. For a 1200x900 source, scale is 4, the target is 300x225, and
     * inSampleSize 4 decodes about 300x225 before the exact resize. Square images take the height
     * branch with the same result.
     */
    private String save(String src) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src, options);
        float scale;
        //根据大的缩放
        if (options.outWidth > options.outHeight) {
            scale = options.outWidth / 300f;
        } else {
            scale = options.outHeight / 300f;
        }

        // Sources smaller than 300 px give a scale below 1, for example 150x100 gives 0.5, so the
        // target is 300x200 and the image is enlarged.
        int width = (int) (options.outWidth / scale);
        int height = (int) (options.outHeight / scale);
        options.inJustDecodeBounds = false;
        // Subsampling by the rounded-up scale keeps the full-size bitmap out of memory before the
        // exact resize.
        options.inSampleSize = (int) Math.ceil(scale);
        Bitmap bitmap = BitmapFactory.decodeFile(src, options);
        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // The current time in milliseconds forms the file name, so each save writes a new file.
        String path = FileUtils.getIconDir() + File.separator + System.currentTimeMillis() + ".png";
        File file = new File(path);
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        // PNG is lossless, so the quality argument has no effect here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
        fileOutputStream.flush();
        fileOutputStream.close();
        return path;
    }

    private void upload(String path) {
        // Loading shown here stays up through resetIcon and is dismissed by its onComplete, or by
        // the error paths below.
        showLoading();
        CommonDataLoader.getInstance().uploadFile(path, "", "uploadImage", new SimpleListener<String>() {
            @Override
            public void onResponse(String response) {
                super.onResponse(response);
                // An empty URL from the server ends the flow without a "setting" request.
                if (!TextUtils.isEmpty(response)) {
                    resetIcon(response);
                } else {
                    ToastUtil.showToast("头像地址为空");
                    dismissLoading();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                dismissLoading();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                dismissLoading();
            }
        });
    }

    /**
     * Sends a SettingRequest carrying only the avatar URL. On success it reloads the icon and
     * records the URL in the profile object so finish returns it.
     */
    private void resetIcon(String url) {
        SettingRequest request = new SettingRequest();
        request.setAvatar(url);
        CommonDataLoader.getInstance().startHttpRequest("setting", request, new SimpleListener() {
            @Override
            public void onResponse(Object response) {
                super.onResponse(response);
                ToastUtil.showToast("头像设置成功");
                CoreImageLoader.loadImage(userIconIv, url);
                if (SettingActivity.this.response != null) {
                    SettingActivity.this.response.setAvatar(url);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoading();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getCode()) {
            case 262:
                response.setNickname(event.getMessage());
                userNameTv.setText("" + event.getMessage());
                break;
            case 263:
                response.setWechatId(event.getMessage());
                wechatIdTv.setText("" + event.getMessage());
                break;
            case 278:
                response.setAlipayNo(event.getMessage());
                alipayIdTv.setText("" + event.getMessage());
                break;
            // The event object must be a SettingRequest. Any exception, such as a failed cast or a
            // null object, is printed and the remaining steps are skipped, with the label already
            // changed.
            case 261:
                try {
                    wechatShouquanTv.setText("已授权");
                    SettingRequest settingRequest = (SettingRequest) event.getObject();
                    CoreImageLoader.loadImage(userIconIv, settingRequest.getAvatar());
                    // A nickname from the authorization only fills an empty one; an existing
                    // nickname is kept.
                    if (TextUtils.isEmpty(response.getNickname())) {
                        response.setNickname(settingRequest.getNickname());
                        userNameTv.setText(settingRequest.getNickname());
                    }
                    response.setAvatar(settingRequest.getAvatar());
                    response.setIsBoundWechat(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("info", response);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
