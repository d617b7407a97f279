/*
 * Carries one event as an integer code plus optional text and an arbitrary object, which the
 * receiver reads back through the getters.
 */
package com.jx.jingxuan.util;

/**
 * EventBus 消息：code 区分事件，message/object 带内容
 */
public class MessageEvent {
    private int code;
    private String message;
    private Object object;

    /**
     * Leaves code at 0 and message and object null until the setters fill them.
     */
    public MessageEvent() {
    }

    public MessageEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
