/*
 * A horizontal LinearLayout built in code with two children, the dot and a rounded text bubble;
 * their order decides the side, and dot first means text on the right. Every placement goes
 * through place, which measures the view and shifts it so the dot's centre sits on the anchor
 * point, whichever side the text is on. Positions are kept twice: the anchor in the parent's
 * pixels, and the bean's fractions of the parent's size, which draw converts back for a photo of a
 * given size.
 */
package com.elnenor.kidscamera.touch.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.main.bean.LabelBean;

/**
 * A photo label: a dot on the tagged point and the label's text beside it, to the right
 * (direction 0 or 1) or to the left (direction 2). The bean's position is the dot's place as a
 * fraction of the photo's width and height.
 */
public class LabelView extends LinearLayout {
    private final View mDot;
    private final TextView mText;
    /**
     * Null until initLabelBean runs; getDirection, setDirection and updateLocation all need it.
     */
    private LabelBean mLabelBean;
    /**
     * The dot's centre in the parent's coordinates, not the view's own corner.
     */
    private float mAnchorX, mAnchorY;

    public LabelView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        int dotSize = getResources().getDimensionPixelSize(R.dimen.x20);
        mDot = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0xFFFFFFFF);
        dot.setStroke(getResources().getDimensionPixelSize(R.dimen.x2), 0x66000000);
        mDot.setBackground(dot);
        // The dot is added first, so a new label has its text on the right until arrange changes
        // that.
        addView(mDot, new LayoutParams(dotSize, dotSize));
        mText = new TextView(context);
        mText.setTextColor(0xFFFFFFFF);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x24));
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(0x99000000);
        bubble.setCornerRadius(getResources().getDimension(R.dimen.x24));
        mText.setBackground(bubble);
        int padding = getResources().getDimensionPixelSize(R.dimen.x16);
        mText.setPadding(padding, padding / 4, padding, padding / 4);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Half the padding on both sides keeps the gap to the dot the same when the text switches
        // sides.
        textParams.leftMargin = textParams.rightMargin = padding / 2;
        addView(mText, textParams);
    }

    public void initLabelBean(LabelBean labelBean) {
        mLabelBean = labelBean;
        String text = labelBean.getName();
        // For first-level ids 1 and 4 the text is the brand and item instead of the name: brand
        // "A" with item "B" shows "A B", and a null item shows just "A".
        if (labelBean.getFirstLevelId() == 1 || labelBean.getFirstLevelId() == 4) {
            text = labelBean.getItemName() == null ? labelBean.getBrandName()
                    : labelBean.getBrandName() + " " + labelBean.getItemName();
        }
        mText.setText(text);
        // Only arranges the children; the view isn't positioned until addTo or draw adds it.
        arrange(labelBean.getDirection() == 2);
    }

    public LabelBean getLabelBean() {
        return mLabelBean;
    }

    public int getDirection() {
        return mLabelBean.getDirection();
    }

    public void setDirection(int direction) {
        // Changes only the bean; the layout stays as it is until setLeft, setRight or
        // initLabelBean runs.
        mLabelBean.setDirection(direction);
    }

    /** Puts the text to the left of the dot; the dot stays where it is. */
    public void setLeft() {
        arrange(true);
        place();
    }

    /** Puts the text to the right of the dot; the dot stays where it is. */
    public void setRight() {
        arrange(false);
        place();
    }

    /** Shows a saved label on a photo of the given size laid out in the parent. */
    public void draw(ViewGroup parent, double positionX, double positionY, int direction, int width, int height) {
        // Direction 2 puts the text on the left; any other value puts it on the right.
        arrange(direction == 2);
        parent.addView(this, new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A position of 0.25, 0.5 on a 400 by 300 photo puts the dot at (100, 150).
        mAnchorX = (float) (positionX * width);
        mAnchorY = (float) (positionY * height);
        place();
    }

    /** Adds the label being edited with its dot on the point (x, y) of the parent. */
    public void addTo(ViewGroup parent, int x, int y) {
        parent.addView(this, new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The parent must already be laid out, since its size divides the position; a parent of
        // zero size gives a non-finite fraction.
        updateLocation(x, y);
    }

    /** Moves the dot to the point (x, y) of the parent and stores it in the bean. */
    public void updateLocation(float x, float y) {
        mAnchorX = x;
        mAnchorY = y;
        place();
        View parent = (View) getParent();
        // An x of 200 in a parent 800 wide stores 0.25.
        mLabelBean.setPositionX(x / parent.getWidth());
        mLabelBean.setPositionY(y / parent.getHeight());
    }

    public float getAnchorX() {
        return mAnchorX;
    }

    public float getAnchorY() {
        return mAnchorY;
    }

    private void arrange(boolean textLeft) {
        // Moves the dot only when the current order disagrees; text at index 0 means the text is
        // already on the left.
        if ((indexOfChild(mText) == 0) != textLeft) {
            removeView(mDot);
            // Index 1, after the dot was removed, puts the dot after the text.
            addView(mDot, textLeft ? 1 : 0);
        }
    }

    private void place() {
        // Measured without limits each time, because the text or the order may have changed before
        // any layout pass.
        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        // Uses the layout params width, the dot's fixed size, because the dot itself may not have
        // been laid out yet.
        float dotHalf = mDot.getLayoutParams().width / 2f;
        // The dot's centre in the view's own coordinates: with a dot 20 wide in a view 150 wide
        // and the text on the left, it is 140.
        float dotCentre = indexOfChild(mDot) == 0 ? dotHalf : getMeasuredWidth() - dotHalf;
        setX(mAnchorX - dotCentre);
        // Centred vertically on the anchor, matching the children's vertical centring.
        setY(mAnchorY - getMeasuredHeight() / 2f);
    }
}
