/*
 * Declares what a host activity offers. It has lookups for site positions, page layers and site
 * lists, and SITE_ calls that open, pop up, go back and close popups for BaseSite classes, with a
 * params map keyed by String. FrameworkApp stores the resumed activity as its IFramework only when
 * the activity implements this. Most call groups have overloads taking either an AnimatorHolder or
 * an int anim_type. The fullest argument set of each group matches the fields of one record class
 * in the data package.
 */
package cn.garmevio.framework2;

import android.content.Context;

import cn.garmevio.framework.AnimatorHolder;
import cn.garmevio.framework.BaseSite;
import cn.garmevio.framework.IPage;

import java.util.ArrayList;
import java.util.HashMap;

public interface IFramework
{
	int[] GetSitePos(Class<? extends BaseSite> siteClass);
	int[] GetBackSitePos(Class<? extends BaseSite> backSite);

	IPage[] GetLayerList();
	IPage GetCurrentPage(Class<? extends IPage> clazz);

	ArrayList<BaseSite>[] GetSiteList();
	ArrayList<BaseSite> GetCurrentSiteList();
	int GetCurrentIndex();

//site jump
	void SITE_Open(Context context, boolean newLink, Class<? extends BaseSite> siteClass, HashMap<String, Object> params, AnimatorHolder holder);
	/**
	 * The fullest SITE_Open form matches OpenData, and shorter forms take an int anim_type or also
	 * drop newLink and the animation.
	 */
	void SITE_Open(Context context, boolean newLink, Class<? extends BaseSite> siteClass, HashMap<String, Object> params, int anim_type);
	void SITE_Open(Context context, Class<? extends BaseSite> siteClass, HashMap<String, Object> params, int anim_type);
	void SITE_Open(Context context, Class<? extends BaseSite> siteClass, HashMap<String, Object> params);

	/**
	 * Popup arguments match PopupData.
	 */
	void SITE_Popup(Context context, Class<? extends BaseSite> siteClass, HashMap<String, Object> params, AnimatorHolder holder);
	void SITE_Popup(Context context, Class<? extends BaseSite> siteClass, HashMap<String, Object> params, int anim_type);

	void SITE_Back(Context context, HashMap<String, Object> params);
	void SITE_Back(Context context, HashMap<String, Object> params, int anim_type);
	/**
	 * Arguments match BackAndOpenData: a back class, an open class and the params for the opened
	 * site.
	 */
	void SITE_BackAndOpen(Context context, Class<? extends BaseSite> backClass, Class<? extends BaseSite> openClass, HashMap<String, Object> openParams, int anim_type);
	void SITE_BackAndOpen(Context context, Class<? extends BaseSite> backClass, Class<? extends BaseSite> openClass, HashMap<String, Object> openParams, AnimatorHolder holder);

	/**
	 * Arguments match BackToData.
	 */
	void SITE_BackTo(Context context, Class<? extends BaseSite> siteClass, HashMap<String, Object> params, int anim_type);
	void SITE_BackTo(Context context, Class<? extends BaseSite> siteClass, HashMap<String, Object> params, AnimatorHolder holder);

	/**
	 * This form has no layerNum. The ClosePopup2 forms take layerNum with an AnimatorHolder or
	 * anim_type, which matches ClosePopupData.
	 */
	void SITE_ClosePopup(Context context, HashMap<String, Object> params);
	void SITE_ClosePopup(Context context, HashMap<String, Object> params, int layerNum);
	void SITE_ClosePopup2(Context context, HashMap<String, Object> params, int layerNum, AnimatorHolder holder);
	void SITE_ClosePopup2(Context context, HashMap<String, Object> params, int layerNum, int anim_type);

	/**
	 * The fullest form, with newLink, layerNum and an AnimatorHolder, matches
	 * OpenAndClosePopupData. The other overloads drop layerNum, newLink or the animation.
	 */
	void SITE_OpenAndClosePopup(Context context, boolean newLink, Class<? extends BaseSite> siteClass, HashMap<String, Object> params, int anim_type);
	void SITE_OpenAndClosePopup(Context context, boolean newLink, int layerNum, Class<? extends BaseSite> siteClass, HashMap<String, Object> params, int anim_type);
	void SITE_OpenAndClosePopup(Context context, Class<? extends BaseSite> siteClass, HashMap<String, Object> params, int anim_type);

	void SITE_OpenAndClosePopup(Context context, boolean newLink, int layerNum, Class<? extends BaseSite> siteClass, HashMap<String, Object> params, AnimatorHolder holder);
	void SITE_OpenAndClosePopup(Context context, Class<? extends BaseSite> siteClass, HashMap<String, Object> params);
	void SITE_OpenAndClosePopup(Context context, boolean newLink, Class<? extends BaseSite> siteClass, HashMap<String, Object> params);
}
