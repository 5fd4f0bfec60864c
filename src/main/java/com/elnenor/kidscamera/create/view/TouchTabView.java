/*
 * A thin public setter layer over AbsTouchTabView. Each setter writes a style value into the
 * inherited state and applies it at once to the text views of the existing tabs, or triggers a
 * relayout or position recount where the value affects geometry.
 */
package com.elnenor.kidscamera.create.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.util.TypedValue;

public class TouchTabView extends AbsTouchTabView {
    public TouchTabView(Context context) {
        super(context);
    }

    public TouchTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHighLightColor(int color) {
        hightLightColor = color;
        // Only the tab at the current index gets the highlight, and only when the list exists and
        // holds that index.
        if (tabList != null && tabList.size() > currentPostion) {
            tabList.get(currentPostion).textView.setTextColor(hightLightColor);
        }
    }

    public void setNormalColor(int color) {
        normalColor = color;
        for (int i = 0; i < tabList.size(); i++) {
            // The current tab is skipped so it keeps its highlight colour.
            if (i != currentPostion) {
                tabList.get(i).textView.setTextColor(normalColor);
            }
        }
    }

    public void setShadowLayer(ShadowLayer shadowLayer) {
        for (int i = 0; i < tabList.size(); i++) {
            // Shadow is applied to every tab, including the highlighted one, and is not kept in a
            // field.
            tabList.get(i).textView.setShadowLayer(shadowLayer.getRadius(), shadowLayer.getDx(), shadowLayer.getDy(), shadowLayer.getColor());
        }
    }

    public void setSpace(int space) {
        this.space = space;
        // Spacing changes tab positions, so the base class's countNormalLeft recomputes them right
        // away.
        countNormalLeft();
    }

    public void setPointSize(int dimensionPixelSize) {
        pointSize = dimensionPixelSize;
        // Point size affects measurement, so a full layout pass is requested rather than a redraw.
        requestLayout();
    }

    public void setPointImageResource(@DrawableRes int resId) {
        mIvPoint.setImageResource(resId);
    }

    public void setPointImageBitmap(Bitmap bm) {
        mIvPoint.setImageBitmap(bm);
    }

    public void setTab(String[] data) {
        // Keeps whatever index is currently selected when the tab labels are replaced.
        super.setTab(data, currentPostion);
    }

    @Override
    public void setTab(String[] data, int currentPostion) {
        super.setTab(data, currentPostion);
    }

    public void setListener(TabListener listener) {
        tabListener = listener;
    }

    public void setTextSize(float size) {
        textSize = size;
        for (Tab tab : tabList) {
            // COMPLEX_UNIT_PX means the size is raw pixels, e.g. 36 stays 36 px whatever the
            // screen density; the width is then measured again because it depends on the text
            // size.
            tab.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            tab.measureWidth();
        }
    }

    /**
     * Immutable holder for the four arguments passed to TextView.setShadowLayer.
     */
    public static class ShadowLayer {
        private float radius;
        private float dx;
        private float dy;
        private int color;

        public ShadowLayer(float radius, float dx, float dy, int color) {
            this.radius = radius;
            this.dx = dx;
            this.dy = dy;
            this.color = color;
        }

        public float getRadius() {
            return radius;
        }

        public float getDx() {
            return dx;
        }

        public float getDy() {
            return dy;
        }

        public int getColor() {
            return color;
        }
    }
}
