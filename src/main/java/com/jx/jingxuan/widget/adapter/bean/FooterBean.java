package com.jx.jingxuan.widget.adapter.bean;

/**
 * The footer row's marker ("no more") in a WbaseRecycleAdapter list. Adapters find it by identity.
 */
public class FooterBean {
    private int layoutId;

    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }
}
