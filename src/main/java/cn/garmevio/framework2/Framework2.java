/*
 * Manages a stack of up to eight page layers. Each layer keeps a history of BaseSite objects in
 * mSiteList, and one live page for its newest site in mLayerList; mCurrentIndex marks the top
 * layer. Open calls stack a site on the top layer and replace its page, while popups push a new
 * layer. Close and back calls trim layers and site lists, then hand the left site's id and the
 * caller's params to the revealed page through onBackResult and onPageResult. While mIsRunning is
 * set, each public navigation call is stored as SiteJumpData and replayed in order by GotoNext;
 * otherwise it runs its SITE_RAW_ counterpart at once. Views reach the host only through the
 * Callback, and Activity lifecycle, key and result events are forwarded to the live pages.
 */
package cn.garmevio.framework2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import cn.garmevio.framework.AnimatorHolder;
import cn.garmevio.framework.BasePage;
import cn.garmevio.framework.BaseSite;
import cn.garmevio.framework.FileCacheMgr;
import cn.garmevio.framework.IPage;
import cn.garmevio.framework2.data.BackAndOpenData;
import cn.garmevio.framework2.data.BackToData;
import cn.garmevio.framework2.data.ClosePopupData;
import cn.garmevio.framework2.data.OpenAndClosePopupData;
import cn.garmevio.framework2.data.OpenData;
import cn.garmevio.framework2.data.PopupData;
import cn.garmevio.framework2.data.SiteJumpData;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Pages of covered layers stay alive in mLayerList, but their views are taken off the host once
 * covered. The host normally holds only the top page, plus the outgoing one while an animation
 * runs. Closing a popup re-adds the revealed page instead of rebuilding it.
 */
public class Framework2 implements IFramework
{
	//动画标志位
	public static final int ANIM_NONE = 0;
	/**
	 * The anim overloads switch on the exact value. A combined value such as ANIM_TRANSLATION_LEFT
	 * | ANIM_TRANSITION (9) falls to the default branch and runs without animation.
	 */
	public static final int ANIM_TRANSLATION_LEFT = 1;
	public static final int ANIM_TRANSLATION_BOTTOM = 2;
	public static final int ANIM_TRANSLATION_TOP = 4;
	public static final int ANIM_TRANSITION = 8;
	public static final int ANIM_TRANSLATION_RIGHT = 16;

	/**
	 * Flag bits for the Make* builders. ANIM_T_O selects the outgoing view, and any flag without
	 * it builds for the incoming view. ANIM_O_R selects forward motion. Any flag lacking it builds
	 * the reverse motion, because neither ANIM_T_N nor ANIM_O_B is ever tested.
	 */
	protected static final int ANIM_T_O = 1;
	protected static final int ANIM_T_N = 2;
	protected static final int ANIM_O_R = 4;
	protected static final int ANIM_O_B = 8;

	/**
	 * Durations in milliseconds, as setDuration takes them: ANIM_TIME for every slide and
	 * ANIM_TIME2 for the MakeTAA fades.
	 */
	public static final long ANIM_TIME = 350;
	public static final long ANIM_TIME2 = 600;
	/**
	 * Layer capacity; a popup is refused once mCurrentIndex reaches MAX_LAYER - 1 = 7.
	 */
	public static final int MAX_LAYER = 8;

	/**
	 * This class passes AddView only -1 or 0 as the index, chosen by the step and by the holder's
	 * AddType. LockUI(true) and LockUI(false) bracket each animated step, and RemoveView detaches
	 * one page once its animation has ended.
	 */
	public static interface Callback
	{
		public void AddView(BasePage page, int index);
		public void RemoveAllView();
		public void RemoveView(BasePage page);
		public void LockUI(boolean flag);
	}

	/**
	 * Stays true for a whole navigation step, including its animation. While it is true, public
	 * SITE_ calls are queued in mSiteData instead of running.
	 */
	protected boolean mIsRunning = false;
	/**
	 * First-in, first-out queue of deferred requests; GotoNext always removes from index 0.
	 */
	protected ArrayList<SiteJumpData> mSiteData = new ArrayList<SiteJumpData>();
	/**
	 * Per-layer site history. Index i holds the sites opened on layer i in order, and the last one
	 * is the site whose page is live. Lists are created on first use of a layer and later cleared
	 * rather than dropped.
	 */
	protected ArrayList<BaseSite>[] mSiteList = new ArrayList[MAX_LAYER];
	/**
	 * Live page per layer, indexed like mSiteList; slots above mCurrentIndex are normally null.
	 */
	protected IPage[] mLayerList = new IPage[MAX_LAYER];
	/**
	 * Top layer index, kept between 0 and MAX_LAYER - 1.
	 */
	protected int mCurrentIndex = 0;
	protected Callback mCb = null;

	/**
	 * Stores the callback only; no page exists until a SITE_ call or onCreate builds one.
	 */
	public Framework2(Callback cb)
	{
		SetCallback(cb);
	}

	/**
	 *
	 * @return 获取页栈
	 */
	public ArrayList<BaseSite>[] GetSiteList()
	{
		// Returns the framework's own array, so changes made through it change the navigation
		// state.
		return mSiteList;
	}
	/**
	 * Can be null if no site was ever opened on the top layer.
	 */
	public ArrayList<BaseSite> GetCurrentSiteList()
	{
		return mSiteList[mCurrentIndex];
	}
	public IPage[] GetLayerList()
	{
		return mLayerList;
	}
	public int GetCurrentIndex()
	{
		return mCurrentIndex;
	}
	/**
	 * Every use of mCb is null-checked, so with null the state still changes but nothing is shown.
	 * onDestroy and Quit reset it to null, so a host that keeps this instance must set it again.
	 */
	public void SetCallback(Callback cb)
	{
		mCb = cb;
	}
	/**
	 * Scans from mCurrentIndex downward and returns the first non-null page, or null if every slot
	 * up to mCurrentIndex is empty.
	 */
	public IPage GetTopPage()
	{
		IPage out = null;
		for(int i = mCurrentIndex; i >= 0; i--)
		{
			IPage temp = mLayerList[i];
			if(temp != null)
			{
				out = temp;
				break;
			}
		}
		return out;
	}

	/**
	 * Like GetTopPage, but returns the highest page whose class is clazz or a subclass of it,
	 * tested with isAssignableFrom. A null clazz falls back to GetTopPage.
	 */
	@SuppressWarnings("unchecked")
	public IPage GetCurrentPage(Class<? extends IPage> clazz)
	{
		IPage out = null;
		if(clazz != null)
		{
			for(int i = mCurrentIndex; i >= 0; i--)
			{
				IPage temp = mLayerList[i];
				if(temp != null && clazz.isAssignableFrom(temp.getClass()))
				{
					out = temp;
					break;
				}
			}
		}
		else
		{
			out = GetTopPage();
		}
		return out;
	}


	//C
	//移动动画
	protected static TranslateAnimation MakeTAL(int flag)
	{
		// Horizontal slide. Forward moves the old view 0 to -1, out to the left, and the new view
		// 1 to 0, in from the right. Backward reverses both: the old view goes 0 to 1 and the new
		// view -1 to 0.
		TranslateAnimation out = null;

		float x1;
		float x2;
		if((flag & ANIM_T_O) != 0)
		{
			x1 = 0;
			if((flag & ANIM_O_R) != 0)
			{
				x2 = -1;
			}
			else
			{
				x2 = 1;
			}
		}
		else
		{
			if((flag & ANIM_O_R) != 0)
			{
				x1 = 1;
				x2 = 0;
			}
			else
			{
				x1 = -1;
				x2 = 0;
			}
		}

		// RELATIVE_TO_SELF makes each value a multiple of the view's own size, so -1 to 0 is one
		// full width whatever the view's pixel size.
		out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, x1, Animation.RELATIVE_TO_SELF, x2, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
		out.setDuration(ANIM_TIME);
		return out;
	}
	/**
	 * Mirror of MakeTAL. Forward moves the old view 0 to 1 and brings the new view from -1 to 0,
	 * so content travels right. Backward moves the old view 0 to -1 and the new view 1 to 0.
	 */
	protected static TranslateAnimation MakeTAR(int flag)
	{
		TranslateAnimation out = null;

		float x1;
		float x2;
		if((flag & ANIM_T_O) != 0)
		{
			x1 = 0;
			if((flag & ANIM_O_R) != 0)
			{
				x2 = 1;
			}
			else
			{
				x2 = -1;
			}
		}
		else
		{
			if((flag & ANIM_O_R) != 0)
			{
				x1 = -1;
				x2 = 0;
			}
			else
			{
				x1 = 1;
				x2 = 0;
			}
		}

		out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, x1, Animation.RELATIVE_TO_SELF, x2, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
		out.setDuration(ANIM_TIME);
		return out;
	}
	/**
	 * Vertical slide, in fractions of the view's height, toward the bottom as MakeTAL slides
	 * toward the left. Forward moves the old view 0 to 1 and the new view -1 to 0, coming down
	 * from the top. Backward moves the old view 0 to -1 and the new view 1 to 0.
	 */
	protected static TranslateAnimation MakeTAB(int flag)
	{
		TranslateAnimation out = null;

		float y1;
		float y2;
		if((flag & ANIM_T_O) != 0)
		{
			y1 = 0;
			if((flag & ANIM_O_R) != 0)
			{
				y2 = 1;
			}
			else
			{
				y2 = -1;
			}
		}
		else
		{
			if((flag & ANIM_O_R) != 0)
			{
				y1 = -1;
				y2 = 0;
			}
			else
			{
				y1 = 1;
				y2 = 0;
			}
		}

		// Only the Y pair varies, so the view moves straight up or down.
		out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, y1, Animation.RELATIVE_TO_SELF, y2);
		out.setDuration(ANIM_TIME);
		return out;
	}
	/**
	 * This is the vertical mirror of MakeTAB, a slide toward the top. Forward brings the new view
	 * in from 1, the bottom. Backward moves the old view 0 to 1.
	 */
	protected static TranslateAnimation MakeTAT(int flag)
	{
		TranslateAnimation out = null;

		float y1;
		float y2;
		if((flag & ANIM_T_O) != 0)
		{
			y1 = 0;
			if((flag & ANIM_O_R) != 0)
			{
				y2 = -1;
			}
			else
			{
				y2 = 1;
			}
		}
		else
		{
			if((flag & ANIM_O_R) != 0)
			{
				y1 = 1;
				y2 = 0;
			}
			else
			{
				y1 = -1;
				y2 = 0;
			}
		}

		out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, y1, Animation.RELATIVE_TO_SELF, y2);
		out.setDuration(ANIM_TIME);
		return out;
	}
	//动画
	protected static AlphaAnimation MakeTAA(int flag)
	{
		// Returns a fade in just two cases: an old view going backward fades 1 to 0, and a new
		// view going forward fades 0 to 1. The other two combinations return null, which AddAnim
		// treats as leaving that view still.
		AlphaAnimation out = null;

		if((flag & ANIM_T_O) != 0)
		{
			// Comparing with ANIM_NONE is the same test as comparing with 0, so this branch is the
			// backward case.
			if((flag & ANIM_O_R) == ANIM_NONE)
			{
				out = new AlphaAnimation(1, 0);
				// Fades last ANIM_TIME2, 600 ms, against 350 ms for the slides.
				out.setDuration(ANIM_TIME2);
			}
		}
		else
		{
			if((flag & ANIM_O_R) != 0)
			{
				out = new AlphaAnimation(0, 1);
				out.setDuration(ANIM_TIME2);
			}
		}

		return out;
	}

	//D
	//动画组合
	protected static void AddAnim(View oldView, Animation oldAnim, View newView, Animation newAnim, final AnimatorHolder.AnimatorListener lst)
	{
		// A single listener drives completion. It goes on the new view's animation if there is
		// one, otherwise on the old view's. With neither, onAnimationEnd runs at once, so the
		// caller's end callback runs synchronously inside doAnimation and OnAnimationStart is
		// skipped.
		Animation.AnimationListener animLst = new Animation.AnimationListener()
		{
			public void onAnimationEnd(Animation animation)
			{
				lst.OnAnimationEnd();
			}

			public void onAnimationRepeat(Animation animation)
			{

			}

			public void onAnimationStart(Animation animation)
			{
				lst.OnAnimationStart();
			}
		};
		// Only one half of the pair reports its end. Every pair built in this class has either
		// equal durations or a null half, so the half that is listened to does not finish before
		// the other.
		if(newAnim != null && newView != null)
		{
			newAnim.setAnimationListener(animLst);
		}
		else if(oldAnim != null && oldView != null)
		{
			oldAnim.setAnimationListener(animLst);
		}
		else
		{
			animLst.onAnimationEnd(null);
		}
		// Both animations start in the same call, after the listener has been attached.
		if(oldAnim != null && oldView != null)
		{
			oldView.startAnimation(oldAnim);
		}
		if(newAnim != null && newView != null)
		{
			newView.startAnimation(newAnim);
		}
	}

	///////////////////////////////////////////////////////
	//E
	//打开新页面
	protected void SITE_RAW_Open(Context context, boolean isNewLink, Class<? extends BaseSite> siteClass, HashMap<String, Object> params)
	{
		// Synchronous open with no animation. With isNewLink, each layer from the top down is
		// closed and its site list emptied, the line cache is cleared, and the new site starts
		// layer 0. Otherwise only the top layer's page is closed and its site history kept, so the
		// new site is stacked after it.
		mIsRunning = true;
		if(context != null)
		{
			//判断是否另起链路
			if(isNewLink)
			{
				//清理所有页面缓存
				for(int i = mCurrentIndex; i >= 0; i--)
				{
					IPage page = mLayerList[i];
					if(page != null)
					{
						page.onClose();
						FileCacheMgr.ClearPageCache(page);
					}
					mLayerList[i] = null;
					ArrayList<BaseSite> arr = mSiteList[i];
					if(arr != null)
					{
						arr.clear();
					}
				}
				if(mCb != null)
				{
					mCb.RemoveAllView();
				}
				// Reset after the loop so the new site goes into mSiteList[0].
				mCurrentIndex = 0;
				FileCacheMgr.ClearLineCache();
			}
			else
			{
				// Only the top page is closed. RemoveAllView below detaches every view, but lower
				// layers' pages remain alive in mLayerList for a later ClosePopup.
				IPage page = mLayerList[mCurrentIndex];
				if(page != null)
				{
					//清理
					page.onClose();
					FileCacheMgr.ClearPageCache(page);
				}
				mLayerList[mCurrentIndex] = null;
				if(mCb != null)
				{
					mCb.RemoveAllView();
				}
			}

			//打开新页面
			if(mSiteList[mCurrentIndex] == null)
			{
				mSiteList[mCurrentIndex] = new ArrayList<BaseSite>();
			}
			//生成新site
			BaseSite site = BaseSite.MakeSite((Class<BaseSite>)siteClass);
			// The params are kept with the site so a later BackTo can rebuild this page with the
			// same data.
			site.m_inParams = params;
			mSiteList[mCurrentIndex].add(site);
			//生成新页
			IPage page = site.MakePage(context);
			mLayerList[mCurrentIndex] = page;
			// AddView runs before SetData, so a page receives its params when it is already in the
			// host.
			if(mCb != null)
			{
				mCb.AddView(page, -1);
			}
			//新页面set数据
			page.SetData(params);
		}

		// Cleared before GotoNext so the next queued request can start. A null context comes
		// straight here, and the request has no effect.
		mIsRunning = false;
		GotoNext();
	}
	/**
	 * Entry point for an open with a custom AnimatorHolder; a null holder gives the plain
	 * synchronous open. While another step runs, the request is stored as OpenData and replayed
	 * later by GotoNext.
	 */
	@SuppressWarnings("unchecked")
	public void SITE_Open(Context context, boolean isNewLink, Class<? extends BaseSite> siteClass, HashMap<String, Object> params, AnimatorHolder holder)
	{
		if(mIsRunning)
		{
			mSiteData.add(new OpenData(context, isNewLink, siteClass, params, holder));
		}
		else
		{
			SITE_RAW_Open(context, isNewLink, siteClass, params, holder);
		}
	}
	/**
	 * Animated open. The old top page stays attached while the new page is built and added. It is
	 * closed, uncached and removed only in the animation-end listener, which also unlocks the UI
	 * and resumes the queue.
	 */
	@SuppressWarnings("unchecked")
	protected void SITE_RAW_Open(Context context, boolean isNewLink, Class<? extends BaseSite> siteClass, HashMap<String, Object> params, AnimatorHolder holder)
	{
		mIsRunning = true;
		if(context != null)
		{
			//动画
			if(holder == null)
			{
				// Cleared first because the plain variant sets the flag itself and ends with its
				// own GotoNext.
				mIsRunning = false;
				SITE_RAW_Open(context, isNewLink, siteClass, params);
				return;
			}
			else
			{
				//锁屏
				if(mCb != null)
				{
					mCb.LockUI(true);
				}

				// The slot is nulled so the new-link loop below skips the page that is about to
				// animate out; OnAnimationEnd closes it later.
				final IPage oldPage = mLayerList[mCurrentIndex];
				mLayerList[mCurrentIndex] = null;

				//判断是否另起链路
				if(isNewLink)
				{
					//清理所有页面缓存
					for(int i = mCurrentIndex; i >= 0; i--)
					{
						IPage page = mLayerList[i];
						if(page != null && page != oldPage)
						{
							page.onClose();
							FileCacheMgr.ClearPageCache(page);
							if(mCb != null)
							{
								mCb.RemoveView(page);
							}
						}
						mLayerList[i] = null;
						ArrayList<BaseSite> arr = mSiteList[i];
						if(arr != null)
						{
							arr.clear();
						}
					}
					mCurrentIndex = 0;
					FileCacheMgr.ClearLineCache();
				}

				//打开新页面
				if(mSiteList[mCurrentIndex] == null)
				{
					mSiteList[mCurrentIndex] = new ArrayList<BaseSite>();
				}
				//生成新site
				BaseSite site = BaseSite.MakeSite((Class<BaseSite>)siteClass);
				site.m_inParams = params;
				mSiteList[mCurrentIndex].add(site);
				//生成新页
				final IPage page = site.MakePage(context);
				mLayerList[mCurrentIndex] = page;
				if(mCb != null)
				{
					// AddType.pre inserts the new page at index 0; any other AddType passes -1.
					int index = -1;
					if(holder != null && (holder.getAddType() == AnimatorHolder.AddType.pre))
					{
						index = 0;
					}
					mCb.AddView(page, index);
				}
				//新页面set数据
				page.SetData(params);

				// If the holder never calls OnAnimationEnd, mIsRunning stays true, the UI stays
				// locked and every later request only queues.
				holder.doAnimation(oldPage, page, new AnimatorHolder.AnimatorListener()
				{
					@Override
					public void OnAnimationStart()
					{

					}

					@Override
					public void OnAnimationEnd()
					{
						if(oldPage != null)
						{
							//清理
							oldPage.clearAnimation();
							oldPage.onClose();
							FileCacheMgr.ClearPageCache(oldPage);
							if(mCb != null)
							{
								mCb.RemoveView(oldPage);
							}
						}

						//解锁
						if(mCb != null)
						{
							mCb.LockUI(false);
						}
						mIsRunning = false;
						GotoNext();
					}
				});
				// Returns with mIsRunning still set; the listener clears it when the animation
				// ends.
				return;
			}
		}

		// Reached only when context is null.
		mIsRunning = false;
		GotoNext();
	}
	/**
	 * Maps an ANIM_ constant to a holder. Slides move both pages forward: for
	 * ANIM_TRANSLATION_LEFT the old page leaves to the left while the new one enters from the
	 * right. ANIM_TRANSITION only fades the new page in over ANIM_TIME2. ANIM_NONE, or any other
	 * value, opens without animation.
	 */
	public void SITE_Open(Context context, boolean isNewLink, Class<? extends BaseSite> siteClass, HashMap<String, Object> params, int anim)
	{
		switch(anim)
		{
			case ANIM_TRANSLATION_LEFT:
				SITE_Open(context, isNewLink, siteClass, params, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, MakeTAL(ANIM_T_O | ANIM_O_R), newView, MakeTAL(ANIM_T_N | ANIM_O_R), lst);
					}
				});
				break;
			case ANIM_TRANSLATION_BOTTOM:
				SITE_Open(context, isNewLink, siteClass, params, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, MakeTAB(ANIM_T_O | ANIM_O_R), newView, MakeTAB(ANIM_T_N | ANIM_O_R), lst);
					}
				});
				break;
			case ANIM_TRANSLATION_TOP:
				SITE_Open(context, isNewLink, siteClass, params, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, MakeTAT(ANIM_T_O | ANIM_O_R), newView, MakeTAT(ANIM_T_N | ANIM_O_R), lst);
					}
				});
				break;
			case ANIM_TRANSLATION_RIGHT:
				SITE_Open(context, isNewLink, siteClass, params, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, MakeTAR(ANIM_T_O | ANIM_O_R), newView, MakeTAR(ANIM_T_N | ANIM_O_R), lst);
					}
				});
				break;
			case ANIM_TRANSITION:
				SITE_Open(context, isNewLink, siteClass, params, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, null, newView, MakeTAA(ANIM_T_N | ANIM_O_R), lst);
					}
				});
				break;
			default:
				SITE_Open(context, isNewLink, siteClass, params, null);
				break;
		}
	}
	/**
	 * Stays on the current link, with isNewLink false.
	 */
	public void SITE_Open(Context context, Class<? extends BaseSite> siteClass, HashMap<String, Object> params, int anim)
	{
		SITE_Open(context, false, siteClass, params, anim);
	}
	/**
	 * No animation and no new link.
	 */
	public void SITE_Open(Context context, Class<? extends BaseSite> siteClass, HashMap<String, Object> params)
	{
		SITE_Open(context, false, siteClass, params, ANIM_NONE);
	}

	///////////////////////////////////////////////////////
	//F
	//打开弹出页面
	@SuppressWarnings("unchecked")
	public void SITE_Popup(Context context, Class<? extends BaseSite> siteClass, HashMap<String, Object> params, AnimatorHolder holder)
	{
		// While a step runs the request is queued as PopupData.
		if(mIsRunning)
		{
			mSiteData.add(new PopupData(context, siteClass, params, holder));
		}
		else
		{
			SITE_RAW_Popup(context, siteClass, params, holder);
		}
	}
	/**
	 * Pushes a new layer above the current one. The page below keeps its slot and its site list,
	 * and is only detached from the host when the popup's animation ends, so a close can show it
	 * again without rebuilding. At mCurrentIndex 7 the test 7 < 7 fails and the call only moves
	 * the queue on.
	 */
	@SuppressWarnings("unchecked")
	protected void SITE_RAW_Popup(Context context, Class<? extends BaseSite> siteClass, HashMap<String, Object> params, AnimatorHolder holder)
	{
		mIsRunning = true;
		if(context != null && mCurrentIndex < MAX_LAYER - 1)
		{
			//锁屏
			if(mCb != null)
			{
				// The UI is locked even without a holder; the direct OnAnimationEnd call at the
				// end of this method unlocks it within the same call.
				mCb.LockUI(true);
			}

			IPage oldPage = mLayerList[mCurrentIndex];
			mCurrentIndex++;
			{
				// Any page left in the slot being entered is closed first. That layer's site list
				// is not cleared here and is only appended to.
				IPage page = mLayerList[mCurrentIndex];
				if(page != null)
				{
					//清理
					page.onClose();
					FileCacheMgr.ClearPageCache(page);
				}
				mLayerList[mCurrentIndex] = null;
			}

			//打开弹出页
			if(mSiteList[mCurrentIndex] == null)
			{
				mSiteList[mCurrentIndex] = new ArrayList<BaseSite>();
			}
			//生成新site
			BaseSite site = BaseSite.MakeSite((Class<BaseSite>)siteClass);
			site.m_inParams = params;
			mSiteList[mCurrentIndex].add(site);
			//生成新页
			final IPage page = site.MakePage(context);
			mLayerList[mCurrentIndex] = page;
			if(mCb != null)
			{
				int index = -1;
				if(holder != null && (holder.getAddType() == AnimatorHolder.AddType.pre))
				{
					index = 0;
				}
				mCb.AddView(page, index);
			}
			//新页面set数据
			page.SetData(params);

			final IPage oldPage2 = oldPage;
			//添加动画
			AnimatorHolder.AnimatorListener lst = new AnimatorHolder.AnimatorListener()
			{
				@Override
				public void OnAnimationStart()
				{

				}

				@Override
				public void OnAnimationEnd()
				{
					//清理
					if(oldPage2 != null)
					{
						// Unlike the open paths, the covered page is neither closed nor uncached;
						// it stays in mLayerList as the page of the layer below.
						oldPage2.clearAnimation();
						if(mCb != null)
						{
							mCb.RemoveView(oldPage2);
						}
					}

					//解锁
					if(mCb != null)
					{
						mCb.LockUI(false);
					}
					mIsRunning = false;
					GotoNext();
				}
			};
			// Without a holder, the end steps run synchronously.
			if(holder != null)
			{
				holder.doAnimation(oldPage, page, lst);
			}
			else
			{
				lst.OnAnimationEnd();
			}
		}
		else
		{
			mIsRunning = false;
			GotoNext();
		}
	}
	/**
	 * Only the popup moves; oldView gets no animation, so the page below stays still until it is
	 * detached. ANIM_TRANSLATION_BOTTOM brings the popup down from -1 to 0 of its height, and
	 * ANIM_TRANSLATION_TOP raises it from 1 to 0.
	 */
	public void SITE_Popup(Context context, Class<? extends BaseSite> siteClass, HashMap<String, Object> params, int anim)
	{
		switch(anim)
		{
			case ANIM_TRANSLATION_LEFT:
				SITE_Popup(context, siteClass, params, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, null, newView, MakeTAL(ANIM_T_N | ANIM_O_R), lst);
					}
				});
				break;
			case ANIM_TRANSLATION_BOTTOM:
				SITE_Popup(context, siteClass, params, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, null, newView, MakeTAB(ANIM_T_N | ANIM_O_R), lst);
					}
				});
				break;
			case ANIM_TRANSLATION_TOP:
				SITE_Popup(context, siteClass, params, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, null, newView, MakeTAT(ANIM_T_N | ANIM_O_R), lst);
					}
				});
				break;
			case ANIM_TRANSLATION_RIGHT:
				SITE_Popup(context, siteClass, params, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, null, newView, MakeTAR(ANIM_T_N | ANIM_O_R), lst);
					}
				});
				break;
			case ANIM_TRANSITION:
				SITE_Popup(context, siteClass, params, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, null, newView, MakeTAA(ANIM_T_N | ANIM_O_R), lst);
					}
				});
				break;
			default:
				SITE_Popup(context, siteClass, params, null);
				break;
		}
	}

	///////////////////////////////////////////////////////
	//G
	//关闭弹出页面到第N层
	protected void SITE_RAW_ClosePopup2(Context context, HashMap<String, Object> params, int layerNum)
	{
		// Closes layerNum layers from the top without animation. It needs mCurrentIndex > 0 and
		// mCurrentIndex >= layerNum, and a layerNum of 0 or less closes every popup. For
		// mCurrentIndex 3, layerNum 1 gives toPopIndex 2 and closes layer 3. A layerNum of 0
		// becomes 3, giving toPopIndex 0 and closing layers 3, 2 and 1. A layerNum of 5 does
		// nothing.
		mIsRunning = true;
		if(context != null && mCurrentIndex > 0 && mCurrentIndex >= layerNum)
		{
			ArrayList<BaseSite> arr;
			int currentShowId;
			if(layerNum <= 0)
			{
				//关闭当前页
				layerNum = mCurrentIndex;
			}

			//关闭上层所有页面
			{
				// The id of the newest site on the closed top layer is read before the lists are
				// cleared; it is passed to the revealed page as the source of the result.
				arr = mSiteList[mCurrentIndex];
				currentShowId = arr.get(arr.size() - 1).m_id;
			}
			int toPopIndex = mCurrentIndex - layerNum;
			for(int i = mCurrentIndex; i > toPopIndex; i--)
			{
				IPage page = mLayerList[i];
				if(page != null)
				{
					//清理
					page.onClose();
					FileCacheMgr.ClearPageCache(page);
				}
				mLayerList[i] = null;
				arr = mSiteList[i];
				if(arr != null)
				{
					arr.clear();
				}
			}
			// After RemoveAllView the revealed page is re-added at index 0. Its object was kept
			// while covered, so it is not rebuilt and gets no SetData.
			if(mCb != null)
			{
				mCb.RemoveAllView();
			}

			mCurrentIndex = toPopIndex;
			{
				IPage page = mLayerList[mCurrentIndex];
				//显示下方所有页面
				if(page != null)
				{
					if(mCb != null)
					{
						mCb.AddView(page, 0);
					}

					// Both callbacks receive the closed site's id and the caller's params,
					// onBackResult first.
					page.onBackResult(currentShowId, params);
					page.onPageResult(currentShowId, params);
				}
			}
		}

		mIsRunning = false;
		GotoNext();
	}
	/**
	 * Queued as ClosePopupData while a step runs; the layerNum rules of the raw variants apply
	 * when it finally runs.
	 */
	public void SITE_ClosePopup2(Context context, HashMap<String, Object> params, int layerNum, AnimatorHolder holder)
	{
		if(mIsRunning)
		{
			mSiteData.add(new ClosePopupData(context, params, layerNum, holder));
		}
		else
		{
			SITE_RAW_ClosePopup2(context, params, layerNum, holder);
		}
	}
	/**
	 * Animated close. The top page stays attached for its exit animation, and the layers between
	 * it and the target are closed and removed at once. The revealed page is added and given its
	 * results before the animation starts. The outgoing page is closed only when the animation
	 * ends.
	 */
	protected void SITE_RAW_ClosePopup2(Context context, HashMap<String, Object> params, int layerNum, AnimatorHolder holder)
	{
		mIsRunning = true;
		if(context != null && mCurrentIndex > 0 && mCurrentIndex >= layerNum)
		{
			ArrayList<BaseSite> arr;
			int currentShowId;
			if(layerNum <= 0)
			{
				//关闭当前页
				layerNum = mCurrentIndex;
			}

			if(holder == null)
			{
				// layerNum is already adjusted above 0, so the plain variant closes the same
				// number of layers.
				mIsRunning = false;
				SITE_RAW_ClosePopup2(context, params, layerNum); //关闭layerNum层
			}
			else
			{
				//锁屏
				if(mCb != null)
				{
					mCb.LockUI(true);
				}

				final IPage oldPage = mLayerList[mCurrentIndex];
				mLayerList[mCurrentIndex] = null;

				//关闭上层所有页面
				{
					// The top layer's list is read and cleared here because the loop below starts
					// one layer lower, skipping the page that is still animating.
					arr = mSiteList[mCurrentIndex];
					currentShowId = arr.get(arr.size() - 1).m_id;
					arr.clear();
				}
				int toPopIndex = mCurrentIndex - layerNum;
				for(int i = mCurrentIndex - 1; i > toPopIndex; i--)
				{
					IPage page = mLayerList[i];
					if(page != null)
					{
						//清理
						page.onClose();
						FileCacheMgr.ClearPageCache(page);
						if(mCb != null)
						{
							mCb.RemoveView(page);
						}
					}
					mLayerList[i] = null;
					arr = mSiteList[i];
					if(arr != null)
					{
						arr.clear();
					}
				}

				mCurrentIndex = toPopIndex;
				IPage page = mLayerList[mCurrentIndex];
				//显示下方所有页面
				if(page != null)
				{
					if(mCb != null)
					{
						// Here the default index is 0 and AddType.last switches it to -1, the
						// reverse of the open paths.
						int index = 0;
						if(holder != null && (holder.getAddType() == AnimatorHolder.AddType.last))
						{
							index = -1;
						}
						mCb.AddView(page, index);
					}

					page.onBackResult(currentShowId, params);
					page.onPageResult(currentShowId, params);
				}

				// The revealed page is passed as the new view. It can be null when its slot was
				// empty, and AddAnim then animates the old view alone.
				holder.doAnimation(oldPage, page, new AnimatorHolder.AnimatorListener()
				{
					@Override
					public void OnAnimationStart()
					{

					}

					@Override
					public void OnAnimationEnd()
					{
						//清理
						if(oldPage != null)
						{
							oldPage.clearAnimation();
							oldPage.onClose();
							FileCacheMgr.ClearPageCache(oldPage);
							if(mCb != null)
							{
								mCb.RemoveView(oldPage);
							}
						}

						//解锁
						if(mCb != null)
						{
							mCb.LockUI(false);
						}
						mIsRunning = false;
						GotoNext();
					}
				});
			}
		}
		else
		{
			mIsRunning = false;
			GotoNext();
		}
	}

	/**
	 * Only the closing page animates, in reverse. ANIM_TRANSLATION_LEFT moves it 0 to 1 of its
	 * width, ANIM_TRANSLATION_BOTTOM 0 to -1 of its height, and ANIM_TRANSITION fades it 1 to 0
	 * over ANIM_TIME2. The revealed page gets no animation.
	 */
	public void SITE_ClosePopup2(Context context, HashMap<String, Object> params, int layerNum, int anim)
	{
		switch(anim)
		{
			case ANIM_TRANSLATION_LEFT:
				SITE_ClosePopup2(context, params, layerNum, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, MakeTAL(ANIM_T_O | ANIM_O_B), newView, null, lst);
					}
				});
				break;
			case ANIM_TRANSLATION_BOTTOM:
				SITE_ClosePopup2(context, params, layerNum, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, MakeTAB(ANIM_T_O | ANIM_O_B), newView, null, lst);
					}
				});
				break;
			case ANIM_TRANSLATION_TOP:
				SITE_ClosePopup2(context, params, layerNum, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, MakeTAT(ANIM_T_O | ANIM_O_B), newView, null, lst);
					}
				});
				break;
			case ANIM_TRANSLATION_RIGHT:
				SITE_ClosePopup2(context, params, layerNum, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, MakeTAR(ANIM_T_O | ANIM_O_B), newView, null, lst);
					}
				});
				break;
			case ANIM_TRANSITION:
				SITE_ClosePopup2(context, params, layerNum, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, MakeTAA(ANIM_T_O | ANIM_O_B), newView, null, lst);
					}
				});
				break;
			default:
				SITE_ClosePopup2(context, params, layerNum, null);
				break;
		}
	}
	//关闭弹出页面
	public void SITE_ClosePopup(Context context, HashMap<String, Object> params, int anim)
	{
		SITE_ClosePopup2(context, params, 1, anim);
	}
	/**
	 * Closes exactly one layer, without animation.
	 */
	public void SITE_ClosePopup(Context context, HashMap<String, Object> params)
	{
		SITE_ClosePopup2(context, params, 1, ANIM_NONE);
	}

	///////////////////////////////////////////////////////
	//H
	//关闭弹出页面并跳转新页面
	@SuppressWarnings("unchecked")
	protected void SITE_RAW_OpenAndClosePopup(Context context, boolean isNewLink, int layerNum, Class<? extends BaseSite> siteClass, HashMap<String, Object> params)
	{
		// Closes popups and opens a site in their place. With mCurrentIndex > 0 and mCurrentIndex
		// >= layerNum, layers above the target are closed together with their site lists. The
		// target layer's page is closed but its site list is kept, and the new site is appended to
		// it. With isNewLink the whole stack is reset through SITE_RAW_Open instead.
		mIsRunning = true;
		if(context != null)
		{
			//单层仅替换新页面
			if(mCurrentIndex > 0 && mCurrentIndex >= layerNum)
			{
				int closeCnt = layerNum;

				//判断是否另起链路
				if(isNewLink)
				{
					mIsRunning = false;
					SITE_RAW_Open(context, isNewLink, siteClass, params);
					return;
				}
				else
				{
					//关闭弹出页
					if(closeCnt <= 0)
					{
						closeCnt = mCurrentIndex;
					}
					int toPopIndex = mCurrentIndex - closeCnt;
					// The loop includes toPopIndex, so the target layer's page is closed too. For
					// mCurrentIndex 2 and layerNum 1, pages on layers 2 and 1 are closed, layer
					// 2's list is cleared and the new site is appended to layer 1's list.
					for(int i = mCurrentIndex; i >= toPopIndex; i--)
					{
						IPage page = mLayerList[i];
						if(page != null)
						{
							//清理
							page.onClose();
							FileCacheMgr.ClearPageCache(page);
						}
						mLayerList[i] = null;
						if(i > toPopIndex)
						{
							ArrayList<BaseSite> arr = mSiteList[i];
							if(arr != null)
							{
								arr.clear();
							}
						}
					}
					if(mCb != null)
					{
						mCb.RemoveAllView();
					}

					//生成新site
					mCurrentIndex = toPopIndex;
					//设置当前页面的site
					if(mSiteList[mCurrentIndex] == null)
					{
						mSiteList[mCurrentIndex] = new ArrayList<BaseSite>();
					}
					BaseSite site = BaseSite.MakeSite((Class<BaseSite>)siteClass);
					site.m_inParams = params;
					mSiteList[mCurrentIndex].add(site);
					//生成新页
					IPage page = site.MakePage(context);
					mLayerList[mCurrentIndex] = page;
					if(mCb != null)
					{
						mCb.AddView(page, -1);
					}
					//新页面set数据
					page.SetData(params);
				}
			}
			else if(mCurrentIndex >= layerNum)
			{
				//打开新页面
				mIsRunning = false;
				// Reached only at layer 0 with a layerNum of 0 or less, where it acts as a plain
				// open. At layer 0 with a layerNum of 1 or more, as the short overloads pass,
				// neither branch runs and nothing opens.
				SITE_RAW_Open(context, isNewLink, siteClass, params);
				return;
			}
		}

		mIsRunning = false;
		GotoNext();
	}
	/**
	 * Queued as OpenAndClosePopupData while a step runs.
	 */
	@SuppressWarnings("unchecked")
	public void SITE_OpenAndClosePopup(Context context, boolean isNewLink, int layerNum, Class<? extends BaseSite> siteClass, HashMap<String, Object> params, AnimatorHolder holder)
	{
		if(mIsRunning)
		{
			mSiteData.add(new OpenAndClosePopupData(context, isNewLink, layerNum, siteClass, params, holder));
		}
		else
		{
			SITE_RAW_OpenAndClosePopup(context, isNewLink, layerNum, siteClass, params, holder);
		}
	}
	/**
	 * Animated version. The new-link case and the layer-0 case go through the public SITE_Open
	 * with the same holder; since mIsRunning was just cleared, that call runs at once instead of
	 * queueing.
	 */
	@SuppressWarnings("unchecked")
	protected void SITE_RAW_OpenAndClosePopup(Context context, boolean isNewLink, int layerNum, Class<? extends BaseSite> siteClass, HashMap<String, Object> params, AnimatorHolder holder)
	{
		mIsRunning = true;
		if(context != null)
		{
			//单层仅替换新页面
			if(mCurrentIndex > 0 && mCurrentIndex >= layerNum)
			{
				int closeCnt = layerNum;

				//判断是否另起链路
				if(isNewLink)
				{
					mIsRunning = false;
					SITE_Open(context, isNewLink, siteClass, params, holder);
					return;
				}
				else
				{
					//关闭弹出页
					if(closeCnt <= 0)
					{
						closeCnt = mCurrentIndex;
					}

					// A null holder goes back to the plain variant with the caller's original
					// layerNum, which that variant adjusts itself.
					if(holder == null)
					{
						mIsRunning = false;
						SITE_RAW_OpenAndClosePopup(context, isNewLink, layerNum, siteClass, params);
						return;
					}
					else
					{
						//锁屏
						if(mCb != null)
						{
							mCb.LockUI(true);
						}

						final IPage oldPage = mLayerList[mCurrentIndex];
						mLayerList[mCurrentIndex] = null;

						int toPopIndex = mCurrentIndex - closeCnt;
						// The old top page is skipped by identity so it can animate out; the
						// target layer's page is closed and removed immediately.
						for(int i = mCurrentIndex; i >= toPopIndex; i--)
						{
							IPage page = mLayerList[i];
							if(page != null && page != oldPage)
							{
								//清理
								page.onClose();
								FileCacheMgr.ClearPageCache(page);
								if(mCb != null)
								{
									mCb.RemoveView(page);
								}
							}
							mLayerList[i] = null;
							if(i > toPopIndex)
							{
								ArrayList<BaseSite> arr = mSiteList[i];
								if(arr != null)
								{
									arr.clear();
								}
							}
						}

						//生成新site
						mCurrentIndex = toPopIndex;
						//设置当前页面的site
						if(mSiteList[mCurrentIndex] == null)
						{
							mSiteList[mCurrentIndex] = new ArrayList<BaseSite>();
						}
						BaseSite site = BaseSite.MakeSite((Class<BaseSite>)siteClass);
						site.m_inParams = params;
						mSiteList[mCurrentIndex].add(site);
						//生成新页
						final IPage page = site.MakePage(context);
						mLayerList[mCurrentIndex] = page;
						if(mCb != null)
						{
							int index = -1;
							if(holder != null && (holder.getAddType() == AnimatorHolder.AddType.pre))
							{
								index = 0;
							}
							mCb.AddView(page, index);
						}
						//新页面set数据
						page.SetData(params);

						holder.doAnimation(oldPage, page, new AnimatorHolder.AnimatorListener()
						{
							@Override
							public void OnAnimationStart()
							{

							}

							@Override
							public void OnAnimationEnd()
							{
								//清理
								if(oldPage != null)
								{
									oldPage.clearAnimation();
									oldPage.onClose();
									FileCacheMgr.ClearPageCache(oldPage);
									if(mCb != null)
									{
										mCb.RemoveView(oldPage);
									}
								}

								//解锁
								if(mCb != null)
								{
									mCb.LockUI(false);
								}
								mIsRunning = false;
								GotoNext();
							}
						});
						return;
					}
				}
			}
			else if(mCurrentIndex >= layerNum)
			{
				//打开新页面
				mIsRunning = false;
				SITE_Open(context, isNewLink, siteClass, params, holder);
				return;
			}
		}

		mIsRunning = false;
		GotoNext();
	}
	/**
	 * Uses the same forward animations as SITE_Open: both pages slide, or for ANIM_TRANSITION only
	 * the new page fades in.
	 */
	public void SITE_OpenAndClosePopup(Context context, boolean isNewLink, int layerNum, Class<? extends BaseSite> siteClass, HashMap<String, Object> params, int anim)
	{
		switch(anim)
		{
			case ANIM_TRANSLATION_LEFT:
				SITE_OpenAndClosePopup(context, isNewLink, layerNum, siteClass, params, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, MakeTAL(ANIM_T_O | ANIM_O_R), newView, MakeTAL(ANIM_T_N | ANIM_O_R), lst);
					}
				});
				break;
			case ANIM_TRANSLATION_BOTTOM:
				SITE_OpenAndClosePopup(context, isNewLink, layerNum, siteClass, params, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, MakeTAB(ANIM_T_O | ANIM_O_R), newView, MakeTAB(ANIM_T_N | ANIM_O_R), lst);
					}
				});
				break;
			case ANIM_TRANSLATION_TOP:
				SITE_OpenAndClosePopup(context, isNewLink, layerNum, siteClass, params, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, MakeTAT(ANIM_T_O | ANIM_O_R), newView, MakeTAT(ANIM_T_N | ANIM_O_R), lst);
					}
				});
				break;
			case ANIM_TRANSLATION_RIGHT:
				SITE_OpenAndClosePopup(context, isNewLink, layerNum, siteClass, params, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, MakeTAR(ANIM_T_O | ANIM_O_R), newView, MakeTAR(ANIM_T_N | ANIM_O_R), lst);
					}
				});
				break;
			case ANIM_TRANSITION:
				SITE_OpenAndClosePopup(context, isNewLink, layerNum, siteClass, params, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, null, newView, MakeTAA(ANIM_T_N | ANIM_O_R), lst);
					}
				});
				break;
			default:
				SITE_OpenAndClosePopup(context, isNewLink, layerNum, siteClass, params, null);
		}
	}
	/**
	 * Closes one layer before opening.
	 */
	public void SITE_OpenAndClosePopup(Context context, boolean isNewLink, Class<? extends BaseSite> siteClass, HashMap<String, Object> params, int anim)
	{
		SITE_OpenAndClosePopup(context, isNewLink, 1, siteClass, params, anim);
	}
	/**
	 * The null argument selects the AnimatorHolder overload, so this variant runs without
	 * animation.
	 */
	public void SITE_OpenAndClosePopup(Context context, boolean isNewLink, Class<? extends BaseSite> siteClass, HashMap<String, Object> params)
	{
		SITE_OpenAndClosePopup(context, isNewLink, 1, siteClass, params, null);
	}
	public void SITE_OpenAndClosePopup(Context context, Class<? extends BaseSite> siteClass, HashMap<String, Object> params, int anim)
	{
		SITE_OpenAndClosePopup(context, false, siteClass, params, anim);
	}
	public void SITE_OpenAndClosePopup(Context context, Class<? extends BaseSite> siteClass, HashMap<String, Object> params)
	{
		SITE_OpenAndClosePopup(context, false, siteClass, params);
	}

	///////////////////////////////////////////////////////
	//K
	//查找指定页面site的层数
	//返回:成功--int[]{i_layer, j_index}; 失败--null
	@SuppressWarnings("unchecked")
	public int[] GetSitePos(Class<? extends BaseSite> siteToFind)
	{
		// Searches from the top layer down and, within a layer, from the newest site back. It
		// returns the first site whose class equals siteToFind exactly; a subclass does not match.
		// The result is null only for a null siteToFind, and a class that is not found gives {-1,
		// -1}.
		int[] out = null;
		if(siteToFind != null)
		{
			out = new int[]{-1, -1};
			for(int i = mCurrentIndex; i >= 0; i--)
			{
				ArrayList<BaseSite> arr = mSiteList[i];
				if(arr != null)
				{
					for(int j = arr.size() - 1; j >= 0; j--)
					{
						BaseSite temp = arr.get(j);
						if(temp.getClass().equals(siteToFind))
						{
							out[0] = i;
							out[1] = j;
							return out;
						}
					}
				}
			}
		}
		return out;
	}
	//查找可返回的指定页面site的层数
	//返回:失败--null; 成功--int[]{layer, index}
	@SuppressWarnings("unchecked")
	public int[] GetBackSitePos(Class<? extends BaseSite> siteToFind)
	{
		// Turns a search into a back target, and returns null when the site found is the current
		// top site or the class is not found. A null siteToFind means the previous site: the one
		// below the top in the same layer, else the top site of the layer beneath, else null. For
		// layers 0:[A,B] and 1:[C] at index 1, null gives {0, 1}, which is B, and A gives {0, 0}.
		int[] out = null;
		int[] temp = null;
		if((temp = GetSitePos(siteToFind)) != null)
		{
			if(temp[0] < 0 || temp[1] < 0)
			{
				return null;
			}
			if(temp[0] != mCurrentIndex || temp[1] != mSiteList[mCurrentIndex].size() - 1) //非当前页面
			{
				out = temp;
			}
		}
		else if(mCurrentIndex > -1)
		{
			ArrayList<BaseSite> arr = mSiteList[mCurrentIndex];
			if(arr.size() > 1) //有站得栈
			{
				out = new int[]{mCurrentIndex, arr.size() - 2}; //layer-index
			}
			else if(mCurrentIndex > 0)
			{
				out = new int[2];
				out[0] = mCurrentIndex - 1;
				out[1] = mSiteList[out[0]].size() - 1;
			}
		}
		return out;
	}

	///////////////////////////////////////////////////////
	//L
	//返回到指定页面
	protected void SITE_RAW_BackTo(Context context, Class<? extends BaseSite> siteClass, HashMap<String, Object> params)
	{
		// Returns to the GetBackSitePos target without animation. Layers above the target are
		// closed and cleared. If the target is the newest site of its layer, its kept page is
		// re-added; otherwise that page is closed, newer sites are dropped and the target's page
		// is rebuilt from its stored m_inParams. Without a target nothing changes.
		mIsRunning = true;
		if(context != null)
		{
			//查找之前的site
			int[] backPos = GetBackSitePos(siteClass);
			if(backPos != null)
			{
				boolean popFlag = false; //=false-需要重新生成栈里的页面显示; =true-直接显示当前页面

				int oldCurrentIndex = mCurrentIndex;
				if(mCb != null)
				{
					mCb.RemoveAllView();
				}
				//以当前site作为返回值传回
				ArrayList<BaseSite> arr = mSiteList[mCurrentIndex];
				// The id of the site being left, handed to the target page as the result source.
				int currentShowId = arr.get(arr.size() - 1).m_id;

				//关闭上层所有页面
				for(int i = mCurrentIndex; i > backPos[0]; i--)
				{
					IPage page = mLayerList[i];
					//清理
					page.onClose();
					FileCacheMgr.ClearPageCache(page);
					mLayerList[i] = null;

					mSiteList[i].clear();
					mCurrentIndex--;
				}

				//查看栈中是否需要重新创建页面
				arr = mSiteList[mCurrentIndex];
				// For 0:[A,B] and 1:[C], going back to B closes layer 1, and B is already the
				// newest site on layer 0, so its kept page is shown again.
				if(backPos[1] == arr.size() - 1) //直接返回
				{
					popFlag = true;
				}

				// popFlag can only be true after a layer has been crossed, since GetBackSitePos
				// never returns the current top site, so both result callbacks are sent here.
				if(popFlag)
				{
					{
						IPage page = mLayerList[mCurrentIndex];
						if(mCb != null)
						{
							mCb.AddView(page, 0);
						}
						page.onBackResult(currentShowId, params);
						page.onPageResult(currentShowId, params);
					}
				}
				else
				{
					//清理
					{
						// For a single layer [A,B,C] going back to A, C's page is closed, C and B
						// are removed, and A's page is made anew.
						IPage page = mLayerList[mCurrentIndex];
						page.onClose();
						FileCacheMgr.ClearPageCache(page);
						mLayerList[mCurrentIndex] = null;

						//删除site
						while(arr.size() - 1 > backPos[1])
						{
							arr.remove(arr.size() - 1);
						}
					}
					//生成新site
					{
						//设置当前页面的site
						BaseSite site = arr.get(arr.size() - 1);
						//生成新页
						IPage page = site.MakePage(context);
						mLayerList[mCurrentIndex] = page;
						if(mCb != null)
						{
							mCb.AddView(page, 0);
						}
						//新页面set数据
						page.SetData(site.m_inParams);
						page.onBackResult(currentShowId, params);
						// onPageResult is sent only when a layer was crossed; a back within one
						// layer delivers onBackResult alone.
						if(oldCurrentIndex != mCurrentIndex)
						{
							page.onPageResult(currentShowId, params);
						}
					}
				}
			}
		}

		mIsRunning = false;
		GotoNext();
	}
	/**
	 * Queued as BackToData; the back position is computed again when the request runs.
	 */
	public void SITE_BackTo(Context context, Class<? extends BaseSite> siteClass, HashMap<String, Object> params, AnimatorHolder holder)
	{
		if(mIsRunning)
		{
			mSiteData.add(new BackToData(context, siteClass, params, holder));
		}
		else
		{
			SITE_RAW_BackTo(context, siteClass, params, holder);
		}
	}
	/**
	 * Animated back. The leaving page keeps its view for the exit animation, while pages on the
	 * layers in between are closed at once. The target page is shown or rebuilt as in the plain
	 * variant, and its results are delivered before the animation starts.
	 */
	protected void SITE_RAW_BackTo(Context context, Class<? extends BaseSite> siteClass, HashMap<String, Object> params, AnimatorHolder holder)
	{
		mIsRunning = true;
		if(context != null)
		{
			//动画
			//查找之前的site
			int[] backPos = GetBackSitePos(siteClass);
			if(backPos != null)
			{
				if(holder == null)
				{
					mIsRunning = false;
					SITE_RAW_BackTo(context, siteClass, params);
					return;
				}
				else
				{
					boolean popFlag = false; //=false-需要重新生成栈里的页面显示; =true-直接显示当前页面
					//锁屏
					if(mCb != null)
					{
						mCb.LockUI(true);
					}

					int oldCurrentIndex = mCurrentIndex;
					final IPage oldPage = mLayerList[mCurrentIndex];
					mLayerList[mCurrentIndex] = null;
					//以当前site作为返回值传回
					ArrayList<BaseSite> arr = mSiteList[mCurrentIndex];
					int currentShowId = arr.get(arr.size() - 1).m_id;

					//关闭上层所有页面
					for(int i = mCurrentIndex; i > backPos[0]; i--)
					{
						// The leaving page's slot is already null, so it is skipped here, but its
						// layer's site list is still cleared.
						if(i != oldCurrentIndex)
						{
							IPage page = mLayerList[i];
							//清理
							page.onClose();
							FileCacheMgr.ClearPageCache(page);
							mLayerList[i] = null;
						}

						mSiteList[i].clear();
						mCurrentIndex--;
					}

					//查看栈中是否需要重新创建页面
					arr = mSiteList[mCurrentIndex];
					if(backPos[1] == arr.size() - 1) //直接返回
					{
						popFlag = true;
					}

					// When the target is on the same layer, that layer's page was the leaving
					// page, whose slot is already null, so the branch below only trims and
					// rebuilds.
					final IPage page;
					if(popFlag)
					{
						{
							page = mLayerList[mCurrentIndex];
							if(mCb != null)
							{
								int index = 0;
								if(holder != null && (holder.getAddType() == AnimatorHolder.AddType.last))
								{
									index = -1;
								}
								mCb.AddView(page, index);
							}
							page.onBackResult(currentShowId, params);
							page.onPageResult(currentShowId, params);
						}
					}
					else
					{
						//清理
						if(mCurrentIndex != oldCurrentIndex)
						{
							IPage page2 = mLayerList[mCurrentIndex];
							page2.onClose();
							FileCacheMgr.ClearPageCache(page2);
							mLayerList[mCurrentIndex] = null;
						}

						//删除site
						while(arr.size() - 1 > backPos[1])
						{
							arr.remove(arr.size() - 1);
						}
						{
							//设置当前页面的site
							BaseSite site = arr.get(arr.size() - 1);
							//生成新页
							page = site.MakePage(context);
							mLayerList[mCurrentIndex] = page;
							if(mCb != null)
							{
								int index = 0;
								if(holder != null && (holder.getAddType() == AnimatorHolder.AddType.last))
								{
									index = -1;
								}
								mCb.AddView(page, index);
							}
							//新页面set数据
							page.SetData(site.m_inParams);
							page.onBackResult(currentShowId, params);
							if(oldCurrentIndex != mCurrentIndex)
							{
								page.onPageResult(currentShowId, params);
							}
						}
					}

					holder.doAnimation(oldPage, page, new AnimatorHolder.AnimatorListener()
					{
						@Override
						public void OnAnimationStart()
						{

						}

						@Override
						public void OnAnimationEnd()
						{
							//清理
							if(oldPage != null)
							{
								oldPage.clearAnimation();
								oldPage.onClose();
								FileCacheMgr.ClearPageCache(oldPage);
								if(mCb != null)
								{
									mCb.RemoveView(oldPage);
								}
							}

							//解锁
							if(mCb != null)
							{
								mCb.LockUI(false);
							}
							mIsRunning = false;
							GotoNext();
						}
					});
					return;
				}
			}
		}

		mIsRunning = false;
		GotoNext();
	}
	/**
	 * Chooses the animation from where the back target lies, computed at call time. Within one
	 * layer both pages move in reverse: ANIM_TRANSLATION_LEFT slides the old page 0 to 1 and
	 * brings the target in from -1 to 0. Across layers only the leaving page moves, as when a
	 * popup closes. Without a back target nothing is run or queued.
	 */
	public void SITE_BackTo(Context context, Class<? extends BaseSite> siteClass, HashMap<String, Object> params, int anim)
	{
		//查找之前的site
		int[] backPos = GetBackSitePos(siteClass);
		if(backPos != null)
		{
			if(backPos[0] == mCurrentIndex)
			{
				switch(anim)
				{
					case ANIM_TRANSLATION_LEFT:
						SITE_BackTo(context, siteClass, params, new AnimatorHolder()
						{
							@Override
							public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
							{
								AddAnim(oldView, MakeTAL(ANIM_T_O | ANIM_O_B), newView, MakeTAL(ANIM_T_N | ANIM_O_B), lst);
							}
						});
						break;
					case ANIM_TRANSLATION_BOTTOM:
						SITE_BackTo(context, siteClass, params, new AnimatorHolder()
						{
							@Override
							public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
							{
								AddAnim(oldView, MakeTAB(ANIM_T_O | ANIM_O_B), newView, MakeTAB(ANIM_T_N | ANIM_O_B), lst);
							}
						});
						break;
					case ANIM_TRANSLATION_TOP:
						SITE_BackTo(context, siteClass, params, new AnimatorHolder()
						{
							@Override
							public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
							{
								AddAnim(oldView, MakeTAT(ANIM_T_O | ANIM_O_B), newView, MakeTAT(ANIM_T_N | ANIM_O_B), lst);
							}
						});
						break;
					case ANIM_TRANSLATION_RIGHT:
						SITE_BackTo(context, siteClass, params, new AnimatorHolder()
						{
							@Override
							public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
							{
								AddAnim(oldView, MakeTAR(ANIM_T_O | ANIM_O_B), newView, MakeTAR(ANIM_T_N | ANIM_O_B), lst);
							}
						});
						break;
					case ANIM_TRANSITION:
						SITE_BackTo(context, siteClass, params, new AnimatorHolder()
						{
							@Override
							public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
							{
								AddAnim(oldView, MakeTAA(ANIM_T_O | ANIM_O_B), newView, MakeTAA(ANIM_T_N | ANIM_O_B), lst);
							}
						});
						break;
					default:
						SITE_BackTo(context, siteClass, params, null);
						break;
				}
			}
			else
			{
				switch(anim)
				{
					case ANIM_TRANSLATION_LEFT:
						SITE_BackTo(context, siteClass, params, new AnimatorHolder()
						{
							@Override
							public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
							{
								AddAnim(oldView, MakeTAL(ANIM_T_O | ANIM_O_B), newView, null, lst);
							}
						});
						break;
					case ANIM_TRANSLATION_BOTTOM:
						SITE_BackTo(context, siteClass, params, new AnimatorHolder()
						{
							@Override
							public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
							{
								AddAnim(oldView, MakeTAB(ANIM_T_O | ANIM_O_B), newView, null, lst);
							}
						});
						break;
					case ANIM_TRANSLATION_TOP:
						SITE_BackTo(context, siteClass, params, new AnimatorHolder()
						{
							@Override
							public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
							{
								AddAnim(oldView, MakeTAT(ANIM_T_O | ANIM_O_B), newView, null, lst);
							}
						});
						break;
					case ANIM_TRANSLATION_RIGHT:
						SITE_BackTo(context, siteClass, params, new AnimatorHolder()
						{
							@Override
							public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
							{
								AddAnim(oldView, MakeTAR(ANIM_T_O | ANIM_O_B), newView, null, lst);
							}
						});
						break;
					case ANIM_TRANSITION:
						SITE_BackTo(context, siteClass, params, new AnimatorHolder()
						{
							@Override
							public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
							{
								AddAnim(oldView, MakeTAA(ANIM_T_O | ANIM_O_B), newView, null, lst);
							}
						});
						break;
					default:
						SITE_BackTo(context, siteClass, params, null);
						break;
				}
			}
		}
	}

	///////////////////////////////////////////////////////
	//M
	//正常返回
	public void SITE_Back(Context context, HashMap<String, Object> params)
	{
		// A null class makes GetBackSitePos pick the previous site, and the null holder selects
		// the unanimated path.
		SITE_BackTo(context, null, params, null);
	}
	//正常返回
	public void SITE_Back(Context context, HashMap<String, Object> params, int anim)
	{
		// A null class means the previous site.
		SITE_BackTo(context, null, params, anim);
	}

	///////////////////////////////////////////////////////
	//N
	//关闭到指定页面并打开新页面(当前栈)
	@SuppressWarnings("unchecked")
	protected void SITE_RAW_BackAndOpen(Context context, Class<? extends BaseSite> siteClassBackTo, Class<? extends BaseSite> siteClassOpen, HashMap<String, Object> params)
	{
		// Goes back to siteClassBackTo and opens siteClassOpen after it on the same layer, without
		// animation. Each layer from the top down to the target is closed, including the target's
		// page, while the target site stays in the history. For [A,B,C], back to A and open D
		// gives [A,D]. A null back class targets B, giving [A,B,D].
		mIsRunning = true;
		if(context != null)
		{
			//查找之前的site
			int[] backPos = GetBackSitePos(siteClassBackTo);
			if(backPos != null)
			{
				if(mCb != null)
				{
					mCb.RemoveAllView();
				}

				//关闭上层所有页面
				for(int i = mCurrentIndex; i >= backPos[0]; i--)
				{
					IPage page = mLayerList[i];
					//清理
					page.onClose();
					FileCacheMgr.ClearPageCache(page);
					mLayerList[i] = null;

					// Site lists are cleared, and the index lowered, only for layers above the
					// target.
					if(i > backPos[0])
					{
						ArrayList<BaseSite> arr = mSiteList[i];
						arr.clear();
						mCurrentIndex--;
					}
				}

				//查看栈中是否需要重新删除页面
				ArrayList<BaseSite> arr = mSiteList[mCurrentIndex];
				//删除site
				while(arr.size() - 1 > backPos[1])
				{
					arr.remove(arr.size() - 1);
				}
				//打开新页面
				{
					//设置当前页面的site
					BaseSite site = BaseSite.MakeSite((Class<BaseSite>)siteClassOpen);
					site.m_inParams = params;
					arr.add(site);
					//生成新页
					IPage page = site.MakePage(context);
					mLayerList[mCurrentIndex] = page;
					if(mCb != null)
					{
						mCb.AddView(page, -1);
					}
					//新页面set数据
					page.SetData(params);
				}
			}
		}
		mIsRunning = false;
		GotoNext();
	}
	/**
	 * Queued as BackAndOpenData while a step runs.
	 */
	@SuppressWarnings("unchecked")
	public void SITE_BackAndOpen(Context context, Class<? extends BaseSite> siteClassBackTo, Class<? extends BaseSite> siteClassOpen, HashMap<String, Object> params, AnimatorHolder holder)
	{
		if(mIsRunning)
		{
			mSiteData.add(new BackAndOpenData(context, siteClassBackTo, siteClassOpen, params, holder));
		}
		else
		{
			SITE_RAW_BackAndOpen(context, siteClassBackTo, siteClassOpen, params, holder);
		}
	}
	/**
	 * Animated version. The leaving page is skipped by the close loop and stays attached until its
	 * animation ends. The new page is inserted at 0 for AddType.pre and otherwise added with -1.
	 */
	@SuppressWarnings("unchecked")
	protected void SITE_RAW_BackAndOpen(Context context, Class<? extends BaseSite> siteClassBackTo, Class<? extends BaseSite> siteClassOpen, HashMap<String, Object> params, AnimatorHolder holder)
	{
		mIsRunning = true;
		if(context != null)
		{
			//查找之前的site
			int[] backPos = GetBackSitePos(siteClassBackTo);
			if(backPos != null)
			{
				if(holder == null)
				{
					mIsRunning = false;
					SITE_RAW_BackAndOpen(context, siteClassBackTo, siteClassOpen, params);
					return;
				}
				else
				{
					//锁屏
					if(mCb != null)
					{
						mCb.LockUI(true);
					}

					int oldCurrentIndex = mCurrentIndex;
					final IPage oldPage = mLayerList[mCurrentIndex];
					mLayerList[mCurrentIndex] = null;

					//关闭上层所有页面
					for(int i = mCurrentIndex; i >= backPos[0]; i--)
					{
						// The leaving page's slot was nulled above, so it is not closed here.
						if(i != oldCurrentIndex)
						{
							IPage page = mLayerList[i];
							//清理
							page.onClose();
							FileCacheMgr.ClearPageCache(page);
							mLayerList[i] = null;
						}

						if(i > backPos[0])
						{
							ArrayList<BaseSite> arr = mSiteList[i];
							arr.clear();
							mCurrentIndex--;
						}
					}

					//查看栈中是否需要重新删除页面
					ArrayList<BaseSite> arr = mSiteList[mCurrentIndex];
					//删除site
					while(arr.size() - 1 > backPos[1])
					{
						arr.remove(arr.size() - 1);
					}
					//打开新页面
					{
						//设置当前页面的site
						BaseSite site = BaseSite.MakeSite((Class<BaseSite>)siteClassOpen);
						site.m_inParams = params;
						arr.add(site);
						//生成新页
						final IPage page = site.MakePage(context);
						mLayerList[mCurrentIndex] = page;
						if(mCb != null)
						{
							int index = -1;
							if(holder != null && (holder.getAddType() == AnimatorHolder.AddType.pre))
							{
								index = 0;
							}
							mCb.AddView(page, index);
						}
						//新页面set数据
						page.SetData(params);

						holder.doAnimation(oldPage, page, new AnimatorHolder.AnimatorListener()
						{
							@Override
							public void OnAnimationStart()
							{

							}

							@Override
							public void OnAnimationEnd()
							{
								//清理
								if(oldPage != null)
								{
									oldPage.clearAnimation();
									oldPage.onClose();
									FileCacheMgr.ClearPageCache(oldPage);
									if(mCb != null)
									{
										mCb.RemoveView(oldPage);
									}
								}

								//解锁
								if(mCb != null)
								{
									mCb.LockUI(false);
								}
								mIsRunning = false;
								GotoNext();
							}
						});
						return;
					}
				}
			}
		}
		mIsRunning = false;
		GotoNext();
	}
	/**
	 * Uses forward animations as for an open, since a new page appears. With ANIM_TRANSITION the
	 * old page stays still, because MakeTAA gives null for an old view moving forward, and the new
	 * page fades in.
	 */
	public void SITE_BackAndOpen(Context context, Class<? extends BaseSite> siteClassBackTo, Class<? extends BaseSite> siteClassOpen, HashMap<String, Object> params, int anim)
	{
		switch(anim)
		{
			case ANIM_TRANSLATION_LEFT:
				SITE_BackAndOpen(context, siteClassBackTo, siteClassOpen, params, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, MakeTAL(ANIM_T_O | ANIM_O_R), newView, MakeTAL(ANIM_T_N | ANIM_O_R), lst);
					}
				});
				break;
			case ANIM_TRANSLATION_BOTTOM:
				SITE_BackAndOpen(context, siteClassBackTo, siteClassOpen, params, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, MakeTAB(ANIM_T_O | ANIM_O_R), newView, MakeTAB(ANIM_T_N | ANIM_O_R), lst);
					}
				});
				break;
			case ANIM_TRANSLATION_TOP:
				SITE_BackAndOpen(context, siteClassBackTo, siteClassOpen, params, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, MakeTAT(ANIM_T_O | ANIM_O_R), newView, MakeTAT(ANIM_T_N | ANIM_O_R), lst);
					}
				});
				break;
			case ANIM_TRANSLATION_RIGHT:
				SITE_BackAndOpen(context, siteClassBackTo, siteClassOpen, params, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, MakeTAR(ANIM_T_O | ANIM_O_R), newView, MakeTAR(ANIM_T_N | ANIM_O_R), lst);
					}
				});
				break;
			case ANIM_TRANSITION:
				SITE_BackAndOpen(context, siteClassBackTo, siteClassOpen, params, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, MakeTAA(ANIM_T_O | ANIM_O_R), newView, MakeTAA(ANIM_T_N | ANIM_O_R), lst);
					}
				});
				break;
			default:
				SITE_BackAndOpen(context, siteClassBackTo, siteClassOpen, params, null);
				break;
		}
	}

	///////////////////////////////////////////////////////
	//N
	//下一步
	protected void GotoNext()
	{
		//判断有木有下一步
		if(!mIsRunning && mSiteData.size() > 0)
		{
			// Takes the oldest request and runs its raw variant that accepts a holder, which
			// handles a null holder itself. Each raw variant ends by clearing mIsRunning and
			// calling GotoNext, directly or from the animation-end listener, so the queue drains
			// one request at a time. Synchronous requests chain through nested calls.
			SiteJumpData para = mSiteData.remove(0);
			switch(para.mType)
			{
				case open:
				{
					OpenData open = (OpenData)para;
					SITE_RAW_Open(open.mContext, open.mNewLink, open.mSiteClass, open.mParams, open.mHolder);
				}
				break;
				case popup:
				{
					PopupData popup = (PopupData)para;
					SITE_RAW_Popup(popup.mContext, popup.mSiteClass, popup.mParams, popup.mHolder);
				}
				break;
				case closePopup:
				{
					ClosePopupData closePopup = (ClosePopupData)para;
					SITE_RAW_ClosePopup2(closePopup.mContext, closePopup.mParams, closePopup.mLayerNum, closePopup.mHolder);
				}
				break;
				case openAndClosePopup:
				{
					OpenAndClosePopupData openAndClosePopup = (OpenAndClosePopupData)para;
					SITE_RAW_OpenAndClosePopup(openAndClosePopup.mContext, openAndClosePopup.mNewLink, openAndClosePopup.mLayerNum, openAndClosePopup.mSiteClass, openAndClosePopup.mParams, openAndClosePopup.mHolder);
				}
				break;
				case backTo:
				{
					BackToData backTo = (BackToData)para;
					SITE_RAW_BackTo(backTo.mContext, backTo.mSiteClass, backTo.mParams, backTo.mHolder);
				}
				break;
				case backAndOpen:
				{
					BackAndOpenData backAndOpen = (BackAndOpenData)para;
					SITE_RAW_BackAndOpen(backAndOpen.mContext, backAndOpen.mBackClass, backAndOpen.mOpenClass, backAndOpen.mOpenParams, backAndOpen.mHolder);
				}
				break;
			}
		}
	}

	///////////////////////////////////////////////////////
	//O
	//生命周期
	public void onCreate(Context context, Bundle savedInstanceState)
	{
		//恢复当前页栈
		ArrayList<BaseSite> arr = mSiteList[mCurrentIndex];
		// Rebuilds only the newest site's page on the current layer, using that site's stored
		// m_inParams. After onDestroy that layer is layer 0, whose history onDestroy keeps.
		if(arr != null)
		{
			int len = arr.size();
			if(len > 0)
			{
				BaseSite site = arr.get(len - 1);
				IPage page = site.MakePage(context);
				mLayerList[mCurrentIndex] = page;
				if(mCb != null)
				{
					mCb.AddView(page, -1);
				}
				page.SetData(site.m_inParams);
			}
		}

		// onCreate then reaches each page from layer 0 upward, covered pages included.
		for(int i = 0; i <= mCurrentIndex; i++)
		{
			IPage page = mLayerList[i];
			if(page != null)
			{
				page.onCreate(savedInstanceState);
			}
		}
	}
	/**
	 * This and the following lifecycle calls go to the non-null pages from layer 0 up to
	 * mCurrentIndex, in that order.
	 */
	public void onStart(Context context)
	{
		for(int i = 0; i <= mCurrentIndex; i++)
		{
			IPage page = mLayerList[i];
			if(page != null)
			{
				page.onStart();
			}
		}
	}
	public void onRestart(Context context)
	{
		for(int i = 0; i <= mCurrentIndex; i++)
		{
			IPage page = mLayerList[i];
			if(page != null)
			{
				page.onRestart();
			}
		}
	}
	public void onRestoreInstanceState(Bundle savedInstanceState)
	{
		for(int i = 0; i <= mCurrentIndex; i++)
		{
			IPage page = mLayerList[i];
			if(page != null)
			{
				page.onRestoreInstanceState(savedInstanceState);
			}
		}
	}
	public void onResume(Context context)
	{
		for(int i = 0; i <= mCurrentIndex; i++)
		{
			IPage page = mLayerList[i];
			if(page != null)
			{
				page.onResume();
			}
		}
	}
	public void onPause(Context context)
	{
		for(int i = 0; i <= mCurrentIndex; i++)
		{
			IPage page = mLayerList[i];
			if(page != null)
			{
				page.onPause();
			}
		}
	}
	public void onSaveInstanceState(Bundle outState)
	{
		for(int i = 0; i <= mCurrentIndex; i++)
		{
			IPage page = mLayerList[i];
			if(page != null)
			{
				page.onSaveInstanceState(outState);
			}
		}
	}
	public void onStop(Context context)
	{
		for(int i = 0; i <= mCurrentIndex; i++)
		{
			IPage page = mLayerList[i];
			if(page != null)
			{
				page.onStop();
			}
		}
	}
	/**
	 * Closes, uncaches and destroys each live page, then resets to layer 0. Site lists above layer
	 * 0 are cleared, but layer 0's history is kept so a later onCreate can rebuild its newest
	 * page. mCb is dropped and must be set again with SetCallback.
	 */
	public void onDestroy(Context context)
	{
		for(int i = 0; i <= mCurrentIndex; i++)
		{
			IPage page = mLayerList[i];
			if(page != null)
			{
				page.onClose();
				FileCacheMgr.ClearPageCache(page);
				page.onDestroy();
			}
		}
		if(mCb != null)
		{
			mCb.RemoveAllView();
		}

		mCurrentIndex = 0;
		for(int i = 0; i < MAX_LAYER; i++)
		{
			mLayerList[i] = null;
			if(i != 0)
			{
				ArrayList<BaseSite> arr = mSiteList[i];
				if(arr != null)
				{
					arr.clear();
				}
			}
		}
		mCb = null;
	}
	/**
	 * Same teardown as onDestroy, except that layer 0's site list is cleared too, so onCreate has
	 * nothing left to rebuild.
	 */
	public void Quit()
	{
		for(int i = 0; i <= mCurrentIndex; i++)
		{
			IPage page = mLayerList[i];
			if(page != null)
			{
				page.onClose();
				FileCacheMgr.ClearPageCache(page);
				page.onDestroy();
			}
		}
		if(mCb != null)
		{
			mCb.RemoveAllView();
		}

		mCurrentIndex = 0;
		for(int i = 0; i < MAX_LAYER; i++)
		{
			mLayerList[i] = null;
			ArrayList<BaseSite> arr = mSiteList[i];
			if(arr != null)
			{
				arr.clear();
			}
		}
		mCb = null;
	}

	/**
	 * Key events go only to the page in the top slot; the method returns false when that slot is
	 * empty.
	 */
	public boolean onActivityKeyDown(int keyCode, KeyEvent event)
	{
		IPage page = mLayerList[mCurrentIndex];
		if(page != null)
		{
			return page.onActivityKeyDown(keyCode, event);
		}
		return false;
	}
	public boolean onActivityKeyUp(int keyCode, KeyEvent event)
	{
		IPage page = mLayerList[mCurrentIndex];
		if(page != null)
		{
			return page.onActivityKeyUp(keyCode, event);
		}
		return false;
	}
	/**
	 * Offers the result to pages from the top layer down and stops at the first onActivityResult_2
	 * that returns true.
	 */
	public boolean onActivityResult(int requestCode, int resultCode, Intent data)
	{
		for(int i = mCurrentIndex; -1 < i; i--)
		{
			IPage page = mLayerList[i];
			if(page != null)
			{
				if(page.onActivityResult_2(requestCode, resultCode, data))
				{
					return true;
				}
			}
		}
		return false;
	}

}
