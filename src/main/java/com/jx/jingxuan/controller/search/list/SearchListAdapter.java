/*
 * Adapter type that adds nothing to BaseItemAdapter beyond passing the context to its constructor.
 */
package com.jx.jingxuan.controller.search.list;

import android.content.Context;

import com.jx.jingxuan.adapter.BaseItemAdapter;

public class SearchListAdapter extends BaseItemAdapter {
    public SearchListAdapter(Context context) {
        super(context);
    }
}
