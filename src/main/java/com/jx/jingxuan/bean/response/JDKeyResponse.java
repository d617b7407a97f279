package com.jx.jingxuan.bean.response;

import java.io.Serializable;

/**
 * Answer to setJDKey: the user's own commission share, 0 while the split is not set.
 */
public class JDKeyResponse implements Serializable {
    private int commission;

    public int getCommission() {
        return commission;
    }
}
