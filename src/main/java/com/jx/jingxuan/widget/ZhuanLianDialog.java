/*
 * A dialog with two states for a piece of link text. Created with need set, it shows the text
 * plainly and offers to convert it; otherwise it shows already converted text and offers to copy
 * it. In the first state the right button sends content to the zhuanLian request. The reply
 * replaces content, clears needZhuanlian and redraws the dialog in the second state, so the same
 * buttons then copy instead of convert. The left button always closes, and in the first state it
 * also clears the shared JXApplication.zlContent.
 */
package com.jx.jingxuan.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jx.jingxuan.R;
import com.jx.jingxuan.base.JXApplication;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.ToastUtil;
import com.jx.jingxuan.util.Tools;

import java.util.HashMap;
import java.util.Map;

public class ZhuanLianDialog extends BaseDialog {

    Unbinder unbinder;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView contentTv;
    @BindView(R.id.left)
    TextView left;
    @BindView(R.id.right)
    TextView right;
    private String content;
    /**
     * Decides both the layout chosen in onCreateView and what each button does. It only changes
     * from true to false, when a conversion reply arrives.
     */
    private boolean needZhuanlian;

    public ZhuanLianDialog() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_zhuanlian, container, false);
        unbinder = ButterKnife.bind(this, view);

        Bundle arguments = getArguments();
        // Without arguments the dialog falls back to false and a null content, which gives the
        // copy state.
        if (arguments != null) {
            needZhuanlian = arguments.getBoolean("need");
            content = arguments.getString("content");
        }
        if (needZhuanlian) {
            changeNormalType();
        } else {
            changeZhuanlianType();
        }
        return view;
    }


    private void changeNormalType() {
        title.setText("识别到以下链接");
        left.setText("忽略");
        right.setText("立即转链");

        contentTv.setText(content);
    }

    private void changeZhuanlianType() {
        title.setText("转链成功");
        left.setText("取消");
        right.setText("复制文案");

        Tools.resetTextViewUrl(contentTv, content, null,0);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                if (needZhuanlian) {
                    // Ignoring a detected link resets the shared zlContent, which zhuanLian sets
                    // before each request.
                    JXApplication.zlContent = "";
                    Tools.copy(JXApplication.zlContent);
                }
                dismissAllowingStateLoss();
                break;
            case R.id.right:
                if (needZhuanlian) {
                    zhuanLian();

                } else {
                    Tools.copy(content);
                    ToastUtil.showToast("已复制");
                    dismissAllowingStateLoss();
                }
                break;
        }
    }

    private void zhuanLian() {
        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        // Stored in the shared field before the request starts. In the first state the left button
        // resets it to an empty string.
        JXApplication.zlContent = content;
        showLoading();
        CommonDataLoader.getInstance().startHttpRequest("zhuanLian", map,
                new SimpleListener<HashMap<String, String>>() {
                    @Override
                    public void onResponse(HashMap<String, String> response) {
                        super.onResponse(response);
                        needZhuanlian = false;
                        // response.get returns null when the reply has no content key, and the
                        // copy button later uses that null.
                        content = response.get("content");
                        // a dialog closed before the answer has no views left to show it in
                        if (title != null) {
                            changeZhuanlianType();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoading();
                    }
                });

    }
}
