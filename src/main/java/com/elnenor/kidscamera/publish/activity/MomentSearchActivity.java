/*
 * An activity that only shows the moment search layout through the base content view when the base
 * class calls its creation hook.
 */
package com.elnenor.kidscamera.publish.activity;

import android.os.Bundle;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.kidscamera.R;

/**
 * 朋友圈搜索的activity
 */

public class MomentSearchActivity extends BaseActivity
{
    @Override
    protected void onBaseCreate(Bundle savedInstanceState)
    {
        setBaseContentView(R.layout.activity_moment_search);
    }
}
