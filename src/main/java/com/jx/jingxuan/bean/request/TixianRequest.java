/*
 * Holds the three values of a withdrawal request. Callers fill them through the setters, and only
 * the amount can be read back, because appType and withdrawType have setters but no getters.
 */
package com.jx.jingxuan.bean.request;

import java.io.Serializable;

/**
 * A withdrawal ("getMoney" 5003): amount in yuan, appType 2 (Android), withdrawType 2 (Alipay).
 */
public class TixianRequest implements Serializable {
    private double amount;
    private int appType;
    private int withdrawType;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setWithdrawType(int withdrawType) {
        this.withdrawType = withdrawType;
    }
}
