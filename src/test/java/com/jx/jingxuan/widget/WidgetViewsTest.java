package com.jx.jingxuan.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View.MeasureSpec;
import android.widget.ImageView;
import android.widget.TextView;

import com.jx.jingxuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Widgets that no screen test reaches as these cases do. */
@RunWith(RobolectricTestRunner.class)
public class WidgetViewsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** A TitleView made in code has the white title of one inflated without a colour. */
    @Test
    public void titleViewMadeInCode() {
        TitleView title = new TitleView(activity);
        assertEquals(activity.getResources().getColor(R.color.white),
                ((TextView) title.findViewById(R.id.title_text)).getCurrentTextColor());
    }

    /** Laid out at two sizes with only the price given: one image, QR code and title, drawn. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void jdBgLayoutResizedAndDrawn() {
        JdBgLayout layout = new JdBgLayout(activity);
        layout.setPriceText("￥99");
        for (int w : new int[] {750, 375}) {
            layout.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            layout.layout(0, 0, w, layout.getMeasuredHeight());
        }
        assertEquals(3, layout.getChildCount());
        layout.draw(new Canvas(Bitmap.createBitmap(375, 550, Bitmap.Config.ARGB_8888)));
    }

    /** A sort label clicked twice stays active and shows its direction arrow. */
    @Test
    public void textUpDownViewClickedTwice() {
        TextUpDownView label = new TextUpDownView(activity, null);
        label.performClick();
        assertEquals(R.drawable.up_down_selector,
                shadowOf(((ImageView) label.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
        label.performClick();
        assertTrue(label.findViewById(R.id.text).isSelected());
    }
}
