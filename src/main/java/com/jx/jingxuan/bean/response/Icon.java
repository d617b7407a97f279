package com.jx.jingxuan.bean.response;

import java.io.Serializable;

/**
 * A home grid icon ("getIcons", HomeResponse.iconList). icon is the grid picture (a url, or a
 * drawable id as text); image is the banner shown above the icon's goods. Ids -1 and -2 are the
 * grid's expand and collapse cells.
 */
public class Icon implements Serializable {
    private int id;
    private String name;
    private String icon;
    private String image;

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

    public String getIcon() {
        return icon;
    }

    public String getImage() {
        return image;
    }
}
