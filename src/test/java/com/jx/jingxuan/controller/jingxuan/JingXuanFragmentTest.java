/*
 * Drives the 鲸选 tab of TabHomeActivity under Robolectric, against the test backend with a
 * signed-in user. setUp builds the activity, taps the tab and keeps the JingXuanFragment it finds.
 * Each test then reaches the ViewPager pages and their RecyclerView rows through the page, rows
 * and text helpers. Clicks and page switches idle the main looper, so posted work runs before the
 * asserts, while backend answers arrive later and are polled with TestSupport.await. The tests
 * check page titles, row contents, the intents, popups and dialog each row button opens, the
 * clipboard text, and that late answers or a closed dialog neither crash nor lose a save.
 */
package com.jx.jingxuan.controller.jingxuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.ShareTestSupport;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.controller.BigPicActivity;
import com.jx.jingxuan.controller.TabHomeActivity;
import com.jx.jingxuan.widget.ShareRecycleView.ShareRecycleView;
import com.jx.jingxuan.widget.XianBaoDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import backend.Backend;

/** The 鲸选 tab of the main screen: its 发圈 and 线报 pages. */
@RunWith(RobolectricTestRunner.class)
public class JingXuanFragmentTest {

    /**
     * The Robolectric application, whose shadow records activities started from non-activity
     * contexts, the latest popup window and the clipboard service.
     */
    private Application app;
    private TabHomeActivity activity;
    /**
     * Set in setUp from the activity's fragments; if no JingXuanFragment is attached after the tab
     * click, it stays null and every test fails at getView().
     */
    private JingXuanFragment jingXuan;

    @Before
    public void setUp() {
        // Backend, sign-in and storage are prepared before the activity is built, so the activity
        // sees them from its first onCreate.
        TestSupport.backend();
        TestSupport.signIn("13800000001");
        ShareTestSupport.deviceStorage();
        app = RuntimeEnvironment.getApplication();
        // Granted up front, so runtime permission checks pass without a prompt when the tests save
        // or share pictures.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // and accept clicks.
        activity = Robolectric.buildActivity(TabHomeActivity.class).setup().get();
        click(activity.findViewById(R.id.tab_jingxuan));
        // Looked up by type among the activity's fragments, not by tag or id; if several matched,
        // the last one would be kept.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof JingXuanFragment) {
                jingXuan = (JingXuanFragment) f;
            }
        }
    }

    /**
     * After the click, idling the main looper runs the handlers, fragment transactions and toasts
     * the click posted, before the caller asserts.
     */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows a list shows once count rows are in, laid out on a tall screen. */
    private static List<View> rows(RecyclerView list, int count) {
        // Measure and layout are repeated inside the poll, because rows that arrive later need a
        // new layout pass before they exist as child views. The 1080 by 8000 size is tall enough
        // that none of the first count rows is laid out off screen, so child i is adapter row i.
        TestSupport.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 8000);
            return list.getAdapter().getItemCount() >= count && list.getChildCount() >= count;
        });
        // Only the first count children are returned, even when more were laid out.
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Selecting item i and idling lets the ViewPager create that page's fragment. Index 0 looks
     * for FaQuanFragment, and any other index looks for XianBaoFragment.
     */
    private View page(int i) {
        ViewPager pager = jingXuan.getView().findViewById(R.id.jingxuan_viewpager);
        pager.setCurrentItem(i);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : jingXuan.getChildFragmentManager().getFragments()) {
            if (i == 0 ? f instanceof FaQuanFragment : f instanceof XianBaoFragment) {
                return f.getView();
            }
        }
        // Reached when no child fragment of the expected type is attached, so the failure names
        // the index instead of ending in a null pointer.
        throw new AssertionError("no page " + i);
    }

    /** Both lists reload and the tab's view goes before they are answered: the late answers find no views. */
    @Test
    public void lateAnswersAfterTheViewWentAreDropped() throws ReflectiveOperationException {
        // Visiting both pages makes both child fragments create their views, so both lists can
        // then be found from the tab's own root view.
        SwipeRefreshLayout faquan = page(0).findViewById(R.id.refresh);
        SwipeRefreshLayout xianbao = page(1).findViewById(R.id.refresh);
        // Each list is filled with three rows before its observer is registered, so only changes
        // that come after the refreshes are counted.
        AtomicInteger answers = new AtomicInteger();
        for (int i : new int[]{R.id.faquan_list, R.id.xianbao_list}) {
            RecyclerView list = jingXuan.getView().findViewById(i);
            rows(list, 3);
            list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    answers.incrementAndGet();
                }
            });
        }
        // SwipeRefreshLayout keeps its refresh listener in the private field mListener and has no
        // getter. Reflection fetches it so onRefresh can be called directly, as a pull-down would
        // call it; setRefreshing(true) alone does not notify the listener.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(faquan)).onRefresh();
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(xianbao)).onRefresh();
        // commitNow detaches the tab synchronously, so its view and both pages' views are gone
        // before either refresh is answered.
        activity.getSupportFragmentManager().beginTransaction().detach(jingXuan).commitNow();
        // Passes once four data-change notifications have arrived across both adapters with no
        // crash in between.
        TestSupport.awaitNoCrash(() -> answers.get() >= 4);
    }

    /** The tab holds two pages, 发圈 and 线报, under a tab strip. */
    @Test
    public void tabsOverFaquanAndXianbao() {
        ViewPager pager = jingXuan.getView().findViewById(R.id.jingxuan_viewpager);
        // The pager's adapter must report exactly two pages, titled 发圈 then 线报, and the tab strip
        // must be showing on screen.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("发圈", pager.getAdapter().getPageTitle(0));
        assertEquals("线报", pager.getAdapter().getPageTitle(1));
        assertTrue(jingXuan.getView().findViewById(R.id.jingxuan_tab).isShown());
    }

    /** 发圈 rows with their pictures; a picture opens the viewer, 领券 the link, 分享 the share sheet. */
    @Test
    public void faquanRowsOpenPicturesCouponAndShare() {
        RecyclerView list = page(0).findViewById(R.id.faquan_list);
        // Waits for four rows and inspects only the first.
        View first = rows(list, 4).get(0);
        assertEquals("鲸选小编", text(first, R.id.faquan_title));
        assertEquals("预估赚￥14.9", text(first, R.id.faquan_profit));
        ViewGroup grid = first.findViewById(R.id.faquan_images);
        // Child 3 of the first grid cell holds the price overlay, and child 2 of the sixth cell
        // holds the count of hidden pictures. A +2 there, with the viewer later given 8 URLs,
        // means six cells show eight pictures: 8 − 6 = 2.
        assertEquals("￥149.0", ((TextView) ((ViewGroup) grid.getChildAt(0)).getChildAt(3)).getText().toString());
        assertEquals("+2", ((TextView) ((ViewGroup) grid.getChildAt(5)).getChildAt(2)).getText().toString());

        // Tapping cell index 2 opens BigPicActivity at position 2, with all eight URLs rather than
        // only the six shown.
        click(grid.getChildAt(2));
        Intent big = shadowOf(activity).getNextStartedActivity();
        assertEquals(BigPicActivity.class.getName(), big.getComponent().getClassName());
        assertEquals(2, big.getIntExtra("position", -1));
        assertEquals(8, ((List<?>) big.getSerializableExtra("urlList")).size());

        // The coupon link comes from the backend, so the test waits until the application has
        // recorded a started activity. That activity is an ACTION_VIEW intent whose data begins
        // with the backend's URL.
        click(first.findViewById(R.id.faquan_get_coupon));
        TestSupport.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent coupon = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, coupon.getAction());
        assertTrue(coupon.getDataString(), coupon.getDataString().startsWith(Backend.URL));

        // Share shows a popup holding a ShareRecycleView. The clipboard is read only after that
        // grid has one selected image, by which time it must hold the row's text.
        click(first.findViewById(R.id.faquan_share));
        TestSupport.await(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing());
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ShareRecycleView grid2 = popup.getContentView().findViewById(R.id.share_grid);
        TestSupport.await(() -> grid2.getSelectedImages().size() == 1);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("降噪一开世界都安静了"));
    }

    /** 线报 rows; 领取 shows the text in XianBaoDialog, 分享 saves the picture and offers it with the text. */
    @Test
    public void xianbaoRowsShowTheDialogAndShare() {
        RecyclerView list = page(1).findViewById(R.id.xianbao_list);
        // Three rows are awaited; the first row's title and date come from the backend's first 线报
        // entry.
        List<View> rows = rows(list, 3);
        assertEquals("坚果零食满99减50", text(rows.get(0), R.id.xianbao_title));
        assertEquals("2019-07-05", text(rows.get(0), R.id.xianbao_time));

        // 领取 on the second row adds XianBaoDialog under the tag xianbao. The test waits for the
        // fragment to appear, then idles so its view exists before being read.
        click(rows.get(1).findViewById(R.id.xianbao_get));
        TestSupport.await(() -> activity.getSupportFragmentManager().findFragmentByTag("xianbao") != null);
        XianBaoDialog dialog = (XianBaoDialog) activity.getSupportFragmentManager().findFragmentByTag("xianbao");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("数码配件第二件1元", text(dialog.getView(), R.id.xianbao_title));
        click(dialog.getView().findViewById(R.id.xianbao_copy));
        // The copy toast is read right after the click, with no wait, so it is shown without a
        // backend round trip.
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        click(dialog.getView().findViewById(R.id.xianbao_close));

        // Sharing the first row puts its text on the clipboard once the popup shows. Tapping
        // wechat_friend then starts an activity in the com.tencent.mm package, whose EXTRA_STREAM
        // URI points under jxImages.
        click(rows.get(0).findViewById(R.id.xianbao_share));
        TestSupport.await(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("每日坚果、牛肉干等零食满99减50，叠加店铺券更划算。", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.wechat_friend));
        Intent moments = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", moments.getComponent().getPackageName());
        Uri picture = moments.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(picture.getPath(), picture.getPath().contains("jxImages"));
    }

    /** A picture saved from XianBaoDialog is reported saved even when the dialog was closed meanwhile. */
    @Test
    public void xianbaoSaveOutlivesTheDialog() {
        // The dialog is closed right after the save is started, so the save finishes with the
        // dialog gone. The test passes only if the 保存成功 toast still appears.
        click(rows(page(1).findViewById(R.id.xianbao_list), 3).get(1).findViewById(R.id.xianbao_get));
        TestSupport.await(() -> activity.getSupportFragmentManager().findFragmentByTag("xianbao") != null);
        XianBaoDialog dialog = (XianBaoDialog) activity.getSupportFragmentManager().findFragmentByTag("xianbao");
        shadowOf(Looper.getMainLooper()).idle();
        click(dialog.getView().findViewById(R.id.xianbao_save_image));
        click(dialog.getView().findViewById(R.id.xianbao_close));
        TestSupport.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
