/*
 * Wraps the labels found; the list stays null when the reply has none.
 */
package com.elnenor.kidscamera.touch.bean;

import com.elnenor.kidscamera.main.bean.LabelBean;

import java.util.List;

/**
 * Answer of a touch label search: the labels found.
 */
public class SearchLabelBean {
    private List<LabelBean> data;

    public List<LabelBean> getData() {
        return data;
    }
}
