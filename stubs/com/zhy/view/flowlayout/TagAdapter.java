// Stand-in for com.zhy.view.flowlayout.TagAdapter (hongyangAndroid/FlowLayout), which no registry
// serves here. Only what the app calls: the list constructor, getView and notifyDataChanged.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/** Makes one view per item of its list for a TagFlowLayout. */
public abstract class TagAdapter<T> {
    private final List<T> tagDatas;
    private OnDataChangedListener onDataChangedListener;

    public TagAdapter(List<T> datas) {
        tagDatas = datas;
    }

    interface OnDataChangedListener {
        void onChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        onDataChangedListener = listener;
    }

    public int getCount() {
        return tagDatas == null ? 0 : tagDatas.size();
    }

    public T getItem(int position) {
        return tagDatas.get(position);
    }

    /** Rebuilds the tags of the layout this adapter is set on from the list as it is now. */
    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
