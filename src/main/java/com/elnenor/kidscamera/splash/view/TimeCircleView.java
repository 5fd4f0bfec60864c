/*
 * Counts down on the main thread in steps of one second. mTick redraws and reports, then schedules
 * mAdvance, which adds the step to the elapsed time and runs mTick again. start resets the count
 * to zero, deleteTime pauses by removing both pending runnables, and continueTime resumes from the
 * elapsed time kept. onDraw derives the ring's length and the seconds shown from mTotal and
 * mElapsed alone.
 */
package com.elnenor.kidscamera.splash.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * The advert's countdown: a ring that empties over the total time around the seconds left. It
 * reports each elapsed second and, at the end, the time-out.
 */
public class TimeCircleView extends View {
    /**
     * Milliseconds per tick, and also per second shown.
     */
    private static final long STEP = 1000;
    /**
     * Bound to the main looper, so listeners and invalidate run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRing = new RectF();
    private long mTotal;
    private long mElapsed;
    /**
     * The delay last scheduled, kept so that mAdvance adds exactly the time that was waited.
     */
    private long mStep;
    private OnTimeOutListener mTimeOutListener;
    private OnTimeChangeListener mTimeChangeListener;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            invalidate();
            if (mTimeChangeListener != null) {
                // Whole seconds elapsed, rounded down: for a total of 2.5 s the reports are 0, 1,
                // 2 and then 2 again at the end.
                mTimeChangeListener.onTimeChange((int) (mElapsed / STEP));
            }
            // The timeout always follows the final report; with mTotal 0 it fires on the very
            // first tick.
            if (mElapsed >= mTotal) {
                if (mTimeOutListener != null) {
                    mTimeOutListener.timeOutListener(true);
                }
            } else {
                // The last step is shortened so the elapsed time lands exactly on the total: at
                // 2000 of 2500 the step is 500.
                mStep = Math.min(STEP, mTotal - mElapsed);
                mHandler.postDelayed(mAdvance, mStep);
            }
        }
    };

    private final Runnable mAdvance = new Runnable() {
        @Override
        public void run() {
            mElapsed += mStep;
            mTick.run();
        }
    };

    public TimeCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The display time in seconds. */
    public void setTotalTime(float seconds) {
        // 3.5 s becomes 3500 ms; any fraction of a millisecond is dropped.
        mTotal = (long) (seconds * STEP);
        invalidate();
    }

    public void start() {
        // Removing pending callbacks first means two chains never run at once.
        deleteTime();
        mElapsed = 0;
        // Posted rather than run, so the first report comes on the main thread's next pass.
        mHandler.post(mTick);
    }

    /** Stops the countdown where it stands. */
    public void deleteTime() {
        // mElapsed keeps its value, and continueTime resumes from it.
        mHandler.removeCallbacks(mTick);
        mHandler.removeCallbacks(mAdvance);
    }

    /** Goes on counting from where it stopped, while time is left. */
    public void continueTime() {
        deleteTime();
        // The step that was cut off is waited again in full: paused halfway after 1000 elapsed, it
        // reports 1 again and waits another 1000.
        if (mElapsed < mTotal) {
            mHandler.post(mTick);
        }
    }

    public void setTimeOutListener(OnTimeOutListener listener) {
        mTimeOutListener = listener;
    }

    public void setOnTimeChangeListener(OnTimeChangeListener listener) {
        mTimeChangeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a twelfth of the width: 120 px wide gives a stroke of 10 and, if the view
        // is at least as tall, a radius of 60.
        float stroke = getWidth() / 12f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x66000000);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mPaint);
        // The ring is inset by half the stroke so the stroke stays inside the filled circle.
        mRing.set(getWidth() / 2f - radius + stroke / 2, getHeight() / 2f - radius + stroke / 2,
                getWidth() / 2f + radius - stroke / 2, getHeight() / 2f + radius - stroke / 2);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(0xFFFFFFFF);
        // The fraction left; a total of 0 draws no ring instead of dividing by zero. 1000 elapsed
        // of 4000 gives 0.75, a 270-degree arc clockwise from the top.
        float left = mTotal == 0 ? 0 : 1f - (float) mElapsed / mTotal;
        canvas.drawArc(mRing, -90, 360 * left, false, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(radius);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // Rounded up: a total of 2500 shows 3 at 0 elapsed, 1 at 2000 and 0 at the end.
        String seconds = String.valueOf((mTotal - mElapsed + STEP - 1) / STEP);
        // Shifting the baseline by half of ascent plus descent centres the digits vertically on
        // the middle.
        canvas.drawText(seconds, getWidth() / 2f, getHeight() / 2f - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
    }

    public interface OnTimeOutListener {
        void timeOutListener(boolean isTimeOut);
    }

    public interface OnTimeChangeListener {
        void onTimeChange(int time);
    }
}
