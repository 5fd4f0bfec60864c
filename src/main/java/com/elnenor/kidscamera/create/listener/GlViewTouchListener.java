/*
 * Turns raw touch events on a view into slide callbacks, passing each event to the supplied
 * GestureDetector before its own handling. During ACTION_MOVE, a step that is mostly vertical
 * fires top or bottom at once and marks that brightness changed. On ACTION_UP or ACTION_CANCEL, a
 * long enough horizontal swipe fires left or right, then dismissBrightBar runs if any vertical
 * callback fired in that touch. Every event is consumed by returning true.
 */
package com.elnenor.kidscamera.create.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.elnenor.kidscamera.R;

/**
 * 名称：图片与视频的滑动监听
 */
public class GlViewTouchListener implements View.OnTouchListener {
    private Context mContext;
    private OnSlideListener mListener;
    private float startX = 0;
    private float startY = 0;
    private float endX = 0;


    /**
     * Position of the previous ACTION_MOVE, used to get the vertical direction of each step; it is
     * set to the touch origin on ACTION_DOWN.
     */
    private float tempX = 0;
    private float tempY = 0;
    private float distanceX = 0;
    private float distanceY = 0;


    /**
     * Largest vertical offset from the touch origin seen in this touch; on release a horizontal
     * swipe counts only if its width is larger.
     */
    private float maxDistanceY;
    private boolean isChangeBrightness;
    private GestureDetector mGestureDetector;

    /**
     * Both thresholds are compared with pixel distances in onTouch.
     */
    final double FLING_MIN_DISTANCE = 0.1;
    final double FLING_MIN_VELOCITY = 0.1;


    public GlViewTouchListener(Context context, OnSlideListener listener, GestureDetector gestureDetector) {

        mContext = context;
        mListener = listener;
        mGestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                tempX = startX;
                tempY = startY;
                maxDistanceY = 0;
                isChangeBrightness = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                endX = event.getX();
                // Worked case: start 500 and end 300 give 200 px to the left, and left fires only
                // if 200 exceeds both the x30 dimension and the largest vertical offset.
                if (startX - endX > mContext.getResources().getDimension(R.dimen.x30) && Math.abs(startX - endX) > maxDistanceY) {
                    mListener.left();
                } else if (endX - startX > mContext.getResources().getDimension(R.dimen.x30) && Math.abs(startX - endX) > maxDistanceY) {
                    mListener.right();
                }
                if (isChangeBrightness) {
                    mListener.dismissBrightBar();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Since these offsets come from the previous sample, on the first move after
                // ACTION_DOWN both are 0 and no vertical callback can fire yet.
                distanceY = Math.abs(tempY - startY);
                distanceX = Math.abs(tempX - startX);
                if (maxDistanceY < distanceY) {
                    maxDistanceY = distanceY;
                }

                // Y grows downward, so a positive step fires bottom and a negative one fires top;
                // the signs are opposite, so at most one fires per event, though either can fire
                // on many moves in one touch.
                if (event.getY() - tempY > FLING_MIN_DISTANCE && Math.abs(distanceY) > FLING_MIN_VELOCITY && distanceY > distanceX) {
                    isChangeBrightness = true;
                    mListener.bottom();//下
                }
                if (event.getY() - tempY < -FLING_MIN_DISTANCE && Math.abs(distanceY) > FLING_MIN_VELOCITY && distanceY > distanceX) {
                    isChangeBrightness = true;
                    mListener.top();//上
                }
                tempX = event.getX();
                tempY = event.getY();
                break;
        }
        return true;
    }

    public interface OnSlideListener {
        void left();

        void right();

        void top();

        void bottom();

        void dismissBrightBar();
    }
}
