/*
 * Pairs a result code with a list whose items reuse CreateMomentBean.DataBean, so a search match
 * has the same shape as a created moment.
 */
package com.elnenor.kidscamera.main.bean;

import java.util.List;

/**
 * Answer of the big moments that match a search.
 */
public class PublishMomentBean {
    private int code;
    private List<CreateMomentBean.DataBean> data;

    public int getCode() {
        return code;
    }

    public List<CreateMomentBean.DataBean> getData() {
        return data;
    }
}
