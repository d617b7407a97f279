package com.jx.jingxuan.bean.request;

import java.io.Serializable;

/**
 * getXianGet request: the id of the 线报 item.
 */
public class XianbaoGetRequest implements Serializable {
    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
