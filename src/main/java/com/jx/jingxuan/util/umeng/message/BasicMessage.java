/*
 * Subclasses must build the click Intent; dispose and afterLogin are optional hooks that do
 * nothing by default.
 */
package com.jx.jingxuan.util.umeng.message;

import android.content.Intent;

/**
 * 友盟需要处理的消息抽象
 */

public abstract class BasicMessage {
    public void dispose() {

    }

    public void afterLogin() {
    }

    public abstract Intent click();
}
