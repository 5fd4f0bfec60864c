/*
 * Holds only the status code of an operation on messages.
 */
package com.elnenor.kidscamera.personal_center.bean;

/**
 * Answer of an operation on messages, such as deleting them.
 */
public class OperationBean {
    private int code;

    public int getCode() {
        return code;
    }
}
