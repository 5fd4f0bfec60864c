/*
 * Wraps a PopupWindow configured through Builder. The constructor inflates the content layout,
 * sizes the window, takes focus and outside-touch dismissal from one flag, and installs a dismiss
 * hook. Each show method first dims the host window to alpha 0.5. The dismiss hook restores alpha
 * 1 before calling the caller's listener, so the dim lasts exactly as long as the popup is up.
 * Dimming happens only when changeBg is on and the builder's context is an Activity.
 */
package com.elnenor.kidscamera.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow built from a layout; unless told otherwise it dims the activity while it shows.
 */
public class CustomPopupWindow {
    private final PopupWindow mPopupWindow;
    private final View contentview;
    private final Context mContext;
    private final boolean mChangeBg;

    private CustomPopupWindow(Builder builder) {
        mContext = builder.context;
        mChangeBg = builder.changeBg;
        // The layout is inflated without a parent, so layout params on its root tag are ignored;
        // the builder's width and height set the popup size instead.
        contentview = LayoutInflater.from(mContext).inflate(builder.contentViewId, null);
        // outSideCancel doubles as the focusable flag. A focusable popup receives key events such
        // as back, and with outside touch enabled, a tap outside dismisses it.
        mPopupWindow = new PopupWindow(contentview, builder.width, builder.height, builder.outSideCancel);
        mPopupWindow.setOutsideTouchable(builder.outSideCancel);
        // A transparent background is always set; on older Android versions, outside-touch
        // dismissal works only when a background is present.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // 0 means no style was chosen, which leaves the platform's default animation.
        if (builder.animStyle != 0) {
            mPopupWindow.setAnimationStyle(builder.animStyle);
        }
        final OnPopDismissListener listener = builder.dismissListener;
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // This runs for every dismissal, whether from dismiss, an outside tap or back, so
                // an applied dim is always cleared.
                setBackgroundAlpha(1f);
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }

    public View getContentview() {
        return contentview;
    }

    public PopupWindow getmPopupWindow() {
        return mPopupWindow;
    }

    public View getItemView(int viewId) {
        return contentview.findViewById(viewId);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The dim is applied before the popup appears; calling a show method while already showing
        // still re-applies it.
        setBackgroundAlpha(0.5f);
        mPopupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        setBackgroundAlpha(0.5f);
        mPopupWindow.showAsDropDown(anchor, xoff, yoff);
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    /**
     * The attributes are read, changed and written back, because changing the LayoutParams object
     * alone does not reach the window.
     */
    private void setBackgroundAlpha(float alpha) {
        if (mChangeBg && mContext instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) mContext).getWindow().setAttributes(lp);
        }
    }

    public interface OnPopDismissListener {
        void onDismiss();
    }

    public static class Builder {
        private final Context context;
        /**
         * Must be set before builder(); 0 makes the inflate in the constructor fail.
         */
        private int contentViewId;
        /**
         * Passed to PopupWindow as is, so LayoutParams constants such as WRAP_CONTENT (-2) and
         * MATCH_PARENT (-1) are accepted.
         */
        private int width;
        private int height;
        private boolean outSideCancel;
        private int animStyle;
        /**
         * Dimming is on unless isChangeBg(false) is called.
         */
        private boolean changeBg = true;
        private OnPopDismissListener dismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(int contentViewId) {
            this.contentViewId = contentViewId;
            return this;
        }

        public Builder setwidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setheight(int height) {
            this.height = height;
            return this;
        }

        public Builder setOutSideCancel(boolean outSideCancel) {
            this.outSideCancel = outSideCancel;
            return this;
        }

        public Builder setAnimationStyle(int animStyle) {
            this.animStyle = animStyle;
            return this;
        }

        public Builder isChangeBg(boolean changeBg) {
            this.changeBg = changeBg;
            return this;
        }

        public Builder setDissmiss(OnPopDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        /**
         * Each call creates a new popup and inflates the layout again.
         */
        public CustomPopupWindow builder() {
            return new CustomPopupWindow(this);
        }
    }
}
