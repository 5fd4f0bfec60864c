/*
 * A horizontal row of text tabs with a small indicator image centred at the bottom, where the
 * selected tab is highlighted and slid to the horizontal centre. setTab builds one TextView per
 * label and computes each tab's left edge. onMeasure repeats that placement once using the real
 * width, and onLayout places every view from the stored left values. This view takes all touches:
 * a horizontal drag past a twentieth of the width steps one tab, and a tap that lands on the same
 * tab at down and up selects it. changePosition notifies the listener, recolours the tabs and
 * animates the row, and ignores further changes until the 300 ms animation ends.
 */
package com.elnenor.kidscamera.create.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsTouchTabView extends RelativeLayout {

    protected int frameWidth;
    protected int frameHeight;
    /**
     * Set on the first onMeasure so that the tab placement there runs only once.
     */
    private boolean isFisrtMeasure;
    /**
     * Horizontal gap in pixels between tabs, also added to each side of a tab's tap area.
     */
    protected int space = 100;
    /**
     * Side length in pixels of the square indicator; tab text stops this far above the bottom.
     */
    protected int pointSize = 10;
    protected int normalColor = 0xFF999999;
    protected int hightLightColor = 0xFFFEC934;
    protected float textSize = 10;
    protected List<Tab> tabList;
    protected int currentPostion;
    /**
     * True from a down until a swipe fires or the gesture resets; a swipe clears it, so one drag
     * changes at most one tab and its up is not taken as a tap.
     */
    private boolean trackTouch;
    /**
     * Sum of horizontal move deltas since the down; positive means a drag to the right.
     */
    private int touchDistanceX;
    private boolean hasDown;
    private int downClickPosition;
    protected TabListener tabListener;
    /**
     * Set by changePosition and cleared when the move animation ends, so changes that arrive
     * during the animation are dropped.
     */
    protected boolean blockChange = false;
    private ValueAnimator mVaMove;
    /**
     * Left edge of the selected tab at the target and at the start of the animation, both
     * reassigned before each start.
     */
    private int mVaMove_TargetLeft;
    private int mVaMove_StartLeft;
    protected ImageView mIvPoint;
    private static final String TAG = "AbsTouchTabView";

    public AbsTouchTabView(Context context) {
        super(context);
        init(context);
    }

    public AbsTouchTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AbsTouchTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    protected void init(Context context) {
        mIvPoint = new ImageView(context);
        mIvPoint.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mIvPoint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        frameWidth = getMeasuredWidth();
        frameHeight = getMeasuredHeight();
        if (!isFisrtMeasure) {
            isFisrtMeasure = true;
            for (int i = 0; i < tabList.size(); i++) {
                if (i == 0) {
                    tabList.get(0).left = 0;
                } else {
                    Tab lastTab = tabList.get(i - 1);
                    tabList.get(i).left = lastTab.left + lastTab.width + space;
                }
            }
            // Shifts every tab by the same amount so the selected one is centred, with the same
            // arithmetic as countNormalLeft.
            float left = tabList.get(currentPostion).left;
            float width = tabList.get(currentPostion).width;
            float normalLeft = (frameWidth - width) / 2f;
            float trans = normalLeft - left;
            for (Tab tab : tabList) {
                tab.left += trans;
            }
        }

    }

    /**
     * 滑动切换Tab
     */
    int lastX = -1;
    /**
     * Previous move coordinates; -1 means none yet, so the first move after a reset only records a
     * position.
     */
    int lastY = -1;
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends every gesture to onTouchEvent, so the child TextViews never receive
        // touches.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                hasDown = true;
                trackTouch = true;
                touchDistanceX = 0;
                //记录点击的元素
                downClickPosition = getClickPosition((int) event.getX());
                break;
            case MotionEvent.ACTION_MOVE:
                if (trackTouch) {
                    if (lastX == -1 || lastY == -1) {
                        lastX = (int) event.getX();
                        lastY = (int) event.getY();
                        break;
                    }
                    int offx = x - lastX;
                    int offy = y - lastY;
                    touchDistanceX += offx;// < 0 向左滑动 > 0 向右滑动
                    // For example, with a width of 1080 the swipe threshold is 54 pixels of total
                    // travel.
                    if (Math.abs(touchDistanceX) > frameWidth / 20f) {
                        //超过宽度的1/20认为在滑动
                        trackTouch = false;
                        if (hasDown) {
                            Log.e(TAG, "touchDistanceX: "+touchDistanceX );
                            // A drag to the right selects the previous tab and a drag to the left
                            // selects the next one; nothing happens at either end.
                            if (touchDistanceX > 0 && currentPostion > 0) {
                                changePosition(currentPostion - 1);
                            } else if (touchDistanceX < 0 && currentPostion < tabList.size() - 1) {
                                changePosition(currentPostion + 1);
                            }
                        }
                    }
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                resetTouch();
                break;
            case MotionEvent.ACTION_UP:
                // Only a gesture that never became a swipe counts as a tap, and the down and the
                // up must hit the same tab.
                if (trackTouch && hasDown) {
                    int clickPosition = getClickPosition((int) event.getX());
                    if (clickPosition != -1) {
                        //需要是点击同一个元素
                        if (downClickPosition == clickPosition) {
                            //点击选择
                            if (clickPosition != currentPostion) {
                                changePosition(clickPosition);
                            }
                        }
                    }
                }
                resetTouch();
                break;
        }
        return true;
    }

    private void resetTouch() {
        trackTouch = false;
        hasDown = false;
        touchDistanceX = 0;
        // -1 matches getClickPosition's result for no tab.
        downClickPosition = -1;
        lastX = -1;
        lastY = -1;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //layout下标
        mIvPoint.layout((frameWidth - pointSize) / 2, frameHeight - pointSize, (frameWidth + pointSize) / 2, frameHeight);
        // Each tab lays out its TextView from its stored left, so the animation moves tabs only by
        // changing left and requesting layout.
        for (Tab tab : tabList) {
            tab.layout();
        }
    }

    public void setPostion(int position) {

        // For example, with 4 tabs 7 becomes 3 and -2 becomes 0; with no tabs any value becomes 0.
        if (position >= tabList.size()) {
            if (tabList.size() > 0) {
                position = tabList.size() - 1;
            } else {
                position = 0;
            }
        }
        currentPostion = position < 0 ? 0 : position;
        for (Tab tab : tabList) {
            tab.refreshColor();
        }
        // currentPostion is updated before this call, so moveAnim centres the new tab.
        moveAnim();
    }

    /**
     * Tab布局设置
     */
    public void setTab(String[] tabs, int normalPosition) {
        // A default index at or past the label count falls back to the first tab.
        currentPostion = normalPosition >= tabs.length ? 0 : normalPosition;
        // Text views from an earlier call are removed before the list is rebuilt, so old labels do
        // not stay on screen.
        if (tabList != null) {
            for (Tab tab : tabList) {
                removeView(tab.textView);
            }
        }
        tabList = new ArrayList<>();
        for (int i = 0; i < tabs.length; i++) {
            TextView textView = new TextView(getContext());
            textView.setText(tabs[i]);
            textView.setTextSize(textSize);
            textView.getPaint().setFakeBoldText(true);
            if (i == currentPostion) {
                textView.setTextColor(hightLightColor);
            } else {
                textView.setTextColor(normalColor);
            }
            Tab tab = new Tab(i, textView);
            tabList.add(tab);
            addView(textView);

        }
        countNormalLeft();
    }

    /**
     * 计算默认的Left
     */
    protected void countNormalLeft() {
        for (int i = 0; i < tabList.size(); i++) {
            if (i == 0) {
                tabList.get(0).left = 0;
            } else {
                Tab lastTab = tabList.get(i - 1);
                tabList.get(i).left = lastTab.left + lastTab.width + space;
            }
        }
        // Example: widths 60 and 80, space 100, a width of 1000 and current tab 1 give left edges
        // 0 and 160; the centred left is (1000-80)/2 = 460, so both tabs shift by 300, to 300 and
        // 460.
        float left = tabList.get(currentPostion).left;
        float width = tabList.get(currentPostion).width;
        // frameWidth is still 0 before the first measure, which is why onMeasure repeats this
        // placement once.
        float normalLeft = (frameWidth - width) / 2f;
        float trans = normalLeft - left;
        for (Tab tab : tabList) {
            // The compound assignment narrows the float sum back to int.
            tab.left += trans;
        }
        requestLayout();
    }


    /**
     * One label: its index, its TextView, its left edge in this view's coordinates and its text
     * width.
     */
    protected class Tab {
        int position;
        TextView textView;
        int left;
        int width;

        public Tab(int position, TextView textView) {
            this.position = position;
            this.textView = textView;
            measureWidth();
        }

        public void measureWidth() {
            int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            textView.measure(spec, spec);
            TextPaint textPaint = textView.getPaint();
            // The width comes from the paint's measurement of the label text, not from the
            // TextView's measured size.
            width = (int) textPaint.measureText(textView.getText().toString());

        }

        public void layout() {
            // The text spans from the top to just above the indicator.
            textView.layout(left, 0, left + width, frameHeight - pointSize);
        }

        public void refreshColor() {
            if (position == currentPostion) {
                textView.setTextColor(hightLightColor);
            } else {
                textView.setTextColor(normalColor);
            }
        }

        public boolean isInArea(int x) {
            // The hit zone reaches space pixels past each side, so neighbouring zones overlap and
            // getClickPosition returns the lower index; with lefts 300 and 460, width 60 and space
            // 100, x = 400 picks tab 0.
            return x >= left - space && x < left + width + space;
        }
    }

    /**
     * Tab位置改变
     */
    public void changePosition(int position) {
        if (!blockChange) {
            blockChange = true;
            // Clears the gesture state so the rest of the drag cannot trigger another change.
            resetTouch();
            if (tabListener != null) {
                // The listener gets the old index because it runs before setPostion updates it.
                tabListener.onTabChanged(currentPostion, position);
            }
            setPostion(position);
        }
    }

    /**
     * Tab动画切换
     *
     */
    private void moveAnim() {
        // The animator is built once and reused; a running animation is cancelled before it
        // restarts.
        if (mVaMove != null) {
            if (mVaMove.isRunning())
                mVaMove.cancel();
        } else {
            mVaMove = ValueAnimator.ofFloat(0, 1f);
            mVaMove.setDuration(300);
            mVaMove.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    blockChange = false;
                }
            });
            mVaMove.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float fraction = (float) animation.getAnimatedValue();
                    int currentLeft = tabList.get(currentPostion).left;
                    // Moves the selected tab to start + (target - start) * fraction and shifts all
                    // tabs by the same delta, which keeps the spacing; start 300, target 460 and
                    // fraction 0.5 give 380.
                    int shouldLeft = (int) (mVaMove_StartLeft + (mVaMove_TargetLeft - mVaMove_StartLeft) * (fraction));
                    int thisTrans = shouldLeft - currentLeft;
                    for (Tab tab : tabList) {
                        tab.left += thisTrans;
                    }
                    requestLayout();
                }
            });

        }
        // Start and target are taken from the newly selected tab before each run, and the update
        // listener reads them on every frame.
        mVaMove_StartLeft = tabList.get(currentPostion).left;
        mVaMove_TargetLeft = (int) ((frameWidth - tabList.get(currentPostion).width) / 2);
        mVaMove.start();


    }


    /**
     * Returns the first tab whose tap area contains x, or -1 if none does.
     */
    private int getClickPosition(int x) {
        for (int i = 0; i < tabList.size(); i++) {
            Tab tab = tabList.get(i);
            if (tab.isInArea(x)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Called with the previous and the new index before the row animates.
     */
    public interface TabListener {
        void onTabChanged(int oldPosition, int newPosition);
    }
}
