/*
 * Mutable pair of ints for one favor record: the favoring user's id and an icon value, each with a
 * plain getter and setter.
 */
package com.elnenor.kidscamera.main.bean;

/**
 * 点赞记录类
 */

public class FavorBean {

    /**
     * 点赞人id
     */
    private int favorId;

    /**
     * 点赞图标
     */
    private int imgResourse;

    public int getFavorId() {
        return favorId;
    }

    public void setFavorId(int favorId) {
        this.favorId = favorId;
    }

    public int getImgResourse() {
        return imgResourse;
    }

    public void setImgResourse(int imgResourse) {
        this.imgResourse = imgResourse;
    }
}
