/*
 * Answer of the home request, read through getters only. It carries the categories for the tabs,
 * msgNum for the unread count, and the recommended goods, banners and icons for the 鲸选 header.
 * HomeBaoAdapter.setData accepts a null recommendList and shows an empty strip.
 */
package com.jx.jingxuan.bean.response;

import com.jx.jingxuan.bean.model.Category;

import java.io.Serializable;
import java.util.List;

/**
 * "getHome" (2001): the tabs, the unread message count and the 鲸选 page's header.
 */
public class HomeResponse implements Serializable {
    private List<Category> categoryList;
    private int msgNum;//未读消息数
    private List<Goods> recommendList;
    private List<Banner> bannerList;
    private List<Icon> iconList;

    public List<Category> getCategoryList() {
        return categoryList;
    }

    public int getMsgNum() {
        return msgNum;
    }

    public List<Goods> getRecommendList() {
        return recommendList;
    }

    public List<Banner> getBannerList() {
        return bannerList;
    }

    public List<Icon> getIconList() {
        return iconList;
    }
}
