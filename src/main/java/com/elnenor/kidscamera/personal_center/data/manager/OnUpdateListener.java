/*
 * Callback for family data changes, carrying one of the type codes below and an optional object;
 * FamilyManager sends UPDATE_ALL with null.
 */
package com.elnenor.kidscamera.personal_center.data.manager;

public interface OnUpdateListener {
    int UPDATE_ALL = 1;
    int UPDATE_MEMBER_SEFL = 2;
    int UPDATE_MEMBER = 3;
    int DELETE_MEMBER = 4;
    int UPDATE_BABY = 5;
    int ADD_BABY = 6;

    void onUpdate(int type,Object object);
}
