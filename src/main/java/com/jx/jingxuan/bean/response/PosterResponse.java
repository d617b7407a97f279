/*
 * Data for poster sharing: the registration page link, the user's recommend code and a list of
 * Poster items. The getter returns the stored list itself, so changes a caller makes to it show up
 * in this object.
 */
package com.jx.jingxuan.bean.response;

import com.jx.jingxuan.bean.model.Poster;

import java.io.Serializable;
import java.util.List;

public class PosterResponse implements Serializable {
    private String appUrl;//用户注册页面的链接
    private String recommendCode;//推荐码

    /**
     * Null until set; check before iterating.
     */
    private List<Poster> posterList;

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getRecommendCode() {
        return recommendCode;
    }

    public void setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
    }

    public List<Poster> getPosterList() {
        return posterList;
    }

    public void setPosterList(List<Poster> posterList) {
        this.posterList = posterList;
    }
}
