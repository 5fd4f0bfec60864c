/*
 * Keeps a static page stack of up to MAX_LAYER layers. Each layer holds a history list of BaseSite
 * objects in s_siteList and at most one live IPage in s_layerList, and s_currentIndex marks the
 * top layer. Every navigation request (open, popup, close popup, open-and-close, back-to,
 * back-and-open) enters through a SITE_ method that queues a SiteJumpData while sIsRunning is set,
 * or otherwise runs the matching SITE_RAW_ method at once. A RAW method sets sIsRunning, edits the
 * arrays, builds pages with BaseSite.MakePage and tells the host through s_cb which views to add,
 * remove or lock. When it finishes, either at once or from an animation-end listener, it clears
 * sIsRunning and calls GotoNext to start the next queued request; the int animType overloads turn
 * a constant into an AnimatorHolder built from the MakeTA* builders and AddAnim.
 */
package cn.garmevio.framework;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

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
 * 必须在main线程中使用
 */
@Deprecated
public class Framework
{
	//静态变量
	protected static boolean sIsRunning = false;
	/**
	 * Requests made while sIsRunning is set wait here. GotoNext always removes index 0, so queued
	 * requests run one at a time in the order they were made.
	 */
	public static ArrayList<SiteJumpData> sSiteData = new ArrayList<>();

	//静态常量
	public final static int MAX_LAYER = 8;//最大页面层级
	/**
	 * Duration in milliseconds of every slide built by MakeTAL, MakeTAR, MakeTAB and MakeTAT.
	 */
	public final static long ANIM_TIME = 350;
	/**
	 * Computed in long arithmetic as 350 * 12 / 7 = 4200 / 7 = 600 ms; in this class it is used
	 * only by the fades from MakeTAA.
	 */
	public final static long ANIM_TIME2 = ANIM_TIME * 12 / 7;

	//动画
	public static final int ANIM_NONE = 0x0;
	/**
	 * Values accepted by the int animType overloads. Any value not listed among the switch cases,
	 * ANIM_NONE included, falls to the default branch and runs the request with a null holder,
	 * without animation.
	 */
	public static final int ANIM_TRANSLATION_LEFT = 0x1;
	public static final int ANIM_TRANSLATION_RIGHT = 0x10;
	public static final int ANIM_TRANSLATION_TOP = 0x4;
	public static final int ANIM_TRANSLATION_BOTTOM = 0x2;
	public static final int ANIM_TRANSITION = 0x8;
	/**
	 * Flag bits for the MakeTA* builders: one of ANIM_T_O (outgoing page) or ANIM_T_N (incoming
	 * page), combined with a direction bit. The builders test only ANIM_T_O and ANIM_O_R. ANIM_O_R
	 * selects the forward motion used when opening, and its absence, as with ANIM_O_B, selects the
	 * mirrored motion used when closing or going back.
	 */
	protected static final int ANIM_O_B = 0x8;
	protected static final int ANIM_O_R = 0x4;
	protected static final int ANIM_T_O = 0x1;//old page
	protected static final int ANIM_T_N = 0x2;//new page

	//页面相关
	public static ArrayList<BaseSite>[] s_siteList = new ArrayList[MAX_LAYER];
	/**
	 * Live page of each layer, index 0 at the bottom. RAW methods null a slot before or while
	 * closing its page, so a closed page is never left in the array.
	 */
	public static IPage[] s_layerList = new IPage[MAX_LAYER];
	/**
	 * Stays within 0..MAX_LAYER-1, because Popup only increments it below MAX_LAYER-1 and the
	 * close and back paths never subtract more than its current value.
	 */
	public static int s_currentIndex = 0;
	/**
	 * Host view container. Every use is guarded by a null check, so with no callback set the stack
	 * still changes but nothing is attached, detached or locked.
	 */
	public static Callback s_cb = null;

	/**
	 * All state is static, so an instance carries nothing. The protected constructor limits
	 * construction to subclasses and this package.
	 */
	protected Framework()
	{
	}

	/**
	 * Starts at most one queued request, and only when none is in progress. It does not loop. Each
	 * RAW method it calls ends by clearing sIsRunning and calling GotoNext again, so a run of
	 * non-animated requests drains the queue through nested calls. An animated request resumes the
	 * queue from its animation-end listener instead.
	 */
	protected static void GotoNext()
	{
		//执行队列中的数据
		if(!Framework.sIsRunning)
		{
			if(Framework.sSiteData.size() > 0)
			{
				// The request is taken off the head before dispatch, so the nested GotoNext at the
				// end of that request sees the next entry rather than this one again.
				SiteJumpData data = Framework.sSiteData.remove(0);
				// Each case casts to the data class that the matching SITE_ entry point enqueues,
				// so the cast relies on mType agreeing with the concrete class.
				switch(data.mType)
				{
					case popup:
					{
						PopupData data1 = (PopupData)data;
						SITE_RAW_Popup(data1.mContext, data1.mSiteClass, data1.mParams, data1.mHolder);
						break;
					}
					case closePopup:
					{
						ClosePopupData data1 = (ClosePopupData)data;
						SITE_RAW_ClosePopup2(data1.mContext, data1.mParams, data1.mLayerNum, data1.mHolder);
						break;
					}
					case backTo:
					{
						BackToData data1 = (BackToData)data;
						SITE_RAW_BackTo(data1.mContext, data1.mSiteClass, data1.mParams, data1.mHolder);
						break;
					}
					case backAndOpen:
					{
						BackAndOpenData data1 = (BackAndOpenData)data;
						SITE_RAW_BackAndOpen(data1.mContext, data1.mBackClass, data1.mOpenClass, data1.mOpenParams, data1.mHolder);
						break;
					}
					case openAndClosePopup:
					{
						OpenAndClosePopupData data1 = (OpenAndClosePopupData)data;
						SITE_RAW_OpenAndClosePopup(data1.mContext, data1.mNewLink, data1.mLayerNum, data1.mSiteClass, data1.mParams, data1.mHolder);
						break;
					}
					case open:
					{
						OpenData data1 = (OpenData)data;
						SITE_RAW_Open(data1.mContext, data1.mNewLink, data1.mSiteClass, data1.mParams, data1.mHolder);
						break;
					}
				}
			}
		}
	}

	/**
	 * @param pageClass null返回最顶层页面
	 */
	public static IPage GetCurrentPage(Class<? extends IPage> pageClass)
	{
		IPage out = null;

		// Searches from the top layer down and returns the first live page whose class is
		// pageClass or a subclass of it. A matching page on a higher layer therefore hides one
		// lower down. The result is null when nothing matches.
		if(pageClass != null)
		{
			for(int i = s_currentIndex; i >= 0; --i)
			{
				IPage temp = s_layerList[i];
				if(temp != null && pageClass.isAssignableFrom(temp.getClass()))
				{
					out = temp;
					break;
				}
			}
		}
		else
		{
			// A null class stands for any page, so the plain top-page search is used.
			out = GetTopPage();
		}
		return out;
	}

	/**
	 * Returns the highest non-null page at or below s_currentIndex. The result is null when no
	 * layer holds a page, as before the first open, because every slot starts null.
	 */
	public static IPage GetTopPage()
	{
		IPage out = null;

		for(int i = s_currentIndex; i >= 0; --i)
		{
			IPage temp = s_layerList[i];
			if(temp != null)
			{
				out = temp;
				break;
			}
		}
		return out;
	}

	/**
	 * Implemented by the host that owns the page views. AddView is given -1 for a newly opened
	 * page and 0 for a lower page revealed as the top one leaves. LockUI(true) precedes each
	 * animated change, and LockUI(false) comes from its end listener.
	 */
	public interface Callback
	{
		void AddView(BasePage view, int index);

		void RemoveView(BasePage view);

		void RemoveAllView();

		void LockUI(boolean lock);
	}
	
	/**
	 * Horizontal slide in units of the view's own width. ANIM_T_O animates the outgoing page away
	 * from 0, and ANIM_T_N brings the incoming page to 0. Example: ANIM_O_R|ANIM_T_O (0x5) moves
	 * the old page from 0 to -1, off to the left, and ANIM_O_R|ANIM_T_N (0x6) brings the new page
	 * in from 1. With ANIM_O_B instead, 0x9 gives 0 to 1 and 0xA gives -1 to 0.
	 */
	protected static TranslateAnimation MakeTAL(int type)
	{
		float oldX;
		float newX;
		TranslateAnimation out;
		if((type & ANIM_T_O) != 0)
		{
			if((type & ANIM_O_R) != 0)
			{
				oldX = 0.0f;
				newX = -1.0f;
			}
			else
			{
				oldX = 0.0f;
				newX = 1.0f;
			}
		}
		else
		{
			if((type & ANIM_O_R) != 0)
			{
				oldX = 1.0f;
				newX = 0.0f;
			}
			else
			{
				oldX = -1.0f;
				newX = 0.0f;
			}
		}
		out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, oldX, Animation.RELATIVE_TO_SELF, newX, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		out.setDuration(ANIM_TIME);
		return out;
	}

	/**
	 * Mirror of MakeTAL. With ANIM_O_R the old page moves from 0 to 1, off to the right, while the
	 * new page enters from -1. Without ANIM_O_R both directions flip, so 0x9 moves the old page
	 * from 0 to -1 and 0xA brings the new page in from 1.
	 */
	protected static TranslateAnimation MakeTAR(int type)
	{
		float oldX;
		float newX;
		TranslateAnimation out;
		if((type & ANIM_T_O) != 0)
		{
			if((type & ANIM_O_R) != 0)
			{
				oldX = 0.0f;
				newX = 1.0f;
			}
			else
			{
				oldX = 0.0f;
				newX = -1.0f;
			}
		}
		else
		{
			if((type & ANIM_O_R) != 0)
			{
				oldX = -1.0f;
				newX = 0.0f;
			}
			else
			{
				oldX = 1.0f;
				newX = 0.0f;
			}
		}
		out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, oldX, Animation.RELATIVE_TO_SELF, newX, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		out.setDuration(ANIM_TIME);
		return out;
	}

	/**
	 * Vertical slide in units of the view's own height, where positive Y points down. With
	 * ANIM_O_R the old page moves from 0 to 1, downward, and the new page enters from -1, above.
	 * Without ANIM_O_R the old page moves from 0 to -1 and the new page enters from 1.
	 */
	protected static TranslateAnimation MakeTAB(int type)
	{
		float oldY;
		float newY;
		TranslateAnimation out;
		if((type & ANIM_T_O) != 0)
		{
			if((type & ANIM_O_R) != 0)
			{
				oldY = 0.0f;
				newY = 1.0f;
			}
			else
			{
				oldY = 0.0f;
				newY = -1.0f;
			}
		}
		else
		{
			if((type & ANIM_O_R) != 0)
			{
				oldY = -1.0f;
				newY = 0.0f;
			}
			else
			{
				oldY = 1.0f;
				newY = 0.0f;
			}
		}
		out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, oldY, Animation.RELATIVE_TO_SELF, newY);
		out.setDuration(ANIM_TIME);
		return out;
	}

	/**
	 * Opposite of MakeTAB. With ANIM_O_R the old page moves from 0 to -1, upward, and the new page
	 * rises from 1 to 0. Without ANIM_O_R the old page moves from 0 to 1 and the new page drops in
	 * from -1.
	 */
	protected static TranslateAnimation MakeTAT(int type)
	{
		float oldY;
		float newY;
		TranslateAnimation out;
		if((type & ANIM_T_O) != 0)
		{
			if((type & ANIM_O_R) != 0)
			{
				oldY = 0.0f;
				newY = -1.0f;
			}
			else
			{
				oldY = 0.0f;
				newY = 1.0f;
			}
		}
		else
		{
			if((type & ANIM_O_R) != 0)
			{
				oldY = 1.0f;
				newY = 0.0f;
			}
			else
			{
				oldY = -1.0f;
				newY = 0.0f;
			}
		}
		out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, oldY, Animation.RELATIVE_TO_SELF, newY);
		out.setDuration(ANIM_TIME);
		return out;
	}

	/**
	 * Produces a fade, lasting ANIM_TIME2 (600 ms), for only two flag combinations. An outgoing
	 * page without ANIM_O_R fades from 1 to 0, as with ANIM_O_B|ANIM_T_O (0x9). An incoming page
	 * with ANIM_O_R fades from 0 to 1, as with 0x6. The other two combinations return null, which
	 * AddAnim treats as no animation for that view.
	 */
	protected static AlphaAnimation MakeTAA(int type)
	{
		AlphaAnimation out = null;
		if((type & ANIM_T_O) != 0)
		{
			if((type & ANIM_O_R) == 0)
			{
				out = new AlphaAnimation(1.0f, 0.0f);
				out.setDuration(ANIM_TIME2);
			}
		}
		else
		{
			if((type & ANIM_O_R) != 0)
			{
				out = new AlphaAnimation(0.0f, 1.0f);
				out.setDuration(ANIM_TIME2);
			}
		}
		return out;
	}

	/**
	 * Starts the old and new animations together and reports completion through a single listener.
	 * The listener goes on the new page's animation when that animation and its view both exist,
	 * otherwise on the old one. When both run, the new one decides when the step ends; the slide
	 * pairs share ANIM_TIME, so they finish together.
	 */
	protected static void AddAnim(View oldView, Animation oldAnim, final View newView, Animation newAnim, final AnimatorHolder.AnimatorListener lst)
	{
		Animation.AnimationListener animLst = new Animation.AnimationListener()
		{
			@Override
			public void onAnimationStart(Animation animation)
			{
				lst.OnAnimationStart();
			}

			@Override
			public void onAnimationEnd(Animation animation)
			{
				lst.OnAnimationEnd();
			}

			@Override
			public void onAnimationRepeat(Animation animation)
			{

			}
		};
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
			// Nothing will animate, so completion is reported at once, synchronously, before this
			// method returns. The null argument is harmless because the listener ignores it.
			animLst.onAnimationEnd(null);
		}

		//设置动画对象
		if(oldAnim != null && oldView != null)
		{
			// Both animations are started in the same call, so they run side by side rather than
			// one after the other.
			oldView.startAnimation(oldAnim);
		}
		if(newAnim != null && newView != null)
		{
			newView.startAnimation(newAnim);
		}
	}

	/**
	 * 打开界面（newLink时清空所有层级）
	 *
	 * @param newLink 是否开启新链路
	 */
	protected static void SITE_Open(final Context context, final boolean newLink, final Class<? extends BaseSite> siteClass, final HashMap<String, Object> params, final AnimatorHolder holder)
	{
		// While another request is running, the arguments are stored as OpenData and replayed
		// later by GotoNext; otherwise the open runs now.
		if(sIsRunning)
		{
			sSiteData.add(new OpenData(context, newLink, siteClass, params, holder));
		}
		else
		{
			SITE_RAW_Open(context, newLink, siteClass, params, holder);
		}
	}

	/**
	 * 打开界面（newLink时清空所有层级）
	 *
	 * @param newLink 是否开启新链路
	 */
	protected static void SITE_RAW_Open(final Context context, final boolean newLink, final Class<? extends BaseSite> siteClass, final HashMap<String, Object> params, final AnimatorHolder holder)
	{
		// Set first so that any SITE_ call made from MakePage or SetData below is queued rather
		// than editing the arrays in the middle of this operation.
		sIsRunning = true;

		boolean run = false;
		if(context != null)
		{
			// Marks that the animated path owns the clearing of sIsRunning, which then happens in
			// the end listener instead of at the bottom of this method.
			run = true;
			// Without a holder the work goes to the non-animated overload. sIsRunning is cleared
			// first; that overload sets it again and drains the queue itself.
			if(holder == null)
			{
				sIsRunning = false;
				SITE_RAW_Open(context, newLink, siteClass, params);
				return;
			}

			if(s_cb != null)
			{
				s_cb.LockUI(true);
			}

			//存旧数据
			final IPage oldPage = s_layerList[s_currentIndex];
			// The outgoing page is lifted out of its slot so the close loop skips it. It stays
			// attached while it animates and is closed only when the animation ends.
			s_layerList[s_currentIndex] = null;

			// A new link empties the whole stack. Every page except oldPage is closed,
			// cache-cleared and detached, every site list from the top down to layer 0 is cleared,
			// and the stack restarts at layer 0.
			if(newLink)
			{
				//关闭所有page
				for(int i = s_currentIndex; i >= 0; --i)
				{
					IPage page = s_layerList[i];
					if(page != null && page != oldPage)
					{
						page.onClose();
						FileCacheMgr.ClearPageCache(page);
						if(s_cb != null)
						{
							s_cb.RemoveView(page);
						}
					}
					s_layerList[i] = null;

					//删除所有site
					ArrayList<BaseSite> arr = s_siteList[i];
					if(arr != null)
					{
						arr.clear();
					}
				}
				//清除控制器
				s_currentIndex = 0;

				//清除缓存
				FileCacheMgr.ClearLineCache();
			}
			// Unless newLink has just cleared it, the current layer's site history is kept and the
			// new site is appended to it. A later BackTo can therefore return to earlier sites of
			// this layer, even though their pages were closed.
			if(s_siteList[s_currentIndex] == null)
			{
				s_siteList[s_currentIndex] = new ArrayList<BaseSite>();
			}
			BaseSite site = BaseSite.MakeSite(siteClass);
			// The params stay on the site, so BackTo can later rebuild this page by passing them
			// to SetData.
			site.m_inParams = params;
			s_siteList[s_currentIndex].add(site);

			//处理page
			IPage page = site.MakePage(context);
			s_layerList[s_currentIndex] = page;
			if(s_cb != null)
			{
				// The new page is attached while oldPage is still attached, so both views exist
				// during the animation.
				s_cb.AddView(page, -1);
			}
			page.SetData(params);

			//动画
			final IPage finalPage = page;
			AnimatorHolder.AnimatorListener lst = new AnimatorHolder.AnimatorListener()
			{
				@Override
				public void OnAnimationStart()
				{

				}

				@Override
				public void OnAnimationEnd()
				{
					// oldPage is null when the layer held no page, for example on the very first
					// open; then only the unlock and queue steps remain.
					if(oldPage != null)
					{
						oldPage.clearAnimation();
						oldPage.onClose();
						FileCacheMgr.ClearPageCache(oldPage);
						if(s_cb != null)
						{
							s_cb.RemoveView(oldPage);
						}
					}
					if(s_cb != null)
					{
						s_cb.LockUI(false);
					}
					//下一步
					sIsRunning = false;
					// sIsRunning must be cleared before GotoNext. In the reverse order GotoNext
					// would see a request still running and the queue would stall.
					GotoNext();
				}
			};
			// From here the holder controls the timing. If doAnimation never calls
			// lst.OnAnimationEnd, the UI stays locked and every later request stays queued.
			holder.doAnimation(oldPage, finalPage, lst);
		}
		// Reached only when context is null. Nothing has changed, and the queue moves on.
		if(!run)
		{
			sIsRunning = false;
			//下一步
			GotoNext();
		}
	}

	/**
	 * 打开界面（newLink时清空所有层级）
	 *
	 * @param newLink 是否开启新链路
	 */
	protected static void SITE_Open(final Context context, final boolean newLink, final Class<? extends BaseSite> siteClass, final HashMap<String, Object> params, int animType)
	{
		// Maps the constant to a holder. For each slide both pages move in the forward direction;
		// for example, ANIM_TRANSLATION_LEFT sends the old page to -1 while the new page enters
		// from 1. ANIM_TRANSITION fades only the new page in over the old one. ANIM_NONE and
		// unknown values open without animation.
		switch(animType)
		{
			default:
			{
				SITE_Open(context, newLink, siteClass, params, (AnimatorHolder)null);
				break;
			}
			case Framework.ANIM_TRANSLATION_LEFT:
			{
				SITE_Open(context, newLink, siteClass, params, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, MakeTAL(Framework.ANIM_O_R | Framework.ANIM_T_O), newView, MakeTAL(Framework.ANIM_O_R | Framework.ANIM_T_N), lst);
					}
				});
				break;
			}
			case Framework.ANIM_TRANSLATION_RIGHT:
			{
				SITE_Open(context, newLink, siteClass, params, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, MakeTAR(Framework.ANIM_O_R | Framework.ANIM_T_O), newView, MakeTAR(Framework.ANIM_O_R | Framework.ANIM_T_N), lst);
					}
				});
				break;
			}
			case Framework.ANIM_TRANSLATION_TOP:
			{
				SITE_Open(context, newLink, siteClass, params, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, MakeTAT(Framework.ANIM_O_R | Framework.ANIM_T_O), newView, MakeTAT(Framework.ANIM_O_R | Framework.ANIM_T_N), lst);
					}
				});
				break;
			}
			case Framework.ANIM_TRANSLATION_BOTTOM:
			{
				SITE_Open(context, newLink, siteClass, params, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, MakeTAB(Framework.ANIM_O_R | Framework.ANIM_T_O), newView, MakeTAB(Framework.ANIM_O_R | Framework.ANIM_T_N), lst);
					}
				});
				break;
			}
			case Framework.ANIM_TRANSITION:
			{
				SITE_Open(context, newLink, siteClass, params, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, null, newView, MakeTAA(Framework.ANIM_O_R | Framework.ANIM_T_N), lst);
					}
				});
				break;
			}
		}
	}

	/**
	 * 打开界面（newLink时清空所有层级）
	 *
	 * @param newLink 是否开启新链路
	 */
	protected static void SITE_RAW_Open(Context context, boolean newLink, Class<? extends BaseSite> siteClass, HashMap<String, Object> params)
	{
		// Synchronous version. Every close and view change finishes before this method returns, so
		// sIsRunning is cleared at the end of the same call.
		sIsRunning = true;

		if(context != null)
		{
			// Same reset as the animated path, except that the old top page is closed here as
			// well, and all views are dropped with a single RemoveAllView.
			if(newLink)
			{
				//关闭所有page
				for(int i = s_currentIndex; i >= 0; --i)
				{
					IPage page = s_layerList[i];
					if(page != null)
					{
						page.onClose();
						FileCacheMgr.ClearPageCache(page);
					}
					s_layerList[i] = null;

					//删除所有site
					ArrayList<BaseSite> arr = s_siteList[i];
					if(arr != null)
					{
						arr.clear();
					}
				}
				//清除控制器
				if(s_cb != null)
				{
					s_cb.RemoveAllView();
				}
				s_currentIndex = 0;

				//清除缓存
				FileCacheMgr.ClearLineCache();
			}
			else
			{
				// Without newLink, only the current layer's page is closed and lower layers keep
				// their pages. RemoveAllView then empties the container before the new page is
				// added.
				IPage page = s_layerList[s_currentIndex];
				if(page != null)
				{
					page.onClose();
					FileCacheMgr.ClearPageCache(page);
				}
				s_layerList[s_currentIndex] = null;

				//清除控制器
				if(s_cb != null)
				{
					s_cb.RemoveAllView();
				}
			}

			//处理新数据
			if(s_siteList[s_currentIndex] == null)
			{
				s_siteList[s_currentIndex] = new ArrayList<BaseSite>();
			}
			// As in the animated path, the new site is appended to this layer's history and its
			// page becomes the layer's page.
			BaseSite site = BaseSite.MakeSite(siteClass);
			site.m_inParams = params;
			s_siteList[s_currentIndex].add(site);

			//处理page
			IPage page = site.MakePage(context);
			s_layerList[s_currentIndex] = page;
			if(s_cb != null)
			{
				s_cb.AddView(page, -1);
			}
			page.SetData(params);
		}

		// Also reached with a null context, in which case nothing above has run.
		sIsRunning = false;
		//下一步
		GotoNext();
	}

	/**
	 * 打开界面，替换当前页面
	 */
	protected static void SITE_Open(Context context, Class<? extends BaseSite> siteClass, HashMap<String, Object> params)
	{
		// Replaces the page in the current layer without animation, while keeping the layer's site
		// history.
		SITE_Open(context, false, siteClass, params, (AnimatorHolder)null);
	}

	/**
	 * 上一级界面关闭，显示新界面（最上层显示）
	 */
	protected static void SITE_Popup(final Context context, final Class<? extends BaseSite> siteClass, final HashMap<String, Object> params, final AnimatorHolder holder)
	{
		// Requests made while another is running become PopupData and wait in the queue.
		if(sIsRunning)
		{
			sSiteData.add(new PopupData(context, siteClass, params, holder));
		}
		else
		{
			SITE_RAW_Popup(context, siteClass, params, holder);
		}
	}


	/**
	 * 上一级界面关闭，显示新界面（最上层显示）
	 */
	protected static void SITE_RAW_Popup(final Context context, final Class<? extends BaseSite> siteClass, final HashMap<String, Object> params, final AnimatorHolder holder)
	{
		sIsRunning = true;

		boolean run = false;
		// MAX_LAYER 8 gives indices 0..7, so a popup made at index 7, or with a null context, is
		// dropped and only the queue advances.
		if(context != null && s_currentIndex < MAX_LAYER - 1)
		{
			run = true;
			if(s_cb != null)
			{
				s_cb.LockUI(true);
			}

			//取出上一页page
			final IPage oldPage = s_layerList[s_currentIndex];

			//调整数组
			++s_currentIndex;

			//关闭下一级（以防没干净）
			IPage page = s_layerList[s_currentIndex];
			// Any page still in the slot being entered is closed and forgotten before it is
			// overwritten; its view is not removed here.
			if(page != null)
			{
				page.onClose();
				FileCacheMgr.ClearPageCache(page);
			}
			s_layerList[s_currentIndex] = null;

			//处理site
			if(s_siteList[s_currentIndex] == null)
			{
				s_siteList[s_currentIndex] = new ArrayList<BaseSite>();
			}
			// The site is appended to the new layer's list, which the close and back paths clear
			// when they leave a layer.
			BaseSite site = BaseSite.MakeSite(siteClass);
			site.m_inParams = params;
			s_siteList[s_currentIndex].add(site);

			//处理page
			page = site.MakePage(context);
			// The new layer's page is built from the new site and stored before it is attached and
			// given its params.
			s_layerList[s_currentIndex] = page;
			if(s_cb != null)
			{
				s_cb.AddView(page, -1);
			}
			page.SetData(params);

			//动画
			final IPage finalPage = page;
			AnimatorHolder.AnimatorListener lst = new AnimatorHolder.AnimatorListener()
			{
				@Override
				public void OnAnimationStart()
				{
				}

				@Override
				public void OnAnimationEnd()
				{
					// Unlike Open, the lower page is only detached, not closed. It keeps its state
					// in s_layerList, and ClosePopup or BackTo reattaches it later.
					if(oldPage != null)
					{
						oldPage.clearAnimation();
						if(s_cb != null)
						{
							s_cb.RemoveView(oldPage);
						}
					}
					if(s_cb != null)
					{
						s_cb.LockUI(false);
					}
					//下一步
					sIsRunning = false;
					GotoNext();
				}
			};
			// With no holder the listener runs directly, so one end path serves both cases, and a
			// holder-less popup completes synchronously.
			if(holder != null)
			{
				holder.doAnimation(oldPage, finalPage, lst);
			}
			else
			{
				lst.OnAnimationEnd();
			}
		}
		// Reached only when context is null or the stack is full.
		if(!run)
		{
			sIsRunning = false;
			//下一步
			GotoNext();
		}
	}

	/**
	 * 上一级界面关闭，显示新界面（最上层显示）
	 */
	protected static void SITE_Popup(final Context context, final Class<? extends BaseSite> siteClass, final HashMap<String, Object> params, int animType)
	{
		// Only the new page animates; the old page stays still beneath it until the end listener
		// detaches it. Each slide brings the new page in from the forward side;
		// ANIM_TRANSLATION_BOTTOM, for example, starts it at -1 of its height. ANIM_TRANSITION
		// fades it in over ANIM_TIME2.
		switch(animType)
		{
			default:
			{
				SITE_Popup(context, siteClass, params, (AnimatorHolder)null);
				break;
			}
			case Framework.ANIM_TRANSLATION_LEFT:
			{
				SITE_Popup(context, siteClass, params, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, null, newView, MakeTAL(Framework.ANIM_O_R | Framework.ANIM_T_N), lst);
					}
				});
				break;
			}
			case Framework.ANIM_TRANSLATION_RIGHT:
			{
				SITE_Popup(context, siteClass, params, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, null, newView, MakeTAR(Framework.ANIM_O_R | Framework.ANIM_T_N), lst);
					}
				});
				break;
			}
			case Framework.ANIM_TRANSLATION_TOP:
			{
				SITE_Popup(context, siteClass, params, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, null, newView, MakeTAT(Framework.ANIM_O_R | Framework.ANIM_T_N), lst);
					}
				});
				break;
			}
			case Framework.ANIM_TRANSLATION_BOTTOM:
			{
				SITE_Popup(context, siteClass, params, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, null, newView, MakeTAB(Framework.ANIM_O_R | Framework.ANIM_T_N), lst);
					}
				});
				break;
			}
			case Framework.ANIM_TRANSITION:
			{
				SITE_Popup(context, siteClass, params, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, null, newView, MakeTAA(Framework.ANIM_O_R | Framework.ANIM_T_N), lst);
					}
				});
				break;
			}
		}
    }
	
	/**
	 * 关闭当前界面，显示上一级界面
	 */
	protected static void SITE_ClosePopup(Context context, HashMap<String, Object> params, int animType)
	{
		// Closes exactly one layer with the given animation type. params reach the revealed page
		// through onPageResult.
		SITE_ClosePopup2(context, params, 1, animType);
	}

	/**
	 * 关闭当前界面，显示上一级界面
	 */
	protected static void SITE_ClosePopup2(final Context context, final HashMap<String, Object> params, final int layerNum, final AnimatorHolder holder)
	{
		// Requests made while another is running are stored as ClosePopupData, together with their
		// layer count.
		if(sIsRunning)
		{
			sSiteData.add(new ClosePopupData(context, params, layerNum, holder));
		}
		else
		{
			SITE_RAW_ClosePopup2(context, params, layerNum, holder);
		}
	}

	/**
	 * 关闭当前界面，显示上一级界面
	 */
	protected static void SITE_RAW_ClosePopup2(final Context context, final HashMap<String, Object> params, final int layerNum, final AnimatorHolder holder)
	{
		sIsRunning = true;

		boolean run = false;
		// Closing needs a layer above 0 and at least layerNum layers below the top. A layerNum of
		// 0 or less means close everything down to layer 0. Example: at index 3, layerNum 2 ends
		// at layer 1, layerNum -1 ends at layer 0, and layerNum 4 is ignored.
		if(context != null && s_currentIndex > 0 && s_currentIndex >= layerNum)
		{
			run = true;
			int num = layerNum;
			if(num <= 0)
			{
				num = s_currentIndex;
			}
			// Without a holder the synchronous overload does the work, given num with the
			// zero-or-less case already resolved.
			if(holder == null)
			{
				sIsRunning = false;
				SITE_RAW_ClosePopup2(context, params, num);
				return;
			}

			if(s_cb != null)
			{
				s_cb.LockUI(true);
			}

			//取出旧数据
			final IPage oldPage = s_layerList[s_currentIndex];
			// The top page is lifted out so it keeps animating; the end listener closes it rather
			// than the loop.
			s_layerList[s_currentIndex] = null;

			//删除当前layer所有site
			ArrayList<BaseSite> arr = s_siteList[s_currentIndex];
			// The id of the top site being closed is read before its list is cleared and is later
			// passed as the first argument to the revealed page's onPageResult. This requires the
			// top layer's site list to exist and be non-empty.
			int currentShowId = arr.get(arr.size() - 1).m_id;
			arr.clear();

			//关闭Page
			int targetIndex = s_currentIndex - num;
			// Only layers strictly between the target and the top are closed here. For example,
			// from 3 with num 2 only layer 2 closes, since layer 3 holds oldPage and layer 1
			// becomes the top.
			for(int i = s_currentIndex - 1; i > targetIndex; --i)
			{
				IPage page = s_layerList[i];
				if(page != null)
				{
					page.onClose();
					FileCacheMgr.ClearPageCache(page);
					if(s_cb != null)
					{
						s_cb.RemoveView(page);
					}
				}
				s_layerList[i] = null;

				//删除site
				arr = s_siteList[i];
				if(arr != null)
				{
					arr.clear();
				}
			}
			//清除控制器
			s_currentIndex = targetIndex;

			//获取新page
			final IPage newPage = s_layerList[s_currentIndex];
			// The revealed page is reattached at index 0 while the departing view is still
			// attached, then given onPageResult. It is neither rebuilt nor given SetData again.
			if(newPage != null)
			{
				if(s_cb != null)
				{
					s_cb.AddView(newPage, 0);
				}
				newPage.onPageResult(currentShowId, params);
			}

			//动画
			AnimatorHolder.AnimatorListener lst = new AnimatorHolder.AnimatorListener()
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
						oldPage.clearAnimation();
						oldPage.onClose();
						FileCacheMgr.ClearPageCache(oldPage);
						if(s_cb != null)
						{
							s_cb.RemoveView(oldPage);
						}
					}
					if(s_cb != null)
					{
						s_cb.LockUI(false);
					}

					//下一步
					sIsRunning = false;
					GotoNext();
				}
			};
			holder.doAnimation(oldPage, newPage, lst);
		}
		if(!run)
		{
			sIsRunning = false;
			//下一步
			GotoNext();
		}
	}

	/**
	 * 关闭当前界面，显示上一级界面
	 */
	protected static void SITE_ClosePopup2(final Context context, final HashMap<String, Object> params, final int layerNum, int animType)
	{
		// Only the departing page animates, using the reverse flags (ANIM_O_B), while the revealed
		// page stays still. ANIM_TRANSLATION_LEFT moves the departing page from 0 to 1, and
		// ANIM_TRANSITION fades it out over ANIM_TIME2.
		switch(animType)
		{
			default:
			{
				SITE_ClosePopup2(context, params, layerNum, (AnimatorHolder)null);
				break;
			}
			case Framework.ANIM_TRANSLATION_LEFT:
			{
				SITE_ClosePopup2(context, params, layerNum, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, MakeTAL(Framework.ANIM_O_B | Framework.ANIM_T_O), newView, null, lst);
					}
				});
				break;
			}
			case Framework.ANIM_TRANSLATION_RIGHT:
			{
				SITE_ClosePopup2(context, params, layerNum, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, MakeTAR(Framework.ANIM_O_B | Framework.ANIM_T_O), newView, null, lst);
					}
				});
				break;
			}
			case Framework.ANIM_TRANSLATION_TOP:
			{
				SITE_ClosePopup2(context, params, layerNum, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, MakeTAT(Framework.ANIM_O_B | Framework.ANIM_T_O), newView, null, lst);
					}
				});
				break;
			}
			case Framework.ANIM_TRANSLATION_BOTTOM:
			{
				SITE_ClosePopup2(context, params, layerNum, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, MakeTAB(Framework.ANIM_O_B | Framework.ANIM_T_O), newView, null, lst);
					}
				});
				break;
			}
			case Framework.ANIM_TRANSITION:
			{
				SITE_ClosePopup2(context, params, layerNum, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, MakeTAA(Framework.ANIM_O_B | Framework.ANIM_T_O), newView, null, lst);
					}
				});
				break;
			}
		}
	}

	/**
	 * 关闭当前界面，显示上一级界面
	 */
	protected static void SITE_ClosePopup(Context context, HashMap<String, Object> params)
	{
		// Closes one layer without animation.
		SITE_ClosePopup2(context, params, 1, (AnimatorHolder)null);
	}

	/**
	 * Non-animated close. It uses the same bounds and layerNum rules as the animated overload, but
	 * the loop also closes the top layer, and the whole container is cleared before the revealed
	 * page is reattached.
	 */
	protected static void SITE_RAW_ClosePopup2(Context context, HashMap<String, Object> params, int layerNum)
	{
		sIsRunning = true;

		if(context != null && s_currentIndex > 0 && s_currentIndex >= layerNum)
		{
			int num = layerNum;
			if(num <= 0)
			{
				num = s_currentIndex;
			}

			//取出旧数据
			ArrayList<BaseSite> arr = s_siteList[s_currentIndex];
			// Read before the loop clears this list, since the loop starts at the top layer.
			int currentShowId = arr.get(arr.size() - 1).m_id;

			int targetIndex = s_currentIndex - num;
			// Starts at the top itself because no page is held back for an animation. From 3 with
			// num 2 this closes layers 3 and 2, leaving layer 1 on top.
			for(int i = s_currentIndex; i > targetIndex; --i)
			{
				IPage page = s_layerList[i];
				if(page != null)
				{
					page.onClose();
					FileCacheMgr.ClearPageCache(page);
				}
				s_layerList[i] = null;

				//删除site
				arr = s_siteList[i];
				if(arr != null)
				{
					arr.clear();
				}
			}

			//清除控制器
			if(s_cb != null)
			{
				s_cb.RemoveAllView();
			}
			s_currentIndex = targetIndex;

			//获取新page
			IPage newPage = s_layerList[s_currentIndex];
			if(newPage != null)
			{
				if(s_cb != null)
				{
					s_cb.AddView(newPage, 0);
				}
				newPage.onPageResult(currentShowId, params);
			}
		}

		sIsRunning = false;
		//下一步
		GotoNext();
	}

	/**
	 * 先关闭后打开
	 *
	 * @param layerNum 要关闭界面的层级（1~）
	 */
	protected static void SITE_OpenAndClosePopup(final Context context, final boolean newLink, final int layerNum, final Class<? extends BaseSite> siteClass, final HashMap<String, Object> params, final AnimatorHolder holder)
	{
		// Requests made while another is running are stored as OpenAndClosePopupData and replayed
		// by GotoNext.
		if(sIsRunning)
		{
			sSiteData.add(new OpenAndClosePopupData(context, newLink, layerNum, siteClass, params, holder));
		}
		else
		{
			SITE_RAW_OpenAndClosePopup(context, newLink, layerNum, siteClass, params, holder);
		}
	}

	protected static void SITE_RAW_OpenAndClosePopup(final Context context, final boolean newLink, final int layerNum, final Class<? extends BaseSite> siteClass, final HashMap<String, Object> params, final AnimatorHolder holder)
	{
		sIsRunning = true;

		if(context != null)
		{
			// Main case: above layer 0, with at least layerNum layers below the top.
			if(s_currentIndex > 0 && s_currentIndex >= layerNum)
			{
				// newLink skips the close step entirely, because Open with newLink empties every
				// layer anyway.
				if(newLink)
				{
					sIsRunning = false;
					SITE_RAW_Open(context, newLink, siteClass, params, holder);
					return;
				}
				else
				{
					int num = layerNum;
					if(num <= 0)
					{
						num = s_currentIndex;
					}
					// Without a holder the synchronous overload runs, given the resolved num.
					if(holder == null)
					{
						sIsRunning = false;
						SITE_RAW_OpenAndClosePopup(context, newLink, num, siteClass, params);
						return;
					}

					if(s_cb != null)
					{
						s_cb.LockUI(true);
					}

					//存之前的数据
					final IPage oldPage = s_layerList[s_currentIndex];
					s_layerList[s_currentIndex] = null;

					//关闭Page
					int targetIndex = s_currentIndex - num;
					// The loop runs down to targetIndex inclusive, so the target layer's page is
					// also closed and replaced below, while that layer's site list is kept and the
					// new site appended. Example: at 2 with layerNum 1, layers 2 and 1 both lose
					// their pages, layer 2's sites are cleared, and the new site joins layer 1's
					// history.
					for(int i = s_currentIndex; i >= targetIndex; --i)
					{
						IPage page = s_layerList[i];
						if(page != null && page != oldPage)
						{
							page.onClose();
							FileCacheMgr.ClearPageCache(page);
							if(s_cb != null)
							{
								s_cb.RemoveView(page);
							}
						}
						s_layerList[i] = null;

						//删除site
						if(i > targetIndex)
						{
							ArrayList<BaseSite> arr = s_siteList[i];
							if(arr != null)
							{
								arr.clear();
							}
						}

					}
					//清除控制器
					s_currentIndex = targetIndex;

					//处理site
					if(s_siteList[s_currentIndex] == null)
					{
						s_siteList[s_currentIndex] = new ArrayList<BaseSite>();
					}
					BaseSite site = BaseSite.MakeSite(siteClass);
					site.m_inParams = params;
					s_siteList[s_currentIndex].add(site);

					//处理page
					IPage page = site.MakePage(context);
					s_layerList[s_currentIndex] = page;
					if(s_cb != null)
					{
						s_cb.AddView(page, -1);
					}
					page.SetData(params);

					//动画
					final IPage finalPage = page;
					AnimatorHolder.AnimatorListener lst = new AnimatorHolder.AnimatorListener()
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
								oldPage.clearAnimation();
								oldPage.onClose();
								FileCacheMgr.ClearPageCache(oldPage);
								if(s_cb != null)
								{
									s_cb.RemoveView(oldPage);
								}
							}
							if(s_cb != null)
							{
								s_cb.LockUI(false);
							}
							//下一步
							sIsRunning = false;
							GotoNext();
						}
					};
					holder.doAnimation(oldPage, finalPage, lst);
				}
				// The handled case returns here; the end listener clears sIsRunning.
				return;
			}
			else if(s_currentIndex >= layerNum)
			{
				// Reached only at layer 0 with a layerNum of 0 or less, where nothing lies beneath
				// to close, so the request becomes an open in place. At layer 0 with layerNum 1
				// neither branch matches and the request is dropped.
				sIsRunning = false;
				SITE_RAW_Open(context, newLink, siteClass, params, holder);
				return;
			}
		}
		// Reached with a null context, or when layerNum exceeds the current index.
		sIsRunning = false;
		//下一步
		GotoNext();
	}

	/**
	 * 先关闭后打开
	 *
	 * @param layerNum 要关闭界面的层级（1~）
	 */
	protected static void SITE_OpenAndClosePopup(Context context, boolean newLink, int layerNum, Class<? extends BaseSite> siteClass, HashMap<String, Object> params, int animType)
	{
		// Uses the same animation pairs as SITE_Open: both pages slide in the forward direction,
		// or for ANIM_TRANSITION the new page fades in.
		switch(animType)
		{
			default:
			{
				SITE_OpenAndClosePopup(context, newLink, layerNum, siteClass, params, (AnimatorHolder)null);
				break;
			}
			case Framework.ANIM_TRANSLATION_LEFT:
			{
				SITE_OpenAndClosePopup(context, newLink, layerNum, siteClass, params, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, MakeTAL(Framework.ANIM_O_R | Framework.ANIM_T_O), newView, MakeTAL(Framework.ANIM_O_R | Framework.ANIM_T_N), lst);
					}
				});
				break;
			}
			case Framework.ANIM_TRANSLATION_RIGHT:
			{
				SITE_OpenAndClosePopup(context, newLink, layerNum, siteClass, params, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, MakeTAR(Framework.ANIM_O_R | Framework.ANIM_T_O), newView, MakeTAR(Framework.ANIM_O_R | Framework.ANIM_T_N), lst);
					}
				});
				break;
			}
			case Framework.ANIM_TRANSLATION_TOP:
			{
				SITE_OpenAndClosePopup(context, newLink, layerNum, siteClass, params, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, MakeTAT(Framework.ANIM_O_R | Framework.ANIM_T_O), newView, MakeTAT(Framework.ANIM_O_R | Framework.ANIM_T_N), lst);
					}
				});
				break;
			}
			case Framework.ANIM_TRANSLATION_BOTTOM:
			{
				SITE_OpenAndClosePopup(context, newLink, layerNum, siteClass, params, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, MakeTAB(Framework.ANIM_O_R | Framework.ANIM_T_O), newView, MakeTAB(Framework.ANIM_O_R | Framework.ANIM_T_N), lst);
					}
				});
				break;
			}
			case Framework.ANIM_TRANSITION:
			{
				SITE_OpenAndClosePopup(context, newLink, layerNum, siteClass, params, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, null, newView, MakeTAA(Framework.ANIM_O_R | Framework.ANIM_T_N), lst);
					}
				});
				break;
			}
		}
	}

	/**
	 * 关闭当前界面并打开新界面，newLink=true时直接打开新界面
	 */
	protected static void SITE_OpenAndClosePopup(final Context context, final boolean newLink, final Class<? extends BaseSite> siteClass, final HashMap<String, Object> params, int animType)
	{
		// layerNum 1 closes just the current layer before opening.
		SITE_OpenAndClosePopup(context, newLink, 1, siteClass, params, animType);
	}

	/**
	 * 关闭当前界面并打开新界面，newLink=true时直接打开新界面
	 */
	protected static void SITE_RAW_OpenAndClosePopup(Context context, boolean newLink, int layerNum, Class<? extends BaseSite> siteClass, HashMap<String, Object> params)
	{
		sIsRunning = true;

		if(context != null)
		{
			// Same bounds check as the animated overload. newLink forwards to a plain open, which
			// resets the whole stack.
			if(s_currentIndex > 0 && s_currentIndex >= layerNum)
			{
				if(newLink)
				{
					sIsRunning = false;
					SITE_RAW_Open(context, newLink, siteClass, params);
					return;
				}
				else
				{
					int num = layerNum;
					if(num <= 0)
					{
						num = s_currentIndex;
					}

					//关闭Page
					int targetIndex = s_currentIndex - num;
					// Same inclusive loop as the animated overload. The target layer's page is
					// closed, but its sites survive, and only layers above it lose their site
					// lists.
					for(int i = s_currentIndex; i >= targetIndex; --i)
					{
						IPage page = s_layerList[i];
						if(page != null)
						{
							page.onClose();
							FileCacheMgr.ClearPageCache(page);
						}
						s_layerList[i] = null;

						//删除site
						if(i > targetIndex)
						{
							ArrayList<BaseSite> arr = s_siteList[i];
							if(arr != null)
							{
								arr.clear();
							}
						}
					}

					//清除控制器
					if(s_cb != null)
					{
						s_cb.RemoveAllView();
					}
					s_currentIndex = targetIndex;

					//处理site
					if(s_siteList[s_currentIndex] == null)
					{
						s_siteList[s_currentIndex] = new ArrayList<BaseSite>();
					}
					BaseSite site = BaseSite.MakeSite(siteClass);
					site.m_inParams = params;
					s_siteList[s_currentIndex].add(site);

					//处理page
					IPage page = site.MakePage(context);
					s_layerList[s_currentIndex] = page;
					if(s_cb != null)
					{
						s_cb.AddView(page, -1);
					}
					page.SetData(params);
				}
			}
			else if(s_currentIndex >= layerNum)
			{
				// Same layer-0 fallback as the animated overload: open in place when nothing lies
				// beneath.
				sIsRunning = false;
				SITE_RAW_Open(context, newLink, siteClass, params);
				return;
			}
		}

		sIsRunning = false;
		//下一步
		GotoNext();
	}

	/**
	 * 先关闭，再打开
	 *
	 * @param newLink true 直接打开siteClass界面
	 */
	protected static void SITE_OpenAndClosePopup(Context context, boolean newLink, final Class<? extends BaseSite> siteClass, HashMap<String, Object> params)
	{
		// Closes one layer, then opens, without animation.
		SITE_OpenAndClosePopup(context, newLink, 1, siteClass, params, (AnimatorHolder)null);
	}

	/**
	 * 关闭当前一层，再打开界面
	 */
	protected static void SITE_OpenAndClosePopup(Context context, Class<? extends BaseSite> siteClass, HashMap<String, Object> params)
	{
		// With newLink false this never resets the whole stack.
		SITE_OpenAndClosePopup(context, false, siteClass, params);
	}

	/**
	 * 返回一层
	 *
	 * @param params 返回的参数
	 */
	protected static void SITE_Back(Context context, HashMap<String, Object> params, int animType)
	{
		// A null siteClass makes GetBackSitePos step back by one site: to the previous site in
		// this layer, or else to the top site of the layer below.
		SITE_BackTo(context, null, params, animType);
	}

	/**
	 * 返回一层
	 *
	 * @param params 返回的参数
	 */
	protected static void SITE_Back(Context context, HashMap<String, Object> params)
	{
		// Goes back by one site without animation.
		SITE_BackTo(context, null, params, (AnimatorHolder)null);
	}

	/**
	 * 取得某site的最上层位置
	 *
	 * @return int[0] 数组层级   int[1] site层级
	 */
	public static int[] GetSitePos(Class<? extends BaseSite> siteClass)
	{
		// Returns null only for a null class; otherwise it returns {-1, -1} when no site matches.
		// Matching uses Class.equals, so a subclass of siteClass is not found.
		int[] out = null;
		if(siteClass != null)
		{
			out = new int[]{-1, -1};
			// Layers are scanned from the top and each list from its end, so the most recent
			// occurrence wins. With layer 0 holding [A, B, A], for example, the result is {0, 2}.
			for(int i = s_currentIndex; i >= 0; --i)
			{
				ArrayList<BaseSite> arr = s_siteList[i];
				if(arr != null)
				{
					for(int j = arr.size() - 1; j >= 0; --j)
					{
						BaseSite temp = arr.get(j);
						if(temp.getClass().equals(siteClass))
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

	/**
	 * siteClass为空时退回一层：同一layer有上一个site则退到上一个，否则退回上一层最上面。
	 * 找不到siteClass或siteClass已是当前显示的site时返回null
	 *
	 * @param siteClass 指定site，如果为空，则返回一层
	 * @return int[0] 数组层级   int[1] site层级
	 */
	public static int[] GetBackSitePos(Class<? extends BaseSite> siteClass)
	{
		// Example stack: layer 0 [A, B], layer 1 [C], current 1. A null class gives {0, 1},
		// because C's layer holds one site. A gives {0, 0}. C gives null because it is already
		// shown, and a class not on the stack also gives null.
		int[] out = GetSitePos(siteClass);
		if(out != null)
		{
			if(out[0] >= 0 && out[1] >= 0)
			{
				// Going back to the site already on top is no move, so the result is null.
				if(out[0] == s_currentIndex && out[1] == s_siteList[s_currentIndex].size() - 1)
				{
					out = null;
				}
			}
			else
			{
				out = null;
			}
		}
		else if(s_currentIndex > -1)
		{
			// Null-class path. It steps to the previous site in this layer if there is one, or
			// else to the top site of the layer below; at layer 0 with a single site the result
			// stays null.
			ArrayList<BaseSite> arr = s_siteList[s_currentIndex];
			if(arr.size() > 1)
			{
				out = new int[]{s_currentIndex, arr.size() - 2};
			}
			else if(s_currentIndex > 0)
			{
				out = new int[2];
				out[0] = s_currentIndex - 1;
				out[1] = s_siteList[out[0]].size() - 1;
			}
		}
		return out;
	}

	/**
	 * Non-animated back. It unwinds to the position GetBackSitePos returns and does nothing when
	 * that is null.
	 */
	protected static void SITE_RAW_BackTo(Context context, Class<? extends BaseSite> siteClass, HashMap<String, Object> params)
	{
		sIsRunning = true;

		if(context != null)
		{
			//取得退回的site位置
			int pos[] = GetBackSitePos(siteClass);
			if(pos != null)
			{
				int oldCurrentIndex = s_currentIndex;

				//清除控制器所有布局
				if(s_cb != null)
				{
					s_cb.RemoveAllView();
				}

				//移除不符合条件的page，site
				ArrayList<BaseSite> arr = s_siteList[s_currentIndex];
				// The id of the site shown before going back, later passed to onPageResult of the
				// page that ends up on top.
				int currentShowId = arr.get(arr.size() - 1).m_id;
				// Every layer above pos[0] is closed and emptied. The page in each of these layers
				// is used without a null check, so each must hold one.
				for(int i = s_currentIndex; i > pos[0]; --i)
				{
					IPage page = s_layerList[i];
					page.onClose();
					FileCacheMgr.ClearPageCache(page);
					s_layerList[i] = null;
					s_siteList[i].clear();
					--s_currentIndex;
				}
				arr = s_siteList[s_currentIndex];

				//移除这一页上面不符合条件的site
				IPage page;
				// If the target is the last site of its layer, that layer's page is still correct
				// and is reused with onPageResult. Otherwise the layer's page is closed, the sites
				// after pos[1] are dropped, and a fresh page is built from the target site and its
				// stored m_inParams.
				if(pos[1] == arr.size() - 1)
				{
					//直接获取当前页面
					page = s_layerList[s_currentIndex];
					if(s_cb != null)
					{
						s_cb.AddView(page, 0);
					}
					page.onPageResult(currentShowId, params);
				}
				else
				{
					//获取最上面的site，重新创建page
					page = s_layerList[s_currentIndex];
					page.onClose();
					FileCacheMgr.ClearPageCache(page);
					s_layerList[s_currentIndex] = null;
					while((arr.size() - 1) > pos[1])
					{
						arr.remove(arr.size() - 1);
					}
					BaseSite site = arr.get(arr.size() - 1);
					page = site.MakePage(context);
					s_layerList[s_currentIndex] = page;
					if(s_cb != null)
					{
						s_cb.AddView(page, 0);
					}
					page.SetData(site.m_inParams);
					// onPageResult is sent only when a layer was left; going back within one layer
					// just rebuilds the page. Example: layer 0 [A, B], back to A, rebuilds A's
					// page with A's params and makes no result call.
					if(oldCurrentIndex != s_currentIndex)
					{
						page.onPageResult(currentShowId, params);
					}
				}
			}
		}

		sIsRunning = false;
		//下一步
		GotoNext();
	}

	/**
	 * 返回栈中的某个页面，栈顶显示
	 *
	 * @param siteClass 指定site，如果为空，则返回一层
	 * @param params    返回的参数
	 */
	protected static void SITE_BackTo(final Context context, final Class<? extends BaseSite> siteClass, final HashMap<String, Object> params, final AnimatorHolder holder)
	{
		// Requests made while another is running are stored as BackToData; the target position is
		// looked up only when the request runs.
		if(sIsRunning)
		{
			sSiteData.add(new BackToData(context, siteClass, params, holder));
		}
		else
		{
			SITE_RAW_BackTo(context, siteClass, params, holder);
		}
	}

	/**
	 * 返回栈中的某个页面
	 *
	 * @param siteClass 指定site，如果为空，则返回一层
	 * @param params    返回的参数
	 */
	protected static void SITE_RAW_BackTo(Context context, Class<? extends BaseSite> siteClass, HashMap<String, Object> params, final AnimatorHolder holder)
	{
		sIsRunning = true;

		if(context != null)
		{
			//取得退回的site位置
			int pos[] = GetBackSitePos(siteClass);
			if(pos != null)
			{
				// Without a holder the synchronous overload runs instead.
				if(holder == null)
				{
					sIsRunning = false;
					SITE_RAW_BackTo(context, siteClass, params);
					return;
				}
				if(s_cb != null)
				{
					s_cb.LockUI(true);
				}

				int oldCurrentIndex = s_currentIndex;

				//存之前的数据
				final IPage oldPage = s_layerList[s_currentIndex];
				// The top page is held back for the animation. The loop skips its layer by index,
				// and the end listener closes it.
				s_layerList[s_currentIndex] = null;

				//移除不符合条件的page，site
				ArrayList<BaseSite> arr = s_siteList[s_currentIndex];
				int currentShowId = arr.get(arr.size() - 1).m_id;
				for(int i = s_currentIndex; i > pos[0]; --i)
				{
					// i equals oldCurrentIndex only on the first pass, whose slot was already
					// emptied above, so that pass clears the sites alone.
					if(i != oldCurrentIndex)
					{
						IPage page = s_layerList[i];
						page.onClose();
						FileCacheMgr.ClearPageCache(page);
						s_layerList[i] = null;
					}
					s_siteList[i].clear();
					--s_currentIndex;
				}
				arr = s_siteList[s_currentIndex];

				//移除这一页上面不符合条件的site
				final IPage page;
				if(pos[1] == arr.size() - 1)
				{
					//直接获取当前页面
					page = s_layerList[s_currentIndex];
					if(s_cb != null)
					{
						s_cb.AddView(page, 0);
					}
					page.onPageResult(currentShowId, params);
				}
				else
				{
					//获取最上面的site，重新创建page
					if(s_currentIndex != oldCurrentIndex)
					{
						// Reached only when the target lies in a lower layer. When it is in the
						// same layer, that layer's page is oldPage, already taken out and closed
						// later by the listener.
						IPage oldPage1 = s_layerList[s_currentIndex];
						oldPage1.onClose();
						FileCacheMgr.ClearPageCache(oldPage1);
						s_layerList[s_currentIndex] = null;
					}
					while((arr.size() - 1) > pos[1])
					{
						arr.remove(arr.size() - 1);
					}
					BaseSite site = arr.get(arr.size() - 1);
					page = site.MakePage(context);
					s_layerList[s_currentIndex] = page;
					if(s_cb != null)
					{
						// In both branches the target page is attached at index 0, so its view
						// exists before doAnimation runs.
						s_cb.AddView(page, 0);
					}
					page.SetData(site.m_inParams);
					if(oldCurrentIndex != s_currentIndex)
					{
						page.onPageResult(currentShowId, params);
					}
				}
				//动画
				AnimatorHolder.AnimatorListener lst = new AnimatorHolder.AnimatorListener()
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
							oldPage.clearAnimation();
							oldPage.onClose();
							FileCacheMgr.ClearPageCache(oldPage);
							if(s_cb != null)
							{
								s_cb.RemoveView(oldPage);
							}
						}
						if(s_cb != null)
						{
							s_cb.LockUI(false);
						}
						//下一步
						sIsRunning = false;
						GotoNext();
					}
				};
				// page is the target page in both branches, so the holder animates from the old
				// top page to it.
				holder.doAnimation(oldPage, page, lst);
				return;
			}
		}

		sIsRunning = false;
		//下一步
		GotoNext();
	}

	/**
	 * 返回栈中的某个页面
	 *
	 * @param siteClass 指定site，如果为空，则返回一层
	 * @param params    返回的参数
	 */
	protected static void SITE_BackTo(Context context, final Class<? extends BaseSite> siteClass, HashMap<String, Object> params, int animType)
	{
		//取得退回的site位置
		int pos[] = GetBackSitePos(siteClass);
		// The target is looked up here, from the state at call time, only to choose the animation.
		// When nothing qualifies, no request is queued at all. A queued call looks the position up
		// again when it runs.
		if(pos != null)
		{
			// Going back within the current layer moves both pages in the reverse direction.
			// ANIM_TRANSLATION_LEFT, for example, sends the old page from 0 to 1 and brings the
			// new one in from -1, while ANIM_TRANSITION fades only the old page out.
			if(pos[0] == s_currentIndex)
			{
				switch(animType)
				{
					default:
					{
						SITE_BackTo(context, siteClass, params, (AnimatorHolder)null);
						break;
					}
					case Framework.ANIM_TRANSLATION_LEFT:
					{
						SITE_BackTo(context, siteClass, params, new AnimatorHolder()
						{
							@Override
							public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
							{
								AddAnim(oldView, MakeTAL(Framework.ANIM_O_B | Framework.ANIM_T_O), newView, MakeTAL(Framework.ANIM_O_B | Framework.ANIM_T_N), lst);
							}
						});
						break;
					}
					case Framework.ANIM_TRANSLATION_RIGHT:
					{
						SITE_BackTo(context, siteClass, params, new AnimatorHolder()
						{
							@Override
							public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
							{
								AddAnim(oldView, MakeTAR(Framework.ANIM_O_B | Framework.ANIM_T_O), newView, MakeTAR(Framework.ANIM_O_B | Framework.ANIM_T_N), lst);
							}
						});
						break;
					}
					case Framework.ANIM_TRANSLATION_TOP:
					{
						SITE_BackTo(context, siteClass, params, new AnimatorHolder()
						{
							@Override
							public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
							{
								AddAnim(oldView, MakeTAT(Framework.ANIM_O_B | Framework.ANIM_T_O), newView, MakeTAT(Framework.ANIM_O_B | Framework.ANIM_T_N), lst);
							}
						});
						break;
					}
					case Framework.ANIM_TRANSLATION_BOTTOM:
					{
						SITE_BackTo(context, siteClass, params, new AnimatorHolder()
						{
							@Override
							public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
							{
								AddAnim(oldView, MakeTAB(Framework.ANIM_O_B | Framework.ANIM_T_O), newView, MakeTAB(Framework.ANIM_O_B | Framework.ANIM_T_N), lst);
							}
						});
						break;
					}
					case Framework.ANIM_TRANSITION:
					{
						SITE_BackTo(context, siteClass, params, new AnimatorHolder()
						{
							@Override
							public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
							{
								AddAnim(oldView, MakeTAA(Framework.ANIM_O_B | Framework.ANIM_T_O), newView, null, lst);
							}
						});
						break;
					}
				}
			}
			else
			{
				// Going back across layers animates only the departing page, because the page
				// beneath is reattached under it and stays still.
				switch(animType)
				{
					default:
					{
						SITE_BackTo(context, siteClass, params, (AnimatorHolder)null);
						break;
					}
					case Framework.ANIM_TRANSLATION_LEFT:
					{
						SITE_BackTo(context, siteClass, params, new AnimatorHolder()
						{
							@Override
							public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
							{
								AddAnim(oldView, MakeTAL(Framework.ANIM_O_B | Framework.ANIM_T_O), newView, null, lst);
							}
						});
						break;
					}
					case Framework.ANIM_TRANSLATION_RIGHT:
					{
						SITE_BackTo(context, siteClass, params, new AnimatorHolder()
						{
							@Override
							public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
							{
								AddAnim(oldView, MakeTAR(Framework.ANIM_O_B | Framework.ANIM_T_O), newView, null, lst);
							}
						});
						break;
					}
					case Framework.ANIM_TRANSLATION_TOP:
					{
						SITE_BackTo(context, siteClass, params, new AnimatorHolder()
						{
							@Override
							public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
							{
								AddAnim(oldView, MakeTAT(Framework.ANIM_O_B | Framework.ANIM_T_O), newView, null, lst);
							}
						});
						break;
					}
					case Framework.ANIM_TRANSLATION_BOTTOM:
					{
						SITE_BackTo(context, siteClass, params, new AnimatorHolder()
						{
							@Override
							public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
							{
								AddAnim(oldView, MakeTAB(Framework.ANIM_O_B | Framework.ANIM_T_O), newView, null, lst);
							}
						});
						break;
					}
					case Framework.ANIM_TRANSITION:
					{
						SITE_BackTo(context, siteClass, params, new AnimatorHolder()
						{
							@Override
							public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
							{
								AddAnim(oldView, MakeTAA(Framework.ANIM_O_B | Framework.ANIM_T_O), newView, null, lst);
							}
						});
						break;
					}
				}
			}
		}
	}

	/**
	 * 返回指定页，并打开界面。功能与SITE_BackTo + SITE_Open基本一致
	 *
	 * @param backClass 指定site，如果为空，则返回一层
	 */
	protected static void SITE_RAW_BackAndOpen(Context context, Class<? extends BaseSite> backClass, Class<? extends BaseSite> openClass, HashMap<String, Object> openParams)
	{
		// Non-animated back-and-open. It finds the target like BackTo, then puts a new site
		// directly after it.
		sIsRunning = true;

		if(context != null)
		{
			//取得退回的site位置
			int pos[] = GetBackSitePos(backClass);
			if(pos != null)
			{
				//清除控制器
				if(s_cb != null)
				{
					s_cb.RemoveAllView();
				}

				//移除旧数据
				for(int i = s_currentIndex; i >= pos[0]; --i)
				{

					// Each page from the top down to pos[0] is closed without a null check, so
					// every one of those layers must hold a page. Site lists are cleared, and the
					// index lowered, only above pos[0]; unlike BackTo, the page of layer pos[0] is
					// always replaced.
					IPage page = s_layerList[i];
					page.onClose();
					FileCacheMgr.ClearPageCache(page);
					s_layerList[i] = null;
					if(i > pos[0])
					{
						ArrayList<BaseSite> arr1 = s_siteList[i];
						arr1.clear();
						--s_currentIndex;
					}
				}
				ArrayList<BaseSite> arr = s_siteList[s_currentIndex];
				// Sites after the target are dropped and the new site is appended after it, so the
				// target stays in history. Example: layer 0 [A, B, C], back to A and open D, gives
				// [A, D] with D's page shown; with a null backClass the result is [A, B, D].
				while((arr.size() - 1) > pos[1])
				{
					arr.remove(arr.size() - 1);
				}

				//创建新page
				BaseSite site = BaseSite.MakeSite(openClass);
				site.m_inParams = openParams;
				arr.add(site);
				IPage page = site.MakePage(context);
				s_layerList[s_currentIndex] = page;
				if(s_cb != null)
				{
					s_cb.AddView(page, -1);
				}
				page.SetData(openParams);
			}
		}
		sIsRunning = false;
		//下一步
		GotoNext();
	}

	/**
	 * 返回指定页，并打开界面。功能与SITE_BackTo + SITE_Open基本一致
	 *
	 * @param backClass 指定site，如果为空，则返回一层
	 */
	protected static void SITE_BackAndOpen(final Context context, final Class<? extends BaseSite> backClass, final Class<? extends BaseSite> openClass, final HashMap<String, Object> openParams, final AnimatorHolder holder)
	{
		// Requests made while another is running are stored as BackAndOpenData and replayed by
		// GotoNext.
		if(sIsRunning)
		{
			sSiteData.add(new BackAndOpenData(context, backClass, openClass, openParams, holder));
		}
		else
		{
			SITE_RAW_BackAndOpen(context, backClass, openClass, openParams, holder);
		}
	}

	/**
	 * 返回指定页，并打开界面。功能与SITE_BackTo + SITE_Open基本一致
	 *
	 * @param backClass 指定site，如果为空，则返回一层
	 */
	protected static void SITE_RAW_BackAndOpen(Context context, Class<? extends BaseSite> backClass, Class<? extends BaseSite> openClass, HashMap<String, Object> openParams, final AnimatorHolder holder)
	{
		sIsRunning = true;

		if(context != null)
		{
			//取得退回的site位置
			int pos[] = GetBackSitePos(backClass);
			if(pos != null)
			{
				// Without a holder the synchronous overload runs instead.
				if(holder == null)
				{
					sIsRunning = false;
					SITE_RAW_BackAndOpen(context, backClass, openClass, openParams);
					return;
				}

				if(s_cb != null)
				{
					s_cb.LockUI(true);
				}

				int oldCurrentIndex = s_currentIndex;

				//存旧数据
				final IPage oldPage = s_layerList[s_currentIndex];
				// oldPage is held out so the loop, which otherwise closes every page down to
				// pos[0], leaves it to the end listener.
				s_layerList[s_currentIndex] = null;

				//移除旧数据
				for(int i = s_currentIndex; i >= pos[0]; --i)
				{
					// Skips only the first pass, whose slot was already emptied above.
					if(i != oldCurrentIndex)
					{
						IPage page = s_layerList[i];
						page.onClose();
						FileCacheMgr.ClearPageCache(page);
						s_layerList[i] = null;
					}
					if(i > pos[0])
					{
						ArrayList<BaseSite> arr1 = s_siteList[i];
						arr1.clear();
						--s_currentIndex;
					}
				}
				ArrayList<BaseSite> arr = s_siteList[s_currentIndex];
				while((arr.size() - 1) > pos[1])
				{
					arr.remove(arr.size() - 1);
				}

				//创建新page
				BaseSite site = BaseSite.MakeSite(openClass);
				site.m_inParams = openParams;
				// The new site goes after the trimmed target exactly as in the non-animated
				// overload, and its page fills the target layer's slot.
				arr.add(site);
				IPage page = site.MakePage(context);
				s_layerList[s_currentIndex] = page;
				if(s_cb != null)
				{
					s_cb.AddView(page, -1);
				}
				page.SetData(openParams);

				//动画
				final IPage finalPage = page;
				AnimatorHolder.AnimatorListener lst = new AnimatorHolder.AnimatorListener()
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
							oldPage.clearAnimation();
							oldPage.onClose();
							FileCacheMgr.ClearPageCache(oldPage);
							if(s_cb != null)
							{
								s_cb.RemoveView(oldPage);
							}
						}
						if(s_cb != null)
						{
							s_cb.LockUI(false);
						}
						//下一步
						sIsRunning = false;
						GotoNext();
					}
				};
				holder.doAnimation(oldPage, finalPage, lst);
				return;
			}
		}
		sIsRunning = false;
		//下一步
		GotoNext();
	}

	/**
	 * 返回指定页，并打开界面。功能与SITE_BackTo + SITE_Open基本一致
	 *
	 * @param backClass 指定site，如果为空，则返回一层
	 */
	protected static void SITE_BackAndOpen(Context context, Class<? extends BaseSite> backClass, Class<? extends BaseSite> openClass, HashMap<String, Object> openParams, int animType)
	{
		// Uses the forward-direction pairs, as SITE_Open does, so although it goes back, the new
		// page enters as if opened.
		switch(animType)
		{
			default:
			{
				SITE_BackAndOpen(context, backClass, openClass, openParams, (AnimatorHolder)null);
				break;
			}
			case Framework.ANIM_TRANSLATION_LEFT:
			{
				SITE_BackAndOpen(context, backClass, openClass, openParams, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, MakeTAL(Framework.ANIM_O_R | Framework.ANIM_T_O), newView, MakeTAL(Framework.ANIM_O_R | Framework.ANIM_T_N), lst);
					}
				});
				break;
			}
			case Framework.ANIM_TRANSLATION_RIGHT:
			{
				SITE_BackAndOpen(context, backClass, openClass, openParams, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, MakeTAR(Framework.ANIM_O_R | Framework.ANIM_T_O), newView, MakeTAR(Framework.ANIM_O_R | Framework.ANIM_T_N), lst);
					}
				});
				break;
			}
			case Framework.ANIM_TRANSLATION_TOP:
			{
				SITE_BackAndOpen(context, backClass, openClass, openParams, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, MakeTAT(Framework.ANIM_O_R | Framework.ANIM_T_O), newView, MakeTAT(Framework.ANIM_O_R | Framework.ANIM_T_N), lst);
					}
				});
				break;
			}
			case Framework.ANIM_TRANSLATION_BOTTOM:
			{
				SITE_BackAndOpen(context, backClass, openClass, openParams, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, MakeTAB(Framework.ANIM_O_R | Framework.ANIM_T_O), newView, MakeTAB(Framework.ANIM_O_R | Framework.ANIM_T_N), lst);
					}
				});
				break;
			}
			case Framework.ANIM_TRANSITION:
			{
				SITE_BackAndOpen(context, backClass, openClass, openParams, new AnimatorHolder()
				{
					@Override
					public void doAnimation(View oldView, View newView, AnimatorHolder.AnimatorListener lst)
					{
						AddAnim(oldView, null, newView, MakeTAA(Framework.ANIM_O_R | Framework.ANIM_T_N), lst);
					}
				});
				break;
			}
		}
	}

	//回调

	/**
	 * 重建当前层最上面的page，并通知各层page onCreate
	 *
	 * @param savedInstanceState 应用程序内部缓存对象
	 */
	protected static void onCreate(Context context, Bundle savedInstanceState)
	{
		// Only the top layer's page is rebuilt, from its last site and that site's stored
		// m_inParams; lower layers keep whatever page objects s_layerList still holds. After
		// onDestroy, which resets the index to 0 but keeps layer 0's site list, this rebuilds
		// layer 0's last site.
		ArrayList<BaseSite> arr = s_siteList[s_currentIndex];
		if(arr != null)
		{
			int len = arr.size();
			if(len > 0)
			{
				BaseSite site = arr.get(len - 1);
				IPage page = site.MakePage(context);
				s_layerList[s_currentIndex] = page;
				if(s_cb != null)
				{
					s_cb.AddView(page, -1);
				}
				page.SetData(site.m_inParams);
			}
		}
		// onCreate then reaches every live page from the bottom up, including the page just built.
		for(int i = 0; i <= s_currentIndex; ++i)
		{
			IPage page = s_layerList[i];
			if(page != null)
			{
				page.onCreate(savedInstanceState);
			}
		}
	}

	/**
	 * Sent to every live page from the bottom up, not just the visible one. onRestart, onResume,
	 * onPause and onStop below follow the same pattern.
	 */
	public static void onStart(Context context)
	{
		for(int i = 0; i <= s_currentIndex; ++i)
		{
			IPage page = s_layerList[i];
			if(page != null)
			{
				page.onStart();
			}
		}
	}

	public static void onRestart(Context context)
	{
		for(int i = 0; i <= s_currentIndex; ++i)
		{
			IPage page = s_layerList[i];
			if(page != null)
			{
				page.onRestart();
			}
		}
	}

	public static void onResume(Context context)
	{
		for(int i = 0; i <= s_currentIndex; ++i)
		{
			IPage page = s_layerList[i];
			if(page != null)
			{
				page.onResume();
			}
		}
	}

	public static void onPause(Context context)
	{
		for(int i = 0; i <= s_currentIndex; ++i)
		{
			IPage page = s_layerList[i];
			if(page != null)
			{
				page.onPause();
			}
		}
	}

	public static void onStop(Context context)
	{
		for(int i = 0; i <= s_currentIndex; ++i)
		{
			IPage page = s_layerList[i];
			if(page != null)
			{
				page.onStop();
			}
		}
	}

	/**
	 * Closes and destroys every live page, then resets the stack to layer 0. Site lists are
	 * cleared for layers 1 and up only, so layer 0 keeps its history for a later onCreate. The
	 * queue in sSiteData and sIsRunning are left untouched.
	 */
	public static void onDestroy(Context context)
	{
		for(int i = 0; i <= s_currentIndex; ++i)
		{
			IPage page = s_layerList[i];
			if(page != null)
			{
				page.onClose();
				FileCacheMgr.ClearPageCache(page);
				page.onDestroy();
			}
		}

		if(s_cb != null)
		{
			s_cb.RemoveAllView();
		}
		s_currentIndex = 0;
		for(int i = 0; i < MAX_LAYER; ++i)
		{
			s_layerList[i] = null;
			// Layer 0 is skipped here; that is the only difference from Quit.
			if(i != 0)
			{
				ArrayList<BaseSite> arr = s_siteList[i];
				if(arr != null)
				{
					arr.clear();
				}
			}
		}
	}

    /**
     * 关闭并销毁所有page，清空所有层级
     */
	public static void Quit()
	{
		// Same teardown as onDestroy, except that layer 0's site list is cleared too, leaving
		// nothing for onCreate to rebuild.
		for(int i = 0; i <= s_currentIndex; ++i)
		{
			IPage page = s_layerList[i];
			if(page != null)
			{
				page.onClose();
				FileCacheMgr.ClearPageCache(page);
				page.onDestroy();
			}
		}

		if(s_cb != null)
		{
			s_cb.RemoveAllView();
		}
		s_currentIndex = 0;
		for(int i = 0; i < MAX_LAYER; ++i)
		{
			s_layerList[i] = null;
			ArrayList<BaseSite> arr = s_siteList[i];
			if(arr != null)
			{
				arr.clear();
			}
		}
	}
	
	/**
	 * Key-down goes only to the top layer's page; the result is false when that slot is empty.
	 */
	public static boolean onActivityKeyDown(int keyCode, KeyEvent event){
		boolean out = false;
																				
		IPage page = s_layerList[s_currentIndex];									
		if(page != null){
			out = page.onActivityKeyDown(keyCode, event);
		}
		
		return out;
	}
	
	/**
	 * Same top-only dispatch as key-down, for key-up.
	 */
	public static boolean onActivityKeyUp(int keyCode, KeyEvent event){
		boolean out = false;
																				
		IPage page = s_layerList[s_currentIndex];									
		if(page != null){
			out = page.onActivityKeyUp(keyCode, event);
		}
		
		return out;
	}
	
	/**
	 * Results are offered from the top layer down, and the first page that returns true ends the
	 * search. A lower page therefore sees a result only when every page above it declines or is
	 * absent.
	 */
	public static boolean onActivityResult(int requestCode, int resultCode, Intent data){
		boolean out = false;
																				
		for(int i = s_currentIndex; -1 < i; --i){                               
			IPage page = s_layerList[i];									
			if(page != null && page.onActivityResult_2(requestCode, resultCode, data))
			{
				out = true;
				break;
			}															
		}     									
		
		return out;
	}
}
