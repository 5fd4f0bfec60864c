/*
 * Keeps an in-memory cache of a user's families, members and babies, loaded from FamilyHelper,
 * MemberHelper and BabyHelper, and tracks which family is current. updateByUserId reloads all
 * three lists. initFamilyIdByUser then picks the current family from the user bean's stored
 * currentFamilyId, falling back to the first family, and writes the choice back through
 * UserManager. Finally, registered OnUpdateListeners receive UPDATE_ALL. The current-family baby
 * and member lists are filtered from the cached lists, so they reflect database changes only after
 * the next reload, and several getters need UserManager's user bean already loaded.
 */
package com.elnenor.kidscamera.personal_center.data.manager;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.personal_center.data.bean.BabyBean;
import com.elnenor.kidscamera.personal_center.data.bean.FamilyBean;
import com.elnenor.kidscamera.personal_center.data.bean.MemberBean;
import com.elnenor.kidscamera.personal_center.data.bean.UserBean;
import com.elnenor.kidscamera.personal_center.data.database.BabyHelper;
import com.elnenor.kidscamera.personal_center.data.database.FamilyHelper;
import com.elnenor.kidscamera.personal_center.data.database.MemberHelper;
import com.elnenor.kidscamera.personal_center.data.database.UserHelper;
import com.elnenor.kidscamera.personal_center.data.service.FamilyService;

import java.util.ArrayList;
import java.util.List;

public class FamilyManager {
    private static final String TAG = "FamilyManager";
    private static FamilyManager instance;

    private List<FamilyBean> mFamilyBeanList;
    private List<MemberBean> mMemberBeanList;
    private List<BabyBean> mBabyBeanList;
    private List<OnUpdateListener> onUpdateListenerList;
    /**
     * Id of the selected family. It keeps the default 0 until initFamilyIdByUser or
     * updateCurrentFamily assigns it.
     */
    private long mFamilyId;
    private List<BabyBean> currentBabyBeanList;
    private List<MemberBean> currentMemberBeanList;
    private FamilyBean currentFamilyBean;

    public static FamilyManager getInstance() {
        if (instance == null) {
            synchronized (FamilyManager.class) {
                if (instance == null) {
                    instance = new FamilyManager();
                }
            }
        }
        return instance;
    }

    private FamilyManager() {

    }

    /**
     * Starts FamilyService and then immediately loads the cache for UserManager's user id; the
     * load does not wait for the service.
     */
    public void initFamily(Context context){
        Intent intent = new Intent(context, FamilyService.class);
        context.startService(intent);
        updateByUserId(UserManager.getInstance().getUserId());
        PLog.i("initFamily","initFamily=="+UserManager.getInstance().getUserId());
    }

    /**
     * Reads the database only while the cached list is null; after that the same list is returned
     * until updateByUserId replaces it. Without a current user an empty list is cached, so a later
     * login needs updateByUserId to fill it.
     */
    public List<FamilyBean> getFamilyInfo() {
        UserBean userBean = UserManager.getInstance().getCurrentUserBean();
        if (mFamilyBeanList == null) {
            if (userBean != null) {
                mFamilyBeanList = FamilyHelper.getInstance().findByUserId(userBean.getUserId());
            } else {
                mFamilyBeanList = new ArrayList<>();
            }
        }
        return mFamilyBeanList;
    }
    /**
     * Appends each id followed by a comma and then drops the trailing comma. For example, families
     * 3 and 7 build "3,7," and return "3,7", while no families return an empty string.
     */
    public String getFamilyIds(){
        StringBuilder builder = new StringBuilder();
        List<FamilyBean> familyInfo = getFamilyInfo();
        for (FamilyBean familyBean : familyInfo) {
            builder.append(familyBean.getFamilyId()).append(",");
        }
        if (builder.length() == 0) {
            return "";
        }
       return builder.substring(0,builder.length()-1);
    }

    public List<MemberBean> getMemberInfo() {
        return mMemberBeanList;
    }

    public List<BabyBean> getBabyInfo() {
        return mBabyBeanList;
    }

    /**
     * Returns the position of mFamilyId in the cached list. When the list is null or the id is
     * absent it returns 0, which is the same result as a match at the first position.
     */
    public int getCurrentFamilyIndex(){
        if(mFamilyBeanList != null){
            for (int i = 0; i < mFamilyBeanList.size(); i++) {
                FamilyBean familyBean = mFamilyBeanList.get(i);
                if(mFamilyId == familyBean.getFamilyId()){
                    return i;
                }
            }
        }
        return 0;
    }

    public boolean isHaveFamily() {
        return getFamilyInfo() != null && getFamilyInfo().size() > 0;
    }

    /**
     * The lists must be reloaded before initFamilyIdByUser, which searches and filters them.
     * Listeners run last so they see the new current family, and they receive UPDATE_ALL with a
     * null object.
     */
    public void updateByUserId(long userId) {
        mFamilyBeanList = FamilyHelper.getInstance().findByUserId(userId);
        mMemberBeanList = MemberHelper.getInstance().findByUserId(userId);
        mBabyBeanList = BabyHelper.getInstance().findByUserId(userId);
        initFamilyIdByUser();
        if (onUpdateListenerList != null) {
            for (OnUpdateListener onUpdateListener : onUpdateListenerList) {
                onUpdateListener.onUpdate(OnUpdateListener.UPDATE_ALL, null);
            }
        }
    }

    /**
     * Removes matching entries from the two cached lists only. The database is not changed here,
     * so a later updateByUserId brings back whatever MemberHelper still stores.
     */
    public void deleteMemberByMemberId(long memberId) {
        if (currentMemberBeanList != null) {
            for (int i = 0; i < currentMemberBeanList.size(); i++) {
                if (currentMemberBeanList.get(i).getMemberId() == memberId) {
                    currentMemberBeanList.remove(i);
                }
            }
        }
        if (mMemberBeanList != null) {
            for (int i = 0; i < mMemberBeanList.size(); i++) {
                if (mMemberBeanList.get(i).getMemberId() == memberId) {
                    mMemberBeanList.remove(i);
                }
            }
        }
    }

    /**
     * Nothing changes when there is no current user. Example: a stored currentFamilyId of 0 with
     * families [5, 9] selects 5 and saves it through UserManager, while a stored 9 keeps 9. With
     * no families the stored id is kept, currentFamilyBean stays null and nothing is written back.
     */
    private void initFamilyIdByUser(){
        UserBean userBean  = UserManager.getInstance().getCurrentUserBean();
        if(userBean != null){
            mFamilyId = userBean.getCurrentFamilyId();
            currentFamilyBean = null;
            if(mFamilyBeanList != null && mFamilyBeanList.size() > 0){
                boolean isValid = false;
                for (FamilyBean familyBean : mFamilyBeanList) {
                    if(mFamilyId == familyBean.getFamilyId()){
                        isValid = true;
                        currentFamilyBean = familyBean;
                        break;
                    }
                }
                if(!isValid){
                    mFamilyId = mFamilyBeanList.get(0).getFamilyId();
                    currentFamilyBean = mFamilyBeanList.get(0);
                }
                UserManager.getInstance().updateCurrentFamily(mFamilyId);
            }
            currentBabyBeanList = getBabyByFamilyId(mFamilyId);
            currentMemberBeanList = getMemberByFamilyId(mFamilyId);
        }
    }

    /**
     * index must lie within the cached family list, for example one returned by
     * getCurrentFamilyIndex. The choice is saved through UserManager before the current baby and
     * member lists are filtered again.
     */
    public void updateCurrentFamily(int index) {
        if(mFamilyBeanList == null ||mFamilyBeanList.size() == 0){
            return;
        }
        FamilyBean familyBean = mFamilyBeanList.get(index);
        mFamilyId = familyBean.getFamilyId();
        PLog.i(TAG,""+mFamilyId);
        UserManager.getInstance().updateCurrentFamily(mFamilyId);
        currentFamilyBean = familyBean;
        currentBabyBeanList = getBabyByFamilyId(mFamilyId);
        currentMemberBeanList = getMemberByFamilyId(mFamilyId);
    }

    public List<MemberBean> getMemberByFamilyId(long familyId) {
        List<MemberBean> memberBeanList = new ArrayList<>();
        if (mMemberBeanList != null) {
            for (MemberBean memberBean : mMemberBeanList) {
                if (memberBean.getFamilyId() == familyId) {
                    memberBeanList.add(memberBean);
                }
            }
        }
        return memberBeanList;
    }

    /**
     * Filters the cached babies by family, skipping null entries, and keeps at most the first two
     * in list order; four matches return only the first two. The copy detaches the result from the
     * subList view.
     */
    public List<BabyBean> getBabyByFamilyId(long familyId) {
        List<BabyBean> babyBeanList = new ArrayList<>();
        if (mBabyBeanList != null) {
            for (BabyBean babyBean : mBabyBeanList) {
                if (babyBean != null && babyBean.getFamilyId() == familyId) {
                    babyBeanList.add(babyBean);
                }
            }
        }
        if (babyBeanList.size() > 2) {
            babyBeanList = new ArrayList<>(babyBeanList.subList(0, 2));
        }
        return babyBeanList;
    }

    /**
     * Filters again only when the cached current list is null or empty. It uses the family id
     * stored in the user bean rather than mFamilyId.
     */
    public List<MemberBean> getCurrentMember() {
        if(currentMemberBeanList == null || currentMemberBeanList.size() == 0){
            UserBean userBean = UserManager.getInstance().getCurrentUserBean();
            if(userBean != null){
                long curFamilyId = userBean.getCurrentFamilyId();
                currentMemberBeanList = getMemberByFamilyId(curFamilyId);
            }
        }
        return currentMemberBeanList;
    }

    /**
     * Filters again on every call, using the user bean's currentFamilyId. Without a user it
     * returns whatever list was cached before, which may be null.
     */
    public List<BabyBean> getCurrentBaby() {
        UserBean userBean = UserManager.getInstance().getCurrentUserBean();
        if(userBean != null){
            long curFamilyId = userBean.getCurrentFamilyId();
            currentBabyBeanList = getBabyByFamilyId(curFamilyId);
        }
        return currentBabyBeanList;
    }

    /**
     * Returns the babies whose check value is 1. If none is flagged but the family has babies, the
     * first one is returned alone. The result holds at most two entries because of the cap in
     * getBabyByFamilyId.
     */
    public List<BabyBean> getCurrentSelectBaby() {
        UserBean userBean = UserManager.getInstance().getCurrentUserBean();
        if (userBean != null) {
            long curFamilyId = userBean.getCurrentFamilyId();
            currentBabyBeanList = getBabyByFamilyId(curFamilyId);
        }
        List<BabyBean> babyBeanList = new ArrayList<>();
        if (currentBabyBeanList != null) {
            for (BabyBean babyBean : currentBabyBeanList) {
                if (babyBean.getCheck() == 1) {
                    babyBeanList.add(babyBean);
                }
            }
            if (babyBeanList.size() == 0 && currentBabyBeanList.size() > 0) {
                babyBeanList.add(currentBabyBeanList.get(0));
            }
        }
        return babyBeanList;
    }

    /**
     * Unlike the other getters, this queries MemberHelper directly for the user's current family,
     * so it sees stored rows without a cache reload. It returns null when there is no user, no
     * list, or no member with that memberUserId.
     */
    public MemberBean getMemberByMemberUserId(long memberUserId){
        UserBean userBean = UserManager.getInstance().getCurrentUserBean();
        if(userBean == null){
            return null;
        }
        long currentFamilyId = userBean.getCurrentFamilyId();
        List<MemberBean> memberBeans = MemberHelper.getInstance().findByFamilyId(currentFamilyId);
        if(memberBeans == null){
            return null;
        }
        for (MemberBean memberBean : memberBeans) {
            if (memberBean.getMemberUserId() == memberUserId ) {
                return memberBean;
            }
        }
        return null;
    }

    /**
     * Iterates currentMemberBeanList directly, so that list must already have been filled by
     * initFamilyIdByUser, updateCurrentFamily or getCurrentMember. An admin value of 1 marks an
     * admin.
     */
    public List<MemberBean> getMemberByAdmin(){
        List<MemberBean> memberBeanAdmin = new ArrayList<>();
        for (MemberBean memberBean : currentMemberBeanList) {
            if (memberBean.getAdmin() == 1) {
                memberBeanAdmin.add(memberBean);
            }
        }
        return memberBeanAdmin;
    }

    public FamilyBean getCurrentFamilyBean() {
        return currentFamilyBean;
    }

    /**
     * A listener equal to one already registered is not added a second time.
     */
    public void addUpdateListener(OnUpdateListener onUpdateListener) {
        Log.d(TAG, "addUpdateListener: ");

        if (onUpdateListenerList == null) {
            onUpdateListenerList = new ArrayList<>();
        }
        if (!onUpdateListenerList.contains(onUpdateListener)) {
            onUpdateListenerList.add(onUpdateListener);
        }
    }

    public List<OnUpdateListener> getOnUpdateListenerList() {
        return onUpdateListenerList;
    }

    public void removeUpdateListener(OnUpdateListener onUpdateListener) {
        Log.d(TAG, "removeUpdateListener: ");
        if (onUpdateListenerList != null) {
            onUpdateListenerList.remove(onUpdateListener);
        }
    }

    /**
     * Runs init on each of the four database helpers read by this class and UserManager.
     */
    public void initDataBase() {
        FamilyHelper.getInstance().init();
        MemberHelper.getInstance().init();
        BabyHelper.getInstance().init();
        UserHelper.getInstance().init();
    }
}
