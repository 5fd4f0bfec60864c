package com.flyco.tablayout.listener;

/** Stand-in for FlycoTabLayout's CustomTabEntity: the title and icons of one tab. */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
