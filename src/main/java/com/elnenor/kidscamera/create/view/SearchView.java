/*
 * A frame layout that inflates a search screen with a title bar, a dimming block view, a
 * recommendation list and a result list, and keeps them in step. The title view drives the screen
 * through its listener. Opening a search shows the block and stops the recommendation list from
 * reporting scroll. Search data fades the result list in and passes the query to the outer
 * listener, while clearing or closing fades it out. Recommendation scroll is sent back to the
 * title view as a running offset, and the caller supplies the adapters and the outer listener.
 */
package com.elnenor.kidscamera.create.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.adapter.AbsSearchAdapter;
import com.elnenor.kidscamera.views.AlphaImageView;

public class SearchView extends FrameLayout {
    private View contentView;
    private SearchTitleView stv;
    private SearchBlockView mBlockView;
    private RecyclerView mRvRecommend;
    private RecyclerView mRvResult;
    private MListener listener;
    //跳转键
    private AlphaImageView mIvBack;
    /**
     * Shared with the title callbacks, which set its blockSend flag while a search is open so
     * scroll offsets stop reaching the title view.
     */
    private RecyclerViewScrollListener scrollListener = new RecyclerViewScrollListener();
    //真正的数据显示于隐藏
    private ValueAnimator mVaResult;
    //是否完全显示或隐藏
    private boolean mVaBoolIsShow;

    public SearchView(Context context) {
        super(context);
        init();
    }

    public SearchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        contentView = View.inflate(getContext(), R.layout.searchview_infalte, null);
        addView(contentView);
        mIvBack = (AlphaImageView) contentView.findViewById(R.id.iv_back_searchtitleview);
        mIvBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outer listener is optional, so back taps are dropped until setListener is
                // called.
                if (listener!=null){
                    listener.onBack();
                }
            }
        });
        mBlockView = (SearchBlockView) contentView.findViewById(R.id.blockview);
        mBlockView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the dim block closes through the title view rather than hiding things
                // here, so the usual closing callbacks below do the cleanup.
                stv.closeSearch();
            }
        });
        stv = (SearchTitleView) contentView.findViewById(R.id.stv);
        // These callbacks use mRvRecommend, which is only looked up further down in init, so they
        // rely on not being invoked before init returns.
        stv.setListener(new SearchTitleView.MListener() {
            @Override
            public void onOpenSearch() {
                // Alpha is zeroed before the block becomes visible so it fades in through
                // onSearchAnimValue instead of flashing at full opacity.
                mBlockView.setAlpha(0);
                mBlockView.setVisibility(VISIBLE);
                mRvRecommend.stopScroll();
                scrollListener.blockSend = true;
            }

            @Override
            public void onCloseSearch() {
                disMissReuslt();
            }

            @Override
            public void onClosedSearch() {
                mBlockView.setVisibility(GONE);
                scrollListener.blockSend = false;
            }

            @Override
            public void onSearchAnimValue(boolean isForward, float v) {
                // Backward runs invert the progress, e.g. v = 0.25 gives alpha 0.75, so the block
                // fades out as the title animates back.
                if (isForward) {
                    mBlockView.setAlpha(v);
                } else {
                    mBlockView.setAlpha(1 - v);
                }
            }

            @Override
            public void onHasSearchData(String data) {
                showReuslt();
                if (listener!=null){
                    listener.toSearch(data);
                }
            }

            @Override
            public void onNoSearchData() {
                disMissReuslt();
            }

            @Override
            public void onRvMove(float moveValue) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRvRecommend.getLayoutParams();
                // Positive moveValue lifts the list; the int margin truncates the float result,
                // e.g. 100 - 20.7 becomes 79.
                layoutParams.topMargin -= moveValue;
                mRvRecommend.setLayoutParams(layoutParams);
            }
        });
        mRvRecommend = (RecyclerView) contentView.findViewById(R.id.rv_recommend);
        mRvRecommend.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvRecommend.addOnScrollListener(scrollListener);
        // Starts the running offset at zero so the first reported value matches a list resting at
        // its top.
        scrollListener.reset();
        mRvResult = (RecyclerView) contentView.findViewById(R.id.rv_result);
        mRvResult.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void setListener(MListener listener) {
        this.listener = listener;
    }

    public interface MListener {
        void onBack();

        void toSearch(String s);
    }

    public void setTittle(String playName) {
        stv.setTittle(playName);
    }

    public void setText(String text) {
        stv.setText(text);
    }

    public void setHint(String hint) {
        stv.setHint(hint);
    }

    public void setResultAdapter(AbsSearchAdapter adapter) {
        mRvResult.setAdapter(adapter);
    }

    public void setRecommendAdapter(AbsSearchAdapter adapter) {
        mRvRecommend.setAdapter(adapter);
    }

    private class RecyclerViewScrollListener extends RecyclerView.OnScrollListener {
        public int totalDy = 0;
        public boolean blockSend;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Offsets accumulate negated, e.g. scrolling content up by 30 px (dy = 30) gives -30.
            // They keep accumulating while blockSend is set, so the title gets the full offset
            // once sending resumes.
            totalDy -= dy;
            if (!blockSend)
                stv.setScrollValue(totalDy);
        }

        public void reset() {
            totalDy = 0;
        }
    }

    private void showReuslt() {
        // Repeated show requests are ignored while already shown, so the fade is not restarted on
        // each new query.
        if (!mVaBoolIsShow) {
            mVaBoolIsShow = true;
            getResultAnim().start();
        }
    }

    private void disMissReuslt() {
        if (mVaBoolIsShow) {
            // The flag is flipped before start so the shared update and start/end listeners run
            // the hide direction.
            mVaBoolIsShow = false;
            getResultAnim().start();
        }
    }

    private ValueAnimator getResultAnim() {
        // Created lazily once and reused for both directions; direction comes only from
        // mVaBoolIsShow.
        if (mVaResult == null) {
            mVaResult = ValueAnimator.ofFloat(0, 1);
            mVaResult.setDuration(200);
            mVaResult.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    if (mVaBoolIsShow) {
                        mRvResult.setAlpha(value);
                    } else {
                        mRvResult.setAlpha(1 - value);
                    }
                }
            });
            mVaResult.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // Showing makes the list visible at alpha 0 at the start; hiding leaves it
                    // visible until the fade ends, then sets it GONE.
                    if (mVaBoolIsShow) {
                        mRvResult.setAlpha(0);
                        mRvResult.setVisibility(VISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (!mVaBoolIsShow) {
                        mRvResult.setVisibility(GONE);
                    }
                }
            });
        }
        return mVaResult;
    }
}
