/*
 * Shows a list of goods fetched by the "getZhuanLianList" request, a text box whose content is
 * sent with the "zhuanLian" request, and a switch mirrored into UserInfo's auto-recognition flag.
 * onCreateView binds the views, fills the list and sets the switch before attaching its listener,
 * and the clear and start clicks arrive in onViewClicked through ButterKnife. A zhuanLian answer
 * opens a ZhuanLianDialog carrying the returned content, and the loading indicator is dismissed on
 * completion. Bindings are released in onDestroyView.
 */
package com.jx.jingxuan.controller.member;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jx.jingxuan.R;
import com.jx.jingxuan.adapter.BaseItemAdapter;
import com.jx.jingxuan.base.BaseFragment;
import com.jx.jingxuan.base.JXApplication;
import com.jx.jingxuan.bean.response.Goods;
import com.jx.jingxuan.controller.home.HomeItemDecoration;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.ToastUtil;
import com.jx.jingxuan.util.Tools;
import com.jx.jingxuan.util.UserInfo;
import com.jx.jingxuan.widget.ZhuanLianDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhuanLianFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {

    /**
     * Set only in onCreateView and used in onDestroyView to release the bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.zhuanlian_list)
    RecyclerView zhuanlianList;
    @BindView(R.id.zhaunlian_clear)
    TextView zhaunlianClear;
    @BindView(R.id.zhuanlian_et)
    EditText zhuanlianEt;
    @BindView(R.id.zhuanlian_start)
    FrameLayout zhuanlianStart;
    @BindView(R.id.zhuanlian_auto_recognition)
    Switch zhuanlianAutoRecognition;
    private BaseItemAdapter adapter;
    private boolean isLoading;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_zhuanlian, container, false);
        unbinder = ButterKnife.bind(this, view);
        initList();
        // The saved state is applied before the listener is attached below, so restoring it does
        // not write back to UserInfo.
        if(UserInfo.isIsAutoRecognition()){
            zhuanlianAutoRecognition.setChecked(true);
        }else{
            zhuanlianAutoRecognition.setChecked(false);
        }
        zhuanlianAutoRecognition.setOnCheckedChangeListener(this);
        return view;
    }
    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // A plain BaseItemAdapter is created, so ZhuanLianAdapter's header overrides take no part
        // in this list.
        adapter = new BaseItemAdapter(getContext());
        zhuanlianList.setLayoutManager(manager);
        zhuanlianList.addItemDecoration(new HomeItemDecoration());
        zhuanlianList.setAdapter(adapter);
        // The request is sent with null parameters.
        requestList();
    }
    private void requestList() {
        CommonDataLoader.getInstance().startHttpRequest("getZhuanLianList", null, new SimpleListener<List<Goods>>() {
            @Override
            public void onResponse(List<Goods> response) {
                super.onResponse(response);
                // A null response leaves the list as it was; passing page 1 of total 1 makes the
                // single response the only page.
                if (response != null) {
                    adapter.setData(response, 1, 1);
                }

            }
        });
    }

    private void zhuanLian() {
        String content = zhuanlianEt.getText().toString();
        // Tools.hasUrl gates the request: text without a link shows a toast and nothing is sent.
        if (!Tools.hasUrl(content)) {
            ToastUtil.showToast("文案需包含商品链接");
            return ;
        }
        Map<String, String> map = new HashMap<>();
        map.put("content",content);
        // The text is also kept in JXApplication.zlContent, which is set before the request goes
        // out.
        JXApplication.zlContent = content;
        showLoading();
        CommonDataLoader.getInstance().startHttpRequest("zhuanLian", map, new SimpleListener<HashMap<String, String>>() {
            @Override
            public void onResponse(HashMap<String, String> response) {
                super.onResponse(response);
                // Detached, or the state already saved, the dialog can't be shown.
                if (getActivity() == null || isStateSaved()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The dialog gets the "content" value from the response, not the text typed in.
                bundle.putString("content",response.get("content"));
                ZhuanLianDialog dialog = new ZhuanLianDialog();
                dialog.setArguments(bundle);
                dialog.show(getActivity().getSupportFragmentManager(), "ZhuanLianDialog");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Closes the loading indicator that was shown just before the request.
                dismissLoading();
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields and detaches the two click listeners; calling unbind twice would
        // throw, so this runs once per onCreateView.
        unbinder.unbind();
    }

    @OnClick({R.id.zhuanlian_start, R.id.zhaunlian_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clear only empties the text box, while start runs zhuanLian with whatever text is
            // there.
            case R.id.zhaunlian_clear:
                zhuanlianEt.setText("");
                break;
            case R.id.zhuanlian_start:
                zhuanLian();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Each user toggle writes the new state straight to UserInfo.
        if(isChecked){
            UserInfo.setIsAutoRecognition(true);
        }else{
            UserInfo.setIsAutoRecognition(false);
        }
    }
}
