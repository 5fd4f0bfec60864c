/*
 * Data of one label placed on a picture: its kind, where it sits and which way it points, plus
 * goods or location details for its kind. It implements Serializable and has only primitive and
 * string fields, so a whole label can be written with Java serialization.
 */
package com.elnenor.kidscamera.main.bean;

import java.io.Serializable;

/**
 * A touch label on a picture: a location (first level 2), person (3) or goods label, its place on
 * the picture and its direction.
 */
public class LabelBean implements Serializable {
    private int firstLevelId;
    private String name;
    /**
     * Position on the picture; the setters let an editor move a label after it is loaded.
     */
    private double positionX;
    private double positionY;
    /**
     * Which way the label points; settable like the position.
     */
    private int direction;
    /**
     * Brand, item and category describe a goods label.
     */
    private String brandName;
    private String itemName;
    private int categoryId;
    private String categoryName;
    /**
     * Location details run from name and alias down to district, with latitude and longitude as
     * doubles.
     */
    private String locationName;
    private String locationAlias;
    private String locationDetail;
    private String country;
    private String province;
    private String city;
    private String district;
    private double lat;
    private double lng;

    public int getFirstLevelId() {
        return firstLevelId;
    }

    public String getName() {
        return name;
    }

    public double getPositionX() {
        return positionX;
    }

    public void setPositionX(double positionX) {
        this.positionX = positionX;
    }

    public double getPositionY() {
        return positionY;
    }

    public void setPositionY(double positionY) {
        this.positionY = positionY;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getItemName() {
        return itemName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getLocationAlias() {
        return locationAlias;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
