/*
 * Builds and shows a fixed-width dialog whose layout holds a message line, a slot for a caller's
 * view and a single cancel button. The Builder gathers the settings, and build() creates the
 * dialog with the KidsCustomDialog theme, inflates kids_custom_dialog_with_edit and fills or hides
 * each part from those settings. show() sizes the window on every call, reading the Context saved
 * by the themed constructor.
 */
package com.elnenor.kidscamera.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnenor.kidscamera.R;

public class CustomWithEditDialog extends Dialog {

    private Context mContext;

    public CustomWithEditDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Stores the Context that show() reads for its width and sets the window animation style;
     * build() always creates the dialog through this constructor.
     */
    public CustomWithEditDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialog_Anim_Style);
        }
    }

    protected CustomWithEditDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void show() {
        // The size is written after super.show() so it applies to the window now showing:
        // R.dimen.x590 in pixels, truncated to an int, with the height following the content.
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            mContext.getResources().getDisplayMetrics();
            attributes.width = (int) mContext.getResources().getDimension(R.dimen.x590);
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
    }

    public static class Builder {

        private Context mContext;
        private String message;
        private String negativeText;

        private View contentView;
        private OnClickListener negativeOnclickListener;
        private boolean bold;
        /**
         * True by default, so a touch outside cancels the dialog unless isCancelOutSide(false) is
         * called.
         */
        private boolean isCancelOutSide = true;

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * The text decides whether the cancel button shows at all; the listener is attached only
         * when the text is non-empty.
         */
        public Builder setCancelListener(String text, OnClickListener listener) {
            this.negativeText = text;
            this.negativeOnclickListener = listener;
            return this;
        }

        public Builder setMessage(String msg) {
            this.message = msg;
            return this;
        }

        public Builder setMessageType(boolean b) {
            this.bold = b;
            return this;
        }

        public Builder setContentView(View view) {
            this.contentView = view;
            return this;
        }

        public Builder isCancelOutSide(boolean iscancel) {
            this.isCancelOutSide = iscancel;
            return this;
        }

        public CustomWithEditDialog build() {

            LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final CustomWithEditDialog mCustomDialog = new CustomWithEditDialog(mContext, R.style.KidsCustomDialog);
            mCustomDialog.setCanceledOnTouchOutside(isCancelOutSide);
            assert mInflater != null;
            View view = mInflater.inflate(R.layout.kids_custom_dialog_with_edit, null);
            mCustomDialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // A null or empty message leaves tv_message_edit as the layout defines it, and the
            // bold flag then has no effect.
            if (!TextUtils.isEmpty(message)) {
                TextView messageView = view.findViewById(R.id.tv_message_edit);
                messageView.setText(message);
                if (bold) {
                    messageView.getPaint().setFakeBoldText(true);
                }
            }
            if (contentView != null) {
                // The caller's view replaces every child of dialog_btn_container_edit; it must not
                // already have a parent, or addView throws.
                LinearLayout mContentLayout = view.findViewById(R.id.dialog_btn_container_edit);
                mContentLayout.removeAllViews();
                mContentLayout.addView(contentView);
                // addView gives the child LinearLayout.LayoutParams, creating or converting them
                // as needed, so this cast holds after it.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();
                layoutParams.weight = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                contentView.setLayoutParams(layoutParams);
            }

            if (!TextUtils.isEmpty(negativeText)) {
                AlphaTextView btn_cancle = view.findViewById(R.id.btn_cancle_edit);
                btn_cancle.setText(negativeText);
                // The button does not dismiss the dialog by itself: the listener gets the dialog
                // and BUTTON_NEGATIVE and must call dismiss() if it wants it closed. With text but
                // a null listener, the button shows and does nothing.
                if (negativeOnclickListener != null) {
                    btn_cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            negativeOnclickListener.onClick(mCustomDialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            } else {
                // Empty or null text hides the button, and any listener passed with it is ignored.
                view.findViewById(R.id.btn_cancle_edit).setVisibility(View.GONE);
            }
            mCustomDialog.setContentView(view);
            return mCustomDialog;
        }
    }
}
