/*
 * Collects a question text and a set of images, uploads the images one by one, then posts the text
 * with the joined image URLs. A click copies the image list from QuestionLayout, clears the shared
 * StringBuilder and calls upload. upload removes the head of the list, uploads it and calls itself
 * again from the response callback, so each upload starts only after the previous one answered.
 * When the list runs out, startCommit posts "uploadQuestion", and success closes the activity.
 * Picked images return through onActivityResult with QuestionLayout.REQUEST and go to the layout.
 */
package com.jx.jingxuan.controller.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jx.jingxuan.R;
import com.jx.jingxuan.base.BaseActivity;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.ToastUtil;
import com.jx.jingxuan.widget.QuestionLayout;

import java.util.HashMap;
import java.util.LinkedList;

public class QuestionActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.question_et)
    EditText questionEt;
    @BindView(R.id.text_num)
    TextView textNum;
    @BindView(R.id.question_layout)
    QuestionLayout questionLayout;
    @BindView(R.id.commit)
    TextView commit;
    /**
     * Accumulates each returned image URL followed by a comma, in upload order, for one submit.
     */
    private StringBuilder stringBuilder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        ButterKnife.bind(this);
        questionEt.addTextChangedListener(this);
        stringBuilder = new StringBuilder();
    }

    @OnClick(R.id.commit)
    public void onViewClicked() {
        // Copying into a new LinkedList lets upload consume entries with removeFirst without
        // touching the list the layout holds.
        LinkedList<String> list = new LinkedList<>();
        list.addAll(questionLayout.getList());
        // Clears URLs left over from an earlier submit that stopped partway.
        stringBuilder.setLength(0);
        showLoading();
        upload(list);
    }

    private void upload(LinkedList<String> list) {
        // With no images at all the commit goes out directly and "images" is sent as an empty
        // string.
        if (list == null || list.isEmpty()) {
            //发起提交
            startCommit();
        } else {
            CommonDataLoader.getInstance().uploadFile(list.removeFirst(), null, "uploadImage", new SimpleListener<String>() {
                @Override
                public void onResponse(String response) {
                    super.onResponse(response);
                    // An empty URL stops the chain: loading is dismissed and nothing is committed.
                    if (!TextUtils.isEmpty(response)) {
                        stringBuilder.append(response + ",");
                        // The recursive call comes from inside the callback, which is what
                        // serializes the uploads.
                        upload(list);
                    } else {
                        ToastUtil.showToast("提交失败，服务器返回图片地址为空");
                        dismissLoading();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    // Either error overload ends the chain with loading dismissed and no commit.
                    super.onError(throwable);
                    dismissLoading();
                }

                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
                    dismissLoading();
                }
            });
        }
    }

    private void startCommit() {
        String images = stringBuilder.toString();
        // Drops the single trailing comma, so "a,b," becomes "a,b".
        if (!TextUtils.isEmpty(images) && images.endsWith(",")) {
            images = images.substring(0, images.length() - 1);
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("content", questionEt.getText().toString());
        map.put("images", images);
        CommonDataLoader.getInstance().startHttpRequest("uploadQuestion", map, new SimpleListener() {
            @Override
            public void onResponse(Object response) {
                super.onResponse(response);
                ToastUtil.showToast("问题已提交");
                finish();
            }

            @Override
            public void onComplete() {
                // Loading is dismissed here whether or not the post succeeded.
                super.onComplete();
                dismissLoading();
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable != null) {
            // Shows the current length of the text against the limit of 300.
            textNum.setText("您还可输入" + editable.length() + "/300字");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the layout's own request code is passed to it.
        if (resultCode == RESULT_OK && requestCode == QuestionLayout.REQUEST) {
            questionLayout.setImage(data);
        }
    }
}
