package com.jx.jingxuan.bean.model;

import java.io.Serializable;

/**
 * One invite poster background of PosterResponse.
 */
public class Poster implements Serializable {
    private String image;

    public String getImage() {
        return image;
    }
}
