/*
 * Adds nothing to SectionDecoration and passes the titles, context and callback straight through,
 * so any header change belongs there.
 */
package com.elnenor.kidscamera.main.view;

import android.content.Context;

import com.elnenor.kidscamera.personal_center.decoration.SectionDecoration;

import java.util.List;

/**
 * A moment's works grouped under their publish dates, the same headers as {@link SectionDecoration}.
 */
public class MomentDecoration extends SectionDecoration {

    public MomentDecoration(List<String> titles, Context context, DecorationCallback callback) {
        super(titles, context, callback);
    }
}
