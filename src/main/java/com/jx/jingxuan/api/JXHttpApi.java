package com.jx.jingxuan.api;

import com.jx.jingxuan.bean.HttpBaseRequest;
import com.jx.jingxuan.bean.response.DaiLiViewPagerResponse;
import com.jx.jingxuan.bean.response.DailiDetailResponse;
import com.jx.jingxuan.bean.response.DailiListResponse;
import com.jx.jingxuan.bean.response.DetailResponse;
import com.jx.jingxuan.bean.response.FansResponse;
import com.jx.jingxuan.bean.response.FaquanListResponse;
import com.jx.jingxuan.bean.response.Goods;
import com.jx.jingxuan.bean.response.GoodsResponse;
import com.jx.jingxuan.bean.response.HomeResponse;
import com.jx.jingxuan.bean.response.Icon;
import com.jx.jingxuan.bean.response.InviteCodeResponse;
import com.jx.jingxuan.bean.response.JDKeyResponse;
import com.jx.jingxuan.bean.response.LoginResponse;
import com.jx.jingxuan.bean.response.MemberStatusResponse;
import com.jx.jingxuan.bean.response.MessageResponse;
import com.jx.jingxuan.bean.response.MyResponse;
import com.jx.jingxuan.bean.response.OnekeyShareResponse;
import com.jx.jingxuan.bean.response.OrderListResponse;
import com.jx.jingxuan.bean.response.PendingApprovalResponse;
import com.jx.jingxuan.bean.response.PosterResponse;
import com.jx.jingxuan.bean.response.SearchDailiResponse;
import com.jx.jingxuan.bean.response.SearchHistoryReponse;
import com.jx.jingxuan.bean.response.TeachListResponse;
import com.jx.jingxuan.bean.response.TixianListResponse;
import com.jx.jingxuan.bean.response.TuiKeViewPagerResponse;
import com.jx.jingxuan.bean.response.UpdatePermissionResponse;
import com.jx.jingxuan.bean.response.XianbaoGetResponse;
import com.jx.jingxuan.bean.response.XianbaoResponse;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Single;

public interface JXHttpApi {

    @POST("2001")
    Single<HomeResponse> getHome(@Body HttpBaseRequest params);

    @POST("2003")
    Single<SearchHistoryReponse> getSearchHistory(@Body HttpBaseRequest params);

    /**
     * The response is kept as Object with no typed model; the same holds for the other
     * Single<Object> calls.
     */
    @POST("2004")
    Single<Object> deleteHistory(@Body HttpBaseRequest params);

    @POST("2005")
    Single<MessageResponse> getMessageList(@Body HttpBaseRequest params);

    /**
     * GoodsResponse is also returned by getSearchList (2012) and getGoods2021 (2021); their
     * parsing changes together.
     */
    @POST("2010")
    Single<GoodsResponse> getGoods(@Body HttpBaseRequest params);

    @POST("2011")
    Single<DetailResponse> getDetail(@Body HttpBaseRequest params);

    @POST("2012")
    Single<GoodsResponse> getSearchList(@Body HttpBaseRequest params);

    /**
     * The body is a bare JSON array mapped straight to a List, as in getZhuanLianList, getIcons
     * and getShareData2015.
     */
    @POST("3010")
    Single<List<XianbaoResponse>> getXianbaoList(@Body HttpBaseRequest params);

    @POST("3011")
    Single<XianbaoGetResponse> getXianGet(@Body HttpBaseRequest params);


    /**
     * login, wxLogin, verificationLogin and register all return LoginResponse, so a field change
     * affects all four.
     */
    @POST("1001")
    Single<LoginResponse> login(@Body HttpBaseRequest params);

    @POST("1004")
    Single<LoginResponse> wxLogin(@Body HttpBaseRequest params);


    @POST("5001")
    Single<MyResponse> getMy(@Body HttpBaseRequest params);

    @POST("4002")
    Single<UpdatePermissionResponse> getUserStatus(@Body HttpBaseRequest params);

    /**
     * getBillList (5003 is getMoney, this is 5004's neighbour 5005) and getTixianList share
     * TixianListResponse but post to different paths.
     */
    @POST("5005")
    Single<TixianListResponse> getBillList(@Body HttpBaseRequest params);

    @POST("5003")
    Single<Object> getMoney(@Body HttpBaseRequest params);

    /**
     * This is the one call that sends the token as a header and a multipart body instead of an
     * HttpBaseRequest.
     */
    @POST("6002")
    Single<String> uploadImage(@Header("token") String token, @Body MultipartBody body);

    @POST("1010")
    Single<InviteCodeResponse> getInvitUserId(@Body HttpBaseRequest params);

    @POST("5007")
    Single<JDKeyResponse> setJDKey(@Body HttpBaseRequest params);

    @POST("6001")
    Single<Object> logout(@Body HttpBaseRequest params);

    @POST("4001")
    Single<MemberStatusResponse> getMemberStatus(@Body HttpBaseRequest params);

    @POST("4003")
    Single<PosterResponse> getPosterList(@Body HttpBaseRequest params);

    /**
     * Untyped key/value results; callers read keys by name, as BaseItemAdapter reads "url" from
     * goodsZhuanlian.
     */
    @POST("2014")
    Single<HashMap<String, String>> getShareData(@Body HttpBaseRequest params);

    @POST("5002")
    Single<HashMap<String, String>> recharge(@Body HttpBaseRequest params);

    @POST("1003")
    Single<LoginResponse> verificationLogin(@Body HttpBaseRequest params);

    @POST("5011")
    Single<FansResponse> getFansList(@Body HttpBaseRequest params);

    @POST("1002")
    Single<Object> getVerificationCode(@Body HttpBaseRequest params);

    @POST("1011")
    Single<LoginResponse> register(@Body HttpBaseRequest params);

    @POST("1012")
    Single<Object> resetPswd(@Body HttpBaseRequest params);

    @POST("5008")
    Single<Object> setFC(@Body HttpBaseRequest params);

    @POST("5004")
    Single<TixianListResponse> getTixianList(@Body HttpBaseRequest params);

    /**
     * zhuanLian (4004) and goodsZhuanlian (2013) are distinct endpoints. JXApiHelper keys by
     * exact, case-sensitive name.
     */
    @POST("4004")
    Single<HashMap<String, String>> zhuanLian(@Body HttpBaseRequest params);

    @POST("5014")
    Single<PendingApprovalResponse> getPendingApprovalResponse(@Body HttpBaseRequest params);


    @POST("5013")
    Single<Object> addDaili(@Body HttpBaseRequest params);

    @POST("5009")
    Single<OrderListResponse> getOrderList(@Body HttpBaseRequest params);

    @POST("5019")
    Single<TeachListResponse> getTeachList(@Body HttpBaseRequest params);

    @POST("5012")
    Single<SearchDailiResponse> searchDaili(@Body HttpBaseRequest params);

    @POST("4005")
    Single<List<Goods>> getZhuanLianList(@Body HttpBaseRequest params);

    @POST("5018")
    Single<Object> uploadQuestion(@Body HttpBaseRequest params);

    /**
     * The five-digit paths are separate strings, not variants of 5002 or 5001.
     */
    @POST("50021")
    Single<Object> noticeServer(@Body HttpBaseRequest params);

    @POST("50011")
    Single<TuiKeViewPagerResponse> getTuiKeViewPagerResponse(@Body HttpBaseRequest params);

    @POST("50012")
    Single<DaiLiViewPagerResponse> getDaiLiViewPagerResponse(@Body HttpBaseRequest params);

    @POST("5030")
    Single<HashMap<String, String>> getDailiNum(@Body HttpBaseRequest params);

    @POST("5031")
    Single<DailiListResponse> getDailiList(@Body HttpBaseRequest params);

    @POST("5032")
    Single<DailiDetailResponse> getDailiDetail(@Body HttpBaseRequest params);

    @POST("5033")
    Single<Object> closeDetail(@Body HttpBaseRequest params);

    @POST("5015")
    Single<Object> approval(@Body HttpBaseRequest params);

    @POST("5016")
    Single<Object> realNameComfirm(@Body HttpBaseRequest params);

    @POST("5017")
    Single<Object> setting(@Body HttpBaseRequest params);

    @POST("3001")
    Single<FaquanListResponse> getFaquanList(@Body HttpBaseRequest params);

    @POST("2021")
    Single<GoodsResponse> getGoods2021(@Body HttpBaseRequest params);

    @POST("2020")
    Single<List<Icon>> getIcons(@Body HttpBaseRequest params);

    @POST("2013")
    Single<HashMap<String, String>> goodsZhuanlian(@Body HttpBaseRequest params);

    /**
     * Different path and return type from getShareData (2014), despite the similar name.
     */
    @POST("2015")
    Single<List<OnekeyShareResponse>> getShareData2015(@Body HttpBaseRequest params);

}
