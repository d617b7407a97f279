/*
 * Holds at most one BasicMessage and forwards to it: handMsg runs its dispose hook, and getIntent
 * returns its click Intent. Both do nothing or return null while the field is null. The string
 * constants name push message types, and UmParameter is a Serializable holder for a single umCode
 * string. AfterLoginDisposeHelp offers a static entry point that runs a message's afterLogin hook.
 */
package com.jx.jingxuan.util.umeng;

import android.content.Intent;

import com.jx.jingxuan.util.umeng.message.BasicMessage;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

/**
 * 友盟自定义消息处理器
 */
public class UmessageHandler {
    private BasicMessage basicMessage;
    /**
     * 客户端启动
     */
    public final static String START = "1";
    /**
     * 热销活动
     */
    public final static String HOT = "2";
    /**
     * 系统消息
     */
    public final static String SYSTEM = "3";
    /**
     * 通知客户端的维护中
     */
    public final static String MAINTAIN = "4";
    /**
     * 我要卖价
     */
    public final static String MYPRICE = "5";
    /**
     * 个人消息
     */
    public final static String PERSMESSAGE = "6";
    /**
     * 交易愿望单
     */
    public final static String WISH = "7";
    /**
     * 抵用券
     */
    public final static String VOUCHER = "8";
    /**
     * 全城自驾
     */
    public final static String QCZJ = "9";
    /**
     * 授权委托
     */
    public final static String ACCREDIT = "10";
    /**
     * 注册信息
     */
    public final static String REGISTER_INFO = "11";
    /**
     * 物流服务
     */
    public final static String LOGISTICS_SERVICE = "12";

    /**
     * 遍历从友盟拿到的消息
     * @param message 从友盟拿到的消息.
     */
    public void createMessage(Map<String, String> message) {
        // Entries are walked through a raw Iterator, so each key and value is cast back to String.
        Iterator iterator = message.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
        }
    }

    /**
     * 启动Activity之前,通知处理.
     */
    public void handMsg() {
        if (basicMessage != null) {
            basicMessage.dispose();
        }
    }

    /**
     * 推送消息页
     */
    public Intent getIntent() {
        // Callers get null when no message is held and must check the result before using it.
        if (basicMessage != null) {
            return basicMessage.click();
        }
        return null;
    }

    /**
     * 消息需要的参数,里面保存了消息类型等信息.
     */
    public static class UmParameter implements Serializable {
        /**
         * Because it is Serializable, the holder can travel in an Intent extra or a Bundle; the
         * no-arg constructor leaves umCode null.
         */
        private String umCode;

        public String getUmCode() {
            return umCode;
        }

        public void setUmCode(String umCode) {
            this.umCode = umCode;
        }

        public UmParameter(String umCode) {
            this.umCode = umCode;
        }

        public UmParameter() {
        }
    }

    /***
     * 登录了以后的后续操作
     */
    public static class AfterLoginDisposeHelp {

        public final static void afterLogin(UmParameter parameter) {
            BasicMessage basicMessage = null;
            // 同 handMsg：没有待处理的消息时什么也不做
            if (basicMessage != null) {
                basicMessage.afterLogin();
            }
        }
    }
}
