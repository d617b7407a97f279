/*
 * Shows a user's profile page: avatar, name, invitation code, real-name state and direct and
 * indirect fan counts. The data comes from a MyResponse passed as the "response" argument. setData
 * hands that object to the base class and fills the views. The click handlers and onRightClick
 * read the inherited response field to open the about, settings and real-name screens and to copy
 * the code. Other taps open fans, feedback, help and poster screens or log out. hasRealName marks
 * the user as verified in both the label and the response.
 */
package com.jx.jingxuan.controller.my.normal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoCardView;
import com.jx.jingxuan.bean.response.MyResponse;
import com.jx.jingxuan.controller.my.MyBaseFragment;
import com.jx.jingxuan.controller.my.QuestionActivity;
import com.jx.jingxuan.controller.my.SettingActivity;
import com.jx.jingxuan.controller.my.about.AboutUsActivity;
import com.jx.jingxuan.controller.my.fans.FansActivity;
import com.jx.jingxuan.controller.my.real.RealNameConfirmActivity1;
import com.jx.jingxuan.controller.my.teach.TeachActivity;
import com.jx.jingxuan.controller.poster.PosterActivity;
import com.jx.jingxuan.fres.CoreImageLoader;
import com.jx.jingxuan.util.ToastUtil;
import com.jx.jingxuan.util.Tools;
import com.jx.jingxuan.widget.TitleView;

public class MyNormalFragment extends MyBaseFragment implements TitleView.OnRightClickListener {

    @BindView(R.id.my_title)
    TitleView myTitle;
    @BindView(R.id.my_icon)
    SimpleDraweeView myIcon;
    @BindView(R.id.my_name)
    TextView myName;
    @BindView(R.id.my_code)
    TextView myCode;
    @BindView(R.id.my_copy)
    TextView myCopy;
    @BindView(R.id.real_name_type)
    TextView realNameType;
    @BindView(R.id.real_confirm)
    AutoCardView realConfirm;
    @BindView(R.id.my_tv1)
    TextView myTv1;
    @BindView(R.id.direct_fans_num)
    TextView directFansNum;
    @BindView(R.id.my_tv2)
    TextView myTv2;
    @BindView(R.id.indirect_fans_num)
    TextView indirectFansNum;
    @BindView(R.id.my_invite_fans)
    TextView myInviteFans;
    @BindView(R.id.my_feedback)
    TextView myFeedback;
    @BindView(R.id.my_helper)
    TextView myHelper;
    @BindView(R.id.my_about_jx)
    TextView myAboutJx;
    @BindView(R.id.logout)
    TextView logout;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_normal,container,false);
        unbinder = ButterKnife.bind(this,view);
        myTitle.setOnRightClickListener(this);
        // With no arguments setData is never called, and the views keep their layout defaults.
        if (getArguments() != null) {
            MyResponse response = (MyResponse) getArguments().getSerializable("response");
            setData(response);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * One handler serves all nine ids, and the switch dispatches on the tapped view's id.
     */
    @OnClick({R.id.logout, R.id.my_about_jx, R.id.my_copy, R.id.my_feedback,
            R.id.my_helper, R.id.my_invite_fans, R.id.real_confirm, R.id.my_tv1, R.id.my_tv2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.logout:
                logout();
                break;
            case R.id.my_tv1:
            // Both fan-count labels open the same screen with no extras, so FansActivity shows
            // both tabs either way.
            case R.id.my_tv2:
                startActivity(new Intent(getContext(), FansActivity.class));
                break;
            case R.id.my_about_jx:
                Intent intent = new Intent(getContext(), AboutUsActivity.class);
                // The about screen gets its text from the response rather than loading it itself.
                intent.putExtra("aboutText",response.getAboutText());
                startActivity(intent);
                break;
            case R.id.my_feedback:
                startActivity(new Intent(getContext(), QuestionActivity.class));
                break;
            case R.id.my_helper:
                startActivity(new Intent(getContext(), TeachActivity.class));
                break;
            // Copies the code setData displays: the custom one when set.
            case R.id.my_copy:
                Tools.copy(TextUtils.isEmpty(response.getCustomRecommendCode()) ? response.getRecommendCode() : response.getCustomRecommendCode());
                ToastUtil.showToast("已复制");
                break;
            case R.id.my_invite_fans:
                startActivity(new Intent(getContext(), PosterActivity.class));
                break;
            case R.id.real_confirm:
                // Only a certificated value of 0 opens verification. setData labels every value
                // other than 1 as unverified, so a value such as 2 shows "未实名认证" but a tap does
                // nothing.
                if (response.getCertificated() == 0) {
                    startActivity(new Intent(getContext(), RealNameConfirmActivity1.class));
                }
                break;
        }
    }

    @Override
    public void onRightClick(View view) {
        Intent intent = new Intent(getContext(), SettingActivity.class);
        intent.putExtra("info",response);
        // The response travels to the settings screen as the "info" extra. The result comes back
        // tagged with request code 300.
        startActivityForResult(intent,300);
    }

    @Override
    public void setData(MyResponse response) {
        super.setData(response);
        CoreImageLoader.loadImage(myIcon,response.getAvatar());
        myName.setText(response.getNickname());
        // TextUtils.isEmpty is true for both null and "". So a missing or blank custom code falls
        // back to the plain recommend code, the same choice my_copy makes.
        myCode.setText("我的邀请码:" + (TextUtils.isEmpty(response.getCustomRecommendCode()) ?
                response.getRecommendCode() :
                response.getCustomRecommendCode()));
        realNameType.setText(
                        response.getCertificated()==1 ?
                                "已实名认证" :
                                "未实名认证");
        // Appending "" turns the count into text. setText with a bare int would treat the number
        // as a string resource id.
        directFansNum.setText(response.getDirectFansNum()+"");
        indirectFansNum.setText(response.getIndirectFansNum()+"");
    }

    @Override
    protected void hasRealName() {
        try {
            realNameType.setText("已实名认证");
            // Setting certificated to 1 also stops a later tap on real_confirm from reopening
            // verification. Any exception, such as when the views are already unbound, is printed
            // and ignored.
            response.setCertificated(1);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
