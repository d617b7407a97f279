/*
 * Lists XianbaoResponse items, each row showing an image, title, content and a yyyy-MM-dd creation
 * date, plus get and share buttons that carry the item as their tag. A click looks up the item's
 * full content by id in a static SparseArray shared by every adapter instance. On a miss it
 * fetches the content with "getXianGet" and stores any non-null reply, so a successful fetch
 * happens at most once per id while the process lives. Type 1 (get) opens a XianBaoDialog with the
 * title, content and image url. Type 2 (share) asks for storage permission, saves the image
 * through ImageSaveHelper, passes the content to Tools.copy and opens a SharePopUpWindow with the
 * saved file path.
 */
package com.jx.jingxuan.controller.jingxuan;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jx.jingxuan.R;
import com.jx.jingxuan.adapter.BaseAdapter;
import com.jx.jingxuan.base.BaseActivity;
import com.jx.jingxuan.base.JXApplication;
import com.jx.jingxuan.bean.request.XianbaoGetRequest;
import com.jx.jingxuan.bean.response.XianbaoGetResponse;
import com.jx.jingxuan.bean.response.XianbaoResponse;
import com.jx.jingxuan.fres.CoreImageLoader;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.ImageSaveHelper;
import com.jx.jingxuan.util.JDBgCreator;
import com.jx.jingxuan.util.ToastUtil;
import com.jx.jingxuan.util.Tools;
import com.jx.jingxuan.widget.SharePopUpWindow;
import com.jx.jingxuan.widget.XianBaoDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.ArrayList;
import java.util.Date;

public class XianBaoAdapter extends BaseAdapter {

    /**
     * 请求先保内容只会调用一次
     */
    private static SparseArray<XianbaoGetResponse> contentCache = new SparseArray<>();
    public XianBaoAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public RecyclerView.ViewHolder wOnCreateViewHolder(ViewGroup parent, int viewType) {
        return new XianBaoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xianbao, parent, false));
    }

    @Override
    public void wOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Unlike the Faquan adapter, BaseAdapter's own bind step runs first here.
        super.wOnBindViewHolder(holder, position);
        if(holder instanceof  XianBaoViewHolder) {
            ((XianBaoViewHolder)holder).onBind((XianbaoResponse) data.get(position));
        }
    }

    public static class XianBaoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.xianbao_image)
        SimpleDraweeView xianbaoImage;
        @BindView(R.id.xianbao_title)
        TextView xianbaoTitle;
        @BindView(R.id.xianbao_time)
        TextView xianbaoTime;
        @BindView(R.id.xianbao_desc)
        TextView xianbaoDesc;
        @BindView(R.id.xianbao_get)
        TextView xianbaoGet;
        @BindView(R.id.xianbao_share)
        TextView xianbaoShare;

        XianBaoViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            xianbaoGet.setOnClickListener(this);
            xianbaoShare.setOnClickListener(this);
        }

        public void onBind(XianbaoResponse xianbaoResponse) {
            // The whole item is stored on both buttons, so onClick gets the id for the cache and
            // request, and the image url for the dialog or share.
            xianbaoGet.setTag(xianbaoResponse);
            xianbaoShare.setTag(xianbaoResponse);
            CoreImageLoader.loadImage(xianbaoImage, xianbaoResponse.getImage());
            xianbaoTitle.setText(xianbaoResponse.getTitle());
            xianbaoDesc.setText(xianbaoResponse.getContent());
            // getCreateTime() is read as milliseconds since the epoch, as Date(long) expects.
            xianbaoTime.setText(Tools.Date2String("yyyy-MM-dd", new Date(xianbaoResponse.getCreateTime())));
        }

        @Override
        public void onClick(View v) {
            // Only the get and share buttons use this listener, so anything other than get is
            // treated as share.
            int type = v== xianbaoGet?1:2;              // 2. 分享
            XianbaoResponse item = (XianbaoResponse) v.getTag();
            // On a cache hit no request is made and no loading indicator is shown.
            XianbaoGetResponse xianbaoGetResponse = contentCache.get(item.getId());
            if(xianbaoGetResponse == null) {
                request(v.getContext(), item.getId(), item.getImage(), type);
            }else{
                showDialog(v.getContext(), xianbaoGetResponse.getTitle(), xianbaoGetResponse.getContent(), item.getImage(), type);
            }
        }

        /**
         * Loading is shown only when the context is a BaseActivity. It is closed in showDialog or
         * share on the success path, and on an empty reply or in the error callbacks below.
         */
        private void request(final Context context, final int id, final String url, final int type) {
            // The loading indicator appears only when the context is a BaseActivity, and is closed
            // later by the same check.
            XianbaoGetRequest request = new XianbaoGetRequest();
            request.setId(id);
            if(context instanceof BaseActivity) {
                ((BaseActivity) context).showLoading();
            }
            CommonDataLoader.getInstance().startHttpRequest("getXianGet", request, new SimpleListener<XianbaoGetResponse>(){
                @Override
                public void onResponse(XianbaoGetResponse response) {
                    super.onResponse(response);
                    if(response != null) {
                        // Only non-null replies are cached, so after an empty reply the next click
                        // tries the request again.
                        contentCache.put(id, response);
                        showDialog(context,response.getTitle(), response.getContent(), url, type);
                    }else{
                        ToastUtil.showToast("服务器返回为空");
                        if(context instanceof BaseActivity) {
                            ((BaseActivity) context).dismissLoading();
                        }
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    // On either kind of error the loading indicator is closed and no message is
                    // added here beyond what the superclass does.
                    super.onError(code, msg);
                    if(context instanceof BaseActivity) {
                        ((BaseActivity) context).dismissLoading();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    if(context instanceof BaseActivity) {
                        ((BaseActivity) context).dismissLoading();
                    }
                }
            });
        }

        private void showDialog(Context context,String title, String content, String url, int type) {
            // The get path closes the loading indicator before the dialog opens; if the context is
            // not a FragmentActivity, no dialog is shown.
            if(type == 1) {
                if(context instanceof BaseActivity) {
                    ((BaseActivity) context).dismissLoading();
                }
                XianBaoDialog dialog = new XianBaoDialog();
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("content", content);
                bundle.putString("url",url);
                dialog.setArguments(bundle);
                if(context instanceof FragmentActivity) {
                    dialog.show(((FragmentActivity)context).getSupportFragmentManager(), "xianbao");
                }
            }else{              //! 分享
                // When permission is granted, the loading indicator stays up until share's save
                // callback closes it; when it is denied, a toast is shown and the indicator is
                // closed here.
                AndPermission.with(JXApplication.appContext).runtime().permission(Permission.Group.STORAGE)
                        .onGranted(data->{
                            share(context, content, url);
                        }).onDenied(data->{
                    ToastUtil.showToast("请打开存储权限");
                    if(context instanceof BaseActivity) {
                        ((BaseActivity) context).dismissLoading();
                    }
                }).start();
            }
        }

        private void share(Context context, String content, String url) {
            // Saves the image at url and reports the local file path to the listener.
            ImageSaveHelper helper = new ImageSaveHelper();
            helper.save(url, new JDBgCreator.OnImageCreatedListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(String path) {
                    // The popup and the Tools.copy call run inside runOnUiThread, so they happen
                    // on the main thread whatever thread the save callback uses; nothing is shown
                    // if the context is not a BaseActivity.
                    if(context instanceof BaseActivity) {
                        ((BaseActivity) context).dismissLoading();
                        ((BaseActivity) context).runOnUiThread(() -> {
                            Tools.copy(content);
                            ArrayList<String> list = new ArrayList<>();
                            list.add(path);
                            new SharePopUpWindow.Builder(context).setShowImages(false)
                                    .setType(4).setContent(content).
                                            setUrl(list).show();
                        });
                    }

                }

                @Override
                public void onFailed(Throwable e) {
                    // A failed save only closes the loading indicator; no message is shown.
                    if(context instanceof BaseActivity) {
                        ((BaseActivity) context).dismissLoading();
                    }
                }
            });
        }
    }
}
