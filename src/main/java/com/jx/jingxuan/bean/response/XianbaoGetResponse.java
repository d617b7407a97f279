package com.jx.jingxuan.bean.response;

import java.io.Serializable;

/**
 * getXianGet answer: the text to copy and share for one 线报 item.
 */
public class XianbaoGetResponse implements Serializable {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
