/*
 * Turns an adapter item click into a call on CameraPreviewFullActivity. onItemClick forwards to
 * _lambda$initMusicPop$10 with the CameraMusicPopAdapter captured at creation, then the clicked
 * View and the int the listener receives. The activity and adapter stay fixed for the life of the
 * listener, and only the View and int change per click.
 */
package com.elnenor.kidscamera.create.activity;

import android.view.View;

import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.kidscamera.create.adapter.CameraMusicPopAdapter;

final /* synthetic */ class CameraPreviewFullActivity$$Lambda$11 implements BaseAdapter.OnItemClickListener
{
    private final CameraPreviewFullActivity arg$1;
    private final CameraMusicPopAdapter arg$2;
    
    private CameraPreviewFullActivity$$Lambda$11(final CameraPreviewFullActivity arg$1, final CameraMusicPopAdapter arg$2) {
        this.arg$1 = arg$1;
        this.arg$2 = arg$2;
    }
    
    private static BaseAdapter.OnItemClickListener get$Lambda(final CameraPreviewFullActivity cameraPreviewFullActivity, final CameraMusicPopAdapter cameraMusicPopAdapter) {
        return new CameraPreviewFullActivity$$Lambda$11(cameraPreviewFullActivity, cameraMusicPopAdapter);
    }
    
    /**
     * Each call makes a new listener bound to the given activity and adapter pair.
     */
    public static BaseAdapter.OnItemClickListener lambdaFactory$(final CameraPreviewFullActivity cameraPreviewFullActivity, final CameraMusicPopAdapter cameraMusicPopAdapter) {
        return new CameraPreviewFullActivity$$Lambda$11(cameraPreviewFullActivity, cameraMusicPopAdapter);
    }
    
    @Override
    public void onItemClick(final View view, final int n) {
        this.arg$1._lambda$initMusicPop$10(this.arg$2, view, n);
    }
}
