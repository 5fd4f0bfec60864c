/*
 * Switches a frame between its inflated children and two extra state views. onFinishInflate
 * records the children declared in XML as content, then appends the empty and error views hidden;
 * show then makes exactly one group visible. The image and text attributes are applied only when
 * the default state layouts are used. The retry listener is read at click time, so it can be set
 * before or after inflation.
 */
package com.elnenor.kidscamera.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnenor.kidscamera.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Frame around a screen's content that shows either that content, an empty view or an error view.
 * The empty and error views are the layouts named by llEmptyResId / llErrorResId, or an image over
 * a text; a tap on the error view calls the retry listener.
 */
public class KidsStateLayout extends FrameLayout {
    /**
     * Holds only the children present at inflation; views added later are never hidden or shown by
     * show.
     */
    private final List<View> mContentViews = new ArrayList<>();
    private final int mEmptyResId, mErrorResId, mEmptyImage, mErrorImage, mTextColor;
    private final String mEmptyText, mErrorText;
    private final float mTextSize;
    private View mEmptyView, mErrorView;
    private OnClickListener mRetryListener;

    public KidsStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attributes are declared under the KidsLoadingLayout styleable.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.KidsLoadingLayout);
        mEmptyResId = ta.getResourceId(R.styleable.KidsLoadingLayout_llEmptyResId, R.layout.kids_loading_layout_empty);
        mErrorResId = ta.getResourceId(R.styleable.KidsLoadingLayout_llErrorResId, R.layout.kids_loading_layout_error);
        // 0 means no image, and setImage then hides the ImageView.
        mEmptyImage = ta.getResourceId(R.styleable.KidsLoadingLayout_llEmptyImage, 0);
        mErrorImage = ta.getResourceId(R.styleable.KidsLoadingLayout_llErrorImage, 0);
        String emptyText = ta.getString(R.styleable.KidsLoadingLayout_llEmptyText);
        String errorText = ta.getString(R.styleable.KidsLoadingLayout_llErrorText);
        mEmptyText = emptyText != null ? emptyText : context.getString(R.string.kids_state_empty);
        mErrorText = errorText != null ? errorText : context.getString(R.string.kids_state_error);
        mTextColor = ta.getColor(R.styleable.KidsLoadingLayout_llTextColor, 0xFF999999);
        // Read in pixels. 0, the default, leaves the layout's own text size, because setState
        // applies only positive sizes.
        mTextSize = ta.getDimension(R.styleable.KidsLoadingLayout_llTextSize, 0);
        ta.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This snapshot is taken before the state views are added, so they are never counted as
        // content.
        for (int i = 0; i < getChildCount(); i++) {
            mContentViews.add(getChildAt(i));
        }
        mEmptyView = addStateView(mEmptyResId);
        // Only the default layouts are known to contain these image and text ids; a custom layout
        // is left exactly as inflated.
        if (mEmptyResId == R.layout.kids_loading_layout_empty) {
            setState(mEmptyView, R.id.empty_image, mEmptyImage, R.id.empty_text, mEmptyText);
        }
        mErrorView = addStateView(mErrorResId);
        if (mErrorResId == R.layout.kids_loading_layout_error) {
            setState(mErrorView, R.id.error_image, mErrorImage, R.id.error_text, mErrorText);
        }
        // The click handler goes on the root of the error view, whichever layout it came from.
        mErrorView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRetryListener != null) {
                    mRetryListener.onClick(v);
                }
            }
        });
    }

    private View addStateView(int layoutId) {
        // Inflated with this frame as parent but not attached, so the XML layout params fit a
        // FrameLayout. It is then added last, drawing above the content.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        view.setVisibility(GONE);
        addView(view);
        return view;
    }

    private void setState(View stateView, int imageId, int image, int textId, String text) {
        TextView textView = (TextView) stateView.findViewById(textId);
        textView.setTextColor(mTextColor);
        if (mTextSize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        }
        textView.setText(text);
        setImage(stateView, imageId, image);
    }

    private static void setImage(View stateView, int imageId, int image) {
        ImageView imageView = (ImageView) stateView.findViewById(imageId);
        // setImageResource(0) clears any drawable, and GONE collapses the view's space.
        imageView.setImageResource(image);
        imageView.setVisibility(image == 0 ? GONE : VISIBLE);
    }

    public void showContentView() {
        show(null);
    }

    public void showEmptyView() {
        show(mEmptyView);
    }

    public void showErrorView() {
        show(mErrorView);
    }

    /**
     * null stands for content. Example: showErrorView hides every content child and the empty
     * view, and shows only the error view. All three show methods need onFinishInflate to have run
     * first.
     */
    private void show(View state) {
        for (View view : mContentViews) {
            view.setVisibility(state == null ? VISIBLE : GONE);
        }
        mEmptyView.setVisibility(state == mEmptyView ? VISIBLE : GONE);
        mErrorView.setVisibility(state == mErrorView ? VISIBLE : GONE);
    }

    /**
     * Requires the error layout to contain a TextView with the id error_text.
     */
    public void setErrorText(String text) {
        ((TextView) mErrorView.findViewById(R.id.error_text)).setText(text);
    }

    /**
     * Requires the error layout to contain an ImageView with the id error_image; 0 hides it.
     */
    public void setErrorImage(int resId) {
        setImage(mErrorView, R.id.error_image, resId);
    }

    public void setRetryListener(OnClickListener listener) {
        mRetryListener = listener;
    }

    /**
     * Returns the inflated empty view, not a resource id.
     */
    public View getEmptyLayoutResIdView() {
        return mEmptyView;
    }
}
