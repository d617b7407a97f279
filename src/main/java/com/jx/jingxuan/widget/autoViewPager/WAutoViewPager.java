/*
 * Wraps an inflated ViewPager and IndicatorView in a FrameLayout to show a banner of pages that
 * turns itself. setData copies the urls and, in looper mode, pads them with a copy of the last
 * item in front and of the first at the end. It then hands them to MyAdapter, jumps to the start
 * page and schedules task to advance one page every intervalTime. Page listener callbacks map
 * pager indices to item indices through toRealPosition to move the indicator and notify
 * OnPageChange, and in looper mode they jump silently off the copies. currentPosition is shared by
 * task, setData, onPageSelected and delete, so auto and manual paging continue from the same page.
 */
package com.jx.jingxuan.widget.autoViewPager;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.jx.jingxuan.R;
import com.jx.jingxuan.util.Tools;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 自动切换ViewPager的控件
 */
public class WAutoViewPager extends FrameLayout implements ViewPager.OnPageChangeListener {

    private static final String TAG = WAutoViewPager.class.getSimpleName();
    //在ViewPagerAdapter中间循环，解决前后边界问题
    //开启无边界自动轮播
    private boolean isLooper;
    //固定时间自动轮播
    private static final int AUTO_SCROLL = 100;
    //默认间隔时间
    private static final int DEF_INTERVAL_TIME = 5000;
    //默认切换时间(变速器)
    private static final int DEF_DURATION_TIME = 500;

    /**
     * Both in milliseconds: the wait between slides and the length of each slide animation; XML
     * attributes can override them.
     */
    private int intervalTime = DEF_INTERVAL_TIME;
    private int durationTime = DEF_DURATION_TIME;
    private IndicatorView indicatorView;
    /**
     * A pager index, which in looper mode counts the padding copies, not an item index.
     */
    private int currentPosition;
    /**
     * The number of real items, without the two copies; set to 0 by an empty setData.
     */
    private int count;
    private ViewPager viewPager;
    private int state = -1;
    /**
     * The view's own copy of the data, including the padding copies in looper mode.
     */
    private List<String> urls;
    private MyAdapter adapter;
    //是否继续滚动
    private boolean isNeedScroll = true;
    private WeakHandler handler = new WeakHandler();
    //是否允许用户滑动
    private boolean isCanScroll = true;
    private OnPageChange onPageChange;

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            // A single item or paused auto scroll stops the chain, because the task is not
            // reposted.
            if (count > 1 && isNeedScroll) {
                // In looper mode the pages are [last, items..., first], at indices 0..count+1.
                // With count 3 the steps are 1→2, 2→3, 3→4, and 4 or 0 → 1. Landing on 1 from a
                // copy is a jump without animation, and the task reposts at once, so the next
                // visible slide does not wait a full interval. Without looper mode the pages are
                // the items alone, and the step wraps from the last back to 0.
                currentPosition = isLooper ? (currentPosition % (count + 1)) + 1 : (currentPosition + 1) % count;
                if (isLooper && currentPosition == 1) {
                    viewPager.setCurrentItem(currentPosition, false);
                    handler.post(task);
                } else {
                    viewPager.setCurrentItem(currentPosition);
                    handler.postDelayed(task, intervalTime);

                }
            }
        }
    };

    public WAutoViewPager(@NonNull Context context) {
        super(context);
        init(null);
    }

    public WAutoViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public WAutoViewPager(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        // Defaults first, so each XML attribute that is absent keeps the IndicatorView default.
        float cRadius = Tools.dip2px(getContext(), IndicatorView.C_RADIUS);
        float cSpace = Tools.dip2px(getContext(), IndicatorView.C_SPACE);
        float rountRectWidth = 2 * cRadius;
        int cNormalColor = IndicatorView.C_NORMAL_COLOR;
        int cSelectColor = IndicatorView.C_SELECT_COLOR;
        //是否启用导航条
        boolean needIndicator = false;
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.WAutoViewPager);
            cRadius = typedArray.getDimension(R.styleable.WAutoViewPager_indicatorRadius, cRadius);
            cSpace = typedArray.getDimension(R.styleable.WAutoViewPager_indicatorSpace, cSpace);
            rountRectWidth = typedArray.getDimension(R.styleable.WAutoViewPager_indicatorRoundRectWidth, rountRectWidth);
            cNormalColor = typedArray.getColor(R.styleable.WAutoViewPager_indicatorNormalColor, IndicatorView.C_NORMAL_COLOR);
            cSelectColor = typedArray.getColor(R.styleable.WAutoViewPager_indicatorSelectColor, IndicatorView.C_SELECT_COLOR);

            intervalTime = typedArray.getInteger(R.styleable.WAutoViewPager_intervalTime, DEF_INTERVAL_TIME);
            durationTime = typedArray.getInteger(R.styleable.WAutoViewPager_durationTime, DEF_DURATION_TIME);
            // Without attributes, as when built in code, needIndicator and isLooper stay false
            // while isNeedScroll stays true, so such a banner has no indicator and no looping.
            needIndicator = typedArray.getBoolean(R.styleable.WAutoViewPager_indicatorNeed, true);
            isNeedScroll = typedArray.getBoolean(R.styleable.WAutoViewPager_isNeedAutoScroll, true);
            isLooper = typedArray.getBoolean(R.styleable.WAutoViewPager_isLooper, true);
            typedArray.recycle();
        }
        //构建自身布局
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_auto_viewpager, this);
        viewPager = view.findViewById(R.id.auto_viewpager);
        // Must come after the pager is found, because it sets a field on that pager.
        controlViewPagerSpeed(durationTime);//控制切换时间
        indicatorView = view.findViewById(R.id.auto_indicatorview);
        indicatorView.setcRadius(cRadius);
        indicatorView.setcSpace(cSpace);
        indicatorView.setRountRectWidth(rountRectWidth);
        indicatorView.setcNormalColor(cNormalColor);
        indicatorView.setcSelectColor(cSelectColor);

        // drawIndicator checks for VISIBLE, so a GONE indicator is never sized or drawn.
        if (!needIndicator) indicatorView.setVisibility(View.GONE);

        // The looper flag is read once here, so the view and its adapter always agree on whether
        // copies exist.
        adapter = new MyAdapter(getContext(), isLooper);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * 设置轮播数据
     *
     * @param urls 数据路径
     */
    public void setData(List<String> urls) {
        setData(urls, null);
    }

    public void setData(List<String> urls, MyAdapter.ItemCallback<? extends View> itemCallback) {
        setData(urls, itemCallback, null);
    }

    public void setData(List<String> urls, MyAdapter.ItemCallback<? extends View> itemCallback, OnPageChange onPageChange) {
        setData(urls, -1, itemCallback, onPageChange);
    }

    public void setData(List<String> urls, int startPosition, MyAdapter.ItemCallback<? extends View> itemCallback, OnPageChange onPageChange) {
        // Empty input only zeroes count; the adapter keeps its old pages, and the pending task
        // stops on its next run because count is not above 1.
        if (urls == null || urls.size() == 0) {
            count = 0;
            return;
        }
        // An equal list returns early, so a new itemCallback or onPageChange passed with the same
        // urls is not applied.
        if (this.urls != null && this.urls.equals(urls))//地址是否相同，相同不做处理
            return;
        if (this.urls == null) this.urls = new ArrayList<>();
        this.urls.clear();
        this.urls.addAll(urls);
        //无限轮播模式
        count = urls.size();
        // Looping needs more than one item. With [a, b, c] the pages become [c, a, b, c, a], and
        // startPosition 1 maps to pager index 2.
        if (this.urls.size() > 1 && isLooper) {
            currentPosition = startPosition != -1 ? startPosition + 1 : 1;
            this.urls.add(0, urls.get(urls.size() - 1));
            this.urls.add(urls.get(0));
        } else {
            currentPosition = startPosition == -1 ? 0 : startPosition;
        }
        this.onPageChange = onPageChange;
        adapter.setOnItemClickListener(itemCallback);
        // The adapter gets the padded list plus the real count, which it needs to map page indices
        // back to items.
        adapter.setData(this.urls, count);
        // The indicator is sized from the caller's list, so it shows real items only.
        drawIndicator(urls.size());

        // The jump to the start page is not animated; startAutoScroll then waits a full interval
        // before the first slide.
        viewPager.setCurrentItem(currentPosition, false);
        startAutoScroll();
    }

    /**
     * 绘制导航指示器
     *
     * @param count
     */
    private void drawIndicator(int count) {
        // Only a GONE indicator is skipped: data set before the view is attached is still drawn.
        if (indicatorView.getVisibility() == View.VISIBLE) {
            indicatorView.startDraw(count);
        }
    }

    /**
     * 移动当前小圆角矩形
     *
     * @param position       当前位置
     * @param positionOffset 在0-1之间
     */
    private void moveSelectRountRect(int position, float positionOffset) {
        // isShown also checks every ancestor, so moves are skipped while the banner or any parent
        // is hidden.
        if (indicatorView.isShown()) {
            indicatorView.moveSelectRountRect(position, positionOffset);
        }
    }

    /**
     * 只有在NeedScroll 或者isLoop都为false的情况下才可以删除滑动块
     *
     * @param position
     */
    public int delete(int position) {
        // In looper or auto-scroll mode nothing is deleted and -1 is returned.
        if (isLooper || isNeedScroll) {
            new Exception("auto scroll or looper mode can not delete item");
            return -1;
        }
        // An out-of-range position changes neither list, but the indicator is still resized.
        if (position < urls.size()) {
            urls.remove(position);
        }
        if (adapter != null)
            adapter.delete(position);
        drawIndicator(urls.size());
        //校验当前选中的位置
        if (currentPosition >= urls.size()) {
            currentPosition = urls.size() - 1;
        }
        moveSelectRountRect(currentPosition, 0);
        return currentPosition;
    }

    /**
     * 添加控件到滑动布局
     *
     * @param gravity
     * @param marginTop
     * @param marginLeft
     * @param marginRight
     * @param marginBotom
     * @param views
     */
    public void addViewOnViewPager(int gravity, int marginTop, int marginLeft, int marginRight, int marginBotom, View... views) {
        if (views == null) return;
        for (int i = 0; i < views.length; i++) {
            // These views are added after the pager, so FrameLayout draws them on top of it.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = gravity;
            layoutParams.topMargin = marginTop;
            layoutParams.leftMargin = marginLeft;
            layoutParams.rightMargin = marginRight;
            layoutParams.bottomMargin = marginBotom;
            views[i].setLayoutParams(layoutParams);
            addView(views[i]);
        }
    }

    public void addViewOnViewPager(View... views) {
        addViewOnViewPager(Gravity.TOP, 0, 0, 0, 0, views);
    }

    /**
     * 控制切换速度
     *
     * @param durationTime 切换的时间
     */
    private void controlViewPagerSpeed(int durationTime) {
        try {
            // Uses reflection to replace the pager's private "mScroller" with a
            // FixedSpeedScroller, so animated page changes last durationTime. On failure the trace
            // is printed and the pager keeps its default speed.
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            FixedSpeedScroller mScroller = new FixedSpeedScroller(getContext(), new DecelerateInterpolator());
            mScroller.setmDuration(durationTime);
            mField.set(viewPager, mScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isCanScroll ? super.onTouchEvent(ev) : true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isCanScroll ? super.onInterceptTouchEvent(ev) : false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch cancels the pending slide, and lifting restarts the full interval, so auto
        // scroll never moves a page under the finger. With user scrolling off the touch is not
        // taken and no lift arrives, so auto scroll goes on.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (isCanScroll) stopAutoScroll();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:

                startAutoScroll();
                break;
        }
        // With user scrolling off, super is skipped, so neither this view nor its children receive
        // the touch.
        return isCanScroll ? super.dispatchTouchEvent(ev) : false;
    }

    private void startAutoScroll() {
        if (handler != null && isNeedScroll) {
            // Removing first leaves at most one pending task, so repeated calls restart the
            // interval instead of stacking slides.
            handler.removeCallbacks(task);
            handler.postDelayed(task, intervalTime);
        }

    }

    private void stopAutoScroll() {
        if (handler != null) {
            handler.removeCallbacks(task);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (urls != null) {
            Log.d(TAG, "onPageScrolled: " + position);
            // The real index lets the highlight follow the drag. With count 3, dragging from page
            // 3 toward the copy at 4 moves it beyond the last slot, where onDraw pins it.
            moveSelectRountRect(toRealPosition(position), positionOffset);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Storing the pager index lets the task continue from a page the user swiped to.
        this.currentPosition = position;
        if (onPageChange != null)
            onPageChange.onPageSelected(toRealPosition(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Only looper mode has copies to leave.
        if (!isLooper) return;
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                // Once at rest on a copy, the pager jumps silently to the real page it mirrors:
                // index 0 goes to count, and count + 1 goes to 1.
                if (currentPosition == 0) {
                    viewPager.setCurrentItem(count, false);
                } else if ((currentPosition == (count + 1))) {
                    viewPager.setCurrentItem(1, false);
                }
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                // A drag that starts on a copy is first moved to the real page, so the finger
                // keeps paging over real items.
                if ((currentPosition == (count + 1))) {//无缝循环 right
                    viewPager.setCurrentItem(1, false);
                } else if (currentPosition == 0) {
                    viewPager.setCurrentItem(count, false);//left
                }
                break;
        }
    }

    /**
     * viewpager position 转为adapter中的实际位置
     * 当isLooper为true时，需要将ViewPager中的位置作调整
     * 一般情况下，转为真实的位置
     *
     * @param vPosition viewpager中内容的位置
     * @return
     */
    public int toRealPosition(int vPosition) {
        if (isLooper) {
            // Java % keeps the dividend's sign, hence the fix-up. With count 3: 0 → -1 → 2, and 4
            // → 0. After an empty setData count is 0 while the old pages stay: the raw index is kept.
            int realPosition = count > 0 ? (vPosition - 1) % count : vPosition;
            if (realPosition < 0) realPosition = realPosition + count;
            vPosition = realPosition;
        }
        return vPosition;
    }

    /**
     * 设置是否需要自动切换
     *
     * @param isNeedScroll
     */
    public void setNeedScroll(boolean isNeedScroll) {
        this.isNeedScroll = isNeedScroll;
    }

    /**
     * 设置是否可以用户完全控制
     *
     * @param isNeedSlidingScroll
     */
    public void setNeedSlidingScroll(boolean isNeedSlidingScroll) {
        this.isCanScroll = isNeedSlidingScroll;
    }

    /**
     * Page views come from an ItemCallback, so the adapter itself only maps indices and keeps the
     * url list.
     */
    public static class MyAdapter<T extends View> extends PagerAdapter {
        /**
         * The number of real items, used to map padded page indices back to item indices.
         */
        private int currentCount;
        private List<String> urls = new ArrayList<>();
        private Context mContext;

        public MyAdapter(Context context, boolean isLooper) {
            this.mContext = context;
            this.isLooper = isLooper;
        }

        public void setData(List<String> urls, int currentCount) {
            if (this.urls == null)
                this.urls = new ArrayList<>();

            this.currentCount = currentCount;
            this.urls.clear();
            this.urls.addAll(urls);
            // Combined with getItemPosition returning POSITION_NONE, this makes the pager rebuild
            // every page with the new urls.
            notifyDataSetChanged();
        }

        public void delete(int position) {
            if (position < urls.size()) {
                urls.remove(position);
                notifyDataSetChanged();
            }
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // Without a callback, or when it returns no view, nothing is added and the container
            // is returned as the page object.
            if (itemCallback != null) {
                final T imgView = itemCallback.getItemView();
                if (imgView != null) {
                    container.addView(imgView);
                    final String url = urls.get(position);
                    // The real item index is worked out once per page, and both the load and the
                    // click use it.
                    final int currentPosition = getBannerIndexOfPosition(position);

                    itemCallback.loadItemData(imgView, url, currentPosition);
                    imgView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemCallback != null)
                                itemCallback.onItemClick(imgView, url, currentPosition);
                        }
                    });
                    return imgView;
                }
            }
            return container;
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(((View) object));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE tells the pager that every existing page is stale, so data changes
            // always show.
            return getCount() > 0 ? POSITION_NONE : super.getItemPosition(object);
        }

        private int getBannerIndexOfPosition(int position) {
            if (isLooper) {
                // The same mapping as toRealPosition: with currentCount 3, page 0 gives -1 and
                // then 2, and page 4 gives 0.
                int realPosition = (position - 1) % currentCount;
                if (realPosition < 0) realPosition = realPosition + currentCount;
                return realPosition;
            } else {
                return position;
            }
        }

        public boolean hasData() {
            return urls != null && urls.size() > 0;
        }

        public int getStartPageIndex() {
            int startIndex = getCount() / 2;
            if (urls != null && urls.size() != 0) {
                int currentIndex = startIndex % (urls.size());
                startIndex = startIndex - currentIndex;
            }
            return startIndex;
        }

        public void setOnItemClickListener(ItemCallback itemCallback) {
            this.itemCallback = itemCallback;
        }

        private ItemCallback<T> itemCallback;

        /**
         * getItemView makes a fresh view for each page, loadItemData fills it, and onItemClick
         * runs on a tap; position is always the real item index.
         */
        public interface ItemCallback<T extends View> {
            void loadItemData(T itemView, String url, int position);

            void onItemClick(T itemView, String url, int position);

            T getItemView();
        }

        private boolean isLooper;
    }


    /**
     * Receives the real item index of the selected page, never a padding copy's pager index.
     */
    public interface OnPageChange {
        void onPageSelected(int realPosition);
    }
}
