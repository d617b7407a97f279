/*
 * Request body carrying three whole-number commission settings: own, parent-level and
 * grandparent-level. The fields are int, so a fractional value must be converted before it reaches
 * a setter, and unset values are sent as 0.
 */
package com.jx.jingxuan.bean.request;

import java.io.Serializable;

public class FCRequest implements Serializable {
    private int commission;//	自推佣金	int
    private int parentCommission;//	上级佣金	int
    private int grandCommission;//	上上级佣金	int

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

    public int getGrandCommission() {
        return grandCommission;
    }

    public void setGrandCommission(int grandCommission) {
        this.grandCommission = grandCommission;
    }
}
