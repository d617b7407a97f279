/*
 * Runs a two-step add flow inside one dialog and picks the step by which card is visible. The
 * first confirm searches with the typed text; a non-null result swaps addCv for addCv2, shows the
 * avatar, nickname, mobile and register date, and keeps the avatar URL and id. The second confirm
 * sends that id, then swaps to addLl, reloads the same avatar and posts event code 260. Any later
 * confirm just dismisses, and close dismisses at any step.
 */
package com.jx.jingxuan.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoCardView;
import com.jx.jingxuan.autolayout.AutoLinearLayout;
import com.jx.jingxuan.bean.response.SearchDailiResponse;
import com.jx.jingxuan.fres.CoreImageLoader;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.MessageEvent;
import com.jx.jingxuan.util.ToastUtil;
import com.jx.jingxuan.util.Tools;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddDailiDialog extends BaseDialog {
    @BindView(R.id.close)
    ImageView close;
    Unbinder unbinder;
    @BindView(R.id.add_et)
    EditText addEt;
    @BindView(R.id.comfirm)
    TextView comfirm;
    @BindView(R.id.add_cv)
    CardView addCv;
    @BindView(R.id.add_iv1)
    SimpleDraweeView addIv1;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.add_iv2)
    SimpleDraweeView addIv2;
    @BindView(R.id.add_cv2)
    AutoCardView addCv2;
    @BindView(R.id.add_ll)
    AutoLinearLayout addLl;
    /**
     * Avatar URL from the search, reused for addIv2 once adding succeeds.
     */
    private String url;

    /**
     * Set from the search result and sent as userId by confirm; it stays 0 until a search answers.
     */
    private int id;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_add_daili, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void searchDaili() {
        String text = addEt.getText().toString();
        // TextUtils.isEmpty only checks for null or zero length, so input made of spaces still
        // goes to the server.
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showToast("请输入昵称、姓名、手机号");
            return;
        }
        Map<String, String> args = new HashMap<>();
        args.put("code", text);
        showLoading();
        CommonDataLoader.getInstance().startHttpRequest("searchDaili",args, new SimpleListener<SearchDailiResponse>() {
            @Override
            public void onResponse(SearchDailiResponse baseBean) {
                super.onResponse(baseBean);
                // On a null result the first card stays visible, so the next confirm tap searches
                // again.
                if (baseBean != null) {
                    addCv.setVisibility(View.GONE);
                    addCv2.setVisibility(View.VISIBLE);
                    url = baseBean.getAvatar();
                    id = baseBean.getId();
                    CoreImageLoader.loadImage(addIv1, url);
                    name.setText(baseBean.getNickname());
                    phone.setText(baseBean.getMobile());
                    // getCreateTime is handed to Date as milliseconds since the epoch and shown as
                    // yyyy-MM-dd.
                    time.setText("注册时间:" + Tools.Date2String("yyyy-MM-dd", new Date(baseBean.getCreateTime())));
                    // Relabels the button because the same view now triggers confirm instead of a
                    // search.
                    comfirm.setText("确认");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The loading view opened before the request is closed in the completion hook, not
                // in onResponse.
                dismissLoading();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, which clears the bound view fields.
        unbinder.unbind();
    }


    private void confirm() {
        Map<String, Integer> args = new HashMap<>();
        args.put("userId", id);
        showLoading();
        CommonDataLoader.getInstance().startHttpRequest("addDaili", args, new SimpleListener() {
            @Override
            public void onResponse(Object baseBean) {
                super.onResponse(baseBean);
                addCv2.setVisibility(View.GONE);
                addLl.setVisibility(View.VISIBLE);
                CoreImageLoader.loadImage(addIv2, url);
                MessageEvent msg = new MessageEvent();
                // Subscribers on the default EventBus receive code 260 once addDaili answers.
                msg.setCode(260);
                EventBus.getDefault().post(msg);

            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoading();
            }
        });
    }

    @OnClick({R.id.close, R.id.comfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismissAllowingStateLoss();
                break;
            case R.id.comfirm:
                // isShown is true only when the view and all its ancestors are visible, so the
                // visible card decides the step: addCv searches, addCv2 confirms, and anything
                // else (addLl) dismisses.
                if (addCv.isShown()) {
                    searchDaili();
                } else if (addCv2.isShown()) {
                    confirm();
                } else {
                    dismissAllowingStateLoss();
                }
                break;
        }
    }
}
