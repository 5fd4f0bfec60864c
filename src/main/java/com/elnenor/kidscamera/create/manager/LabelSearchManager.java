/*
 * Singleton with three independent callback slots, one each for goods, location and person label
 * searches, and a get, set and clear method for each. One screen stores its listener here and
 * another fetches it to pass a search result back, so a getter returns null when nothing is set or
 * after clearing. Setting a slot replaces its previous listener.
 */
package com.elnenor.kidscamera.create.manager;

import com.elnenor.kidscamera.main.bean.LabelBean;
import com.elnenor.kidscamera.touch.bean.ListByParentIdBean;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

/**
 * 名称：搜索的管理器
 */
public class LabelSearchManager {
    private OnGooodsLabelSearchListener mOnGooodsLabelSearchListener;
    private OnLocationLabelSearchListener mOnLocationLabelSearchListener;
    private OnPersonLabelSearchListener mOnPersonLabelSearchListener;


    private static LabelSearchManager instance;

    public static LabelSearchManager getInstance() {
        if (instance == null)
            synchronized (LabelSearchManager.class) {
                if (instance == null) {
                    instance = new LabelSearchManager();
                }
            }
        return instance;
    }

    public OnGooodsLabelSearchListener getOnGooodsLabelSearchListener() {
        return mOnGooodsLabelSearchListener;
    }

    public void setOnGooodsLabelSearchListener(OnGooodsLabelSearchListener onGooodsLabelSearchListener) {
        mOnGooodsLabelSearchListener = onGooodsLabelSearchListener;
    }

    public void clearGoodsLabelSearchListener() {
        this.mOnGooodsLabelSearchListener = null;
    }

    public OnLocationLabelSearchListener getOnLocationLabelSearchListener() {
        return mOnLocationLabelSearchListener;
    }

    public void setOnLocationLabelSearchListener(OnLocationLabelSearchListener onLocationLabelSearchListener) {
        mOnLocationLabelSearchListener = onLocationLabelSearchListener;
    }

    public void clearLocationLabelSearchListener() {
        this.mOnLocationLabelSearchListener = null;
    }

    public OnPersonLabelSearchListener getOnPersonLabelSearchListener() {
        return mOnPersonLabelSearchListener;
    }

    public void setOnPersonLabelSearchListener(OnPersonLabelSearchListener onPersonLabelSearchListener) {
        mOnPersonLabelSearchListener = onPersonLabelSearchListener;
    }

    public void clearPersonLabelSearchListener() {
        this.mOnPersonLabelSearchListener = null;
    }

    /**
     * Clears only the goods and location slots; a person listener stays set until
     * clearPersonLabelSearchListener is called.
     */
    public void clearAllListener() {
        clearGoodsLabelSearchListener();
        clearLocationLabelSearchListener();
    }


    public interface OnGooodsLabelSearchListener {
        void onLabelSearch(int type, LabelBean labelBean, LabelBean tabLabelBean,String key);
    }
    /**
     * Unlike the other two callbacks, this one carries Baidu map search types, a PoiInfo and a
     * ReverseGeoCodeResult, along with the label and a default ListByParentIdBean entry.
     */
    public interface OnLocationLabelSearchListener {
        void locationLabelSearch(int type, LabelBean labelBean, PoiInfo poiInfo,
                                 ReverseGeoCodeResult reverseGeoCodeResult,
                                 ListByParentIdBean.DataBean defaultBean);
    }

    public interface OnPersonLabelSearchListener {
        void personLabelSearch(LabelBean labelBean,String key);
    }

}
