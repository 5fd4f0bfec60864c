/*
 * An activity whose creation hook is empty, so it sets no content view.
 */
package com.elnenor.kidscamera.publish.activity;

import android.os.Bundle;

import com.elnenor.frame.activity.BaseActivity;

/**
 * 选择宝贝的activity
 */

public class BabyChooseActivity extends BaseActivity
{
    @Override
    protected void onBaseCreate(Bundle savedInstanceState)
    {
    }
}
