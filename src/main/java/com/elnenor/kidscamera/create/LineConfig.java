/*
 * Two process-wide mutable positions, both zero until assigned.
 */
package com.elnenor.kidscamera.create;

public class LineConfig {
    public static int linePosition = 0;

    public static int kidLinePosition = 0;
}
