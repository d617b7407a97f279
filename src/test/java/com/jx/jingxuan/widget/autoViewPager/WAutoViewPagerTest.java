package com.jx.jingxuan.widget.autoViewPager;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import com.jx.jingxuan.R;
import com.jx.jingxuan.Screens;
import com.jx.jingxuan.util.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WAutoViewPagerTest {

    /** Banners given while the header is still being built, before it is attached, get their indicator bars. */
    @Test
    public void bannersSetBeforeAttachingGetTheirIndicator() {
        View header = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.home_header, null);
        WAutoViewPager banner = header.findViewById(R.id.home_banner);
        banner.setData(Arrays.asList("a", "b", "c"));
        Screens.layout(header);
        // three 8dp bars 8dp apart
        assertEquals(5 * Tools.dip2px(header.getContext(), 8), banner.findViewById(R.id.auto_indicatorview).getWidth());
    }
}
