/*
 * Shows the signed-in member's profile, fan counts and upgrade status, and lets the user copy the
 * invitation code, open the poster screen or act on the status. Member status loads when the
 * activity is created and on event 273, and setData fills every view from it. Tapping the status
 * row, or event 265, runs request(), which queries again and may show a waiting or upgrade dialog.
 * The status field, set by both loads, decides what a tap on the row does, and EventBus
 * registration spans onCreate to onDestroy, longer than the view lives.
 */
package com.jx.jingxuan.controller.member;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoLinearLayout;
import com.jx.jingxuan.base.BaseFragment;
import com.jx.jingxuan.bean.response.MemberStatusResponse;
import com.jx.jingxuan.bean.response.UpdatePermissionResponse;
import com.jx.jingxuan.controller.poster.PosterActivity;
import com.jx.jingxuan.fres.CoreImageLoader;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.MessageEvent;
import com.jx.jingxuan.util.ToastUtil;
import com.jx.jingxuan.util.Tools;
import com.jx.jingxuan.util.UserInfo;
import com.jx.jingxuan.widget.UpdateDialog;
import com.jx.jingxuan.widget.WaitingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdatePermissionFragment extends BaseFragment {

  @BindView(R.id.user_icon)
  SimpleDraweeView userIcon;
  @BindView(R.id.user_name)
  TextView userName;
  @BindView(R.id.user_invitation_code)
  TextView userInvitationCode;
  @BindView(R.id.copy)
  TextView copy;
  @BindView(R.id.member_status)
  TextView memberStatus;
  @BindView(R.id.direct_fans_num)
  TextView directFansNum;
  @BindView(R.id.indirect_fans_num)
  TextView indirectFansNum;
  @BindView(R.id.direct_fans)
  TextView directFans;
  @BindView(R.id.indirect_fans)
  TextView indirectFans;
  @BindView(R.id.member_status_ll)
  AutoLinearLayout memberStatusLl;
  @BindView(R.id.member_status2)
  TextView memberStatus2;
  @BindView(R.id.member_poster)
  TextView memberPoster;
  Unbinder unbinder;
  /**
   * Set only by setData and request(); it starts at 0, so a tap before any response counts as
   * status 0 and calls request().
   */
  private int status;   // 0 未达到升级条件; 1 可申请; 2 已申请待审核; 3 审核通过; 4 审核未通过

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflated with a null parent, so layout params of the root element are not resolved against a
    // container.
    View view = inflater.inflate(R.layout.fragment_member, null);
    // The Unbinder is kept so that onDestroyView can clear the bound fields when the view goes
    // away.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Loading starts here, after onCreateView, so the bound fields already exist when setData
    // runs.
    getMemberStatus();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @OnClick({R.id.copy, R.id.member_status_ll, R.id.member_poster})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.copy:
        // Copies whatever the label currently shows, which before the first response is the
        // layout's own text.
        Tools.copy(userInvitationCode.getText().toString());
        break;
      case R.id.member_status_ll:
        // 0 未达到升级条件; 1 可申请; 2 已申请待审核; 3 审核通过; 4 审核未通过
        if (status == 0 || status == 1 || status == 4) {
          request();
        } else if (status == 3) {
          // Stores the new user type locally before posting event 257, so any handler of that
          // event already sees the changed type.
          UserInfo.setUserType(UserInfo.DAILI);
          changeToZhuanLianFragment();
        }
        break;
      case R.id.member_poster:
        startActivity(new Intent(getContext(), PosterActivity.class));
        break;
    }
  }

  /**
   * 去升级或去申请
   */
  private void request() {
    // Re-queries status. Response 0 opens WaitingDialog with the remaining count, 1 opens
    // UpdateDialog, and 2 only updates the text. Other values refresh the counts but leave status
    // and the labels unchanged. An answer that finds the view gone (unbind nulled the fields) or
    // the state saved (no dialog may be shown) changes nothing.
    showLoading();
    CommonDataLoader.getInstance().startHttpRequest("getUserStatus", null, new SimpleListener<UpdatePermissionResponse>() {
      @Override
      public void onResponse(UpdatePermissionResponse response) {
        super.onResponse(response);
        if (response == null) {
          ToastUtil.showToast("服务器返回为空");
        } else if (getView() != null && !isStateSaved()) {
          // Counts are updated before the status branch, so every response handled here
          // refreshes them.
          directFansNum.setText(String.valueOf(response.getDirectFansNum()));
          indirectFansNum.setText(String.valueOf(response.getIndirectFansNum()));

          if (response.getStatus() == 0) {
            //不满足申请条件
            status = 0;
            // Both calls get the same remaining count: with 5 the dialog receives num 5 and the
            // second label reads the fixed text with 5 inside.
            showWaitingDialog(response.getResiduePeopleNum());
            changeStatus0(response.getResiduePeopleNum());
          } else if (response.getStatus() == 1) {
            //可以申请
            status = 1;
            showUpdateDialog();
            changeStatus1();
          } else if (response.getStatus() == 2) {
            //已申请待审核
            status = 2;
            changeStatus2();
          }
        }
      }

      @Override
      public void onComplete() {
        super.onComplete();
        dismissLoading();
      }
    });
  }

  private void showWaitingDialog(int num) {
    WaitingDialog dialog = new WaitingDialog();
    Bundle bundle = new Bundle();
    bundle.putInt("num", num);
    dialog.setArguments(bundle);
    // Reached only after request()'s getView and isStateSaved checks; a dialog commit after the
    // state is saved would throw.
    dialog.show(getActivity().getSupportFragmentManager(), "WaitingDialog");
  }

  private void showUpdateDialog() {
    UpdateDialog dialog = new UpdateDialog();
    Bundle bundle = new Bundle();
    bundle.putInt("type", 1);
    dialog.setArguments(bundle);

    dialog.show(getActivity().getSupportFragmentManager(), "UpdateDialog");
  }

  private void getMemberStatus() {
    // No loading indicator and no toast. A null response, or one arriving after the view is gone
    // (unbind nulled the fields), leaves the views as they were.
    CommonDataLoader.getInstance().startHttpRequest("getMemberStatus", null, new SimpleListener<MemberStatusResponse>() {
      @Override
      public void onResponse(MemberStatusResponse response) {
        if (response != null && getView() != null) {
          setData(response);
        }
      }
    });
  }

  /**
   * The status is copied as received. A value outside 0 to 4 sets the field but leaves both labels
   * unchanged, and a tap on the row then does nothing.
   */
  private void setData(MemberStatusResponse response) {
    CoreImageLoader.loadImage(userIcon, response.getAvatar());
    userName.setText(response.getNickname());
    userInvitationCode.setText(response.getRecommendCode());
    directFansNum.setText(String.valueOf(response.getDirectFansNum()));
    indirectFansNum.setText(String.valueOf(response.getIndirectFansNum()));

    status = response.getStatus();
    switch (status) {
      case 0:
        changeStatus0(response.getResiduePeopleNum());
        break;
      case 1:
        changeStatus1();
        break;
      case 2:
        changeStatus2();
        break;
      case 3:
        changeStatus3();
        break;
      case 4:
        changeStatus4();
        break;
    }
  }

  /**
   * 未达到申请条件
   */
  private void changeStatus0(int residuePeopleNum) {
    memberStatus.setText("升级成为鲸券发布员>");
    // The count is joined between two fixed parts, so 3 gives one line containing 3 and nothing is
    // formatted or checked.
    memberStatus2.setText("（仅剩" + residuePeopleNum + "人即可完成）");
  }

  /**
   * 可申请
   */
  private void changeStatus1() {
    memberStatus.setText("您已达到升级权限的资格");
    memberStatus2.setText("点击即可申请成为鲸券发布员");
  }

  /**
   * 已申请待审核
   */
  private void changeStatus2() {
    memberStatus.setText("您已达到升级权限的资格");
    memberStatus2.setText("（待审核）");
  }

  /**
   * 审核通过
   */
  private void changeStatus3() {
    memberStatus.setText("审核已通过");
    memberStatus2.setText("开启鲸券推广模式>");
  }

  /**
   * 审核未通过
   */
  private void changeStatus4() {
    memberStatus.setText("审核未通过");
    memberStatus2.setText("点击重新申请成为鲸券发布员");
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent event) {
    // Delivered on the main thread, as the subscription asks, so the handlers may touch views;
    // codes other than 265 and 273 are ignored.
    switch (event.getCode()) {
      case 265: {
        request();
      }
      break;
      case 273:
        getMemberStatus();
        break;
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Because registration lasts until onDestroy, events can arrive while the view is destroyed,
    // and both loaders check getView in their callbacks for that reason.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  private void changeToZhuanLianFragment() {
    // Posts event 257 with no payload, and this fragment's own handler does not react to 257.
    MessageEvent messageEvent = new MessageEvent(257, null);
    EventBus.getDefault().post(messageEvent);
  }

}
