package com.jx.jingxuan.controller.my.about;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.base.BaseActivity;

/**
 * About page: shows the "aboutText" the profile page hands over from the "getMy" answer.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        String aboutText = getIntent().getStringExtra("aboutText");
        ((TextView) findViewById(R.id.about_text)).setText(aboutText == null ? "" : aboutText);
    }
}
