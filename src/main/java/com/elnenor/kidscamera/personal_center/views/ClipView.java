/*
 * Draws the crop overlay in one pass: an even-odd path of the whole view plus the centred square
 * leaves the square unshaded, and a white stroked circle whose radius is half the square's side
 * sits inside it. getClipWidth computes the side from the view's current size, so it is meaningful
 * only after layout. The listener is called at the end of every onDraw until
 * removeOnDrawCompleteListener clears it.
 */
package com.elnenor.kidscamera.personal_center.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import com.elnenor.kidscamera.R;

/**
 * The avatar crop frame laid over the photo: everything but a centred square, inset from the
 * sides, is dimmed, and a circle marks the avatar inside it. After its first drawing it tells the
 * listener, since the square's size is known only then.
 */
public class ClipView extends View {
    private final Paint mShade = new Paint();
    private final Paint mBorder = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mHole = new Path();
    private final int mInset;
    private OnDrawListenerComplete mListener;

    public ClipView(Context context) {
        super(context);
        // mInset is the gap kept on each side between the view's shorter edge and the square.
        mInset = getResources().getDimensionPixelSize(R.dimen.x40);
        mShade.setColor(0xAA000000);
        mBorder.setStyle(Paint.Style.STROKE);
        mBorder.setColor(0xFFFFFFFF);
        mBorder.setStrokeWidth(getResources().getDimension(R.dimen.x2));
    }

    public int getClipWidth() {
        // For example, a 1080 by 1920 view with an 80 inset gives 1080 - 160 = 920. Before the
        // view has a size, the result is -2 * mInset.
        return Math.min(getWidth(), getHeight()) - 2 * mInset;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = getClipWidth() / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The path is rebuilt from the current size on every draw, so a resize needs no extra
        // step.
        mHole.reset();
        // EVEN_ODD turns the inner rectangle, which lies inside the outer one, into a hole rather
        // than a second fill.
        mHole.setFillType(Path.FillType.EVEN_ODD);
        mHole.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mHole.addRect(new RectF(cx - half, cy - half, cx + half, cy + half), Path.Direction.CW);
        canvas.drawPath(mHole, mShade);
        canvas.drawCircle(cx, cy, half, mBorder);
        if (mListener != null) {
            mListener.onDrawComplete();
        }
    }

    public void addOnDrawCompleteListener(OnDrawListenerComplete listener) {
        mListener = listener;
    }

    public void removeOnDrawCompleteListener() {
        mListener = null;
    }

    public interface OnDrawListenerComplete {
        void onDrawComplete();
    }
}
