/*
 * One 线报 row with an int id, an image, a title, content and createTime. createTime is a long in
 * milliseconds, so it fits Date without any conversion.
 */
package com.jx.jingxuan.bean.response;

import java.io.Serializable;

/**
 * One 线报 item of getXianbaoList; createTime is in milliseconds.
 */
public class XianbaoResponse implements Serializable {
    private int id;
    private String image;
    private String title;
    private String content;
    private long createTime;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }
}
