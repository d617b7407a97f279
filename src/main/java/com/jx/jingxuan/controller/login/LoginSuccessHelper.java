/*
 * Finishes a successful login or registration: it passes token, user type and union id to
 * UserInfo.login, then opens the screen chosen by the response's unionStatus in a fresh task.
 */
package com.jx.jingxuan.controller.login;

import android.content.Context;
import android.content.Intent;

import com.jx.jingxuan.bean.response.LoginResponse;
import com.jx.jingxuan.controller.TabHomeActivity;
import com.jx.jingxuan.controller.my.real.JDkeyActivity;
import com.jx.jingxuan.controller.my.real.RealNameConfirmActivity1;
import com.jx.jingxuan.util.UserInfo;

public class LoginSuccessHelper{

    /**
     * 请求登录成功之后的逻辑
     */
    public void goNext(Context context, LoginResponse response){
        UserInfo.login(response.getToken(), response.getUserType(), response.getUnionId());

        Intent intent = new Intent();
        // unionStatus 1 goes to RealNameConfirmActivity1, 2 or 3 to JDkeyActivity, any other value
        // to TabHomeActivity. For example, 3 opens JDkeyActivity with the unionStatus, secretKey,
        // keyExpired and id extras, while 0 opens the home tabs with no extras.
        if (response.getUnionStatus() == 1) {
            intent.setClass(context, RealNameConfirmActivity1.class);
            intent.putExtra("unionStatus", response.getUnionStatus());
            intent.putExtra("secretKey", response.getSecretKey());
            intent.putExtra("keyExpired", response.getKeyExpired());
            intent.putExtra("id", response.getUnionId());
        } else if (response.getUnionStatus() == 2 || response.getUnionStatus() == 3) {
            intent.setClass(context, JDkeyActivity.class);
            intent.putExtra("unionStatus", response.getUnionStatus());
            intent.putExtra("secretKey", response.getSecretKey());
            intent.putExtra("keyExpired", response.getKeyExpired());
            intent.putExtra("id", response.getUnionId());
        } else {
            intent.setClass(context, TabHomeActivity.class);
        }
        // CLEAR_TASK together with NEW_TASK drops the existing task, so Back cannot return to the
        // login screens; NEW_TASK also lets a non-Activity context start it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
