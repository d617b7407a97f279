package com.jx.jingxuan.bean.model;

import java.io.Serializable;

/**
 * One trade record of "getBillList" (5005) and "getTixianList" (5004).
 * tradeType: 1 充值, 2 提现, 3 支付代理佣金 (name, positionId, wechatId, nickname: the agent paid).
 * A withdrawal also has its status (0 审核中, 1 已到账, 2 已拒绝), withdrawType (1 微信, 2 支付宝),
 * realAmount (the amount less the service fee) and the backend's remark.
 */
public class Tixian implements Serializable {
    private long createTime;//毫秒
    private int tradeType;
    private double amount;
    private String transactionNo;
    private String name;
    private String positionId;
    private String wechatId;
    private String nickname;
    private int status;
    private int withdrawType;
    private double realAmount;
    private String remark;

    public long getCreateTime() {
        return createTime;
    }

    public int getTradeType() {
        return tradeType;
    }

    public double getAmount() {
        return amount;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public String getName() {
        return name;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getWechatId() {
        return wechatId;
    }

    public String getNickname() {
        return nickname;
    }

    public int getStatus() {
        return status;
    }

    public int getWithdrawType() {
        return withdrawType;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public String getRemark() {
        return remark;
    }
}
