/*
 * One message, with a title, a body and createTime in milliseconds. createTime can be passed
 * straight to new Date(createTime).
 */
package com.jx.jingxuan.bean.response;

import java.io.Serializable;

public class Message implements Serializable {
    private String title;
    private long createTime;//毫秒
    private String messageBody;

    public String getTitle() {
        return title;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getMessageBody() {
        return messageBody;
    }
}
