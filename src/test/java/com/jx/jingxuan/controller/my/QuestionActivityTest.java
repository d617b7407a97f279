/*
 * Covers QuestionActivity, where a user types a question, attaches gallery pictures through
 * QuestionLayout and sends both to the backend. pickImage taps the layout's add button, waits for
 * the gallery request and answers it with a small file written to the cache dir. The tests then
 * read the activity's fields, the toasts and the questions the backend recorded through FansApi.
 */
package com.jx.jingxuan.controller.my;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jx.jingxuan.R;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.widget.QuestionLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import backend.Backend;
import backend.FansApi;

@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
        // Granting storage access lets the picker's permission check pass, so the add button goes
        // on to the gallery request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A user writes a question, adds a picture from the gallery and sends them: the stand-in keeps both. */
    @Test
    public void questionIsSentWithItsPicture() throws Exception {
        TestSupport.signIn("13800000003");
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        activity.questionEt.setText("提现一直没到账");
        // Worked case: the text has 7 characters and the label reads 7/300, the count typed rather
        // than what is left.
        assertEquals("您还可输入7/300字", activity.textNum.getText().toString());
        // The picture's bytes are its file name in UTF-8, so the stored file can be compared byte
        // for byte.
        byte[] picture = pickImage(activity, "shot.png");

        activity.commit.performClick();
        // The activity finishes only after the backend accepts the question, hence the await.
        TestSupport.await(activity::isFinishing);
        assertEquals("问题已提交", ShadowToast.getTextOfLatestToast());
        List<FansApi.Question> questions = FansApi.questions();
        assertEquals(1, questions.size());
        assertEquals("提现一直没到账", questions.get(0).content);
        assertEquals(1, questions.get(0).images.size());
        // backend.file returns the bytes stored under the image name that the question recorded.
        assertArrayEquals(picture, backend.file(questions.get(0).images.get(0)));
    }

    /** The text stops at 300 characters; the picker takes three pictures, and deleting one frees a place. */
    @Test
    public void textAndPicturesAreLimited() throws Exception {
        TestSupport.signIn("13800000003");
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        StringBuilder longText = new StringBuilder();
        // 301 characters, one over the limit: the field keeps 300 and the label reads 300/300.
        for (int i = 0; i < 301; i++) {
            longText.append('字');
        }
        activity.questionEt.setText(longText);
        assertEquals(300, activity.questionEt.getText().length());
        assertEquals("您还可输入300/300字", activity.textNum.getText().toString());

        // Child 0 is the add button; the pictures follow it as children 1 onwards.
        View add = activity.questionLayout.getChildAt(0);
        for (int i = 0; i < 3; i++) {
            pickImage(activity, "p" + i + ".png");
        }
        assertEquals(3, activity.questionLayout.getList().size());
        assertEquals(View.GONE, add.getVisibility());
        // Child 1 is the first picture; deleting it leaves 2 of 3 and the add button shows again.
        activity.questionLayout.getChildAt(1).findViewById(R.id.delete_iv).performClick();
        assertEquals(2, activity.questionLayout.getList().size());
        assertEquals(View.VISIBLE, add.getVisibility());
    }

    /**
     * A question the stand-in refuses (no text) shows its message and keeps the screen; sent again
     * with text, its picture goes once, not once per try.
     */
    @Test
    public void refusedQuestionCanBeSentAgain() throws Exception {
        TestSupport.signIn("13800000003");
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        pickImage(activity, "shot.png");

        // Without text the backend refuses; its message comes as a toast, the screen stays open
        // and nothing is recorded.
        activity.commit.performClick();
        TestSupport.await(() -> "请输入问题描述".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertTrue(FansApi.questions().isEmpty());

        activity.questionEt.setText("图片里是报错");
        activity.commit.performClick();
        TestSupport.await(activity::isFinishing);
        // After two sends the accepted question holds a single image.
        assertEquals(1, FansApi.questions().get(0).images.size());
    }

    /** Taps the picker's add button and answers the gallery request with a new picture file. */
    private static byte[] pickImage(QuestionActivity activity, String name) throws Exception {
        // Child 0 of the layout is the add button.
        activity.questionLayout.getChildAt(0).performClick();
        // the permission check answers from a background task
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        TestSupport.await(() -> (started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        ShadowActivity.IntentForResult request = started[0];
        assertEquals(QuestionLayout.REQUEST, request.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        File file = new File(activity.getCacheDir(), name);
        byte[] picture = name.getBytes("UTF-8");
        Files.write(file.toPath(), picture);
        // Answers the request as a gallery would, with the file's URI as the result data.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return picture;
    }
}
