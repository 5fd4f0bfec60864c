/*
 * Process-wide relay for choices made on publish sub-screens: a moment, a location, selected
 * babies, and permitted members with a status. One screen registers a listener and another fetches
 * it through the getter and calls it. One listener is kept per kind, so a new set replaces the old
 * one. The manager never calls the listeners itself.
 */
package com.elnenor.kidscamera.publish.manage;

import com.elnenor.kidscamera.main.bean.CreateMomentBean;
import com.elnenor.kidscamera.main.manager.CommentManager;
import com.elnenor.kidscamera.personal_center.data.bean.BabyBean;
import com.elnenor.kidscamera.personal_center.data.bean.MemberBean;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

//传递 动态 地点的设置
public class PublishInfoManager {

    /**
     * Created lazily by getInstance; it holds the listeners for the whole process until they are
     * replaced or cleared.
     */
    private static PublishInfoManager instance = null;
    private OnMomentSearchListener mOnMomentSearchListener;
    private OnLocationSearchListener mOnLocationSearchListener;
    private OnBabySelectListener mOnBabySelectListener;
    private OnPermissionSelectListener mOnPermissionSelectListener;

    /**
     * The outer null check skips the lock once the instance exists. The inner check stops two
     * threads that both passed the outer check from each creating one. The lock is the
     * CommentManager class object, so it is shared with any code that synchronizes on that class.
     */
    public static PublishInfoManager getInstance() {
        if (instance == null) {
            synchronized (CommentManager.class) {
                if (instance == null) {
                    instance = new PublishInfoManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null until a listener of this kind has been set, so callers must check before
     * invoking it.
     */
    public OnMomentSearchListener getOnMomentSearchListener() {
        return mOnMomentSearchListener;
    }

    public void setOnMomentSearchListener(OnMomentSearchListener onMomentSearchListener) {
        this.mOnMomentSearchListener = onMomentSearchListener;
    }

    public OnLocationSearchListener getOnLocationSearchListener() {
        return mOnLocationSearchListener;
    }

    public void setOnLocationSearchListener(OnLocationSearchListener onLocationSearchListener) {
        this.mOnLocationSearchListener = onLocationSearchListener;
    }

    public OnBabySelectListener getOnBabySelectListener() {
        return mOnBabySelectListener;
    }

    public void setOnBabySelectListener(OnBabySelectListener onBabySelectListener) {
        this.mOnBabySelectListener = onBabySelectListener;
    }

    public OnPermissionSelectListener getOnPermissionSelectListener() {
        return mOnPermissionSelectListener;
    }

    public void setOnPermissionSelectListener(OnPermissionSelectListener onPermissionSelectListener) {
        this.mOnPermissionSelectListener = onPermissionSelectListener;
    }

    public interface OnMomentSearchListener {
        void onMomentSearch(CreateMomentBean.DataBean dataBean);

    }

    public interface OnLocationSearchListener {
        /**
         * The manager adds no meaning to these values; they go from the caller that fetched the
         * listener to the registered screen unchanged.
         */
        void onLocationChooseSearch(PoiInfo poiInfo, String provinceName, String cityName, String area, String locationName, String location);
    }

    public interface OnBabySelectListener{
        void onBabySelect(List<BabyBean> selectBabyList);
    }

    public interface OnPermissionSelectListener{
        /**
         * The meaning of status is agreed between the screen that calls this and the one that
         * registered it.
         */
        void onPermissionSelect(List<MemberBean> selectMembers, int status);
    }

    /**
     * Sets the location and baby listeners to null; the moment and permission listeners keep their
     * current values.
     */
    public void clearListener() {
        mOnLocationSearchListener = null;
        mOnLocationSearchListener = null;
        mOnBabySelectListener = null;
    }


}
