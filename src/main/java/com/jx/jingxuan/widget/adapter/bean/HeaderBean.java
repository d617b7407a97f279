package com.jx.jingxuan.widget.adapter.bean;

/**
 * The header row's marker in a WbaseRecycleAdapter list; screens extend it with the header's
 * data. Adapters find it by identity.
 */
public class HeaderBean {
    private int layoutId;

    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }
}
