/*
 * Draws a pick badge over the ImageView's own content: a white ring when not picked, or a filled
 * circle with the order number when picked. A click asks the OnMyClickListener about this badge's
 * position and shows whatever state it returns, so the listener decides whether a pick is allowed.
 * setPosition must be kept in step with the page the badge belongs to, and the number arrives
 * separately through setNumber.
 */
package com.velmetix.beautyalbum.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * The round pick badge on a preview page: a ring while not picked, a filled circle with the
 * pick's order number once picked. A tap asks the listener, which answers the new state.
 */
public class RadioImageView extends ImageView {

    /**
     * The answer replaces the shown state, so a listener that refuses a pick returns false.
     */
    public interface OnMyClickListener {
        /**
         * @return whether the item is picked now
         */
        boolean onClick(int position);
    }

    private static final int CHOSEN_COLOR = 0xFF33B5E5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mPosition;
    /**
     * Read only by onDraw; setIsChoose and setNumber invalidate so a change is redrawn.
     */
    private boolean mIsChoose;
    /**
     * -1 means no number; onDraw shows a number only when it is above 0.
     */
    private int mNumber = -1;
    private OnMyClickListener mListener;

    public RadioImageView(Context context) {
        this(context, null);
    }

    public RadioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The badge follows the listener's answer instead of toggling itself, and the
                    // number is not changed here.
                    setIsChoose(mListener.onClick(mPosition));
                }
            }
        });
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public void setIsChoose(boolean isChoose) {
        mIsChoose = isChoose;
        invalidate();
    }

    /**
     * @param number the pick's order from 1, or -1 when not picked
     */
    public void setNumber(int number) {
        mNumber = number;
        invalidate();
    }

    public void setOnMyClickListener(OnMyClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Uses 80% of half the smaller side, e.g. a 50x40 view gives radius 16, so the ring with
        // its stroke of radius/6 stays inside the bounds.
        float radius = Math.min(cx, cy) * 0.8f;
        if (mIsChoose) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(CHOSEN_COLOR);
            canvas.drawCircle(cx, cy, radius, mPaint);
            // A picked badge with no number yet shows the filled circle alone.
            if (mNumber > 0) {
                mPaint.setColor(Color.WHITE);
                mPaint.setTextSize(radius);
                // Text size equals the radius; ascent is negative, so subtracting half of descent
                // + ascent lowers the baseline until the glyphs are centred on cy.
                canvas.drawText(String.valueOf(mNumber), cx, cy - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
            }
        } else {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(radius / 6);
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius, mPaint);
        }
    }
}
