/*
 * A plain EventBus message; subscribers compare flag to decide whether a purchase concerns them.
 */
package com.elnenor.kidscamera.paywx;

import com.elnenor.kidscamera.create.BaseEventMassage;

/**
 * Posted when a paid material has been bought; flag names the page that should refresh
 * ("cameraPage").
 */
public class WxPayEvent extends BaseEventMassage {
    public String flag;
}
