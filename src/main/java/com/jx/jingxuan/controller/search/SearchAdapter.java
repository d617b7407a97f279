/*
 * Search-screen adapter built on BaseItemAdapter that adds a header showing search history and
 * suggested terms as clickable tags. It takes the header data from the SearchHeader passed to
 * setSearchHeader and returns it from wCreateHeaderBean. It builds the header row from
 * layout_search_header and binds it through SearchHeaderViewHolder.onBind. That holder fills both
 * tag lists, and a tapped tag opens a search list. Tapping the delete icon deletes the history on
 * the server and then empties the shown tags.
 */
package com.jx.jingxuan.controller.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jx.jingxuan.R;
import com.jx.jingxuan.adapter.BaseItemAdapter;
import com.jx.jingxuan.bean.model.SearchHeader;
import com.jx.jingxuan.controller.search.list.SearchListActivity;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.ToastUtil;
import com.jx.jingxuan.widget.adapter.WbaseRecycleAdapter2;
import com.jx.jingxuan.widget.adapter.bean.HeaderBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.List;

public class SearchAdapter extends BaseItemAdapter {

    /**
     * Null until setSearchHeader is called, and wCreateHeaderBean returns it as it is.
     */
    private SearchHeader searchHeader;

    public SearchAdapter(Context context) {
        super(context);
    }

    public void setSearchHeader(SearchHeader searchHeader) {
        this.searchHeader = searchHeader;
    }

    @Override
    public WbaseRecycleAdapter2.HeaderViewHolder wOnCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        return new SearchHeaderViewHolder(LayoutInflater.from(parent.getContext())
                                                        .inflate(R.layout.layout_search_header,
                                                                 parent, false));
    }

    @Override
    public HeaderBean wCreateHeaderBean() {
        return searchHeader;
    }

    @Override
    public void wOnBindHeaderViewHolder(WbaseRecycleAdapter2.HeaderViewHolder holder, HeaderBean headerBean) {
        // Only a SearchHeaderViewHolder is bound; any other header holder is left as it was
        // created.
        if (holder instanceof SearchHeaderViewHolder) {
            ((SearchHeaderViewHolder) holder).onBind((SearchHeader) headerBean);
        }
    }

    public static class SearchHeaderViewHolder extends WbaseRecycleAdapter2.HeaderViewHolder
            implements View.OnClickListener, TagFlowLayout.OnTagClickListener {

        /**
         * The list handed to the history tag adapter, kept so deleteHistory can clear it and
         * redraw through that same adapter.
         */
        private List<String> history;
        private SearchHeader searchHeader;
        @BindView(R.id.search_delete_iv)
        ImageView searchDeleteIv;
        @BindView(R.id.search_history_list)
        TagFlowLayout searchHistoryList;
        @BindView(R.id.search_like_list)
        TagFlowLayout searchLikeList;

        SearchHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void onBind(SearchHeader searchHeader) {
            this.searchHeader = searchHeader;
            history = searchHeader.getHistoryList();
            // A new tag adapter is built on each bind from the history list held in the field
            // above.
            searchHistoryList.setAdapter(new TagAdapter<String>(history) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Each tag is a TextView inflated from item_search_header; onTagClick relies
                    // on this TextView being the first child of the tag view.
                    TextView tv = (TextView) LayoutInflater.from(parent.getContext())
                                                           .inflate(R.layout.item_search_header,
                                                                    searchHistoryList, false);
                    tv.setText(s);
                    return tv;
                }
            });

            searchLikeList.setAdapter(new TagAdapter<String>(searchHeader.getLikeList()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(parent.getContext())
                                                           .inflate(R.layout.item_search_header,
                                                                    searchLikeList, false);
                    tv.setText(s);
                    return tv;
                }
            });

            // Both tag lists and the delete icon report to this holder, and the listeners are set
            // again on each bind.
            searchLikeList.setOnTagClickListener(this);
            searchHistoryList.setOnTagClickListener(this);
            searchDeleteIv.setOnClickListener(this);
        }

        /**
         * The request has no body, and the list is cleared only in onResponse.
         */
        private void deleteHistory() {
            CommonDataLoader.getInstance()
                            .startHttpRequest("deleteHistory", null,
                                              new SimpleListener<Object>() {
                                                  @Override
                                                  public void onResponse(Object response) {
                                                      super.onResponse(response);
                                                      ToastUtil.showToast("删除成功");
                                                      history.clear();
                                                      // The header's source list goes too, or
                                                      // getHistoryList would rebuild the cache.
                                                      searchHeader.setHistoryList(null);
                                                      // onChanged and then notifyDataChanged redraw the
                                                      // history tags from the now empty list.
                                                      searchHistoryList.onChanged();
                                                      searchHistoryList.getAdapter()
                                                                       .notifyDataChanged();
                                                  }
                                              });
        }

        private void startSearchListActivity(Activity context,String key) {
            Intent intent = new Intent(context, SearchListActivity.class);
            intent.putExtra("key", key);
            // Uses request code 1000, the same code SearchActivity.onActivityResult checks before
            // it finishes.
            context.startActivityForResult(intent,1000);
        }

        @Override
        public void onClick(View view) {
            // Only the delete icon registers this listener, so any click here means delete.
            deleteHistory();
        }

        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
            TagView tagView = (TagView) view;
            // The tag's text becomes the search key, e.g. tapping a history tag searches that term
            // again; the view's context must be an Activity for the cast to work.
            startSearchListActivity((Activity) view.getContext(),((TextView)tagView.getChildAt(0)).getText().toString());
            return false;
        }
    }
}
