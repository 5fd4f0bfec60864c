/*
 * Holds one Integer, possibly null, given to the constructor and returned by getCover.
 */
package com.elnenor.kidscamera.create.storenetwork.view;

public class DateBean {
    public Integer ins;

    public DateBean(Integer cover) {
        this.ins = cover;
    }

    public Integer getCover() {
        return ins;
    }
}
