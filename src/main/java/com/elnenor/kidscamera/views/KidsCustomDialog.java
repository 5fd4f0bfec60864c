/*
 * Builds and shows a fixed-width dialog with a message or custom content area and a row of confirm
 * and cancel buttons. The Builder collects texts, listeners and flags; build() creates the dialog
 * with the KidsCustomDialog theme, inflates kids_custom_dialog and shows, hides or fills each part
 * from them. show() sizes the window on every call using the stored Context.
 */
package com.elnenor.kidscamera.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnenor.kidscamera.R;

public class KidsCustomDialog extends Dialog {

    private Context mContext;

    /**
     * Uses the default dialog theme; prefer the themed constructor or the Builder for the custom
     * look.
     */
    public KidsCustomDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Sets the window animation style; build() always creates the dialog through this constructor.
     */
    public KidsCustomDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        mContext = context;
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialog_Anim_Style);
        }
    }

    protected KidsCustomDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void show() {
        // After super.show() the width is set to R.dimen.x568 in pixels, truncated to an int, and
        // the height wraps the content.
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            mContext.getResources().getDisplayMetrics();
            attributes.width = (int) mContext.getResources().getDimension(R.dimen.x568);
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
    }

    public static class Builder {

        private Context mContext;
        private String title, message;
        private String positiveText, negativeText;
        private View contentView;
        private OnClickListener positiviOnclickListener, negativeOnclickListener;
        /**
         * Null until setConfirmColor is called, so the confirm button keeps the layout's
         * background by default.
         */
        private Integer bgColor;
        //是否只显示文字
        private boolean isBtnGone;
        /**
         * True by default, so touching outside cancels the dialog unless turned off.
         */
        private boolean isCancelOutSide = true;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setContentView(View view) {
            this.contentView = view;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String msg) {
            this.message = msg;
            return this;
        }

        public Builder setConfirmListener(String text, OnClickListener listener) {
            this.positiveText = text;
            this.positiviOnclickListener = listener;
            return this;
        }

        /**
         * The id goes to setBackgroundResource, so it must name a drawable or color resource, not
         * a color value.
         */
        public Builder setConfirmColor(int id) {
            this.bgColor = id;
            return this;
        }

        public Builder setCancelListener(String text, OnClickListener listener) {
            this.negativeText = text;
            this.negativeOnclickListener = listener;
            return this;
        }

        public Builder isBtnLayoutGone(boolean isBtnGone) {
            this.isBtnGone = isBtnGone;
            return this;
        }

        public Builder isCancelOutSide(boolean iscancel) {
            this.isCancelOutSide = iscancel;
            return this;
        }

        public KidsCustomDialog build() {

            LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final KidsCustomDialog mCustomDialog = new KidsCustomDialog(mContext, R.style.KidsCustomDialog);
            mCustomDialog.setCanceledOnTouchOutside(isCancelOutSide);
            assert mInflater != null;
            View view = mInflater.inflate(R.layout.kids_custom_dialog, null);
            LinearLayout layout = view.findViewById(R.id.dialog_btn_container);
            // When set, this hides the whole button row even if button texts were given; the texts
            // and listeners below are still applied to the hidden buttons.
            layout.setVisibility(isBtnGone ? View.GONE : View.VISIBLE);
            mCustomDialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Each button shows only with non-empty text; empty or null text hides it and drops
            // its listener.
            if (!TextUtils.isEmpty(positiveText)) {
                AlphaTextView btn_cofirm = view.findViewById(R.id.btn_confirm);
                if (bgColor != null) {
                    btn_cofirm.setBackgroundResource(bgColor);
                }
                btn_cofirm.setText(positiveText);
                if (positiviOnclickListener != null) {
                    // The button does not dismiss the dialog itself: the listener gets the dialog
                    // and BUTTON_POSITIVE and must call dismiss() if wanted. A null listener
                    // leaves a button that shows but does nothing.
                    btn_cofirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            positiviOnclickListener.onClick(mCustomDialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
            } else {
                view.findViewById(R.id.btn_confirm).setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(negativeText)) {
                AlphaTextView btn_cancle = view.findViewById(R.id.btn_cancle);
                btn_cancle.setText(negativeText);
                if (negativeOnclickListener != null) {
                    // Same rule for cancel, with BUTTON_NEGATIVE.
                    btn_cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            negativeOnclickListener.onClick(mCustomDialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            } else {
                view.findViewById(R.id.btn_cancle).setVisibility(View.GONE);
            }
            // A message takes priority over a content view: if setMessage("Delete?") and
            // setContentView(v) are both called, only the message shows and v is never added.
            if (!TextUtils.isEmpty(message)) {
                TextView messageView = view.findViewById(R.id.tv_message);
                messageView.setText(message);
            } else if (contentView != null) {
                // The content view replaces every child of the content layout and must not have a
                // parent yet.
                LinearLayout mContentLayout = view.findViewById(R.id.content);
                mContentLayout.removeAllViews();
                mContentLayout.addView(contentView);
                // addView gives the child LinearLayout.LayoutParams, creating or converting them,
                // so the cast holds after it.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();
                layoutParams.weight = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                contentView.setLayoutParams(layoutParams);
            }
            mCustomDialog.setContentView(view);
            return mCustomDialog;
        }
    }
}
