/*
 * A click callback type with the same single onClick method as View.OnClickListener.
 */
package com.jx.jingxuan.adapter;

import android.view.View;

public interface OnItemClickListener extends View.OnClickListener {
    @Override
    void onClick(View v);
}
