package com.jx.jingxuan.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;

public class ToolsTest {

    /** The patterns the lists use for bills, orders, messages and key dates. */
    @Test
    public void date2StringFormatsWithThePattern() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2019, Calendar.MARCH, 5, 8, 9, 10);
        assertEquals("2019-03-05", Tools.Date2String("yyyy-MM-dd", c.getTime()));
        assertEquals("2019-03-05 08:09:10", Tools.Date2String("yyyy-MM-dd HH:mm:ss", c.getTime()));
        assertEquals("2019-03-05 08:09", Tools.Date2String("yyyy-MM-dd HH:mm", c.getTime()));
    }

    /** Link conversion and clipboard recognition only go on with a link in the text. */
    @Test
    public void hasUrlFindsLinksInText() {
        assertTrue(Tools.hasUrl("【京东】https://u.jd.com/AbC12 快来抢"));
        assertTrue(Tools.hasUrl("HTTP://item.jd.com/100.html"));
        assertTrue(Tools.hasUrl("看看 www.jd.com/x"));
        assertFalse(Tools.hasUrl("没有链接的文案"));
        assertFalse(Tools.hasUrl("http:// 后面是空的"));
        assertFalse(Tools.hasUrl(""));
        assertFalse(Tools.hasUrl(null));
    }
}
