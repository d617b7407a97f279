/*
 * Holds search-history and liked keyword records for a header item and exposes them to callers as
 * plain keyword strings. Each setter stores the record list and clears the matching string cache.
 * The getter rebuilds that cache from the records only when the cache is empty, so set new records
 * before the next get for them to show.
 */
package com.jx.jingxuan.bean.model;

import com.jx.jingxuan.bean.response.HistoryResponse;
import com.jx.jingxuan.widget.adapter.bean.HeaderBean;

import java.util.ArrayList;
import java.util.List;

public class SearchHeader extends HeaderBean {

    private List<HistoryResponse> historyList;

    private List<HistoryResponse> likeList;

    private List<String> historys = new ArrayList<>();

    private List<String> likes = new ArrayList<>();

    public void setHistoryList(List<HistoryResponse> historyList) {
        this.historyList = historyList;
        historys.clear();
    }

    public List<String> getHistoryList() {
        // The cache is filled once and then reused. For example, after setHistoryList with three
        // records, the first call adds three keywords, and later calls return that same live list
        // without reading the records again.
        if ((historys == null || historys.size() == 0) && historyList != null && historyList.size() > 0) {
            for (int i = 0; i < historyList.size(); i++) {
                historys.add(historyList.get(i).getKeyword());
            }
        }
        return historys;
    }

    public List<String> getLikeList() {
        if ((likes == null || likes.size() == 0) && likeList != null && likeList.size() > 0) {
            for (int i = 0; i < likeList.size(); i++) {
                likes.add(likeList.get(i).getKeyword());
            }
        }
        return likes;
    }

    public void setLikeList(List<HistoryResponse> likeList) {
        this.likeList = likeList;
        likes.clear();
    }
}
