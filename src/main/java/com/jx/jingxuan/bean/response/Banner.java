package com.jx.jingxuan.bean.response;

import java.io.Serializable;

/**
 * A home banner; goodsId 0 or below opens nothing.
 */
public class Banner implements Serializable {
    private String image;
    private int goodsId;

    public String getImage() {
        return image;
    }

    public int getGoodsId() {
        return goodsId;
    }
}
