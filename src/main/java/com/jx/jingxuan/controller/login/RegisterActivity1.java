/*
 * First registration step: the user types an inviter's code or phone number, the inviter is looked
 * up with "getInvitUserId", and the inviter's avatar and nickname are shown. The next button is
 * enabled only after a lookup answers for the text still in the field. Clicking it opens
 * RegisterActivity2 with the inviter's id. The last accepted lookup is kept in the response field,
 * which the click handler reads.
 */
package com.jx.jingxuan.controller.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoConstraintLayout;
import com.jx.jingxuan.base.BaseActivity;
import com.jx.jingxuan.bean.request.InviteCodeRequest;
import com.jx.jingxuan.bean.response.InviteCodeResponse;
import com.jx.jingxuan.fres.CoreImageLoader;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.ToastUtil;

public class RegisterActivity1 extends BaseActivity {
    @BindView(R.id.start_qr_code_iv)
    ImageView startQrCodeIv;
    @BindView(R.id.invite_code_et)
    EditText inviteCodeEt;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.invite_icon)
    SimpleDraweeView inviteIcon;
    @BindView(R.id.invite_user_name)
    TextView inviteUserName;
    @BindView(R.id.invite_user_info)
    AutoConstraintLayout inviteUserInfo;

    /**
     * Last inviter lookup that matched the field's text; it is set only from the request callback
     * and read by onViewClicked.
     */
    private InviteCodeResponse response;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register1);
        ButterKnife.bind(this);
        setHint();
        // The next button starts disabled and is enabled only inside a successful lookup callback.
        nextTv.setEnabled(false);

        inviteCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only lengths 6 and 11 start a lookup. For example, typing a fifth character
                // disables next, resets its label and hides the inviter card; a sixth sends a
                // request; a seventh returns to the disabled state.
                if (editable.toString().length() != 6 && editable.toString().length() != 11) {
                    nextTv.setEnabled(false);
                    nextTv.setText("请输入邀请码或邀请手机号");
                    inviteUserInfo.setVisibility(View.GONE);
                    return;
                }

                // The code is captured per request so the callback can compare it with the field's
                // current text.
                final String code = editable.toString();
                InviteCodeRequest request = new InviteCodeRequest();
                request.setCode(code);
                CommonDataLoader.getInstance().startHttpRequest("getInvitUserId", request, new SimpleListener<InviteCodeResponse>() {
                    @Override
                    public void onResponse(InviteCodeResponse response) {
                        // 输入框已改，这是旧码的应答
                        if (!code.equals(inviteCodeEt.getText().toString())) {
                            return;
                        }
                        if (response != null) {
                            // The callback parameter shadows the field, so the outer instance must
                            // be named to keep the response.
                            RegisterActivity1.this.response = response;
                            CoreImageLoader.loadImage(inviteIcon,response.getAvatar());
                            inviteUserName.setText(response.getNickname());
                            nextTv.setEnabled(true);
                            nextTv.setText("下一步");
                            inviteUserInfo.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtil.showToast("服务器返回为空");
                        }

                    }
                });
            }
        });
    }

    private void setHint(){
        SpannableString ss = new SpannableString("请输入邀请码或邀请手机号");
        // Passing true makes 14 a size in dip. The span covers the whole hint, so the hint renders
        // at that size regardless of the field's text size.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14,true);
        ss.setSpan(ass,0,ss.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        inviteCodeEt.setHint(new SpannedString(ss));
    }

    @OnClick({R.id.next_tv, R.id.start_qr_code_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_tv:
                // response is null until a lookup succeeds; without it, the click does nothing.
                if(response != null){
                    Intent intent = new Intent(this,RegisterActivity2.class);
                    intent.putExtra("id",response.getId());
                    startActivity(intent);
                }
                break;
            case R.id.start_qr_code_iv:
                break;
        }
    }
}
