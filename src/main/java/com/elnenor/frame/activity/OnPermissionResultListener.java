/*
 * Single callback reporting whether a permission request passed.
 */
package com.elnenor.frame.activity;

public interface OnPermissionResultListener {
    void permissionResult(boolean isPassed);
}
