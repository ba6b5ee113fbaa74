package com.garneren.business.ewallet.picture.album.model;

import com.garneren.business.ewallet.common.picture.PictureItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One album (a folder of pictures on the device), newest picture first.
 */
public class Album implements Serializable {

    private String name;
    private final List<PictureItem> images = new ArrayList<>();

    public Album(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<PictureItem> getImages() {
        return images;
    }
}
