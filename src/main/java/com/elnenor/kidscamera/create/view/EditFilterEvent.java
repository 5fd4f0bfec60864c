/*
 * Event object carrying a filter name and a filter path in public fields.
 */
package com.elnenor.kidscamera.create.view;

import com.elnenor.kidscamera.create.BaseEventMassage;

public class EditFilterEvent extends BaseEventMassage {
    public String filterName;
    public String filterPath;
}
