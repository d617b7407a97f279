/*
 * A read-only bean holding just an image and a title.
 */
package com.jx.jingxuan.bean.model;

import java.io.Serializable;

/**
 * One tutorial row of "getTeachList" (5019).
 */
public class Teach implements Serializable {
    private String image;
    private String title;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
