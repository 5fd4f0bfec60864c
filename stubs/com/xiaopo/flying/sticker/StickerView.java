package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for StickerView (com.xiaopo.flying:sticker, in the modified form the app calls, with
 * setMoveLength, save and createBitmap): stickers are added in the middle, a touch picks the top
 * one, a drag moves it, the icons on its corners act on it, and the stickers are drawn onto a
 * bitmap or a PNG file.
 */
public class StickerView extends FrameLayout {
    private static final long NO_CLICK = Long.MIN_VALUE / 2;
    private final List<Sticker> mStickers = new ArrayList<>();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mDownMatrix = new Matrix();
    private List<BitmapStickerIcon> mIcons = new ArrayList<>();
    private OnStickerOperationListener mListener;
    private Sticker mCurrent;
    private BitmapStickerIcon mCurrentIcon;
    private float mMoveLength;
    private float mDownX;
    private float mDownY;
    private boolean mMoved;
    private long mLastClickTime = NO_CLICK;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStrokeWidth(2);
    }

    /** A touch that moves less than this is a tap, not a drag. */
    public void setMoveLength(float moveLength) {
        mMoveLength = moveLength;
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        mIcons = icons;
        invalidate();
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        mListener = listener;
    }

    public int getStickerCount() {
        return mStickers.size();
    }

    /** Adds the sticker at half the view's size in its middle, as the current one. */
    public void addSticker(Sticker sticker) {
        float scale = Math.min(getWidth() / 2f / sticker.getWidth(), getHeight() / 2f / sticker.getHeight());
        sticker.getMatrix().setScale(scale, scale);
        sticker.getMatrix().postTranslate((getWidth() - sticker.getWidth() * scale) / 2, (getHeight() - sticker.getHeight() * scale) / 2);
        mStickers.add(sticker);
        mCurrent = sticker;
        invalidate();
        if (mListener != null) {
            mListener.onStickerAdded(sticker);
        }
    }

    /** Draws the stickers over the background, scaled from this view to its size, into a PNG file. */
    public void save(File file, Bitmap background) {
        Bitmap bitmap = background.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale((float) bitmap.getWidth() / getWidth(), (float) bitmap.getHeight() / getHeight());
        drawStickers(canvas);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** The stickers alone on a transparent bitmap of this view's size. */
    public Bitmap createBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        drawStickers(new Canvas(bitmap));
        return bitmap;
    }

    void removeCurrentSticker() {
        if (mCurrent != null) {
            Sticker removed = mCurrent;
            mStickers.remove(removed);
            mCurrent = null;
            invalidate();
            if (mListener != null) {
                mListener.onStickerDeleted(removed);
            }
        }
    }

    void zoomAndRotateCurrentSticker(MotionEvent event) {
        float[] center = {mCurrent.getWidth() / 2f, mCurrent.getHeight() / 2f};
        mDownMatrix.mapPoints(center);
        float scale = (float) (Math.hypot(event.getX() - center[0], event.getY() - center[1])
                / Math.hypot(mDownX - center[0], mDownY - center[1]));
        float degrees = (float) Math.toDegrees(Math.atan2(event.getY() - center[1], event.getX() - center[0])
                - Math.atan2(mDownY - center[1], mDownX - center[0]));
        Matrix matrix = mCurrent.getMatrix();
        matrix.set(mDownMatrix);
        matrix.postScale(scale, scale, center[0], center[1]);
        matrix.postRotate(degrees, center[0], center[1]);
    }

    void zoomFinished() {
        if (mListener != null && mCurrent != null) {
            mListener.onStickerZoomFinished(mCurrent);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        drawStickers(canvas);
        if (mCurrent != null) {
            float[] c = mCurrent.getCorners();
            canvas.drawLines(new float[]{c[0], c[1], c[2], c[3], c[2], c[3], c[6], c[7],
                    c[6], c[7], c[4], c[5], c[4], c[5], c[0], c[1]}, mBorderPaint);
            for (BitmapStickerIcon icon : mIcons) {
                icon.draw(canvas, c);
            }
        }
    }

    private void drawStickers(Canvas canvas) {
        for (Sticker sticker : mStickers) {
            sticker.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mMoved = false;
                mCurrentIcon = findIcon(x, y);
                if (mCurrentIcon == null) {
                    mCurrent = findSticker(x, y);
                    invalidate();
                    if (mCurrent == null) {
                        return false;
                    }
                    if (mListener != null) {
                        mListener.onStickerTouchedDown(mCurrent);
                    }
                }
                mDownMatrix.set(mCurrent.getMatrix());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mMoved || Math.hypot(x - mDownX, y - mDownY) >= mMoveLength) {
                    mMoved = true;
                    if (mCurrentIcon != null) {
                        mCurrentIcon.getIconEvent().onActionMove(this, event);
                    } else {
                        mCurrent.getMatrix().set(mDownMatrix);
                        mCurrent.getMatrix().postTranslate(x - mDownX, y - mDownY);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mCurrentIcon != null) {
                    mCurrentIcon.getIconEvent().onActionUp(this, event);
                    mCurrentIcon = null;
                } else if (mListener != null && mMoved) {
                    mListener.onStickerDragFinished(mCurrent);
                } else if (mListener != null) {
                    boolean second = event.getEventTime() - mLastClickTime <= ViewConfiguration.getDoubleTapTimeout();
                    mLastClickTime = second ? NO_CLICK : event.getEventTime();
                    mListener.onStickerClicked(mCurrent);
                    if (second) {
                        mListener.onStickerDoubleTapped(mCurrent);
                    }
                }
                invalidate();
                return true;
            // Two-finger touches fall here and do nothing in this stub, unlike the library's
            // StickerView, which zooms and rotates the current sticker with a two-finger pinch.
            default:
                return true;
        }
    }

    private BitmapStickerIcon findIcon(float x, float y) {
        if (mCurrent != null) {
            float[] corners = mCurrent.getCorners();
            for (BitmapStickerIcon icon : mIcons) {
                float[] position = icon.getPosition(corners);
                if (Math.hypot(x - position[0], y - position[1]) <= icon.getRadius()) {
                    return icon;
                }
            }
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = mStickers.size() - 1; i >= 0; i--) {
            if (mStickers.get(i).contains(x, y)) {
                return mStickers.get(i);
            }
        }
        return null;
    }

    public interface OnStickerOperationListener {
        void onStickerAdded(@NonNull Sticker sticker);

        void onStickerClicked(@NonNull Sticker sticker);

        void onStickerDeleted(@NonNull Sticker sticker);

        void onStickerDragFinished(@NonNull Sticker sticker);

        void onStickerTouchedDown(@NonNull Sticker sticker);

        void onStickerZoomFinished(@NonNull Sticker sticker);

        void onStickerFlipped(@NonNull Sticker sticker);

        void onStickerDoubleTapped(@NonNull Sticker sticker);
    }
}
