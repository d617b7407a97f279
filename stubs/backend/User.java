/*
 * Stand-in for the app's backend (see Backend.java): one account of the backend's user store.
 * Seeded from the "users" section of data.json; areas add the fields they need.
 */
package backend;

public class User {
    public long id;
    public String mobile;
    public String password;
    public String nickname;
    public String avatar;
    /** 1 tuike, 2 daili, 3 normal (UserInfo.TUIKE/DAILI/NORMAL). */
    public int userType;
    /** Set by Backend.login; null when logged out. */
    public String token;
    /** id of the user who recommended this one (0: none). Fans and agents hang off this. */
    public long parentId;
    public String recommendCode;
    public String customRecommendCode;
    public double walletBalance;
    public double frozenAmount;
    /** Expected recharge (getMy's estRecharge). */
    public double estRecharge;
    public String alipayNo;
    public String wechatId;
    /** WeChat identity bound to the account (sns/userinfo openid / unionid). */
    public String openId;
    public String wxUnionId;
    /** The channel (union) id of LoginResponse.unionId, and its status (1 certified, 2 not). */
    public Long unionId;
    public int unionStatus;
    public String secretKey;
    public long keyExpired;
    public String deviceToken;
    /** Real name, ID number and mobile given to realNameComfirm; certificated 1 once given. */
    public String name;
    public String idNo;
    public String authMobile;
    public int certificated;
    /** The commission split (setFC), shares of 0-90. */
    public int commission;
    public int parentCommission;
    public int grandCommission;
    /** Registration time, and the time the user became an agent (ms). */
    public long createTime;
    public long agentTime;
    /** An account the backend has disabled: every login-gated call answers 1002. */
    public boolean disabled;
}
