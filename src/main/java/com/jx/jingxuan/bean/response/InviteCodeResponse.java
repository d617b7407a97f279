/*
 * Holds an inviter's id, nickname and avatar. The id reads 0 and the strings read null when they
 * are missing.
 */
package com.jx.jingxuan.bean.response;

import java.io.Serializable;

public class InviteCodeResponse implements Serializable {
    private int id;//邀请人id
    private String nickname;
    private String avatar;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
