package com.jx.jingxuan.controller.my.tuike.daili;

import static com.jx.jingxuan.TestSupport.await;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.jx.jingxuan.widget.adapter.WbaseRecycleAdapter2;

/** Test helpers for the agent screens. */
final class AgentScreens {

    private AgentScreens() {
    }

    /** The pager's fragment of that class, once the pager has made it. */
    static <T extends Fragment> T fragment(MyDailiActivity screen, Class<T> type) {
        Object[] found = new Object[1];
        await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** Rows of items in the list, less its footer / no-data row. */
    static int rows(RecyclerView list) {
        return ((WbaseRecycleAdapter2) list.getAdapter()).getRealDataCount();
    }
}
