/*
 * Bridges an item click from the shared adapter base type to the camera preview activity, passing
 * the music adapter fixed at creation along with the clicked view and its position.
 */
package com.elnenor.kidscamera.create.activity;

import android.view.View;

import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.kidscamera.create.adapter.CameraMusicPopAdapter;


final class CameraPreviewActivity$$Lambda$11 implements BaseAdapter.OnItemClickListener {
    private final CameraPreviewActivity arg$1;
    private final CameraMusicPopAdapter arg$2;

    private CameraPreviewActivity$$Lambda$11(CameraPreviewActivity cameraPreviewActivity, CameraMusicPopAdapter cameraMusicPopAdapter) {
        this.arg$1 = cameraPreviewActivity;
        this.arg$2 = cameraMusicPopAdapter;
    }

    private static BaseAdapter.OnItemClickListener get$Lambda(CameraPreviewActivity cameraPreviewActivity, CameraMusicPopAdapter cameraMusicPopAdapter) {
        return new CameraPreviewActivity$$Lambda$11(cameraPreviewActivity, cameraMusicPopAdapter);
    }

    public static BaseAdapter.OnItemClickListener lambdaFactory$(CameraPreviewActivity cameraPreviewActivity, CameraMusicPopAdapter cameraMusicPopAdapter) {
        return new CameraPreviewActivity$$Lambda$11(cameraPreviewActivity, cameraMusicPopAdapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position is passed on as received, with no bounds check here, and the activity gets
        // the adapter captured at creation rather than the source of the click, so each listener
        // stays tied to one adapter.
        this.arg$1._lambda$initMusicPop$10(this.arg$2, view, position);
    }
}
