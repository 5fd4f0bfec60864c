package com.elnenor.kidscamera.create.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnenor.kidscamera.R;

/**
 * The search page's title: a big title that folds into a small one as the list under it
 * scrolls, and a search box. Tapping the box opens the search with a short animation, typed
 * text is reported as it changes, and "取消" closes the search again.
 */
public class SearchTitleView extends RelativeLayout {
    private final TextView mBigTitle;
    private final TextView mSmallTitle;
    private final View mSearchBar;
    private final EditText mEdit;
    private final TextView mCancel;
    private MListener mListener;
    private boolean mOpen;
    private int mFolded;

    public SearchTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_search_title, this);
        mBigTitle = (TextView) findViewById(R.id.tv_big_searchtitleview);
        mSmallTitle = (TextView) findViewById(R.id.tv_small_searchtitleview);
        mSearchBar = findViewById(R.id.ll_search_searchtitleview);
        mEdit = (EditText) findViewById(R.id.et_search_searchtitleview);
        mCancel = (TextView) findViewById(R.id.tv_searchcancel_searchtittleview);
        mSmallTitle.setAlpha(0);
        mEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !mOpen) {
                    openSearch();
                }
            }
        });
        mCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeSearch();
            }
        });
        mEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mOpen && mListener != null) {
                    if (s.length() > 0) {
                        mListener.onHasSearchData(s.toString());
                    } else {
                        mListener.onNoSearchData();
                    }
                }
            }
        });
    }

    public void setListener(MListener listener) {
        mListener = listener;
    }

    public void setTittle(String title) {
        mBigTitle.setText(title);
        mSmallTitle.setText(title);
    }

    public void setText(String text) {
        mEdit.setText(text);
    }

    public void setHint(String hint) {
        mEdit.setHint(hint);
    }

    private void openSearch() {
        mOpen = true;
        mCancel.setVisibility(VISIBLE);
        if (mListener != null) {
            mListener.onOpenSearch();
        }
        animate(true);
    }

    public void closeSearch() {
        if (!mOpen) {
            return;
        }
        mOpen = false;
        mCancel.setVisibility(GONE);
        mEdit.setText("");
        mEdit.clearFocus();
        if (mListener != null) {
            mListener.onCloseSearch();
        }
        animate(false);
    }

    private void animate(final boolean forward) {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (mListener != null) {
                    mListener.onSearchAnimValue(forward, (float) animation.getAnimatedValue());
                }
            }
        });
        if (!forward) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (mListener != null) {
                        mListener.onClosedSearch();
                    }
                }
            });
        }
        animator.start();
    }

    /**
     * Follows the list under the title: scrolled down by -scrollValue pixels, the big title folds
     * away by as much (at most its height), the small title shows, and the list is moved up by the
     * same step.
     */
    public void setScrollValue(int scrollValue) {
        int height = mBigTitle.getHeight();
        int folded = Math.max(0, Math.min(height, -scrollValue));
        int step = folded - mFolded;
        mFolded = folded;
        mBigTitle.setTranslationY(-folded);
        mSearchBar.setTranslationY(-folded);
        mBigTitle.setAlpha(height == 0 ? 1 : 1 - (float) folded / height);
        mSmallTitle.setAlpha(height == 0 ? 0 : (float) folded / height);
        if (step != 0 && mListener != null) {
            mListener.onRvMove(step);
        }
    }

    public interface MListener {
        void onOpenSearch();

        void onCloseSearch();

        void onClosedSearch();

        void onSearchAnimValue(boolean isForward, float v);

        void onHasSearchData(String data);

        void onNoSearchData();

        void onRvMove(float moveValue);
    }
}
