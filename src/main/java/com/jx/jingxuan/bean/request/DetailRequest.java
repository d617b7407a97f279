/*
 * A payload that carries only the id of the item to fetch.
 */
package com.jx.jingxuan.bean.request;

import java.io.Serializable;

public class DetailRequest implements Serializable {
    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
