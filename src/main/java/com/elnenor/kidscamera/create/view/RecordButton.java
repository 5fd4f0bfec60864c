/*
 * Draws a round record control as three stacked layers (a pale back disc, a red ring split into
 * one arc per recorded segment, and a red center disc carrying video and pause icons) and drives
 * them from touches, animators and a 10 ms timer. A tap while idle shrinks the parts on press and
 * then grows the ring and disc; when that grow ends, isRecording turns true and the listener hears
 * onStart, after which toStart appends a segment and starts the timer. Each tick adds 10 ms to the
 * last entry of seconds, reports the total and checks the minimum-length, near-full and full
 * limits. Two lock flags are shared by the touch handler, the timer and the circle fade; they keep
 * taps from cutting a segment shorter than minMs or stopping it near the end. setSize must run
 * before the first useful draw, since every part's geometry comes from the size it stores.
 */
package com.elnenor.kidscamera.create.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.elnenor.frame.util.MatrixUtil;
import com.elnenor.kidscamera.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Every size is expressed in ruler units where 210 equals the view width, and each part converts
 * units to pixels as frameWidth * units / ruler; for a 420 px wide view, one unit is 2 px.
 */
public class RecordButton extends View {

    private static final String TAG = "RecordButton";
    /**
     * Created with the view, so it posts to the looper of the thread that built it; the timer's
     * background thread uses it to run timeRunnable there, where the shared fields and
     * invalidate() are touched.
     */
    private Handler handler = new Handler();
    private int frameWidth; // View的宽
    private int frameHeight; // View的高

    private MyTimer myTimer; // 定时器
    private RedProgress mRedProgress; // 红色进度条
    private BackCircle mBackCircle; // 背后的大圆圈
    private CenterButton mCenterButton; // 中间的按钮

    private int[] seconds; // 每段录制的时长，单位是毫秒，最后一个元素是当前正在录制的一段
    private int minMs; // 定义一个录制环节 最小的毫秒数是多久
    private int totalMs; // 总的录制时间，单位毫秒
    private boolean isClickStart; // 是否是一个点击开始

    private RecordButtonListener listener;
    /**
     * Set when a tap starts recording; timeRunnable clears it once the current segment reaches
     * minMs, so until then no tap can stop that segment.
     */
    private boolean openblockTouch; // 解锁
    /**
     * Set when a tap stops recording or when the timer sees fewer than minMs left; it is cleared
     * only when a fade-in alphaAnim(false) ends, or by quickPause.
     */
    private boolean closeblockTouch; // 锁
    private boolean isFinish; // 是否已录满
    private boolean isTouchingOut; // 手指是否是出界了？
    private boolean hasDown; // 是否接收过down？这样只要接受过down，不管手指划到哪里来，都可以接受up和其他事件
    private boolean isRecording; // 是否处于录制状态
    private boolean isDeleteChecking; // 删除环节里选中的是最后一个的时候 为true

    /**
     * Set by quickPause and cleared by toStart; while it is true, timeRunnable skips its near-full
     * lock.
     */
    private boolean mQuitImmediate;
    private ValueAnimator recordAnim; // 动画
    /**
     * Read on every frame by the recordAnim update listener and by each part's recordAnim, so it
     * must be set before start(); the end listener also uses it to decide isRecording.
     */
    private boolean recordAnimFlagIsToBig; // 动画执行完毕时，到底是大还是小，true为大，false为小
    private boolean recordAnimFlagIsImmediate; // 是否是立即变换的


    private ValueAnimator touchAnim; // 动画
    private boolean touchAnimFlag_IsDown; // 是否是按下动画
    /**
     * True from the start of a press until the 100 ms press animation ends; a release arriving in
     * that window is stored in one of the two following flags and replayed from onAnimationEnd.
     */
    private boolean touchAnimFlag_IsDowning; // 是否是在按下动画过程中
    private boolean touchAnimFlag_ToBigAfterDowning; // 按下动画结束后是否需要变大
    private boolean touchAnimFlag_ToNormalAfterDowning; // 按下动画结束后是否需要变回正常大小

    private int ruler = 210; // 尺寸标准，各部件的大小都按此标准换算成View的宽度
    /**
     * Applied to each ruler size and truncated to int, e.g. 156 becomes 140, 210 becomes 189, 128
     * becomes 115 and 92 becomes 82.
     */
    private float smallF = 0.9f; // 从normal状态变为touch状态的 缩小倍数

    public RecordButton(Context context) {
        super(context);
        init(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    public boolean isClickStart() {
        return isClickStart;
    }

    public void setClickStart(boolean clickStart) {
        isClickStart = clickStart;
    }

    /**
     * seconds starts empty, so draw paints no arcs and delete does nothing until toStart adds a
     * segment; the parts' init only sets paints and loads bitmaps, and their pixel sizes wait for
     * setSize.
     */
    private void init(Context context) {
        seconds = new int[0];
        myTimer = new MyTimer();
        mRedProgress = new RedProgress();
        mRedProgress.init();
        mBackCircle = new BackCircle();
        mBackCircle.init();
        mCenterButton = new CenterButton();
        mCenterButton.init();
    }

    /**
     * 是否正在录制
     *
     * @return
     */
    public boolean isRecording() {
        return isRecording;
    }

    /**
     * 设置是否正在录制
     */
    public void setRecording(boolean recording) {
        // Changes only the flag; no animation, timer or listener call follows.
        isRecording = recording;
    }

    /**
     * The only place sizes are set, as onMeasure is not overridden; until it runs, frameWidth and
     * frameHeight are 0, every radius is 0 and the icon matrices are null, which draw skips. Call
     * it again after a size change so the parts rebuild their geometry.
     */
    public void setSize(int w, int h) {
        frameWidth = w;
        frameHeight = h;
        mRedProgress.onMeasure();
        mBackCircle.onMeasure();
        mCenterButton.onMeasure();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Order is back to front: the pale disc, then the ring on top of it, then the center disc
        // and its icons.
        mBackCircle.draw(canvas);
        mRedProgress.draw(canvas);
        mCenterButton.draw(canvas);
    }

    /**
     * 处理按下、移动和抬起，被锁定时不响应
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Returning true while locked swallows every event, a new DOWN included, so no press
        // feedback or state change can start during a lock.
        if (openblockTouch || closeblockTouch) { // 如果有被锁定的lock，直接返回true，不执行后面代码
            return true;
        }

        boolean out = true;

        int x = (int) event.getX(), y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // UP resets this to false, so an UP is acted on only if a DOWN was received after
                // the previous UP.
                hasDown = true;
                // The press plays the shrink feedback from whichever size the current state uses:
                // normal when idle, big when recording.
                if (!isRecording) {
                    pauseAction(true, false);
                } else {
                    recordAction(true, false);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Bounds include the edges; a release outside them changes no state, and the parts
                // were already grown back when the finger left.
                if (x >= 0 && y >= 0 && x <= frameWidth && y <= frameHeight && hasDown) { // 手指在按钮上才能触发以下up事件
                    if (!isRecording) { // 开始录制
                        // Locks first, so further taps are ignored until timeRunnable sees the new
                        // segment reach minMs.
                        openblockTouch = true;
                        out = false;
                        // No release animation is played here: the parts stay at their pressed
                        // size, and the grow animation starts from those pressed sizes.
                        pauseAction(out, false);
                    } else { // 停止录制
                        // Stays locked until the center disc fades back in, which happens through
                        // toStop, delete or deleteAll, or until quickPause.
                        closeblockTouch = true;
                        out = false;
                        recordAction(out, false);
                        if (!mQuitImmediate) {
                            mQuitImmediate = false;
                        }
                    }
                }
                // Reset after inside and outside releases alike, so the next gesture starts clean.
                hasDown = false;
                isTouchingOut = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Re-entering after having left replays the press animation; isTouchingOut makes
                // each crossing fire once instead of on every move.
                if (x >= 0 && y >= 0 && x <= frameWidth && y <= frameHeight) { // 0-widthzone 0-heightzone
                    if (isTouchingOut) {
                        isTouchingOut = false;
                        out = true;
                        if (!isRecording) {
                            pauseAction(out, false);
                        } else {
                            recordAction(out, false);
                        }
                    }
                } else { // outzone
                    if (!isTouchingOut) {
                        isTouchingOut = true;
                        out = false;
                        // Leaving the bounds plays the release animation back to the resting size,
                        // passed as a cancel so no state change follows.
                        if (!isRecording) {
                            pauseAction(out, true);
                        } else {
                            recordAction(out, true);
                        }
                    }
                }
                break;
        }

        return true;
    }

    /**
     * 暂停期间的按下和离开的事件
     *
     * @param isDown
     * @param isCancel
     */
    private void pauseAction(boolean isDown, boolean isCancel) {
        // Press and cancel only animate; the remaining case, a release inside the view, is the tap
        // that starts recording.
        if (isDown || isCancel) {
            touchAnim(isDown);
        } else {
            // If the 100 ms press animation is still running, the grow is stored in a flag and
            // started from that animation's onAnimationEnd, after the pressed sizes are reached.
            if (touchAnimFlag_IsDowning) { // 如果当前正在动画，点的太快，这个标志位就会出现
                touchAnimFlag_ToBigAfterDowning = true;
            } else {
                changeStateAnim(true);
            }
        }
    }

    /**
     * 录制期间的按下和离开的事件
     *
     * @param isDown
     * @param isCancel
     */
    private void recordAction(boolean isDown, boolean isCancel) {
        if (isDown || isCancel) {
            touchAnim(isDown);
        } else {
            Log.e("fuck123", "toChangeStateAnim: ");
            /*
            马上 或者 晚点 进行正常布局
             */
            myTimer.stop();
            if (touchAnimFlag_IsDowning) { // 如果当前正在动画，点的太快，这个标志位就会出现
                touchAnimFlag_ToNormalAfterDowning = true;
            } else {
                changeStateAnim(false);
            }
            // Fades the center disc down and hides the pause icon; this fade's end leaves
            // closeblockTouch set, and only a later fade-in releases it.
            mCenterButton.alphaAnim(true);
            mCenterButton.dismissPause();
            if (listener != null) {
                listener.onStop();
            }
        }
    }

    /**
     * 按下/离开的反馈
     *
     * @param isDown
     */
    private void touchAnim(boolean isDown) {
        // Read by the update listener on each frame, so one animator serves both directions:
        // fraction 0 to 1 shrinks for a press, and 1 - fraction grows back for a release.
        touchAnimFlag_IsDown = isDown;

        // Built once on first use and reused by every later press and release.
        if (touchAnim == null) {
            touchAnim = ValueAnimator.ofFloat(0, 1);
            touchAnim.setDuration(100L);
            touchAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float fraction = (float) animation.getAnimatedValue();
                    // Each part interpolates between its resting and pressed sizes, picking the
                    // big or normal pair by isRecording.
                    if (touchAnimFlag_IsDown) {
                        mRedProgress.touchAnim(fraction);
                        mBackCircle.touchAnim(fraction);
                        mCenterButton.touchAnim(fraction);
                    } else {
                        mRedProgress.touchAnim(1 - fraction);
                        mBackCircle.touchAnim(1 - fraction);
                        mCenterButton.touchAnim(1 - fraction);
                    }
                    invalidate();
                }
            });
            touchAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    touchAnimFlag_IsDowning = false;

                    // Replays a tap that arrived while the press animation was running; each flag
                    // is cleared before its state change runs, so the tap is replayed once.
                    if (touchAnimFlag_ToBigAfterDowning) { // 按下动画结束后，执行之前被推迟的变大动画
                        touchAnimFlag_ToBigAfterDowning = false;
                        changeStateAnim(true);
                    }
                    if (touchAnimFlag_ToNormalAfterDowning) {
                        touchAnimFlag_ToNormalAfterDowning = false;
                        changeStateAnim(false);
                    }
                }
            });
        }

        if (isDown) {
            // Only a press marks the animation as in progress; a release animation never causes a
            // tap to be deferred.
            touchAnimFlag_IsDowning = true;
        }
        touchAnim.start();
    }

    /**
     * 大小的变换动画，有listener时交给外部决定，否则直接执行
     *
     * @param isToBig
     */
    private void changeStateAnim(boolean isToBig) {
        // With a listener set, the view only reports the request; the size change then runs only
        // if toChangeStateAnim or toChangeStateAnimImmediate is called.
        if (listener != null) {
            listener.onChangeStateAnim(isToBig);
        } else {
            toChangeStateAnim(isToBig);
        }
    }

    /**
     * 变换大小，录制时需要交给外部控制是否能变大（进行中 变为暂停）
     *
     * @param isToBig
     */
    public void toChangeStateAnim(boolean isToBig) {
        // Animates from the pressed sizes, matching a tap where the press shrink has already run.
        toChangeStateAnim(isToBig, false);
    }

    /**
     * The immediate variant starts from the resting sizes instead of the pressed ones, for a
     * change not preceded by a press. Shrinking also does what a stop tap does: it stops the
     * timer, reports onStop, fades the disc and hides the pause icon. Growing runs only the
     * animation.
     */
    public void toChangeStateAnimImmediate(boolean isToBig) {
        if (!isToBig) {
            myTimer.stop();
            if (listener != null) {
                listener.onStop();
            }
            toChangeStateAnim(isToBig, true);
            mCenterButton.alphaAnim(true);
            mCenterButton.dismissPause();
        } else {
            toChangeStateAnim(isToBig, true);
        }

    }

    /**
     * Cancels every running animation, puts all parts back to normal size (recordAnim(1) with the
     * "to small" flag) and releases both locks. mQuitImmediate stays true until the next segment
     * starts, which keeps the timer's near-full lock from firing until then.
     */
    public void quickPause() {
        if (touchAnim != null) {
            touchAnim.cancel();
        }
        if (recordAnim != null) {
            recordAnim.cancel();
        }
        mCenterButton.cancelAll();

        mQuitImmediate = true;
        // isRecording is cleared before the reset calls below, so mCenterButton.touchAnim(0)
        // restores the video icon's matrix and the normal disc size rather than the pause icon's.
        isRecording = false;
        isClickStart = false;
        if (listener != null) {
            listener.onStop();
        }
        myTimer.stop();
        openblockTouch = false;
        closeblockTouch = false;
        recordAnimFlagIsToBig = false;

        // With recordAnimFlagIsToBig false, fraction 1 lands on the normal size in both the
        // isFinish branch and the stop branch, and it sets the back disc's alpha to 255.
        mRedProgress.recordAnim(1);
        mBackCircle.recordAnim(1);
        mCenterButton.recordAnim(1);

        mCenterButton.setCirCleAlpha(1);
        if (mCenterButton.pauseAnim != null) {
            mCenterButton.pauseAnim.cancel();
        }
        mCenterButton.touchAnim(0);
        // Hides the pause icon at once; the video icon's paint alpha is left as it is.
        mCenterButton.pausePaint.setAlpha(0);
        invalidate();
    }

    /**
     * 变换大小
     *
     * @param isToBig
     */
    private void toChangeStateAnim(boolean isToBig, boolean isImmediate) {
        // Both flags are read by the update listener on every frame, so they steer the one shared
        // animator for whichever call started it last.
        recordAnimFlagIsToBig = isToBig;
        recordAnimFlagIsImmediate = isImmediate;
        if (recordAnim == null) {
            recordAnim = ValueAnimator.ofFloat(0, 1);
            // One 500 ms animator serves grow and shrink; the fraction runs from 0 to 1, and each
            // part's recordAnim picks the start and end sizes from isFinish and
            // recordAnimFlagIsToBig.
            recordAnim.setDuration(500L);
            recordAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float fraction = (float) animation.getAnimatedValue();
                    if (recordAnimFlagIsImmediate) {
                        mRedProgress.recordAnimImmeDiate(fraction);
                        mBackCircle.recordAnimImmeDiate(fraction);
                        mCenterButton.recordAnimImmeDiate(fraction);
                    } else {
                        mRedProgress.recordAnim(fraction);
                        mBackCircle.recordAnim(fraction);
                        mCenterButton.recordAnim(fraction);
                    }
                    invalidate();
                }
            });
            isClickStart = recordAnimFlagIsToBig;
            recordAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // isRecording flips only when the animation ends, so a toStart call made
                    // during the 500 ms grow does nothing.
                    if (recordAnimFlagIsToBig) {
                        isRecording = true;
                        if (listener != null) {
                            listener.onStart();
                        }
                    } else {
                        isRecording = false;
                    }
                }
            });
        }
        Log.e("1231312", "isToBig: " + isToBig);
        Log.e("1231312", "recordAnimFlagIsImmediate: " + recordAnimFlagIsImmediate);
        Log.e("1231312", "------------------------");
        recordAnim.start();
    }

    public void setListener(RecordButtonListener listener) {
        this.listener = listener;
    }

    /**
     * 开始计时，并新增一段录制
     */
    public void toStart() {
        Log.e("1231312", "toStart: ");
        // Needs isRecording, which is set when the grow ends, and a stopped timer, so a second
        // call while the timer runs adds no segment.
        if (!myTimer.isRuning && isRecording) { // 如果没开始在开始
            if (isDeleteChecking) { // 保证check回去
                isDeleteChecking = false;
            }
            // Fades the video icon out; the timer calls showPause later, once the segment passes
            // minMs.
            mCenterButton.dismissVideo();
            // Re-arms the timer's near-full lock, which quickPause turned off.
            mQuitImmediate = false;
            // The new 0 ms entry becomes the last element, the one each tick adds to.
            addOne(); // 加一个单位
            myTimer.start();
        }

    }

    public void toStop() {

        // When the ring is full, the faded disc is kept and nothing is released here; otherwise
        // the fade-in's end clears closeblockTouch, letting the next tap start a segment.
        if (!isFinish) {
            mCenterButton.alphaAnim(false);
            mCenterButton.showVideo();
        }
    }

    /**
     * Sets the end values of the disc fade and the video icon fade directly; no animator is
     * cancelled, and closeblockTouch is left as it is.
     */
    public void stopImmediate() {
        // 让他立即停掉那些动画
        mCenterButton.setCirCleAlpha(1);
        mCenterButton.videoPaint.setAlpha(255);
    }

    /**
     * 录满且仍在录制状态时，变回正常大小
     */
    public void toFinish() {
        // Only a full ring still in the recording state shrinks; each part's isFinish branch then
        // goes from the big sizes straight to normal, and the animation end sets isRecording
        // false.
        if (isFinish) {
            if (isRecording) {
                changeStateAnim(false);
            }
        }
    }

    /**
     * 删除最后一段：第一次调用先选中，再次调用才删除
     */
    public void delete() {
        // Ignored while recording or with no segments, so deleteOne always has an element to drop.
        if (isRecording) {
            return;
        }

        if (seconds.length == 0) {
            return;
        }

        // The first call only marks the last segment, which RedProgress draws in the lighter
        // paints; a second call removes it, unless toStart ran in between, because toStart clears
        // the mark.
        if (!isDeleteChecking) {
            isDeleteChecking = true;
            invalidate();
        } else {
            isDeleteChecking = false;

            deleteOne();
            // Dropping a segment from a full ring makes room again, so the disc fades back in, and
            // the end of that fade also releases closeblockTouch.
            if (isFinish) {
                isFinish = false;
                mCenterButton.alphaAnim(false);
            }
            // Fades the video icon in only when it is not already fully opaque.
            if (mCenterButton.videoPaint.getAlpha() != 255)
                mCenterButton.showVideo();
            invalidate();
            if (listener != null) {
                // Reports the remaining total in ms; e.g. {3000, 2000} becomes {3000} and onDelete
                // receives 3000.
                listener.onDelete(getCount());
            }
        }
    }

    /**
     * Removes every segment in one call with no marking step; the same recording and empty guards
     * as delete apply.
     */
    public void deleteAll() {
        if (isRecording) {
            return;
        }

        if (seconds.length == 0) {
            return;
        }
        // Clears a pending mark, so the next delete starts again with the marking step.
        isDeleteChecking = false;

        seconds = new int[0];
        if (isFinish) {
            isFinish = false;
            mCenterButton.alphaAnim(false);
        }
        // Unlike delete, this restarts the video fade-in even when the icon is already visible,
        // and resets its matrix to the unscaled base.
        mCenterButton.showVideo();
        invalidate();
        if (listener != null) {
            listener.onDelete(getCount());
        }
    }

    /**
     * The full ring length in ms: each arc angle is seconds[i] / totalMs * 360, and every limit in
     * timeRunnable compares the running sum against it.
     */
    public void setTotalMs(int totalMs) {
        this.totalMs = totalMs;
    }

    /**
     * Serves both as the least length of one segment before a tap can stop it and as the margin
     * before totalMs where the timer locks touch.
     */
    public void setMinMs(int minMs) {
        this.minMs = minMs;
    }

    private void deleteOne() {
        // Copies every entry except the last; callers guarantee at least one.
        int[] ints = new int[seconds.length - 1];
        for (int i = 0; i < ints.length; i++) {
            ints[i] = seconds[i];
        }

        seconds = ints;
    }

    private void addOne() {
        // Copies the existing entries and appends a 0 ms entry after them.
        int[] ints = new int[seconds.length + 1];
        for (int i = 0; i < seconds.length; i++) {
            ints[i] = seconds[i];
        }
        ints[seconds.length] = 0;

        seconds = ints;
    }

    /**
     * Sums all segments in ms, the one being recorded included; e.g. {3000, 2000, 450} gives 5450.
     */
    private int getCount() {
        int count = 0;
        for (int i = 0; i < seconds.length; i++) {
            count += seconds[i];
        }

        return count;
    }

    public interface RecordButtonListener {

        /**
         * Called instead of animating when a listener is set; true asks for the grow that starts
         * recording, false for the shrink that stops it.
         */
        void onChangeStateAnim(boolean isToBig);

        /**
         * 开始录像
         */
        void onStart();

        /**
         * Fires from a stop tap, from toChangeStateAnimImmediate(false) and from quickPause.
         */
        void onStop();

        /**
         * Called on every 10 ms tick with the total recorded ms, the current segment included.
         */
        void onTimeGo(int count);

        /**
         * 录满之后
         */
        void onFinish();

        /**
         * @param count 删除后已录制的总时长 单位毫秒
         */
        void onDelete(int count);
    }

    /**
     * Pale disc behind the ring; while recording it grows to the full view width and its opacity
     * drops to 80%.
     */
    class BackCircle {
        private Paint mPaint;
        /**
         * draw uses r as the radius; currentR holds a diameter in pixels, which valueChange halves
         * into r.
         */
        private float r;
        private float currentR;
        private final float alpha = 0.8f;

        /**
         * Diameters in ruler units: 156 at rest, 140 pressed, 210 (the full width) while
         * recording, and 189 pressed while recording.
         */
        private int r_normal_ruler = 156; // 普通标准 尺寸  静止状态
        private int r_normal_touch_ruler = (int) (r_normal_ruler * smallF); // 普通标准 点击状态
        private int r_big_ruler = 210; // 放大标准
        private int r_big_touch_ruler = (int) (r_big_ruler * smallF); // 放大标准 点击状态

        public void init() {
            mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mPaint.setColor(0xfff5f5f5);
            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        }

        public void onMeasure() {
            // Integer arithmetic truncates before the float store; for a 300 px view, 300 * 156 /
            // 210 gives 222, then 111.
            r = frameWidth * r_normal_ruler / ruler / 2;// 半径
        }

        public void touchAnim(float fraction) {
            float currentRRuler;
            // Chooses the big or normal pair by isRecording; fraction 1 gives the pressed size,
            // e.g. 210 to 189 units while recording.
            if (isRecording) {
                currentRRuler = r_big_ruler + (r_big_touch_ruler - r_big_ruler) * fraction;
            } else {
                currentRRuler = r_normal_ruler + (r_normal_touch_ruler - r_normal_ruler) * fraction;
            }
            currentR = frameWidth * currentRRuler / ruler;

            valueChange();
        }

        public void recordAnim(float fraction) {
            float currentRRuler;
            // Full ring: shrinks straight from big to normal. Stop: starts from the pressed big
            // size, since the stop tap left the parts shrunk. Start: goes from the pressed normal
            // size to big.
            if (isFinish) {
                currentRRuler = r_big_ruler + (r_normal_ruler - r_big_ruler) * fraction;
                // Opacity goes from 0.8 to 1, i.e. alpha 204 to 255; the start branch runs the
                // other way, 255 to 204.
                mPaint.setAlpha((int) ((alpha + (1 - alpha) * fraction) * 255));
            } else if (!recordAnimFlagIsToBig) { // 录制结束
                currentRRuler = r_big_touch_ruler + (r_normal_ruler - r_big_touch_ruler) * fraction;
                mPaint.setAlpha((int) ((alpha + (1 - alpha) * fraction) * 255));
            } else { // 录制开始
                currentRRuler = r_normal_touch_ruler + (r_big_ruler - r_normal_touch_ruler) * fraction;
                mPaint.setAlpha((int) ((1 - (1 - alpha) * fraction) * 255));
            }

            currentR = frameWidth * currentRRuler / ruler;

            valueChange();
        }

        public void recordAnimImmeDiate(float fraction) {
            float currentRRuler;
            // Same three cases, but every branch starts from a resting size, since no press shrink
            // came before.
            if (isFinish) {
                currentRRuler = r_big_ruler + (r_normal_ruler - r_big_ruler) * fraction;
                mPaint.setAlpha((int) ((alpha + (1 - alpha) * fraction) * 255));
            } else if (!recordAnimFlagIsToBig) { // 录制结束
                currentRRuler = r_big_ruler + (r_normal_ruler - r_big_ruler) * fraction;
                mPaint.setAlpha((int) ((alpha + (1 - alpha) * fraction) * 255));
            } else { // 录制开始
                currentRRuler = r_normal_ruler + (r_big_ruler - r_normal_ruler) * fraction;
                mPaint.setAlpha((int) ((1 - (1 - alpha) * fraction) * 255));
            }

            currentR = frameWidth * currentRRuler / ruler;

            valueChange();
        }

        private void valueChange() {
            r = currentR / 2;
        }

        public void draw(Canvas canvas) {
            // Centered on the view; all three parts share this center.
            canvas.drawCircle(frameWidth / 2, frameHeight / 2, r, mPaint);
        }
    }

    /**
     * Red center disc with two icons on top; unlike the back disc, it shrinks while recording,
     * from 128 to 92 units.
     */
    class CenterButton {
        private float r;
        private float currentR;
        private Paint circelPaint;
        private ValueAnimator videoAnim;
        private ValueAnimator pauseAnim;
        private ValueAnimator alphaAnim;
        /**
         * These direction flags are read by each animator's update listener, so each single
         * animator can run either way.
         */
        private boolean bmpAnimFlagIsShow;
        private boolean pauseAnimFlagIsShow;
        private boolean alphaAnimFlag;

        private Paint videoPaint;
        private Paint pausePaint;
        private Bitmap pasueBmp;
        private Bitmap videoBmp;

        private Matrix videoNormalMaterix;
        private Matrix videoShowMaterix;
        private Matrix pasueNormalMaterix;
        private Matrix pasueShowMaterix;

        /**
         * Diameters in ruler units: 128 at rest, 115 pressed, 92 while recording, and 82 pressed
         * while recording.
         */
        private int r_normal_ruler = 128; // 普通标准 尺寸  静止状态
        private int r_normal_touch_ruler = (int) (r_normal_ruler * smallF);
        private int r_big_ruler = 92;
        private int r_big_touch_ruler = (int) (r_big_ruler * smallF);

        public void init() {
            circelPaint = new Paint();
            circelPaint.setAntiAlias(true);
            circelPaint.setColor(0xfffc3846);
            circelPaint.setStyle(Paint.Style.FILL_AND_STROKE);

            videoPaint = new Paint();

            pausePaint = new Paint();
            // The pause icon starts hidden; videoPaint keeps the default full alpha, so the video
            // icon shows from the start.
            pausePaint.setAlpha(0);

            pasueBmp = BitmapFactory.decodeResource(getResources(), R.drawable.cam_btn_pause);
            videoBmp = BitmapFactory.decodeResource(getResources(), R.drawable.cam_btn_video);
        }

        public void onMeasure() {
            r = frameWidth * r_normal_ruler / ruler / 2;// 半径
            // The base matrices come from MatrixUtil.getCenterMatrix for each bitmap and the view
            // size; touchAnim later replaces the show matrices with scaled copies of these bases.
            videoNormalMaterix = MatrixUtil.getCenterMatrix(videoBmp, 1, frameWidth, frameHeight);
            videoShowMaterix = new Matrix(videoNormalMaterix); // 不能直接videoShowMaterix = videoNormalMaterix;

            pasueNormalMaterix = MatrixUtil.getCenterMatrix(pasueBmp, 1, frameWidth, frameHeight);
            pasueShowMaterix = new Matrix(pasueNormalMaterix);
        }

        public void touchAnim(float fraction) {

            float currentRRuler;
            // While recording, the pause icon shrinks, otherwise the video icon; its scale goes
            // from 1 to 0.8 around the view center along with the disc.
            if (isRecording) {
                currentRRuler = r_big_ruler + (r_big_touch_ruler - r_big_ruler) * fraction;
                float curentScale = 1 - 0.2f * fraction;
                Matrix temp = new Matrix(pasueNormalMaterix);
                temp.postScale(curentScale, curentScale, frameWidth / 2, frameHeight / 2);
                pasueShowMaterix = temp;
            } else {
                currentRRuler = r_normal_ruler + (r_normal_touch_ruler - r_normal_ruler) * fraction;
                float curentScale = 1 - 0.2f * fraction;
                Matrix temp = new Matrix(videoNormalMaterix);
                temp.postScale(curentScale, curentScale, frameWidth / 2, frameHeight / 2);
                videoShowMaterix = temp;
            }

            currentR = frameWidth * currentRRuler / ruler;

            valueChange();
        }

        public void recordAnim(float fraction) {
            float currentRRuler;

            // Same three cases as the back disc: full ring, stop from the pressed big size, and
            // start from the pressed normal size; starting shrinks the disc toward 92 units.
            if (isFinish) {
                currentRRuler = r_big_ruler + (r_normal_ruler - r_big_ruler) * fraction;
            } else if (!recordAnimFlagIsToBig) { // 录制结束
                currentRRuler = r_big_touch_ruler + (r_normal_ruler - r_big_touch_ruler) * fraction;
            } else { // 录制开始
                currentRRuler = r_normal_touch_ruler + (r_big_ruler - r_normal_touch_ruler) * fraction;
            }

            currentR = frameWidth * currentRRuler / ruler;

            valueChange();
        }

        public void recordAnimImmeDiate(float fraction) {
            float currentRRuler;
            // Every branch starts from a resting size, since no press shrink came before.
            if (isFinish) {
                currentRRuler = r_big_ruler + (r_normal_ruler - r_big_ruler) * fraction;
            } else if (!recordAnimFlagIsToBig) { // 录制结束
                currentRRuler = r_big_ruler + (r_normal_ruler - r_big_ruler) * fraction;
            } else { // 录制开始
                currentRRuler = r_normal_ruler + (r_big_ruler - r_normal_ruler) * fraction;
            }

            currentR = frameWidth * currentRRuler / ruler;

            valueChange();
        }

        /**
         * True fades the disc from alpha 255 to 127 over 550 ms and false fades it back; only the
         * fade-back's end clears closeblockTouch.
         */
        public void alphaAnim(boolean isToAlpha) {
            alphaAnimFlag = isToAlpha;

            if (alphaAnim == null) {
                alphaAnim = ValueAnimator.ofFloat(0, 1);
                alphaAnim.setDuration(550L);
                alphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float fraction = (float) animation.getAnimatedValue();
                        if (alphaAnimFlag) {
                            setCirCleAlpha(1 - fraction);
                        } else {
                            setCirCleAlpha(fraction);
                        }
                    }
                });
                alphaAnim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (!alphaAnimFlag) {
                            closeblockTouch = false;
                        }
                    }
                });
            }

            alphaAnim.start();
        }

        public void alphaAnimImmediate(boolean isToAlpha) {
            setCirCleAlpha(1);
        }

        public void showVideo() {
            // Resets to the unscaled base before fading in, undoing any scale left by a press.
            videoShowMaterix = videoNormalMaterix;
            videoAnim(true);
        }

        public void dismissVideo() {
            videoAnim(false);
        }

        public void showPause() {
            pasueShowMaterix = pasueNormalMaterix;
            pauseAnim(true);
        }

        public void dismissPause() {
            pauseAnim(false);
        }

        /**
         * One 500 ms animator over 0 to 255 serves both directions; hiding uses 255 minus the
         * value, so a fade-out starts from full opacity whatever the current alpha.
         */
        private void videoAnim(boolean isShow) {
            bmpAnimFlagIsShow = isShow;
            if (videoAnim == null) {
                videoAnim = ValueAnimator.ofInt(0, 255);
                videoAnim.setDuration(500L);
                videoAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int alpha = (int) animation.getAnimatedValue();
                        if (bmpAnimFlagIsShow) {
                            videoPaint.setAlpha(alpha);
                        } else {
                            videoPaint.setAlpha(255 - alpha);
                        }
                        invalidate();
                    }
                });
                videoAnim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                    }
                });
            }

            videoAnim.start();
        }

        private void pauseAnim(boolean isShow) {
            // Same scheme as videoAnim, applied to the pause icon's paint.
            pauseAnimFlagIsShow = isShow;
            if (pauseAnim == null) {
                pauseAnim = ValueAnimator.ofInt(0, 255);
                pauseAnim.setDuration(500L);
                pauseAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int alpha = (int) animation.getAnimatedValue();
                        if (pauseAnimFlagIsShow) {
                            pausePaint.setAlpha(alpha);
                        } else {
                            pausePaint.setAlpha(255 - alpha);
                        }
                        invalidate();
                    }
                });
                pauseAnim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                });
            }

            pauseAnim.start();
        }

        public void setCirCleAlpha(float alpha) {
            // Maps 0..1 onto alpha 127..255, so a fully faded disc stays half visible: 1 gives
            // 255, 0.5 gives 191 and 0 gives 127.
            circelPaint.setAlpha((int) (128 * alpha) + 127);
            invalidate();
        }

        private void valueChange() {
            r = currentR / 2;
        }

        public void draw(Canvas canvas) {
            canvas.drawCircle(frameWidth / 2, frameHeight / 2, r, circelPaint);
            // Skips a bitmap that is missing or recycled, or one whose matrix does not exist yet
            // because setSize has not run.
            if (videoBmp != null && !videoBmp.isRecycled() && videoShowMaterix != null)
                canvas.drawBitmap(videoBmp, videoShowMaterix, videoPaint);
            if (pasueBmp != null && !pasueBmp.isRecycled() && pasueShowMaterix != null)
                canvas.drawBitmap(pasueBmp, pasueShowMaterix, pausePaint);
        }

        /**
         * Cancels the three fade animators of this part; recordAnim and touchAnim belong to the
         * outer view.
         */
        public void cancelAll() {
            if (alphaAnim != null) {
                alphaAnim.cancel();
            }
            if (videoAnim != null) {
                videoAnim.cancel();
            }
            if (pauseAnim != null) {
                pauseAnim.cancel();
            }
        }
    }

    /**
     * Ring of arcs, one per segment, drawn on a box inset by half the stroke, so the stroke's
     * outer edge sits on the ring diameter.
     */
    class RedProgress {

        /**
         * Stroke widths in ruler units: 6 at rest, 5 pressed, 10 while recording, and 9 pressed
         * while recording.
         */
        private int width_normal_ruler = 6; // 普通标准 尺寸 静止状态
        private int width_normal_touch_ruler = (int) (width_normal_ruler * smallF); // 普通标准 点击状态
        private int width_big_ruler = 10; // 放大标准
        private int width_big_touch_ruler = (int) (width_big_ruler * smallF); // 放大标准 点击状态
        private float currentWidth;

        private int r_normal_ruler = 156; // 普通标准 尺寸  静止状态
        private int r_normal_touch_ruler = (int) (r_normal_ruler * smallF); // 普通标准 点击状态
        private int r_big_ruler = 210;
        private int r_big_touch_ruler = (int) (r_big_ruler * smallF);
        private float currentR;

        private Paint linePaint;
        private Paint linePaint_alpha;
        private Paint pointPaint;
        private Paint pointPaint_alpha;
        private RectF rectF;
        private float r;
        /**
         * Gap between segments in degrees; each neighbour gives up half of it, so two adjacent
         * arcs end up 2 degrees apart.
         */
        private int spacing; // 间隙

        public void init() {
            rectF = new RectF();
            linePaint = new Paint();
            linePaint.setAntiAlias(true);
            linePaint.setColor(0xfffc3846);
            linePaint.setStyle(Paint.Style.STROKE);
            pointPaint = new Paint();
            pointPaint.setAntiAlias(true);
            pointPaint.setColor(0xfffc3846);

            linePaint_alpha = new Paint();
            linePaint_alpha.setAntiAlias(true);
            linePaint_alpha.setColor(0xffff9aa1);
            linePaint_alpha.setStyle(Paint.Style.STROKE);
            pointPaint_alpha = new Paint();
            pointPaint_alpha.setAntiAlias(true);
            pointPaint_alpha.setColor(0xffff9aa1);

            spacing = 2;
        }

        public void onMeasure() {
            // Example for a 420 px view: stroke 420 * 6 / 210 = 12, diameter 312, box from 60 to
            // 360 on each side, and r = 150.
            currentWidth = frameWidth * width_normal_ruler / ruler;
            linePaint.setStrokeWidth(currentWidth);
            linePaint_alpha.setStrokeWidth(currentWidth);

            int normalR = frameWidth * r_normal_ruler / ruler;
            rectF.left = (frameWidth - normalR) / 2 + currentWidth / 2;
            rectF.top = (frameWidth - normalR) / 2 + currentWidth / 2;
            rectF.right = (frameWidth + normalR) / 2 - currentWidth / 2;
            rectF.bottom = (frameWidth + normalR) / 2 - currentWidth / 2;
            r = (normalR - currentWidth) / 2;
        }

        public void draw(Canvas canvas) {
            // Angles are in degrees with -90 at the top, running clockwise; each sweep is the
            // segment's share of totalMs truncated to an int, e.g. 2500 of 15000 ms gives 60.
            for (int i = 0; i < seconds.length; i++) {
                if (i == 0) {
                    int startAngle = -90;
                    int sweepAngle = (int) (seconds[i] * 1.0f / totalMs * 360);
                    // 仅一个，默认的角度
                    if (i == seconds.length - 1) {

                        float[] xYbyAngel = getXYbyAngel(startAngle + sweepAngle);

                        canvas.drawCircle(xYbyAngel[0], xYbyAngel[1], currentWidth / 2, isDeleteChecking ? pointPaint_alpha : pointPaint);
                        canvas.drawCircle(frameWidth / 2, rectF.top, currentWidth / 2, isDeleteChecking ? pointPaint_alpha : pointPaint);
                        canvas.drawArc(rectF, startAngle, sweepAngle, false, isDeleteChecking ? linePaint_alpha : linePaint);//小弧形 与前一个的位置相关
                    } else {
                        // 常规
                        sweepAngle = sweepAngle - spacing / 2; // 只在末端减去半个间隙  符合整体的间隙
                        // The first segment keeps its start dot at the top even when others follow
                        // it.
                        canvas.drawCircle(frameWidth / 2, rectF.top, currentWidth / 2, pointPaint);
                        canvas.drawArc(rectF, startAngle, sweepAngle, false, linePaint);//小弧形 与前一个的位置相关
                    }
                } else {
                    // Only the last segment gets an end dot and the marked paints; its start moves
                    // 1 degree forward to leave the gap.
                    if (i == seconds.length - 1) {
                        // 最后一个
                        int startAngle = getStartAngle(i);
                        int sweepAngle = (int) (seconds[i] * 1.0f / totalMs * 360);

                        if (i != 0) {
                            startAngle = startAngle + spacing / 2;
                            sweepAngle = sweepAngle - spacing / 2;

                            canvas.drawArc(rectF, startAngle, sweepAngle, false, isDeleteChecking ? linePaint_alpha : linePaint);//小弧形 与前一个的位置相关

                            float[] xYbyAngel = getXYbyAngel(startAngle + sweepAngle);
                            canvas.drawCircle(xYbyAngel[0], xYbyAngel[1], currentWidth / 2, isDeleteChecking ? pointPaint_alpha : pointPaint);
                        }
                    } else {
                        // 两端各去掉半个间距
                        int startAngle = getStartAngle(i);
                        int sweepAngle = (int) (seconds[i] * 1.0f / totalMs * 360);

                        // Middle segments lose 1 degree at each end; e.g. a 60 degree share is
                        // drawn from start + 1 over 58 degrees.
                        startAngle = startAngle + spacing / 2;
                        sweepAngle = sweepAngle - spacing;

                        canvas.drawArc(rectF, startAngle, sweepAngle, false, linePaint);//小弧形 与前一个的位置相关
                    }
                }
            }
        }

        /**
         * Shrinks stroke and diameter together, like the other parts; valueChange then rebuilds
         * the box.
         */
        public void touchAnim(float fraction) {
            float currentWidthRuler;
            if (isRecording) {
                currentWidthRuler = width_big_ruler + (width_big_touch_ruler - width_big_ruler) * fraction;
            } else {
                currentWidthRuler = width_normal_ruler + (width_normal_touch_ruler - width_normal_ruler) * fraction;
            }
            currentWidth = frameWidth * currentWidthRuler / ruler;

            float currentRRuler;
            if (isRecording) {
                currentRRuler = r_big_ruler + (r_big_touch_ruler - r_big_ruler) * fraction;
            } else {
                currentRRuler = r_normal_ruler + (r_normal_touch_ruler - r_normal_ruler) * fraction;
            }
            currentR = frameWidth * currentRRuler / ruler;

            valueChange();
        }

        /**
         * Same three cases as the discs, applied to both stroke width and diameter.
         */
        public void recordAnim(float fraction) {
            float currentWidthRuler;

            if (isFinish) {
                currentWidthRuler = width_big_ruler + (width_normal_ruler - width_big_ruler) * fraction;
            } else if (!recordAnimFlagIsToBig) { // 录制结束
                currentWidthRuler = width_big_touch_ruler + (width_normal_ruler - width_big_touch_ruler) * fraction;
            } else { // 录制开始
                currentWidthRuler = width_normal_touch_ruler + (width_big_ruler - width_normal_touch_ruler) * fraction;
            }

            currentWidth = frameWidth * currentWidthRuler / ruler;

            float currentRRuler;
            if (isFinish) {
                currentRRuler = r_big_ruler + (r_normal_ruler - r_big_ruler) * fraction;
            } else if (!recordAnimFlagIsToBig) { // 录制结束
                currentRRuler = r_big_touch_ruler + (r_normal_ruler - r_big_touch_ruler) * fraction;
            } else { // 录制开始
                currentRRuler = r_normal_touch_ruler + (r_big_ruler - r_normal_touch_ruler) * fraction;
            }
            currentR = frameWidth * currentRRuler / ruler;

            valueChange();
        }

        public void recordAnimImmeDiate(float fraction) {
            float currentWidthRuler;
            if (isFinish) {
                currentWidthRuler = width_big_ruler + (width_normal_ruler - width_big_ruler) * fraction;
            } else if (!recordAnimFlagIsToBig) { // 录制结束
                currentWidthRuler = width_big_ruler + (width_normal_ruler - width_big_ruler) * fraction;
            } else { // 录制开始
                currentWidthRuler = width_normal_ruler + (width_big_ruler - width_normal_ruler) * fraction;
            }

            currentWidth = frameWidth * currentWidthRuler / ruler;

            float currentRRuler;
            if (isFinish) {
                currentRRuler = r_big_ruler + (r_normal_ruler - r_big_ruler) * fraction;
            } else if (!recordAnimFlagIsToBig) { // 录制结束
                currentRRuler = r_big_ruler + (r_normal_ruler - r_big_ruler) * fraction;
            } else { // 录制开始
                currentRRuler = r_normal_ruler + (r_big_ruler - r_normal_ruler) * fraction;
            }

            currentR = frameWidth * currentRRuler / ruler;

            valueChange();
        }

        /**
         * Rebuilds the inset box and the dot radius from the animated diameter and stroke, keeping
         * the stroke inside the diameter.
         */
        private void valueChange() {
            linePaint.setStrokeWidth(currentWidth);
            linePaint_alpha.setStrokeWidth(currentWidth);
            rectF.left = (frameWidth - currentR) / 2 + currentWidth / 2;
            rectF.top = (frameWidth - currentR) / 2 + currentWidth / 2;
            rectF.right = (frameWidth + currentR) / 2 - currentWidth / 2;
            rectF.bottom = (frameWidth + currentR) / 2 - currentWidth / 2;
            r = (currentR - currentWidth) / 2;
        }

        /**
         * Example: {3000, 4500, 1000} with totalMs 15000 and i = 2 sums to 7500 ms, which is 180
         * degrees, returned as 90.
         */
        private int getStartAngle(int i) {
            int firstMs = 0;
            for (int j = 0; j < seconds.length; j++) {
                if (j < i) {
                    firstMs += seconds[j];
                }
            }

            // 获得当前 i 所对应的起始角度，即上一段的结束角度
            return (int) (firstMs * 1.0f / totalMs * 360) - 90;
        }

        /**
         * 根据角度 得到 x y 坐标
         *
         * @param angle 角度
         * @return {x, y}
         */
        private float[] getXYbyAngel(int angle) {
            // Converts degrees to radians and steps r out from the view center; -90 gives the top
            // point, where the first arc begins.
            float[] result = new float[]{
                    frameWidth / 2 + (float) Math.cos(angle * (Math.PI / 180)) * r,
                    frameHeight / 2 + (float) Math.sin(angle * (Math.PI / 180)) * r
            };

            return result;
        }

    }

    /**
     * Wraps a daemon java.util.Timer whose task posts timeRunnable to handler every 10 ms, so the
     * tick logic runs on the handler's thread, not the timer's.
     */
    class MyTimer {
        Timer timer;
        TimerTask task;
        /**
         * Guards start and stop, so a repeated call does nothing and returns false.
         */
        boolean isRuning;

        public MyTimer() {
            reset();
        }

        /**
         * A cancelled Timer cannot schedule again and a TimerTask cannot be scheduled twice, so
         * each stop builds a fresh pair here.
         */
        private void reset() {
            timer = new Timer(true);
            task = new TimerTask() {
                @Override
                public void run() {
                    handler.post(timeRunnable);
                }
            };
        }

        public boolean start() {
            boolean isStarted = false;
            if (!isRuning) {
                isRuning = true;
                // First run comes without delay, then every 10 ms at a fixed rate; each run only
                // posts to handler.
                timer.scheduleAtFixedRate(task, 0, 10);
                isStarted = true;
            }
            return isStarted;
        }

        public boolean stop() {
            boolean isStop = false;
            if (isRuning) {
                timer.cancel();
                timer.purge();
                reset();
                isRuning = false;
                isStop = true;
            }
            return isStop; // 是否是在本次调用之后停掉
        }

        Runnable timeRunnable = new Runnable() {
            @Override
            public void run() { // 循环时都会调用到此处
                // Each tick adds 10 ms to the segment in progress, so segment lengths are
                // multiples of 10.
                if (seconds.length > 0) {
                    seconds[seconds.length - 1] += 10;
                }
                int count = getCount();

                // Releases the start lock once this segment reaches minMs; the pause icon is shown
                // only if more than minMs remains, e.g. with totalMs 15000 and minMs 1000 it
                // appears only while the total is below 14000.
                if (openblockTouch && seconds[seconds.length - 1] >= minMs) {
                    openblockTouch = false;
                    if (count < totalMs - minMs) {
                        mCenterButton.showPause();
                    }
                }


                if (listener != null) {
                    listener.onTimeGo(count);
                }

                // Fires once because of isFinish: it stops the timer and reports onFinish; only
                // delete or deleteAll clear isFinish.
                if (count >= totalMs && !isFinish) {
                    isFinish = true;
                    stop();
                    if (listener != null) {
                        listener.onFinish();
                    }
                }

                // Near the end, e.g. from 14000 ms with totalMs 15000 and minMs 1000, touch is
                // locked, the disc fades and the pause icon hides, so taps are swallowed while the
                // timer runs on; closeblockTouch keeps this from repeating on later ticks.
                if (count >= totalMs - minMs * 1 && !closeblockTouch && !mQuitImmediate) {
                    mQuitImmediate = false;
                    closeblockTouch = true;
                    mCenterButton.alphaAnim(true);
                    mCenterButton.dismissPause();
                }

                invalidate();
            }
        };
    }
}
