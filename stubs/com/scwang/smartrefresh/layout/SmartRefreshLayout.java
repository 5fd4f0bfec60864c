package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh): a plain vertical layout of the
 * default header, the content from the layout file and the default footer. The header shows while
 * refreshing and the footer while loading; autoRefresh, a pull past the content's edge, or
 * scrolling to the content's end start them, and the finish calls end them (posted to the UI thread).
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;
    private static DefaultRefreshHeaderCreater sHeaderCreater;
    private static DefaultRefreshFooterCreater sFooterCreater;

    private View mHeader;
    private View mContent;
    private View mFooter;
    private int mState = IDLE;
    private boolean mNoMoreData;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mEnableAutoLoadmore = true;
    private boolean mScrollContentWhenRefreshed = true;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private ScrollBoundaryDecider mBoundaryDecider;
    private final int mTouchSlop;
    private final float mTriggerDistance;
    private float mDownY;
    private int mPull;

    private final ViewTreeObserver.OnScrollChangedListener mReachEnd = () -> {
        if (mEnableAutoLoadmore && canLoadmore() && !mContent.canScrollVertically(1) && mContent.canScrollVertically(-1)) {
            startLoadmore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = 60 * getResources().getDisplayMetrics().density;
    }

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        sHeaderCreater = creater;
    }

    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreater creater) {
        sFooterCreater = creater;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = getChildAt(0);
        mContent.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // With no creater set there is no header here, unlike the library, which falls back to its
        // own default header; the same holds for the footer below.
        if (sHeaderCreater != null) {
            mHeader = sHeaderCreater.createRefreshHeader(getContext(), this).getView();
            mHeader.setVisibility(GONE);
            addView(mHeader, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (sFooterCreater != null) {
            mFooter = sFooterCreater.createRefreshFooter(getContext(), this).getView();
            mFooter.setVisibility(GONE);
            addView(mFooter, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mReachEnd);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mReachEnd);
        super.onDetachedFromWindow();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
    }

    public void setScrollBoundaryDecider(ScrollBoundaryDecider decider) {
        mBoundaryDecider = decider;
    }

    public void setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
    }

    public void setEnableAutoLoadmore(boolean enable) {
        mEnableAutoLoadmore = enable;
    }

    /** When on, the content goes back to its start as a refresh finishes, so the new items show. */
    public void setEnableScrollContentWhenRefreshed(boolean enable) {
        mScrollContentWhenRefreshed = enable;
    }

    public boolean isRefreshing() {
        return mState == REFRESHING;
    }

    public boolean isLoading() {
        return mState == LOADING;
    }

    public void autoRefresh() {
        if (mEnableRefresh && mState == IDLE) {
            startRefresh();
        }
    }

    /** The finish calls end the refresh or load on the UI thread, posted as the library posts them. */
    public void finishRefresh() {
        post(this::endRefresh);
    }

    private void endRefresh() {
        if (mState == REFRESHING) {
            mState = IDLE;
            show(mHeader, false);
            if (mScrollContentWhenRefreshed) {
                if (mContent instanceof RecyclerView) {
                    ((RecyclerView) mContent).scrollToPosition(0);
                } else {
                    mContent.scrollTo(0, 0);
                }
            }
        }
    }

    public void finishLoadmore() {
        post(this::endLoadmore);
    }

    private void endLoadmore() {
        if (mState == LOADING) {
            mState = IDLE;
            show(mFooter, false);
        }
    }

    public void finishLoadmoreWithNoMoreData() {
        finishLoadmore();
        mNoMoreData = true;
    }

    public void resetNoMoreData() {
        mNoMoreData = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pull(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        pull(event);
        return true;
    }

    /** Follows a drag: down from the top edge refreshes, up from the bottom edge loads more, once past the trigger distance. */
    private boolean pull(MotionEvent event) {
        float dy = event.getY() - mDownY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mPull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPull == 0) {
                    mPull = dy > mTouchSlop && canRefresh() ? 1 : dy < -mTouchSlop && canLoadmore() ? -1 : 0;
                }
                if (mPull != 0) {
                    mContent.setTranslationY(mPull * Math.max(0, mPull * dy) / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean released = event.getActionMasked() == MotionEvent.ACTION_UP && mPull * dy >= mTriggerDistance;
                int pulled = mPull;
                mPull = 0;
                mContent.setTranslationY(0);
                if (released && pulled > 0) {
                    startRefresh();
                } else if (released) {
                    startLoadmore();
                }
                return pulled != 0;
        }
        return mPull != 0;
    }

    private boolean canRefresh() {
        return mEnableRefresh && mState == IDLE
                && (mBoundaryDecider != null ? mBoundaryDecider.canRefresh(mContent) : !mContent.canScrollVertically(-1));
    }

    private boolean canLoadmore() {
        return mEnableLoadmore && !mNoMoreData && mState == IDLE
                && (mBoundaryDecider != null ? mBoundaryDecider.canLoadmore(mContent) : !mContent.canScrollVertically(1));
    }

    private void startRefresh() {
        mState = REFRESHING;
        show(mHeader, true);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadmore() {
        mState = LOADING;
        show(mFooter, true);
        if (mLoadmoreListener != null) {
            mLoadmoreListener.onLoadmore(this);
        }
    }

    private static void show(View view, boolean shown) {
        if (view != null) {
            view.setVisibility(shown ? VISIBLE : GONE);
        }
    }
}
