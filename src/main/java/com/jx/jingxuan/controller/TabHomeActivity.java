/*
 * Hosts the main screen: a four-button RadioGroup swaps fragments inside one container, hiding the
 * old fragment and showing the new one rather than replacing it. The fourth tab shows either the
 * upgrade-permission fragment or the ZhuanLian fragment, chosen from UserInfo's user type, and
 * init relabels that tab to match. EventBus messages, delivered on the main thread, switch that
 * tab after a type change (code 257), show a forced update dialog (275) or show a ban dialog that
 * quits the app (276). Back presses go through a two-press exit, and each resume checks the
 * clipboard for link text to open in ZhuanLianDialog.
 */
package com.jx.jingxuan.controller;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoUtils;
import com.jx.jingxuan.base.BaseActivity;
import com.jx.jingxuan.base.JXApplication;
import com.jx.jingxuan.controller.home.HomeMainFragment;
import com.jx.jingxuan.controller.jingxuan.JingXuanFragment;
import com.jx.jingxuan.controller.member.UpdatePermissionFragment;
import com.jx.jingxuan.controller.member.ZhuanLianFragment;
import com.jx.jingxuan.controller.my.MyFragment;
import com.jx.jingxuan.service.DownloadService;
import com.jx.jingxuan.util.FileUtils;
import com.jx.jingxuan.util.MessageEvent;
import com.jx.jingxuan.util.ToastUtil;
import com.jx.jingxuan.util.Tools;
import com.jx.jingxuan.util.UserInfo;
import com.jx.jingxuan.widget.ZhuanLianDialog;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabHomeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tabBar)
    RadioGroup tabBar;
    @BindView(R.id.layout_container)
    FrameLayout layoutContainer;
    @BindView(R.id.tab_member)
    RadioButton tabMember;


    /**
     * True only during the two-second window after a first back press.
     */
    private boolean isExit;
    private Timer tExit;
    /**
     * The fragment now visible; showFragment hides it before showing another, and it stays null
     * until the first showFragment call.
     */
    private Fragment currentFragment;
    private HomeMainFragment homeFragment;
    private JingXuanFragment jingXuanFragment;
    private MyFragment myFragment;
    private ZhuanLianFragment zhuanLianFragment;
    private UpdatePermissionFragment updatePermissionFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An "index" of 2 asks for the member tab, but only while the user is NORMAL, because only
        // then does updatePermissionFragment exist; any other case opens the home tab.
        int index = 0;
        Intent intent = getIntent();
        if (intent != null) {
            index = intent.getIntExtra("index", 0);
        }
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        tabBar.setOnCheckedChangeListener(this);
        // init must run before the tab check below, since the fragments it passes to showFragment
        // are created there.
        init();
        if(index==2&&updatePermissionFragment != null){
            // If check fires onCheckedChanged, that call already shows the fragment and this
            // showFragment returns early; if the button was already checked, RadioGroup fires no
            // callback and this line does the showing.
            tabBar.check(R.id.tab_member);
            showFragment(updatePermissionFragment);
        }else {
            tabBar.check(R.id.tab_home);
            showFragment(homeFragment);
        }
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int index = 0;
        if (intent != null) {
            index = intent.getIntExtra("index", 0);
        }
        // Only index 2 changes anything here; any other value leaves the current tab as it is.
        if(index==2&&updatePermissionFragment != null){
            tabBar.check(R.id.tab_member);
            showFragment(updatePermissionFragment);
        }
    }

    /**
     * Creates the three fixed fragments, plus the one member fragment that matches the user type;
     * the other member fragment stays null until it is needed.
     */
    private void init() {
        homeFragment = (HomeMainFragment) createFragment(HomeMainFragment.class.getName());
        jingXuanFragment = (JingXuanFragment) createFragment(JingXuanFragment.class.getName());
        myFragment = (MyFragment) createFragment(MyFragment.class.getName());
        int type = UserInfo.getUserType();
        if (type == UserInfo.NORMAL) {
            changeToUpdatePermissionType();
        } else {
            changeToZhuanLianType();
        }
    }

    private Fragment createFragment(String name) {
        // The lookup tag is the class name, the same tag showFragment adds with, so a restored
        // fragment is reused instead of a duplicate being added.
        Fragment f = getSupportFragmentManager().findFragmentByTag(name);
        if (f == null) {
            f = Fragment.instantiate(this, name);
        }
        return f;
    }

    private void changeToUpdatePermissionType() {
        Drawable[] drawables = tabMember.getCompoundDrawables();
        // This AutoUtils size is only a fallback; it is replaced by the height of the tab's
        // current top drawable, and if that drawable is null the caught exception keeps the
        // fallback.
        int height = AutoUtils.getPercentWidthSizeBigger(22);
        try {
            height = drawables[1].getBounds().height();
        } catch (Exception e) {
            e.printStackTrace();
        }
        tabMember.setText("升级权限");
        Drawable img = getResources().getDrawable(R.drawable.member_selector);
        // The new icon gets square height×height bounds, which setCompoundDrawables uses as given,
        // so swapping icons keeps the tab's size.
        img.setBounds(0, 0, height, height);
        tabMember.setCompoundDrawables(null, img, null, null);
        updatePermissionFragment = (UpdatePermissionFragment) createFragment(UpdatePermissionFragment.class.getName());
    }

    private void changeToZhuanLianType() {
        Drawable[] drawables = tabMember.getCompoundDrawables();
        int height = AutoUtils.getPercentWidthSizeBigger(22);
        try {
            height = drawables[1].getBounds().height();
        } catch (Exception e) {
            e.printStackTrace();
        }
        tabMember.setText("转链");
        Drawable img = getResources().getDrawable(R.drawable.zhuanlian_selector);
        img.setBounds(0, 0, height, height);
        tabMember.setCompoundDrawables(null, img, null, null);
        zhuanLianFragment = (ZhuanLianFragment) createFragment(ZhuanLianFragment.class.getName());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.tab_home:
                showFragment(homeFragment);
                break;
            case R.id.tab_jingxuan:
                showFragment(jingXuanFragment);
                break;
            case R.id.tab_member:
                // The user type is read again at tap time, so a type change made after init
                // decides which fragment appears, and a missing one is created on demand.
                int type = UserInfo.getUserType();
                if (type == UserInfo.NORMAL) {
                    if (updatePermissionFragment == null) {
                        updatePermissionFragment = (UpdatePermissionFragment) createFragment(UpdatePermissionFragment.class.getName());
                    }
                    showFragment(updatePermissionFragment);
                    MessageEvent messageEvent = new MessageEvent();
                    // Code 273 is posted every time this tab is selected, including the
                    // programmatic check in onCreate and onNewIntent.
                    messageEvent.setCode(273);
                    EventBus.getDefault().post(messageEvent);
                } else {
                    if (zhuanLianFragment == null) {
                        zhuanLianFragment = (ZhuanLianFragment) createFragment(ZhuanLianFragment.class.getName());
                    }
                    showFragment(zhuanLianFragment);
                }
                break;
            case R.id.tab_my:
                showFragment(myFragment);
                MessageEvent messageEvent = new MessageEvent();
                // Code 258 is posted on every selection of the "my" tab.
                messageEvent.setCode(258);
                EventBus.getDefault().post(messageEvent);
                break;
        }
    }

    /**
     * MAIN thread mode keeps the dialogs and fragment transactions below on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getCode()) {
            case 257:
                // isAdded guards against removing a fragment that was created but never shown.
                if (updatePermissionFragment != null && updatePermissionFragment.isAdded()) {
                    getSupportFragmentManager().beginTransaction().remove(updatePermissionFragment).commitAllowingStateLoss();
                }
                // The removed fragment is neither hidden again by showFragment nor shown again.
                if (currentFragment == updatePermissionFragment) {
                    currentFragment = null;
                }
                // Clearing the field also turns off the index-2 path in onCreate and onNewIntent
                // from here on.
                updatePermissionFragment = null;
                // changeToZhuanLianType creates zhuanLianFragment before showFragment uses it; the
                // type is saved afterwards, so later member-tab taps take the ZhuanLian branch.
                changeToZhuanLianType();
                showFragment(zhuanLianFragment);
                UserInfo.setUserType(UserInfo.DAILI);
                break;
            case 275:
                String url = event.getMessage();
                update(url);
                break;
            case 276:
                ban();
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // The back key never reaches super, so the default finish never runs; the method returns
        // false in that case.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * 升级
     */
    private void update(String url) {
        // Both this dialog and the ban dialog cannot be cancelled and swallow the back key, so
        // their positive button is the only way out.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("升级");
        builder.setMessage("发现最新版本，请升级");
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (TextUtils.isEmpty(url)) {
                ToastUtil.showToast("下载地址为空");
            } else {
                Uri uri = Uri.parse(url);
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
                // The address is opened in a viewer and also handed to DownloadService along with
                // a target path of jingxuan.apk under FileUtils.getDownDir().
                startService(new Intent(this, DownloadService.class).putExtra("url", url)
                        .putExtra("path", FileUtils.getDownDir() + "/jingxuan.apk"));
            }
        });
        builder.setCancelable(false);
        builder.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        builder.show();
    }

    /**
     * 封禁
     */
    private void ban() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("账号已被禁用");
        builder.setPositiveButton("退出应用", (dialog, which) -> {
            exit();
        });
        builder.setCancelable(false);
        builder.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        builder.show();
    }

    /**
     * Presses at 0 s and 1.5 s quit the app; presses at 0 s and 2.5 s only show the toast again
     * and start a new two-second window, because the timer has reset isExit.
     */
    public void exitBy2Click() {
        if (!isExit) {
            isExit = true;
            ToastUtil.showToast("再按一次退出程序");
            tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the timer's own thread, not the main thread. Cancelling
                    // ends that thread; isExit is still true, so tExit is this timer.
                    tExit.cancel();
                    isExit = false;
                }
            }, 2000);
        } else {
            if (tExit != null) {
                tExit.cancel();
            }
            exit();
        }
    }

    private void exit() {
        finish();
        // Killing its own process ends the app at once, so nothing after this call runs.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public void showFragment(Fragment f) {
        // A null fragment, or the one already showing, makes this a no-op.
        if (f == null || (currentFragment != null && currentFragment == f)) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!f.isAdded()) {
            // Adding with the class name as the tag is what lets createFragment find the fragment
            // again after the activity is recreated.
            ft.add(R.id.layout_container, f, f.getClass().getName());
        }
        if (currentFragment != null) {
            ft.hide(currentFragment);
        }
        ft.show(f);
        // commitAllowingStateLoss does not throw if state is already saved, and it applies the
        // transaction later rather than at once.
        ft.commitAllowingStateLoss();
        currentFragment = f;
    }

    @Override
    protected void onResume() {
        super.onResume();
        String content = Tools.getContentFromCopy();
        // The dialog opens only if auto-recognition is on, the clipboard text is non-empty,
        // differs from the last handled text and contains a URL.
        if (UserInfo.isIsAutoRecognition() && !TextUtils.isEmpty(content) && !content.equals(JXApplication.zlContent) && Tools.hasUrl(content)) {
            zhuanLian(content);
        }
    }

    private void zhuanLian(String content) {
        // Remembering the text stops the same clipboard content from reopening the dialog on every
        // resume.
        JXApplication.zlContent = content;
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putBoolean("need", true);
        ZhuanLianDialog zhuanLianDialog = new ZhuanLianDialog();
        zhuanLianDialog.setArguments(bundle);
        zhuanLianDialog.show(getSupportFragmentManager(), "ZhuanLianDialog");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
