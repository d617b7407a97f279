package com.jx.jingxuan.widget.adapter.bean;

/**
 * The no-data row's marker in a WbaseRecycleAdapter list. Adapters find it by identity.
 */
public class NoDataBean {
    private int layoutId;

    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }
}
