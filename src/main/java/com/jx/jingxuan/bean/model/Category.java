package com.jx.jingxuan.bean.model;

import java.io.Serializable;

/**
 * A home tab category from "getHome". selected is kept on the client only (TitleAdapter).
 */
public class Category implements Serializable {
    private int id;
    private String name;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
