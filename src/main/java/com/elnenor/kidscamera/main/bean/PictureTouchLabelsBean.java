/*
 * Holds one answer whose only field is the list of a picture's labels, as LabelBean items.
 */
package com.elnenor.kidscamera.main.bean;

import java.util.List;

/**
 * Answer of the touch labels of a picture.
 */
public class PictureTouchLabelsBean {
    private List<LabelBean> data;

    public List<LabelBean> getData() {
        return data;
    }
}
