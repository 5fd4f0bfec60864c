/*
 * Holds the result code and the created label; with no setters, both are filled by whatever parses
 * the reply.
 */
package com.elnenor.kidscamera.touch.bean;

import com.elnenor.kidscamera.main.bean.LabelBean;

/**
 * Answer of creating a touch label: the label created.
 */
public class CreateLabelBean {
    private int code;
    private LabelBean data;

    public int getCode() {
        return code;
    }

    public LabelBean getData() {
        return data;
    }
}
