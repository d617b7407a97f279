/*
 * Account screen data for the current user: links, about text, payout accounts, balances and fees,
 * a nested YongJin stats object, user type and certification, secret-key data, commission rates
 * and fan counts. Two getters, getAlipayNo and getWechatId, turn a missing value into an empty
 * string and write it back to the field. Every other getter returns its field as stored. The boxed
 * estRecharge can read null, while primitive fields read 0 when unset.
 */
package com.jx.jingxuan.bean.response;

import android.text.TextUtils;

import com.jx.jingxuan.bean.model.YongJin;

import java.io.Serializable;

public class MyResponse implements Serializable {
    private Double estRecharge;//预计充值
    private String commissionUrl;//成交佣金跳转（app内跳）
    private String secretKeyUrl;//联系客服获取Key（打开主页）
    private String aboutText;//关于//关于Text内容

    private String questionUrl;//  常见问题url

    private String alipayNo;//支付宝账号


    private int grandCommission;//上照上零售额

      /**
       * Kept separate from recommendCode below; neither field is derived from the other here.
       */
      private String customRecommendCode;//自定义的code


    /**
     * TextUtils.isEmpty is true for null or a zero-length string, so a null account becomes "" and
     * is saved back into the field. Callers can then use the result without a null check. After
     * the first call, though, the field no longer tells null apart from empty.
     */
    public String getAlipayNo() {
        if (TextUtils.isEmpty(alipayNo)) {
            alipayNo = "";
        }
        return alipayNo;
    }

    private double frozenAmount;//待结算金额

    private String wechatId;//微信id
    private YongJin commissionStat;


    public String getCustomRecommendCode() {
        return customRecommendCode;
    }

    public void setCustomRecommendCode(String customRecommendCode) {
        this.customRecommendCode = customRecommendCode;
    }

    public double getFrozenAmount() {
        return frozenAmount;
    }

    public void setFrozenAmount(double frozenAmount) {
        this.frozenAmount = frozenAmount;
    }


    public int getGrandCommission() {
        return grandCommission;
    }

    public void setGrandCommission(int grandCommission) {
        this.grandCommission = grandCommission;
    }

    public void setAlipayNo(String alipayNo) {
        this.alipayNo = alipayNo;
    }

    public String getQuestionUrl() {
        return questionUrl;
    }

    public void setQuestionUrl(String questionUrl) {
        this.questionUrl = questionUrl;
    }

    public String getAboutText() {
        return aboutText;
    }

    public void setAboutText(String aboutText) {
        this.aboutText = aboutText;
    }

    public String getSecretKeyUrl() {
        return secretKeyUrl;
    }

    public void setSecretKeyUrl(String secretKeyUrl) {
        this.secretKeyUrl = secretKeyUrl;
    }

    public String getCommissionUrl() {
        return commissionUrl;
    }

    public void setCommissionUrl(String commissionUrl) {
        this.commissionUrl = commissionUrl;
    }

    /**
     * This is a boxed Double, so it returns null when unset. Unboxing it into a double without a
     * check throws NullPointerException.
     */
    public Double getEstRecharge() {
        return estRecharge;
    }

    public void setEstRecharge(Double estRecharge) {
        this.estRecharge = estRecharge;
    }

    /**
     * Reads withdrawRate, which is declared below these accessors; field order has no effect in
     * Java. An unset rate reads 0.0, matching the default noted on the field.
     */
    public double getWithdrawRate() {
        return withdrawRate;
    }

    public void setWithdrawRate(double withdrawRate) {
        this.withdrawRate = withdrawRate;
    }

    /**
     * The rate is a ratio. For example, 0.01 on a 100.0 withdrawal would be 1.0. Nothing in this
     * class applies the rate.
     */
    private double withdrawRate;//该用户提现费率，比例，默认0

    /**
     * Returns null when unset. Its own totals are boxed Doubles and can be null as well.
     */
    public YongJin getCommissionStat() {
        return commissionStat;
    }

    public void setCommissionStat(YongJin commissionStat) {
        this.commissionStat = commissionStat;
    }

    /**
     * Same handling as getAlipayNo: null or empty becomes "" and is stored. So setWechatId(null)
     * followed by a get leaves the field holding "".
     */
    public String getWechatId() {
        if (TextUtils.isEmpty(wechatId)) {
            wechatId = "";
        }
        return wechatId;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }


    /**
     * Accessors for userType, whose field is declared just below them.
     */
    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    private int userType;//用户类型

    //用户信息
    private String mobile;//	手机号
    private String nickname;//	用户昵称
    private String avatar;//	用户头像
    private String recommendCode;//	自己的推广码
    /**
     * Documented here as 1-4, while UpdatePermissionResponse documents its certificated as 0-3;
     * check which scale a value uses before comparing the two.
     */
    private int certificated;// 1-普通用户，2-授权用户,3-推手，4-代理


    /**
     * Compare against 0 and 1 explicitly rather than treating any nonzero value as true, because
     * nothing here rules out other values.
     */
    private int isBoundWechat;// 是否绑定微信 0-否 1-是
    private double walletBalance;//	钱包余额
    /**
     * A primitive long cannot hold null, so the "empty for ordinary users" case in the note
     * appears here as 0.
     */
    private long pusherUnionId;//	推手的unionId 如果为普通用户 该字段未空


    //秘钥相关
    private String secretKey;//	秘钥
    /**
     * In seconds, like LoginResponse.keyExpired. Divide System.currentTimeMillis() by 1000 before
     * comparing.
     */
    private long keyExpired;//	秘钥过期时间 （时间戳/秒）


    //佣金相关
    private int commission;//	自推佣金
    /**
     * Whole-number int rates, like the three fields in FCRequest. The matching grandCommission
     * field is declared higher up in this class.
     */
    private int parentCommission;//	上级佣金


    //粉丝相关
    private int fansNum;//	粉丝数量
    private int agentNum;//	代理数量
    private int orderNum;//	订单数量
    /**
     * These counts also appear in MemberStatusResponse and UpdatePermissionResponse. They are
     * stored as received, and no sum is checked against fansNum or agentNum.
     */
    private int directFansNum;// 直接下级
    private int indirectFansNum;//间接下级

    public String getRecommendCode() {
        return recommendCode;
    }

    public void setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
    }

    public int getCertificated() {
        return certificated;
    }

    public void setCertificated(int certificated) {
        this.certificated = certificated;
    }

    public int getIsBoundWechat() {
        return isBoundWechat;
    }

    public void setIsBoundWechat(int isBoundWechat) {
        this.isBoundWechat = isBoundWechat;
    }

    public double getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(double walletBalance) {
        this.walletBalance = walletBalance;
    }

    public long getPusherUnionId() {
        return pusherUnionId;
    }

    public void setPusherUnionId(long pusherUnionId) {
        this.pusherUnionId = pusherUnionId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public long getKeyExpired() {
        return keyExpired;
    }

    public void setKeyExpired(long keyExpired) {
        this.keyExpired = keyExpired;
    }

    public int getCommission() {
        return commission;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    public int getParentCommission() {
        return parentCommission;
    }

    public void setParentCommission(int parentCommission) {
        this.parentCommission = parentCommission;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getAgentNum() {
        return agentNum;
    }

    public void setAgentNum(int agentNum) {
        this.agentNum = agentNum;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public int getDirectFansNum() {
        return directFansNum;
    }

    public void setDirectFansNum(int directFansNum) {
        this.directFansNum = directFansNum;
    }

    public int getIndirectFansNum() {
        return indirectFansNum;
    }

    public void setIndirectFansNum(int indirectFansNum) {
        this.indirectFansNum = indirectFansNum;
    }
}
