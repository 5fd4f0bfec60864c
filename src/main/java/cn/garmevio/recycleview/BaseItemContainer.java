/*
 * Keeps one group view plus, when open, a row of sub-item views in a horizontal LinearLayout, and
 * forces its width to mWidth in onMeasure. mWidth is swept by a ValueAnimator between mMinW, the
 * bare group width, and mMaxW, the group plus every sub item with its margins and paddings.
 * setItemInfo has to run before addItemViews, onOpen or setState(true), because it sets itemInfo
 * and mMaxW. onOpen and onClose animate the width, while setState jumps straight to the final
 * width. Subclasses supply the group view through initGroupView and each sub-item view through
 * initItemView.
 */
package cn.garmevio.recycleview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseItemContainer extends LinearLayout
{
	private static final String TAG = "BaseItemContainer";
	/**
	 * Static and shared by every container, and read only in init, so changing it affects only
	 * containers built afterwards.
	 */
	public static int DURATION = 200;
	/*
	 * 组项 状态
	 */
	public boolean isOpen = false;
	/**
	 * True from animation start to animation end. While it is true, addItemViews does nothing, and
	 * onOpen/onClose reverse the running animation instead of starting a new one.
	 */
	public boolean isDoingAnim = false;
	/*
	 * 组项 视图
	 */
	public BaseGroup mGroupItem;
	public List<BaseItem> mSubItems;//子项集合

	protected ValueAnimator mValueAnimator;//开关组 动画

	protected AbsExConfig mConfig;//全局配置 参数

	protected int mWidth;//组宽度
	/**
	 * Width with no sub items; it is the default item width, and mMaxW is recomputed from it in
	 * setItemInfo.
	 */
	protected int mMinW;
	protected int mMaxW;

	//数据
	private BaseExAdapter.ItemInfo itemInfo;
	//其他
	private AnimationCallBack animationCallBack;

	public BaseItemContainer(Context context, AbsExConfig config)
	{
		super(context);
		mConfig = config;
		init();
	}

	protected void init()
	{
		mSubItems = new ArrayList<>();
		LayoutParams group_lp = new LayoutParams(mConfig.def_item_w, mConfig.def_item_h);
		group_lp.gravity = Gravity.CENTER;
		//初始化 group
		mGroupItem = initGroupView();
		addView(mGroupItem, group_lp);
		mMinW = mConfig.def_item_w;
		mMaxW = mMinW;
		mWidth = mMinW;

		mValueAnimator = new ValueAnimator();
		mValueAnimator.setDuration(DURATION);
		mValueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
		mValueAnimator.addListener(new AnimatorListenerAdapter()
		{
			@Override
			public void onAnimationStart(Animator animation)
			{
				isDoingAnim = true;
				// When opening, the group is notified at the start. When closing, it is notified
				// at the end, after the sub views are removed, so they stay visible while the
				// width shrinks.
				if(isOpen)
				{
					mGroupItem.onOpen();
				}
			}

			@Override
			public void onAnimationEnd(Animator animation)
			{
				isDoingAnim = false;
				if(!isOpen)
				{
					removeItemViews();
					mGroupItem.onClose();
				}
				// The callback is dropped after every run, so setAnimationCallBack must be called
				// again before each onOpen/onClose that should report progress.
				animationCallBack = null;
			}
		});
		mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
		{
			@Override
			public void onAnimationUpdate(ValueAnimator animation)
			{
				if(animationCallBack != null)
				{
					animationCallBack.onChange(animation.getAnimatedFraction());
				}
				// The animated int becomes the width, and requestLayout makes onMeasure apply it
				// on the next layout pass.
				mWidth = (int)animation.getAnimatedValue();
				requestLayout();
			}
		});
	}

	public void setItemInfo(BaseExAdapter.ItemInfo itemInfo, int position)
	{
		// A recycled container may still hold sub views from its previous binding, so they are
		// cleared first.
		removeItemViews();
		this.itemInfo = itemInfo;
		// Entry 0 of m_uris is the group itself, so length-1 sub items are added. For example,
		// item width 100, 4 uris, sub width 60, sub gap 10 and paddings 5/5 give 100 + 3*70 + 10 =
		// 320.
		mMaxW = mMinW + (itemInfo.m_uris.length - 1) * (mConfig.def_sub_w + mConfig.def_sub_l) + mConfig.def_sub_padding_l + mConfig.def_sub_padding_r;
		mGroupItem.SetData(itemInfo, position);
	}

	public void setState(boolean isOpen)
	{
		this.isOpen = isOpen;
		// isOpen is set before cancel. A cancelled running animation fires onAnimationEnd, and
		// that listener then sees the new state.
		mValueAnimator.cancel();
		if(isOpen)
		{
			mGroupItem.onOpen();
			addItemViews();
			mWidth = mMaxW;
		}
		else
		{
			mGroupItem.onClose();
			removeItemViews();
			mWidth = mMinW;
		}
		requestLayout();
	}


	//--------------------------------------------子项----------------------------------------------------
	public void addItemViews()
	{
		if(!isDoingAnim)
		{
			removeItemViews();
			BaseItem temp;
			LayoutParams params;
			// Starts at 1 to skip the group's entry; sub item i gets SetData(itemInfo, i).
			for(int i = 1; i < itemInfo.m_uris.length; i++)
			{
				temp = initItemView();
				temp.SetData(itemInfo, i);
				params = new LayoutParams(mConfig.def_sub_w, mConfig.def_sub_h);
				params.gravity = Gravity.CENTER;
				params.leftMargin = mConfig.def_sub_l;
				params.leftMargin = mConfig.def_sub_l;
				// The first item gets the extra left padding and the last item the right padding,
				// matching the paddings added into mMaxW; with a single sub item both apply.
				if(i == 1)
				{
					params.leftMargin = mConfig.def_sub_l + mConfig.def_sub_padding_l;
				}
				if(i == itemInfo.m_uris.length - 1)
				{
					params.rightMargin = mConfig.def_sub_padding_r;
				}
				addView(temp, params);
				mSubItems.add(temp);
			}
		}
	}


	/**
	 * Only the views tracked in mSubItems are removed; the group view stays.
	 */
	public void removeItemViews()
	{
		for(int i = 0; i < mSubItems.size(); i++)
		{
			removeView(mSubItems.get(i));
		}
		mSubItems.clear();
	}

	/**
	 * 关闭
	 */
	public void onClose()
	{
		if(isOpen)
		{
			isOpen = !isOpen;
			if(isDoingAnim)
			{
				// reverse plays the running animation back from its current width, so a quick
				// open/close toggle doesn't jump.
				mValueAnimator.reverse();
			}
			else
			{
				mValueAnimator.setIntValues(mMaxW, mMinW);
				mValueAnimator.start();
			}
		}
	}

	/**
	 * 展开，不会展开其他Item
	 */
	public void onOpen()
	{
		if(!isOpen)
		{
			isOpen = !isOpen;
			if(isDoingAnim)
			{
				mValueAnimator.reverse();
			}
			else
			{
				mValueAnimator.setIntValues(mMinW, mMaxW);
				mValueAnimator.start();
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// The width is forced to mWidth exactly, whatever the parent offers; the height spec
		// passes through unchanged.
		super.onMeasure(MeasureSpec.makeMeasureSpec(mWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
	}


	//----------------------------------------------------对外公布---------------------------------------------------------------
	/*
	 * 取消 组项 子项 选中状态
	 */
	public void setUnSelected()
	{
		mGroupItem.onUnSelected();
		for(int i = 0; i < mSubItems.size(); i++)
		{
			mSubItems.get(i).onUnSelected();
		}
	}

	/*
	 * 选中组项，并选中对应子项
	 * @param group_index 组内索引，0 只选中组项，1 - n-1 为子项
	 */
	public BaseItem setSelected(int group_index)
	{
		BaseItem selectedSubItem = null;
		mGroupItem.onSelected();
		// Turns the group index into a sub-list index. Index 0 becomes -1, which matches no sub
		// item, so only the group is selected and null is returned. null is also returned while
		// closed, since mSubItems is then empty.
		group_index -= 1;
		for(int j = 0; j < mSubItems.size(); j++)
		{
			if(group_index == j)
			{
				mSubItems.get(j).onSelected();
				selectedSubItem = mSubItems.get(j);
			}
			else
			{
				mSubItems.get(j).onUnSelected();
			}
		}
		return selectedSubItem;
	}



	//----------------------------------------------------动画回调---------------------------------------------------------------
	public interface AnimationCallBack
	{
		void onChange(float fraction);
	}

	public void setAnimationCallBack(AnimationCallBack animationCallBack)
	{
		this.animationCallBack = animationCallBack;
	}

	//----------------------------------------------------抽象方法---------------------------------------------------------------
	public abstract BaseItem initItemView();

	/**
	 * Called from init during construction, once per container; initItemView is called once per
	 * sub item in addItemViews.
	 */
	public abstract BaseGroup initGroupView();

}
