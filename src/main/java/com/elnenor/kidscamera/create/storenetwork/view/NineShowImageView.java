/*
 * An AppCompatImageView that draws a yellow border when marked chosen and reports clicks together
 * with a stored position. setIsChose stores the flag and redraws. onDraw strokes the four edges
 * using a size captured in both onMeasure and layout. setMyOnClickListener installs a platform
 * click listener that forwards the view and its position.
 */
package com.elnenor.kidscamera.create.storenetwork.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

public class NineShowImageView extends AppCompatImageView {

    private boolean isChose;
    private Paint boxPaint;
    private int frameWidth;
    private int frameHeight;
    /**
     * Stroke width in pixels for the border lines.
     */
    private int boxPaintWidth = 20;
    private MyOnClickListener onClickListener;
    /**
     * Stays 0 until setPosition is called.
     */
    private int position;

    public NineShowImageView(Context context) {
        super(context);
        init(context);
    }

    public NineShowImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NineShowImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        boxPaint = new Paint();
        boxPaint.setColor(Color.YELLOW);
        boxPaint.setStyle(Paint.Style.FILL);
        boxPaint.setStrokeWidth(boxPaintWidth);

    }

    public void setIsChose(boolean isChose) {
        this.isChose = isChose;
        invalidate();
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        frameWidth = getMeasuredWidth();
        frameHeight = getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isChose) {
            // Each line is centred on an edge, so half of the 20-pixel stroke falls outside the
            // view and about 10 pixels show.
            canvas.drawLine(0, 0, 0, frameHeight, boxPaint);//左
            canvas.drawLine(0, 0, frameWidth, 0, boxPaint);//上
            canvas.drawLine(frameWidth, 0, frameWidth, frameHeight, boxPaint);
            canvas.drawLine(0, frameHeight, frameWidth, frameHeight, boxPaint);
        }
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);
        // FoldView places these views with layout() without measuring them, so the size is also
        // taken here from the given bounds.
        frameWidth = r - l;
        frameHeight = b - t;
    }

    public void setMyOnClickListener(MyOnClickListener l) {
        this.onClickListener=l;
        // Replaces any earlier click listener on this view; the boolean returned by the callback
        // is not used.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickListener!=null)
                onClickListener.onClick(v,position);

            }
        });
    }

    public interface MyOnClickListener {
        /**
         * Receives the position set through setPosition, not one computed from the view's place in
         * its parent.
         */
        boolean onClick(View view,int position);
    }
}
