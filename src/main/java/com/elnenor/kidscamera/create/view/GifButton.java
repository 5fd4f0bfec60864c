/*
 * Draws and drives a round capture button made of three layers: a light back circle, a yellow
 * progress ring, and a yellow rounded centre with a bitmap icon. All sizes are in units of a
 * 210-wide ruler, scaled to the width given to setSize. A press shrinks the layers with a short
 * animation. A release inside the frame starts a grow animation (or hands it to the listener
 * through onChangeStateAnim), and the end of that animation sets isRecording and calls onStart.
 * toStart then runs a 10 ms timer whose ticks, posted back through the handler, advance the
 * elapsed time, redraw the ring and report onTimeGo until release, totalMs or
 * toChangeStateAnimImmediate(false) finishes it; reset returns every part and flag to idle.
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
import android.view.MotionEvent;
import android.view.View;

import com.elnenor.frame.util.MatrixUtil;
import com.elnenor.kidscamera.R;

import java.util.Timer;
import java.util.TimerTask;

public class GifButton extends View {
    private static final String TAG = "fuck";
    private MyTimer myTimer;
    /**
     * Elapsed recording time in milliseconds: each timer tick adds 10. Zero hides the progress
     * ring and tells toStart that this is a fresh recording.
     */
    private int seconds;
    private Progress mProgress;
    private BackCircle mBackCircle;
    private CenterButton mCenterButton;

    private boolean isRecording;//是否录制视频中，false为拍摄状态
    private boolean isFinish;//是否完成录制

    /**
     * Set by a release that starts recording, so touches are ignored until the timer reaches minMs
     * and clears it.
     */
    private boolean openblockTouch;//开始屏蔽点击
    /**
     * Set by a release that stops recording; cleared when the centre fill fades back to opaque, or
     * by reset.
     */
    private boolean closeblockTouch;//关闭屏蔽点击

    /**
     * Both stay 0 until setSize, so every drawn size is 0 before that call.
     */
    private int frameWidth, frameHeight;//总宽高(一样)
    /**
     * Bound to the looper of the thread that builds the view; timer ticks are posted through it so
     * counting and invalidate run there instead of on the timer thread.
     */
    private Handler handler = new Handler();

    private GifButtonListener listener;

    /**
     * A ruler value v becomes frameWidth * v / 210 pixels, e.g. with frameWidth 420 the 128-unit
     * centre is 256 px.
     */
    private int ruler = 210;//标尺基数  210表示直径=总宽
    /**
     * Each *_touch_ruler is its unit value times 0.9 truncated to int, e.g. 128 becomes 115 and 16
     * becomes 14.
     */
    private float smallF = 0.9f;

    public GifButton(Context context) {
        super(context);
        init(context);
    }

    public GifButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GifButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Parts only get paints and the icon bitmap here; their geometry waits for setSize, which
     * calls each onMeasure.
     */
    private void init(Context context) {
        seconds = 0;
        myTimer = new MyTimer();

        mProgress = new Progress();
        mProgress.init();

        mBackCircle = new BackCircle();
        mBackCircle.init();

        mCenterButton = new CenterButton();
        mCenterButton.init();
    }

    /**
     * Must run before the first draw and again after any size change. Height is used for centring
     * and hit testing, while the rectangles use width for both axes.
     */
    public void setSize(int width, int height) {
        frameWidth = width;
        frameHeight = height;
        mProgress.onMeasure();
        mBackCircle.onMeasure();
        mCenterButton.onMeasure();
    }

    /**
     * The back circle is drawn first, then the ring, then the centre button, so the ring lies over
     * the circle and the centre covers both.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        mBackCircle.draw(canvas);
        mProgress.draw(canvas);
        mCenterButton.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed and ignored while a release is being handled, or after finish;
        // isFinish stays set until reset, so a finished button takes no touches.
        if (openblockTouch || closeblockTouch || isFinish) {
            return true;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A press shrinks the layers in both states; the two helpers only behave
                // differently on release.
                if (!isRecording) {
                    pauseAction(true, false);
                } else {
                    recordAction(true, false);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Leaving the frame undoes the press animation once; isTouchingOut makes only the
                // crossing fire, not every move outside.
                if (x < 0 || y < 0 || x > frameWidth || y > frameHeight) {
                    if (!isTouchingOut) {
                        isTouchingOut = true;
                        if (!isRecording) {
                            pauseAction(false, true);
                        } else {
                            recordAction(false, true);
                        }
                    }
                } else {
                    // Coming back inside replays the press animation.
                    if (isTouchingOut) {
                        isTouchingOut = false;
                        if (!isRecording) {
                            pauseAction(true, false);
                        } else {
                            recordAction(true, false);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A release outside does nothing beyond clearing isTouchingOut, because the press
                // was already undone when the finger left the frame.
                if (x >= 0 && y >= 0 && x <= frameWidth && y <= frameHeight) {
                    if (!isRecording) {
                        // Idle release: block touches until minMs has been recorded, and start the
                        // switch to recording.
                        openblockTouch = true;
                        pauseAction(false, false);
                    } else {
                        // Recording release: block touches and finish the recording.
                        closeblockTouch = true;
                        recordAction(false, false);
                    }
                }
                isTouchingOut = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        // Returning true for DOWN is what keeps MOVE and UP arriving at this view.
        return true;
    }

    /**
     * True between a MOVE that left the frame and the next MOVE back inside, or the UP.
     */
    private boolean isTouchingOut;

    /**
     * On an idle release the layers stay at their pressed size, with no reverse press animation,
     * because the grow animation starts from the pressed sizes. If the press animation is still
     * running, the grow is deferred to its end so the two animators don't write the same fields at
     * once. The centre fill also fades to half opacity while touches are blocked.
     */
    private void pauseAction(boolean isDown, boolean isTouchingOut) {
        if (!isDown && !isTouchingOut) {
            if (touchAnimFlag_IsDowning) {//正在点下动画中
                touchAnimFlag_ToBigAfterDowning = true;;//动画完成后增加到大动画的标识
            } else {
                changeStateAnim(true);
            }
            mCenterButton.alphaAnim(true);
        } else {
            touchAnim(isDown);
        }
    }

    /**
     * While recording, a release stops the timer, marks finish and reports onFinish; the reverse
     * press animation then restores the big sizes.
     */
    private void recordAction(boolean isDown, boolean isTouchingOut) {
        if (!isDown && !isTouchingOut) {//手指松开
            myTimer.stop();//停止计时
            isFinish = true;//标记结束
            if (listener != null) listener.onFinish();//回调结束
        }
        touchAnim(isDown);
    }
    //--------------------点击动画部分--------------
    private ValueAnimator touchAnim;
    /**
     * The direction is read on every frame, so restarting the shared animator with the other value
     * reverses it.
     */
    private boolean touchAnimFlag_IsDown;
    /**
     * True from the start of a press animation until it ends; pauseAction uses it to defer the
     * grow.
     */
    private boolean touchAnimFlag_IsDowning;
    private boolean touchAnimFlag_ToBigAfterDowning;//点下动画结束后是否切换到录制状态

    /**
     * One 100 ms animator is created on first use and reused. The update listener feeds 0→1 for a
     * press or 1→0 for a release into each part, where 1 is fully pressed; e.g. a release at
     * animated value 0.25 passes 0.75, still mostly pressed.
     */
    private void touchAnim(boolean isDown) {
        touchAnimFlag_IsDown = isDown;
        if (touchAnim == null) {
            touchAnim = ValueAnimator.ofFloat(0, 1);
            touchAnim.setDuration(100);
            touchAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float f = ((float) animation.getAnimatedValue());
                    if (touchAnimFlag_IsDown) {
                        mProgress.touchAnim(f);
                        mBackCircle.touchAnim(f);
                        mCenterButton.touchAnim(f);
                    } else {
                        mProgress.touchAnim(1 - f);
                        mBackCircle.touchAnim(1 - f);
                        mCenterButton.touchAnim(1 - f);
                    }
                    invalidate();
                }
            });
            touchAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    touchAnimFlag_IsDowning = false;
                    if (touchAnimFlag_ToBigAfterDowning) {
                        touchAnimFlag_ToBigAfterDowning = false;
                        changeStateAnim(true);
                    }
                }
            });
        }
        // Only a press sets the flag; onAnimationEnd clears it.
        if (isDown) touchAnimFlag_IsDowning = true;
        touchAnim.start();
    }

    //--------------------录制状态切换动画部分------------------
    private ValueAnimator recordAnim;
    /**
     * Direction of the last state switch. The parts read it to pick their interpolation endpoints,
     * and onAnimationEnd reads it to set isRecording.
     */
    private boolean recordAnimFlagIsToBig;
    /**
     * Selects the endpoint set that starts from unpressed sizes.
     */
    private boolean recordAnimFlagIsImmediate;

    /**
     * With a listener set, the button only reports the request. The switch animation then runs
     * only if the listener calls toChangeStateAnim or toChangeStateAnimImmediate; without a
     * listener it animates at once.
     */
    private void changeStateAnim(boolean isToBig) {
        if (listener != null) {
            listener.onChangeStateAnim(isToBig);
        } else {
            toChangeStateAnim(isToBig);
        }
    }

    public void toChangeStateAnim(boolean isToBig) {
        toChangeStateAnim(isToBig, false);
    }

    /**
     * Shrinking here ends the recording the same way a release does and only reverses the press.
     * Growing runs the 300 ms switch from the unpressed sizes instead of the pressed ones.
     */
    public void toChangeStateAnimImmediate(boolean isToBig) {
        if (!isToBig) {
            myTimer.stop();//停止计时
            isFinish = true;//标记结束
            if (listener != null) listener.onFinish();//回调结束
            touchAnim(false);
        } else {
            toChangeStateAnim(isToBig, true);
        }
    }

    /**
     * One 300 ms animator is built lazily and reused; both flags are set before start so its
     * listeners see this call's direction. The end listener is what sets isRecording, so recording
     * touches and toStart only apply once the grow animation has finished.
     */
    private void toChangeStateAnim(boolean isToBig, boolean isImmediate) {
        this.recordAnimFlagIsToBig = isToBig;
        this.recordAnimFlagIsImmediate = isImmediate;
        if (recordAnim == null) {
            recordAnim = ValueAnimator.ofFloat(0, 1);
            recordAnim.setDuration(300);
            recordAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float f = ((float) animation.getAnimatedValue());
                    if (recordAnimFlagIsImmediate) {
                        mProgress.recordAnimImmeDiate(f);
                        mBackCircle.recordAnimImmeDiate(f);
                        mCenterButton.recordAnimImmeDiate(f);
                    } else {
                        mProgress.recordAnim(f);
                        mBackCircle.recordAnim(f);
                        mCenterButton.recordAnim(f);
                    }
                    invalidate();
                }
            });
            recordAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (recordAnimFlagIsToBig) {
                        isRecording = true;
                        // The timer is not started here; only toStart starts it.
                        if (listener != null) listener.onStart();
                    } else {
                        isRecording = false;
                    }
                }
            });
        }
        recordAnim.start();
    }

    public void setListener(GifButtonListener listener) {
        this.listener = listener;
    }

    /**
     * onTimeGo gets the elapsed milliseconds on each 10 ms tick. onStart fires when the grow
     * animation ends, and onFinish on release, timeout or immediate shrink. onChangeStateAnim
     * replaces the automatic switch animation.
     */
    public interface GifButtonListener {
        void onTimeGo(int millsSeconds);//单位毫秒

        void onStart();

        void onFinish();

        void onChangeStateAnim(boolean isToBig);
    }

    //-------------------视频图标的显示部分-----------------------


    class CenterButton {
        /**
         * Corner radius and side in ruler units: a 128 side with 64 corners draws a circle, and a
         * 92 side with 16 corners draws a rounded square used while recording.
         */
        private int r_normal_ruler = 64;//默认圆角
        private int r_normal_touch_ruler = (int) (64 * smallF);//点击默认圆角
        private int r_big_ruler = 16;//大圆圆角
        private int r_big_touch_ruler = (int) (16 * smallF);

        private int size_normal_ruler = 128;
        private int size_normal_touch_ruler = (int) (128 * smallF);
        private int size_big_ruler = 92;
        private int size_big_touch_ruler = (int) (92 * smallF);

        /**
         * Pixel values written by the animations; valueChange turns currentSize into rectF.
         */
        private float currentR;
        private float currentSize;

        private RectF rectF;
        private Paint circelPaint;

        public void init() {
            rectF = new RectF();
            circelPaint = new Paint();
            circelPaint.setAntiAlias(true);
            circelPaint.setColor(0xfffec934);
            circelPaint.setStyle(Paint.Style.FILL_AND_STROKE);

            videoPaint = new Paint();

            // Decoded once; draw skips the icon if the bitmap is null or recycled.
            videoBmp = BitmapFactory.decodeResource(getResources(), R.drawable.cam_btn_gif);
        }

        /**
         * Restores idle geometry and full opacity. frameWidth * 128 / 210 is int arithmetic, so
         * with frameWidth 300 the side is 182, not 182.86, while the animated paths below compute
         * in float.
         */
        public void onMeasure() {
            currentSize = frameWidth * size_normal_ruler / ruler;
            videoNormalMaterix = MatrixUtil.getCenterMatrix(videoBmp, 1f, frameWidth, frameHeight);
            // The shown matrix starts as a copy, so later scaling never alters the base matrix.
            videoShowMaterix = new Matrix(videoNormalMaterix);
            currentR = frameWidth * r_normal_ruler / ruler;
            circelPaint.setAlpha(0xff);
            videoPaint.setAlpha(0xff);
            valueChange();
        }

        /**
         * Each value is (touched - normal) * progress + normal in ruler units, then scaled; e.g.
         * with frameWidth 210 and progress 0.5 the idle side is (115 - 128) * 0.5 + 128 = 121.5
         * px.
         */
        public void touchAnim(float progress) {
            if (isRecording) {
                currentSize = frameWidth * ((size_big_touch_ruler - size_big_ruler) * progress + size_big_ruler) / ruler;
                currentR = frameWidth * ((r_big_touch_ruler - r_big_ruler) * progress + r_big_ruler) / ruler;
            } else {
                currentSize = frameWidth * ((size_normal_touch_ruler - size_normal_ruler) * progress + size_normal_ruler) / ruler;
                currentR = frameWidth * ((r_normal_touch_ruler - r_normal_ruler) * progress + r_normal_ruler) / ruler;
                //非录制状态下缩放图标
                float scale = 1 - 0.2f * progress;
                // A fresh copy of the base matrix each frame keeps the scale absolute: at progress
                // 1 the icon is 0.8 of its base size about the frame centre.
                Matrix temp = new Matrix(videoNormalMaterix);
                temp.postScale(scale, scale, frameWidth / 2, frameHeight / 2);
                videoShowMaterix = temp;
            }
            valueChange();
        }

        /**
         * Starts from the pressed sizes, because pauseAction left the layers pressed: growing goes
         * from side 115 and corner 57 to 92 and 16, and shrinking goes from 82 and 14 to 128 and
         * 64. After finish it always shrinks from the unpressed big sizes to the normal ones.
         */
        public void recordAnim(float progress) {
            if (isFinish) {
                currentSize = frameWidth * ((size_normal_ruler - size_big_ruler) * progress + size_big_ruler) / ruler;
                currentR = frameWidth * ((r_normal_ruler - r_big_ruler) * progress + r_big_ruler) / ruler;
            } else {
                if (!recordAnimFlagIsToBig) {//如果是缩小
                    currentSize = frameWidth * ((size_normal_ruler - size_big_touch_ruler) * progress + size_big_touch_ruler) / ruler;
                    currentR = frameWidth * ((r_normal_ruler - r_big_touch_ruler) * progress + r_big_touch_ruler) / ruler;
                } else {
                    currentSize = frameWidth * ((size_big_ruler - size_normal_touch_ruler) * progress + size_normal_touch_ruler) / ruler;
                    currentR = frameWidth * ((r_big_ruler - r_normal_touch_ruler) * progress + r_normal_touch_ruler) / ruler;
                }
            }
            valueChange();
        }

        /**
         * Same targets as recordAnim but starting from unpressed sizes, for a switch that began
         * without a press.
         */
        public void recordAnimImmeDiate(float progress) {
            if (isFinish) {
                currentSize = frameWidth * ((size_normal_ruler - size_big_ruler) * progress + size_big_ruler) / ruler;
                currentR = frameWidth * ((r_normal_ruler - r_big_ruler) * progress + r_big_ruler) / ruler;
            } else {
                if (!recordAnimFlagIsToBig) {//如果是缩小
                    currentSize = frameWidth * ((size_normal_ruler - size_big_ruler) * progress + size_big_ruler) / ruler;
                    currentR = frameWidth * ((r_normal_ruler - r_big_ruler) * progress + r_big_ruler) / ruler;
                } else {
                    currentSize = frameWidth * ((size_big_ruler - size_normal_ruler) * progress + size_normal_ruler) / ruler;
                    currentR = frameWidth * ((r_big_ruler - r_normal_ruler) * progress + r_normal_ruler) / ruler;
                }
            }
            valueChange();
        }

        //bgalpha动画部分
        private ValueAnimator alphaAnim;
        private boolean alphaAnimFlag;//true为变透明

        /**
         * Fades the centre fill between opaque and half opacity over 100 ms. Only the fade back to
         * opaque clears closeblockTouch; the timer takes that path when minMs is reached.
         */
        public void alphaAnim(boolean isToAlpha) {
            alphaAnimFlag = isToAlpha;
            if (alphaAnim == null) {
                alphaAnim = ValueAnimator.ofFloat(0, 1);
                alphaAnim.setDuration(100);
                alphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float f = ((float) animation.getAnimatedValue());
                        if (alphaAnimFlag) {
                            setCirCleAlpha(1 - f);
                        } else {
                            setCirCleAlpha(f);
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

        private ValueAnimator bmpAnim;
        private boolean bmpAnimFlagIsShow;
        private Bitmap videoBmp;
        private Paint videoPaint;
        private Matrix videoNormalMaterix;
        private Matrix videoShowMaterix;

        /**
         * Drops any press scaling by pointing back at the base matrix before fading the icon in.
         */
        public void showVideo() {
            videoShowMaterix = videoNormalMaterix;
            bmpAnim(true);
        }

        public void dismissVideo(){
            bmpAnim(false);
        }

        /**
         * Animates the icon alpha over 0 to 255 in 100 ms, fading in when showing and out
         * otherwise; like the other animators it is built once and restarted.
         */
        private void bmpAnim(boolean isShow) {
            bmpAnimFlagIsShow = isShow;
            if (bmpAnim == null) {
                bmpAnim = ValueAnimator.ofInt(0, 255);
                bmpAnim.setDuration(100);
                bmpAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int f = ((int) animation.getAnimatedValue());
                        if (bmpAnimFlagIsShow) {
                            videoPaint.setAlpha(f);
                        } else {
                            videoPaint.setAlpha(0xff - f);
                        }
                        invalidate();
                    }
                });
                bmpAnim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                });
            }
            bmpAnim.start();
        }

        /**
         * Maps 0..1 to alpha 127..255: 0x7f + f * 128 gives 127 at 0 and 255 at 1.
         */
        public void setCirCleAlpha(float f) {
            circelPaint.setAlpha(0x7f + (int) (f * 128));
            invalidate();
        }

        /**
         * Centres a square of currentSize, using frameWidth on both axes because the frame is
         * square.
         */
        private void valueChange() {
            rectF.left = (frameWidth - currentSize) / 2;
            rectF.top = (frameWidth - currentSize) / 2;
            rectF.right = (frameWidth + currentSize) / 2;
            rectF.bottom = (frameWidth + currentSize) / 2;
        }

        public void draw(Canvas canvas) {
            // The fill goes first so the icon stays on top of it.
            canvas.drawRoundRect(rectF, currentR, currentR, circelPaint);
            if (videoBmp != null && !videoBmp.isRecycled()) {
                if (videoShowMaterix != null)
                    canvas.drawBitmap(videoBmp, videoShowMaterix, videoPaint);
            }
        }
    }

    class BackCircle {
        /**
         * The opacity the circle reaches while recording, about 204 of 255.
         */
        private final float alpha = 0.8f;
        /**
         * These are diameters in ruler units: 156 when idle, and 210 while recording, which fills
         * the whole frame.
         */
        private int r_normal_ruler = 156;//默认圆角
        private int r_normal_touch_ruler = (int) (156 * smallF);//点击默认
        private int r_big_ruler = 210;//大圆
        private int r_big_touch_ruler = (int) (210 * smallF);

        /**
         * Drawn radius in pixels, half of currentR.
         */
        private float r;
        private float currentR;

        private Paint mPaint;

        public void init() {
            mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mPaint.setColor(0xfff5f5f5);
            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        }

        /**
         * Sets only the drawn radius, e.g. 156 / 2 = 78 px for frameWidth 210; currentR keeps its
         * last animated value until the next animation frame writes it.
         */
        public void onMeasure() {
            mPaint.setAlpha(0xff);
            r = (frameWidth * r_normal_ruler / ruler) / 2;
        }

        public void touchAnim(float progress) {
            if (isRecording) {
                currentR = frameWidth * ((r_big_touch_ruler - r_big_ruler) * progress + r_big_ruler) / ruler;
            } else {
                currentR = frameWidth * ((r_normal_touch_ruler - r_normal_ruler) * progress + r_normal_ruler) / ruler;
            }
            valueChange();
        }

        /**
         * Opacity follows size: growing fades 255 to 204 via 255 * (1 - 0.2 * progress), while
         * shrinking or finishing returns 204 to 255.
         */
        public void recordAnim(float progress) {
            if (isFinish) {
                currentR = frameWidth * ((r_normal_ruler - r_big_ruler) * progress + r_big_ruler) / ruler;
                mPaint.setAlpha((int) (255 * (progress * (1f - alpha) + alpha)));
            } else {
                if (!recordAnimFlagIsToBig) {//如果是缩小
                    currentR = frameWidth * ((r_normal_ruler - r_big_touch_ruler) * progress + r_big_touch_ruler) / ruler;
                    mPaint.setAlpha((int) (255 * (progress * (1f - alpha) + alpha)));
                } else {
                    currentR = frameWidth * ((r_big_ruler - r_normal_touch_ruler) * progress + r_normal_touch_ruler) / ruler;
                    mPaint.setAlpha((int) (255 * (progress * (alpha - 1) + 1)));
                }
            }
            valueChange();
        }

        public void recordAnimImmeDiate(float progress) {
            if (isFinish) {
                currentR = frameWidth * ((r_normal_ruler - r_big_ruler) * progress + r_big_ruler) / ruler;
                mPaint.setAlpha((int) (255 * (progress * (1f - alpha) + alpha)));
            } else {
                if (!recordAnimFlagIsToBig) {//如果是缩小
                    currentR = frameWidth * ((r_normal_ruler - r_big_ruler) * progress + r_big_ruler) / ruler;
                    mPaint.setAlpha((int) (255 * (progress * (1f - alpha) + alpha)));
                } else {
                    currentR = frameWidth * ((r_big_ruler - r_normal_ruler) * progress + r_normal_ruler) / ruler;
                    mPaint.setAlpha((int) (255 * (progress * (alpha - 1) + 1)));
                }
            }
            valueChange();
        }

        private void valueChange() {
            r = currentR / 2;
        }

        public void draw(Canvas canvas) {
            canvas.drawCircle(frameWidth / 2, frameHeight / 2, r, mPaint);
        }
    }

    class Progress {
        /**
         * Stroke widths in ruler units: 6 when idle and 10 while recording; the pressed values
         * truncate to 5 and 9.
         */
        private int width_normal_ruler = 6;//默认环
        private int width_normal_touch_ruler = (int) (6 * smallF);//点击默认环
        private int width_big_ruler = 10;//拍摄大环
        private int width_big_touch_ruler = (int) (10 * smallF);

        /**
         * Outer ring diameters, equal to the back circle's, so the ring traces its edge.
         */
        private int r_normal_ruler = 156;//默认环
        private int r_normal_touch_ruler = (int) (156 * smallF);//点击默认环
        private int r_big_ruler = 210;//拍摄大环
        private int r_big_touch_ruler = (int) (210 * smallF);

        /**
         * Radius of the stroke centre line, used to place the end dot.
         */
        private float r;
        private float currentWidth;
        private float currentR;
        private Paint linePaint, pointPaint;
        private RectF rectF;

        public void init() {
            rectF = new RectF();
            linePaint = new Paint();
            linePaint.setAntiAlias(true);
            linePaint.setColor(0xfffec934);
            linePaint.setStyle(Paint.Style.STROKE);
            pointPaint = new Paint();
            pointPaint.setAntiAlias(true);
            pointPaint.setColor(0xfffec934);
        }

        /**
         * The arc rect is the outer diameter inset by half the stroke, so the stroke stays inside
         * it: frameWidth 210 gives width 6, diameter 156, rect 30..180 and r 75.
         */
        public void onMeasure() {
            currentWidth = frameWidth * width_normal_ruler / ruler;
            linePaint.setStrokeWidth(currentWidth);
            int currentWidthR = frameWidth * r_normal_ruler / ruler;
            rectF.left = (frameWidth - currentWidthR) / 2 + currentWidth / 2;
            rectF.top = (frameWidth - currentWidthR) / 2 + currentWidth / 2;
            rectF.right = (frameWidth + currentWidthR) / 2 - currentWidth / 2;
            rectF.bottom = (frameWidth + currentWidthR) / 2 - currentWidth / 2;
            r = (currentWidthR - currentWidth) / 2f;
        }

        /**
         * Nothing is drawn until time has run. The sweep is elapsed / totalMs of 360 degrees
         * clockwise from the top (-90); e.g. 2500 of 10000 ms sweeps 90 degrees and puts the end
         * dot at angle 0, the right side. Dots of stroke diameter cap both ends, so totalMs must
         * be positive once the timer runs.
         */
        public void draw(Canvas canvas) {
            if (seconds != 0) {
                int startAngle = -90;
                int sweetAngle = (int) (seconds * 1f / totalMs * 360);
                float[] startxy = getXYbyAngel(startAngle + sweetAngle);
                //结束位置的点
                canvas.drawCircle(startxy[0], startxy[1], currentWidth / 2f, pointPaint);
                //初始位置的点
                canvas.drawCircle(frameWidth / 2, rectF.top, currentWidth / 2f, pointPaint);
                //环
                canvas.drawArc(rectF, startAngle, sweetAngle, false, linePaint);
            }
        }

        /**
         * Width and diameter interpolate toward the pressed values using the same formula as the
         * other parts.
         */
        public void touchAnim(float progress) {
            if (isRecording) {
                currentWidth = frameWidth * ((width_big_touch_ruler - width_big_ruler) * progress + width_big_ruler) / ruler;
            } else {
                currentWidth = frameWidth * ((width_normal_touch_ruler - width_normal_ruler) * progress + width_normal_ruler) / ruler;
            }
            if (isRecording) {
                currentR = frameWidth * ((r_big_touch_ruler - r_big_ruler) * progress + r_big_ruler) / ruler;
            } else {
                currentR = frameWidth * ((r_normal_touch_ruler - r_normal_ruler) * progress + r_normal_ruler) / ruler;
            }
            valueChange();
        }


        /**
         * Once finished, the ring holds the big width and diameter whatever the progress, while
         * the circle and centre shrink.
         */
        public void recordAnim(float progress) {
            if (isFinish) {
                currentWidth = frameWidth * (float) width_big_ruler / ruler;
            } else {
                if (!recordAnimFlagIsToBig) {//如果是缩小
                    currentWidth = frameWidth * ((width_normal_ruler - width_big_touch_ruler) * progress + width_big_touch_ruler) / ruler;
                } else {
                    currentWidth = frameWidth * ((width_big_ruler - width_normal_touch_ruler) * progress + width_normal_touch_ruler) / ruler;
                }
            }
            if (isFinish) {
                currentR = frameWidth * (float) r_big_ruler / ruler;
            } else {
                if (!recordAnimFlagIsToBig) {//如果是缩小
                    currentR = frameWidth * ((r_normal_ruler - r_big_touch_ruler) * progress + r_big_touch_ruler) / ruler;
                } else {
                    currentR = frameWidth * ((r_big_ruler - r_normal_touch_ruler) * progress + r_normal_touch_ruler) / ruler;
                }
            }
            valueChange();
        }

        public void recordAnimImmeDiate(float progress) {
            if (isFinish) {
                currentWidth = frameWidth * (float) width_big_ruler / ruler;
            } else {
                if (!recordAnimFlagIsToBig) {//如果是缩小
                    currentWidth = frameWidth * ((width_normal_ruler - width_big_ruler) * progress + width_big_ruler) / ruler;
                } else {
                    currentWidth = frameWidth * ((width_big_ruler - width_normal_ruler) * progress + width_normal_ruler) / ruler;
                }
            }
            if (isFinish) {
                currentR = frameWidth * (float) r_big_ruler / ruler;
            } else {
                if (!recordAnimFlagIsToBig) {//如果是缩小
                    currentR = frameWidth * ((r_normal_ruler - r_big_ruler) * progress + r_big_ruler) / ruler;
                } else {
                    currentR = frameWidth * ((r_big_ruler - r_normal_ruler) * progress + r_normal_ruler) / ruler;
                }
            }
            valueChange();
        }


        /**
         * Recomputes the inset arc rect and centre-line radius from the current width and
         * diameter, as onMeasure does.
         */
        private void valueChange() {
            linePaint.setStrokeWidth(currentWidth);
            rectF.left = (frameWidth - currentR) / 2 + currentWidth / 2;
            rectF.top = (frameWidth - currentR) / 2 + currentWidth / 2;
            rectF.right = (frameWidth + currentR) / 2 - currentWidth / 2;
            rectF.bottom = (frameWidth + currentR) / 2 - currentWidth / 2;
            r = (currentR - currentWidth) / 2f;
        }

        private int getStartAngle(int i) {
            switch (i) {
                case 0:
                    return 0;
            }
            return 0;
        }

        /**
         * Converts degrees to a point on the stroke centre line; screen y grows downward, so -90
         * is the top and positive angles turn clockwise.
         */
        private float[] getXYbyAngel(int angel) {
            float[] pos = {frameWidth / 2 + r * (float) Math.cos(angel * (Math.PI / 180)), frameHeight / 2 + r * (float) Math.sin(angel * (Math.PI / 180))};
            return pos;
        }
    }


    /**
     * Reaching this length finishes the recording on its own, and it is also the full circle of
     * the ring.
     */
    private int totalMs;
    /**
     * The length that must be recorded before the touch block set on release is lifted.
     */
    private int minMs;

    public void setTotalMs(int totalMs) {
        this.totalMs = totalMs;
    }

    public void setMinMs(int minMs) {
        this.minMs = minMs;
    }

    /**
     * Starts timing only once the grow animation has set isRecording and the timer is idle. On a
     * fresh start, with no time recorded, the icon fades out first; otherwise counting resumes
     * from the recorded time.
     */
    public void toStart() {
        if (!myTimer.isRuning && isRecording) {
            if (seconds == 0) mCenterButton.dismissVideo();
            myTimer.start();
        }
    }

    /**
     * Returns to idle: stops timing, clears every flag, re-measures the parts to idle sizes and
     * full opacity, and clears the time, which also hides the ring.
     */
    public void reset() {
        myTimer.stop();
        isRecording = false;
        isFinish = false;
        touchAnimFlag_IsDown = false;
        touchAnimFlag_IsDowning = false;
        touchAnimFlag_ToBigAfterDowning = false;
        recordAnimFlagIsToBig = false;
        isTouchingOut = false;
        openblockTouch = false;
        closeblockTouch = false;

        mProgress.onMeasure();
        mBackCircle.onMeasure();
        mCenterButton.onMeasure();
        seconds = 0;
        invalidate();
    }

    class MyTimer {
        /**
         * Lets ticks already posted when stop runs see false and add nothing.
         */
        boolean isRuning;
        TimerTask task;
        Timer timer;

        public MyTimer() {
            reset();
        }

        /**
         * A cancelled Timer cannot schedule again and a TimerTask cannot be scheduled twice, so
         * both are rebuilt here so that a later start works. Timer(true) runs on a daemon thread.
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

        /**
         * Fires at once and then every 10 ms at a fixed rate; each tick only posts timeRunnable,
         * so counting happens on the handler's thread.
         */
        public void start() {
            if (!isRuning) {
                isRuning = true;
                timer.scheduleAtFixedRate(task, 0, 10);
            }
        }

        /**
         * Cancels and purges the old Timer, then rebuilds it through reset, before marking the
         * timer idle.
         */
        public void stop() {
            if (isRuning) {
                timer.cancel();
                timer.purge();
                reset();
                isRuning = false;
            }
        }

        /**
         * Each tick adds 10 ms, lifts the release block once minMs is reached (fading the centre
         * back to opaque), reports the time, and finishes once at totalMs; e.g. totalMs 3000
         * finishes on the 300th tick. A tick arriving after a release has set isFinish still
         * reports the time but doesn't call onFinish again.
         */
        Runnable timeRunnable = new Runnable() {
            @Override
            public void run() {
                if (isRuning) {
                    seconds += 10;
                    int count = getCount();
                    //达到最短时长后解除点击屏蔽
                    if (openblockTouch) {
                        if (getCount() >= minMs) {
                            openblockTouch = false;
                            mCenterButton.alphaAnim(false);
                        }
                    }

                    if (listener != null) listener.onTimeGo(count);
                    if (count >= totalMs && !isFinish) {
                        isFinish = true;
                        stop();
                        if (listener != null) listener.onFinish();
                    }
                    invalidate();
                } else {
                    seconds += 0;
                    invalidate();
                }
            }
        };
    }

    /**
     * Returns the elapsed milliseconds that the ticks compare with minMs and totalMs.
     */
    private int getCount() {
        return seconds;
    }
}
