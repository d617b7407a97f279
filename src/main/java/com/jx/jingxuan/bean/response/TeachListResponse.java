/*
 * One page of Teach rows. dataList covers only this page, and comparing page with totalPage shows
 * whether another page exists.
 */
package com.jx.jingxuan.bean.response;

import com.jx.jingxuan.bean.model.Teach;

import java.io.Serializable;
import java.util.List;

/**
 * One page of tutorials ("getTeachList", 5019).
 */
public class TeachListResponse implements Serializable {
    private int page;
    private int totalPage;
    private List<Teach> dataList;

    public int getPage() {
        return page;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<Teach> getDataList() {
        return dataList;
    }
}
