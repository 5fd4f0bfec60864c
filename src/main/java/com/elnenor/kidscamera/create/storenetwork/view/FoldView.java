/*
 * A RelativeLayout that lays out image children in rows of four and animates its own height
 * between one row (folded) and all rows (open). setData supplies image addresses, matches the
 * child count to the list and loads bitmaps with Glide. A click calls change, which sets the
 * target state and starts a 300 ms animator; each animation step sets movingHeight and requests
 * layout. onMeasure then takes its height from getCurrentHight, and onLayout places the first row
 * always and the other rows only while isOpen is true. The listener hears of each change once at
 * the start and once at the end.
 */
package com.elnenor.kidscamera.create.storenetwork.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elnenor.kidscamera.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.util.List;

public class FoldView extends RelativeLayout {
    private static final String TAG="fuck";

    /**
     * Before setData runs, columnNumber is 0, so onLayout's loop never reads this null list.
     */
    private List<String> dateBean;
    protected int verticalPadding;
    protected int horizontalPadding;
    /**
     * Holds the number of rows of four, e.g. 9 images give 3.
     */
    protected int columnNumber;
    protected int imageSize;

    /**
     * isToOpen is the target state, isOpen decides whether rows after the first are laid out, and
     * isMoving is true while the animator runs.
     */
    private boolean isToOpen;
    private boolean isOpen;
    private boolean isMoving;
    protected int movingHeight;
    protected int frameWidth;
    protected int frameHeight;

    private FlodViewListener listener;
    ValueAnimator animator;

    public FoldView(Context context) {
        super(context);
        init();
    }

    public FoldView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FoldView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        imageSize = (int) getResources().getDimension(R.dimen.xx_210);
        verticalPadding = (int) getResources().getDimension(R.dimen.xx_6);
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                change();
            }
        });
        // One animator serves both directions; the update listener reads isToOpen to choose which
        // way the 0 to 1 fraction moves the height.
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isMoving=false;
                // isOpen is cleared only when a close finishes, so the lower rows stay laid out
                // while the height shrinks over them.
                if(!isToOpen){
                    isOpen=false;
                }
                if(listener !=null)
                    listener.onChanged(isToOpen,false);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isMoving=true;
                // isOpen is set when an open starts, so the lower rows are already in place as the
                // height grows.
                if(isToOpen){
                    isOpen=true;
                }
                if(listener !=null){
                    listener.onChanged(isToOpen,true);
                }
            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                if (isToOpen) {
                    // Example with imageSize 100, verticalPadding 10 and 3 rows: max is 320 and
                    // min is 100, so at fraction 0.5 opening gives 210, and closing gives (100 -
                    // 320) * 0.5 + 320 = 210.
                    movingHeight = (int) ((getMaxHeight() - getMinHeight()) * fraction + getMinHeight());
                } else {
                    movingHeight = (int) ((getMinHeight() - getMaxHeight()) * fraction + getMaxHeight());
                }
                requestLayout();//界面每变化一次都是调用它。
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Always intercepting sends every touch to this view's own click listener, so none reach
        // the child images.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        frameWidth = MeasureSpec.getSize(widthMeasureSpec);
        frameHeight=getCurrentHight();
        // Spreads the width left over after four images across the three gaps, e.g. width 460 with
        // imageSize 100 gives 20; a width under four images makes it negative and the images
        // overlap.
        horizontalPadding = (frameWidth - imageSize * 4) / 3;
        setMeasuredDimension(frameWidth, frameHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < columnNumber; i++) {
            //因为height有可能变化，因此i=0的时候总是加载，i=1时只有在open的状态才加载。isMoving的时候虽然有高度变化，但是开始必定只有一个可见。
            if (i == 0) {
                for (int j = 0; j < 4; j++) {
                    if (i * 4 + j < dateBean.size()) {//充分exception
                        View childAt = getChildAt(i * 4 + j);
                        // Column j starts at j * (imageSize + horizontalPadding) and row i at i *
                        // (imageSize + verticalPadding); each child is imageSize square, and child
                        // index i * 4 + j maps rows in order.
                        childAt.layout((imageSize + horizontalPadding) * j, (imageSize + verticalPadding) * i,
                                (imageSize + horizontalPadding) * j + imageSize, (imageSize + verticalPadding) * i + imageSize);
                    }
                }
            } else if(isOpen){
                for (int j = 0; j < 4; j++) {
                    if (i * 4 + j < dateBean.size()) {//充分exception
                        View childAt = getChildAt(i * 4 + j);
                        childAt.layout((imageSize + horizontalPadding) * j, (imageSize + verticalPadding) * i,
                                (imageSize + horizontalPadding) * j + imageSize, (imageSize + verticalPadding) * i + imageSize);
                    }
                }
            }
        }
    }

    private int getMaxHeight() {
        // Example: 3 rows of size 100 with padding 10 give 3 * 100 + 2 * 10 = 320.
        return columnNumber * imageSize + (columnNumber - 1) * verticalPadding;
    }

    private int getMinHeight() {
        return  imageSize;
    }

    private int getCurrentHight(){
        // While moving, the animated height takes priority over both resting heights.
        if(isMoving){
            return  movingHeight;
        }else if(isOpen){
            return getMaxHeight();
        }else {
            return  getMinHeight();
        }
    }

    private void countColumnNumber() {
        // Rounds up, so 8 images give 2 rows and 9 give 2 + 1 = 3.
        columnNumber = dateBean.size() / 4 + (dateBean.size() % 4 == 0 ? 0 : 1);
    }

    /**
     * group must be non-null; it becomes the list that onLayout indexes, and its size sets the row
     * count.
     */
    public void setData(final List<String> group) {
        this.dateBean = group;
        countColumnNumber();
        // Children are added up to the list's size, and those left over from an earlier, larger
        // list are removed.
        if (getChildCount() < group.size()) {
            int addNumber = group.size() - getChildCount();
            for (int i = 0; i < addNumber; i++) {
                NineShowImageView imageView = new NineShowImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The position is the loop counter over newly added views, so it matches the child
                // index only when the layout started with no children.
                imageView.setPosition(i);
                this.addView(imageView);
            }
        } else if (getChildCount() > group.size()) {
            // Drops the surplus children from the end, keeping the first group.size() views.
            removeViews(group.size(), getChildCount() - group.size());
        }
        for (int i = 0; i < dateBean.size(); i++) {
            // The cast relies on every child being an ImageView, which holds while setData is the
            // only method adding children.
            final ImageView childAt = (ImageView) getChildAt(i);
           // Glide decodes a center-cropped bitmap at imageSize square and caches that transformed
           // result; the target sets it on the captured child once loading completes, after this
           // method has returned.
           Glide.with(getContext()).load(dateBean.get(i)).asBitmap().centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT).into(new SimpleTarget<Bitmap>(imageSize,imageSize) {
               @Override
               public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                   childAt.setImageBitmap(resource);
               }
           });
        }
        // Needed so the new row count and children take effect in measure and layout.
        requestLayout();
    }

public void  change(){
    // Flips the target state, so each click alternates between open and close.
    change(!isToOpen);
}
    public void change(boolean toOpen){
        // Calls made while animating, or asking for the state already targeted, are ignored.
        if(!isMoving&&isToOpen!=toOpen){
            isToOpen=toOpen;
            animator.start();
        }
    }
    public void setListener(FlodViewListener listener){
        this.listener=listener;
    }
    public interface FlodViewListener{
        /**
         * willOpen is the target state; start is true when the animation begins and false when it
         * ends.
         */
        void onChanged(boolean willOpen,boolean start);
    }
}
