/*
 * Search page payload holding history and liked keyword records plus a recommended Goods list.
 * SearchHeader takes the two HistoryResponse lists through its setters and turns them into keyword
 * strings. Any of the three lists may be null when not set.
 */
package com.jx.jingxuan.bean.response;

import java.io.Serializable;
import java.util.List;

public class SearchHistoryResponse implements Serializable {
    private List<HistoryResponse> historyList;

    private List<HistoryResponse> likeList;

    private List<Goods> recommendList;

    public List<HistoryResponse> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<HistoryResponse> historyList) {
        this.historyList = historyList;
    }

    public List<HistoryResponse> getLikeList() {
        return likeList;
    }

    public void setLikeList(List<HistoryResponse> likeList) {
        this.likeList = likeList;
    }

    public List<Goods> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<Goods> recommendList) {
        this.recommendList = recommendList;
    }
}
