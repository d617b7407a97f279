/*
 * A static screen that only shows its layout; it has no views bound and no input.
 */
package com.jx.jingxuan.controller.my.real;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jx.jingxuan.R;
import com.jx.jingxuan.base.BaseActivity;

public class RealNameConfirmActivity4 extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_confirm4);
    }
}
