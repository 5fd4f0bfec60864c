/*
 * Sends profile, member, baby and family changes to the server through PersonalNetHelper and
 * mirrors accepted results into the local MemberHelper, BabyHelper and FamilyHelper stores. Each
 * single-item update posts a request and treats it as accepted only when the HTTP status is 200
 * and the body's own code is 200. It then writes the new values locally, notifies the
 * OnUpdateListeners held by FamilyManager with an integer kind (2 to 5), and reports to the
 * caller's OnUpdateTaskListener. The two full-sync methods parse the server's nested family array
 * on the application's mostExecutor, delete local rows the server no longer lists, and reinsert
 * the parsed rows. They then queue complete() on the application's handler so FamilyManager
 * reloads that user's data. Shared state is the lazily created singleton plus the listener list
 * owned by FamilyManager.
 */
package com.elnenor.kidscamera.personal_center.data.task;

import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.frame.util.JSONUtil;
import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.personal_center.bean.ModifyRemarkBean;
import com.elnenor.kidscamera.personal_center.bean.UpdateBabyBean;
import com.elnenor.kidscamera.personal_center.bean.UpdateUserInfoBean;
import com.elnenor.kidscamera.personal_center.data.bean.BabyBean;
import com.elnenor.kidscamera.personal_center.data.bean.FamilyBean;
import com.elnenor.kidscamera.personal_center.data.bean.MemberBean;
import com.elnenor.kidscamera.personal_center.data.database.BabyHelper;
import com.elnenor.kidscamera.personal_center.data.database.FamilyHelper;
import com.elnenor.kidscamera.personal_center.data.database.MemberHelper;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.personal_center.data.manager.OnUpdateListener;
import com.elnenor.kidscamera.personal_center.network.PersonalNetHelper;
import com.elnenor.kidscamera.personal_center.network.RequestParams;
import com.elnenor.kidscamera.utils.AppToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Keeps no per-call fields; every method builds its own PersonalNetHelper and anonymous callback,
 * so separate requests share no request objects.
 */
public class UpdateInfoTask {
    private static final String TAG = "UpdateInfoTask";

    /**
     * Set on the first getInstance call and reused for every later call.
     */
    private static UpdateInfoTask instance;

    /**
     * 获取实例
     *
     * @return
     */
    public static UpdateInfoTask getInstance() {
        // The outer check skips locking once the instance exists; the inner check under the lock
        // stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (UpdateInfoTask.class) {
                if (instance == null) {
                    instance = new UpdateInfoTask();
                }
            }
        }
        return instance;
    }

    /**
     * Private so that getInstance is the only way to obtain the object.
     */
    private UpdateInfoTask() {
    }


    /**
     * 修改用户信息
     *
     * @param memberBean 用户信息实体类
     * @param url        请求信息
     * @param userIcon   修改后的头像
     * @param listener
     */
    public void updateUserInfo(final MemberBean memberBean, String url, final String userIcon, final OnUpdateTaskListener listener) {
        // Uses the LOGIN status of RetrofitHelper, while every other request in this class uses
        // BUSINESS.
        PersonalNetHelper<UpdateUserInfoBean> helper = new PersonalNetHelper<>(RetrofitHelper.Status.LOGIN);
        helper.postUpdateUserInfo(url, new NetWorkCallBack<UpdateUserInfoBean>() {
            @Override
            public void onSuccess(Call<UpdateUserInfoBean> call, Response<UpdateUserInfoBean> response) {
                UpdateUserInfoBean infoBean = response.body();
                // All three conditions must hold, so HTTP 200 with a body code of 500 still goes
                // to failed(); the response body is read only for its code.
                if (response.code() == 200 && infoBean != null && infoBean.getCode() == 200) {
                    if (listener != null) {
                        // success() runs before the icon is applied and stored, so a caller
                        // reading memberBean inside success() still sees the previous icon.
                        listener.success();
                    }

                    List<OnUpdateListener> onUpdateListenerList = FamilyManager.getInstance().getOnUpdateListenerList();

                    // The icon comes from the caller's userIcon argument, not from the server
                    // response, and the change is persisted with insertOrUpdate before the
                    // broadcast.
                    memberBean.setIcon(userIcon);
                    MemberHelper.getInstance().insertOrUpdate(memberBean);

                    if (onUpdateListenerList != null) {
                        for (OnUpdateListener listener : onUpdateListenerList) {
                            // Kind 2 marks a user-info change; every registered listener receives
                            // the same mutated memberBean object.
                            listener.onUpdate(2, memberBean);
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.failed();
                    }
                }
            }

            @Override
            public void onError(Call<UpdateUserInfoBean> call, Throwable t) {
                // Any transport error reports failed(); a toast appears only when the throwable's
                // message equals one specific string, so other errors stay silent to the user.
                if (listener != null)
                    listener.failed();

                if ("\u7f51\u7edc\u5f02\u5e38".equals(t.getMessage())) {
                    AppToast.getInstance().show("\u7f51\u7edc\u5f00\u5c0f\u5dee\u4e86,\u7a0d\u540e\u518d\u8bd5\u8bd5\u5427");
                }
            }
        });
    }

    /**
     * 更新成员信息
     *
     * @param memberBean 成员信息实体类
     * @param params     请求信息
     * @param listener
     */
    public void updateMember(final MemberBean memberBean, String params, final OnUpdateTaskListener listener) {
        // Unlike updateUserInfo, the new value is taken from the response, not from anything the
        // caller passed beside params.
        PersonalNetHelper<ModifyRemarkBean> helper = new PersonalNetHelper<>(RetrofitHelper.Status.BUSINESS);
        helper.postModifyRemark(params, new NetWorkCallBack<ModifyRemarkBean>() {
            @Override
            public void onSuccess(Call<ModifyRemarkBean> call, Response<ModifyRemarkBean> response) {
                ModifyRemarkBean remarkBean = response.body();
                if (response.code() == 200 && remarkBean != null && remarkBean.getCode() == 200) {
                    // With code 200 but a null data object or null remarkName, neither success()
                    // nor failed() is called and nothing is stored.
                    if (remarkBean.getData() != null && remarkBean.getData().getRemarkName() != null) {
                        if (listener != null) {
                            listener.success();
                        }

                        // The remark name returned by the server overwrites the caller's bean
                        // before it is persisted and broadcast.
                        memberBean.setRemarkName(remarkBean.getData().getRemarkName());
                        MemberHelper.getInstance().insertOrUpdate(memberBean);

                        List<OnUpdateListener> updateListenerList = FamilyManager.getInstance().getOnUpdateListenerList();
                        if (updateListenerList != null) {
                            for (OnUpdateListener listener : updateListenerList) {
                                // Kind 3 marks a remark change and carries the updated memberBean.
                                listener.onUpdate(3, memberBean);
                            }
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.failed();
                    }
                }

            }

            @Override
            public void onError(Call<ModifyRemarkBean> call, Throwable t) {
                // Same error handling as updateUserInfo: failed() first, then the toast only for
                // the one matching message.
                if (listener != null)
                    listener.failed();
                if ("\u7f51\u7edc\u5f02\u5e38".equals(t.getMessage())) {
                    AppToast.getInstance().show("\u7f51\u7edc\u5f00\u5c0f\u5dee\u4e86,\u7a0d\u540e\u518d\u8bd5\u8bd5\u5427");
                }
            }
        });
    }

    /**
     * 删除成员
     *
     * @param memberId   成员ID
     * @param params     请求信息
     * @param listener
     */
    public void deleteMember(final long memberId, String params, final OnUpdateTaskListener listener) {
        // The response is typed as a raw String and parsed here with org.json, rather than being
        // mapped to a bean as in the methods above.
        PersonalNetHelper<String> helper = new PersonalNetHelper<>(RetrofitHelper.Status.BUSINESS);
        helper.postDeleteMember(params, new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String result = response.body();
                if (response.code() == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // getInt throws JSONException when "code" is missing or not numeric; that
                        // lands in the catch below and reports failed().
                        int code = jsonObject.getInt("code");
                        if (code == 200) {
                            List<OnUpdateListener> onUpdateListenerList = FamilyManager.getInstance().getOnUpdateListenerList();
                            // Listeners receive kind 4 with the bare memberId, not a bean, and are
                            // notified before the caller's success(), the reverse of the order in
                            // updateUserInfo.
                            for (OnUpdateListener onUpdateListener : onUpdateListenerList) {
                                onUpdateListener.onUpdate(4, memberId);
                            }
                            if (listener != null) {
                                listener.success();
                            }
                        } else {
                            if (listener != null) {
                                listener.failed();
                            }
                        }
                    } catch (JSONException e) {
                        // A malformed body is logged and treated as a failure.
                        e.printStackTrace();
                        if (listener != null) {
                            listener.failed();
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.failed();
                    }
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                // Same error handling as the other updates.
                if (listener != null)
                    listener.failed();
                if ("\u7f51\u7edc\u5f02\u5e38".equals(t.getMessage())) {
                    AppToast.getInstance().show("\u7f51\u7edc\u5f00\u5c0f\u5dee\u4e86,\u7a0d\u540e\u518d\u8bd5\u8bd5\u5427");
                }
            }
        });
    }

    /**
     * 退出家庭
     *
     * @param userId     退出出人
     * @param params     请求信息
     * @param listener
     */
    public void exitFamily(final long userId, String params, final OnUpdateTaskListener listener) {
        PersonalNetHelper<String> helper = new PersonalNetHelper<>(RetrofitHelper.Status.BUSINESS);
        // Posts to the same postDeleteMember endpoint as deleteMember. On code 200 only the caller
        // is told; no OnUpdateListener is notified and no local row is changed here.
        helper.postDeleteMember(params, new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String result = response.body();
                if (response.code() == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        if (code == 200) {
                            if (listener != null) {
                                listener.success();
                            }
                        } else {
                            if (listener != null) {
                                listener.failed();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (listener != null) {
                            listener.failed();
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.failed();
                    }
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                // Same error handling as the other updates.
                if (listener != null)
                    listener.failed();
                if ("\u7f51\u7edc\u5f02\u5e38".equals(t.getMessage())) {
                    AppToast.getInstance().show("\u7f51\u7edc\u5f00\u5c0f\u5dee\u4e86,\u7a0d\u540e\u518d\u8bd5\u8bd5\u5427");
                }
            }
        });
    }

    /**
     * 修改宝宝信息
     *
     * @param babyBean
     * @param params
     * @param onUpdateFailed
     */
    public void updateBaby(final BabyBean babyBean, final String params, final OnUpdateTaskListener onUpdateFailed) {
        PersonalNetHelper<UpdateBabyBean> helper = new PersonalNetHelper<>(RetrofitHelper.Status.BUSINESS);
        helper.postUpdateBabyInfo(params, new NetWorkCallBack<UpdateBabyBean>() {
            @Override
            public void onSuccess(Call<UpdateBabyBean> call, Response<UpdateBabyBean> response) {
                UpdateBabyBean babyBeanNetResult = response.body();
                // Acceptance again needs HTTP 200, a non-null body and a body code of 200.
                if (response.code() == 200 && babyBeanNetResult != null && babyBeanNetResult.getCode() == 200) {
                    UpdateBabyBean.DataBean dataBean = babyBeanNetResult.getData();
                    List<OnUpdateListener> updateListenerList = FamilyManager.getInstance().getOnUpdateListenerList();
                    // The local copy and the kind-5 broadcast happen only when FamilyManager
                    // returns a list. When it returns null, BabyHelper is not written, yet
                    // success() below still runs.
                    if (updateListenerList != null) {
                        // Copies eight fields from the response data. Fields not listed here, such
                        // as name, status and birthday, keep whatever the caller's bean held.
                        babyBean.setNickname(dataBean.getNickname());
                        babyBean.setSex(dataBean.getSex());
                        babyBean.setUserIcon(dataBean.getUserIcon());
                        babyBean.setBirthdayYear(dataBean.getBirthdayYear());
                        babyBean.setBirthdayMonth(dataBean.getBirthdayMonth());
                        babyBean.setBirthdayDay(dataBean.getBirthdayDay());
                        babyBean.setSexName(dataBean.getSexName());
                        babyBean.setAge(dataBean.getAge());
                        BabyHelper.getInstance().insertOrUpdate(babyBean);
                        for (OnUpdateListener listener : updateListenerList) {
                            // Kind 5 marks a baby change and carries the updated babyBean.
                            listener.onUpdate(5, babyBean);
                        }
                    }

                    if (onUpdateFailed != null) {
                        // Despite its name, onUpdateFailed receives both success() and failed().
                        onUpdateFailed.success();
                    }
                } else {
                    if (onUpdateFailed != null) {
                        onUpdateFailed.failed();
                    }
                }
            }

            @Override
            public void onError(Call<UpdateBabyBean> call, Throwable t) {
                // Same error handling as the other updates.
                if (onUpdateFailed != null)
                    onUpdateFailed.failed();
                if ("\u7f51\u7edc\u5f02\u5e38".equals(t.getMessage())) {
                    AppToast.getInstance().show("\u7f51\u7edc\u5f00\u5c0f\u5dee\u4e86,\u7a0d\u540e\u518d\u8bd5\u8bd5\u5427");
                }
            }
        });
    }


    /**
     * 更新家庭
     *
     * @param userId
     */
    public void updateAllFamilyInfo(final long userId) {
        // Only positive ids are synced. For 0 or a negative id nothing is sent and complete() is
        // never queued; updateAllFamilyInfoByRefresh accepts 0 as well.
        if (userId > 0) {
            JSONObject json = new JSONObject();
            try {
                // The id is sent as a string value; for example, 42 becomes "42".
                json.put("userId", String.valueOf(userId));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // RequestParams turns the JSON object into the body string that postAllInfo sends.
            String params = RequestParams.requestWithParams(json);

            PersonalNetHelper<String> helper = new PersonalNetHelper<>(RetrofitHelper.Status.BUSINESS);
            helper.postAllInfo(params, new NetWorkCallBack<String>() {

                @Override
                public void onSuccess(Call<String> call, final Response<String> response) {
                    // Parsing and every database write run as one task on mostExecutor rather than
                    // on the thread that delivers the network callback.
                    KidsApplication.getInstance().mostExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            final String result = response.body();
                            if (response.code() == 200 && result != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    int code = JSONUtil.getInt(jsonObject, "code");
                                    if (code == 200) {
                                        // data is an array of arrays: each outer entry is one
                                        // family, and each inner entry is an object that may carry
                                        // "member" and "baby" arrays. For example,
                                        // [[{"member":[{"familyId":7}]},{"baby":[{"familyId":7}]}]]
                                        // yields family 7 with one member and one baby.
                                        JSONArray jsonArray = JSONUtil.getJSONArray(jsonObject, "data");
                                        List<FamilyBean> familyBeanList = new ArrayList<>();
                                        List<MemberBean> memberBeanList = new ArrayList<>();
                                        List<BabyBean> babyBeanList = new ArrayList<>();
                                        if (jsonArray != null && jsonArray.length() > 0) {
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                // -1 means no family id was found. Each parse call
                                                // overwrites it with the familyId of the last
                                                // element it read, so an outer entry whose objects
                                                // hold no members or babies produces no FamilyBean.
                                                long familyId = -1;
                                                JSONArray array = jsonArray.getJSONArray(i);
                                                for (int j = 0; j < array.length(); j++) {
                                                    JSONObject jsonObject1 = array.getJSONObject(j);
                                                    JSONArray babyArray = jsonObject1.optJSONArray("baby");
                                                    JSONArray memberArray = jsonObject1.optJSONArray("member");
                                                    if (memberArray != null && memberArray.length() > 0) {
                                                        // Members from every family accumulate in one shared
                                                        // list, which the cleanup and reinsertion below use.
                                                        familyId = parseMember(memberArray, memberBeanList, userId);
                                                    }
                                                    if (babyArray != null && babyArray.length() > 0) {
                                                        familyId = parseBaby(babyArray, babyBeanList, userId);
                                                    }
                                                }
                                                if (familyId != -1) {
                                                    FamilyBean familyBean = new FamilyBean();
                                                    familyBean.setFamilyId(familyId);
                                                    familyBean.setUserId(userId);
                                                    // Each FamilyBean is written as soon as it is built
                                                    // and written again after the stale-row cleanup
                                                    // below.
                                                    FamilyHelper.getInstance().insertOrUpdate(familyBean);
                                                    familyBeanList.add(familyBean);
                                                }
                                            }
                                        }

                                        // Cleanup runs before reinsertion and deletes this user's
                                        // local rows whose ids are absent from the parsed lists.
                                        // An empty data array leaves all three lists empty, so
                                        // every local family, member and baby of the user is
                                        // deleted.
                                        deleteNoUseFamily(userId, familyBeanList);
                                        deleteNoUseMember(userId, memberBeanList);
                                        deleteNoUseBaby(userId, babyBeanList);

                                        for (FamilyBean familyBean : familyBeanList) {
                                            FamilyHelper.getInstance().insertOrUpdate(familyBean);
                                        }

                                        for (MemberBean memberBean : memberBeanList) {
                                            MemberHelper.getInstance().insertOrUpdate(memberBean);
                                        }

                                        for (BabyBean babyBean : babyBeanList) {
                                            BabyHelper.getInstance().insertOrUpdate(babyBean);
                                        }

                                        // FamilyManager is refreshed from the database only after
                                        // all writes above have finished on this thread.
                                        complete(userId);
                                    }
                                } catch (JSONException e) {
                                    // A parse error is only logged; this path queues no refresh.
                                    PLog.e(TAG, "onUpdateSuccess: e = " + e);
                                }
                            } else {
                                // A non-200 status or a null body still refreshes FamilyManager
                                // from whatever is stored locally.
                                complete(userId);
                            }
                        }
                    });
                }

                @Override
                public void onError(Call<String> call, Throwable t) {
                    PLog.e(TAG, "onError: t = " + t);
                    // A network error also refreshes FamilyManager from local data, so its
                    // listeners still get a reload.
                    complete(userId);
                }
            });
        }
    }

    /**
     * 删除无用的家庭，有些家庭已经被退出，需要从数据库中删除
     *
     * @param userId
     * @param familyBeanList
     */
    private void deleteNoUseFamily(long userId, List<FamilyBean> familyBeanList) {
        // Compares every stored family of this user against every parsed family by id, a nested
        // loop of size stored times parsed.
        List<FamilyBean> familyBeanDbList = FamilyHelper.getInstance().findByUserId(userId);
        List<FamilyBean> noUseFamily = new ArrayList<>();
        for (FamilyBean familyBeanDb : familyBeanDbList) {
            boolean isDelete = true;
            for (FamilyBean familyBean : familyBeanList) {
                // Only familyId is compared; both sides belong to the same user because of the
                // findByUserId query.
                if (familyBean.getFamilyId() == familyBeanDb.getFamilyId()) {
                    isDelete = false;
                    break;
                }
            }
            // Example: stored families 1, 2 and 3 with parsed families 2 and 3 leave only family 1
            // in noUseFamily.
            if (isDelete) {
                noUseFamily.add(familyBeanDb);
            }
        }

        for (FamilyBean familyBean : noUseFamily) {
            // Stale families are collected first and deleted in a second pass, one
            // deleteByFamilyId call each.
            FamilyHelper.getInstance().deleteByFamilyId(familyBean.getFamilyId());
        }

    }

    /**
     * 删除无用的成员，有些成员已经被删除，需要从数据库中删除
     *
     * @param userId
     * @param memberBeanList
     */
    private void deleteNoUseMember(long userId, List<MemberBean> memberBeanList) {
        // Stored rows are fetched by the requesting user's id, which parseMember writes into every
        // parsed member.
        List<MemberBean> memberBeanDbList = MemberHelper.getInstance().findByUserId(userId);
        List<MemberBean> noUseList = new ArrayList<>();
        for (MemberBean memberDb : memberBeanDbList) {
            boolean isDelete = true;
            for (MemberBean memberBean : memberBeanList) {
                // Matched by memberId only; a stored member whose id is absent from the parsed
                // list is deleted.
                if (memberBean.getMemberId() == memberDb.getMemberId()) {
                    isDelete = false;
                    break;
                }
            }
            if (isDelete) {
                noUseList.add(memberDb);
            }
        }

        for (MemberBean memberBean : noUseList) {
            // Removes each stale member through deleteByMemberId.
            MemberHelper.getInstance().deleteByMemberId(memberBean.getMemberId());
        }
    }

    /**
     * 删除无用的宝宝，有些宝宝已经被删除，需要从数据库中删除
     *
     * @param userId
     * @param babyBeanList
     */
    private void deleteNoUseBaby(long userId, List<BabyBean> babyBeanList) {
        // Stored babies are fetched by the requesting user's id, which parseBaby writes into every
        // parsed baby.
        List<BabyBean> babyBeanDbList = BabyHelper.getInstance().findByUserId(userId);
        List<BabyBean> noUseList = new ArrayList<>();
        for (BabyBean babyBeanDb : babyBeanDbList) {
            boolean isDelete = true;
            for (BabyBean babyBean : babyBeanList) {
                // Matched by babyId only; a stored baby whose id is absent from the parsed list is
                // deleted.
                if (babyBean.getBabyId() == babyBeanDb.getBabyId()) {
                    isDelete = false;
                    break;
                }
            }
            if (isDelete) {
                noUseList.add(babyBeanDb);
            }
        }

        for (BabyBean babyBean : noUseList) {
            // Removes each stale baby through deleteByBabyId.
            BabyHelper.getInstance().deleteByBabyId(babyBean.getBabyId());
        }
    }

    /**
     * 更新家庭数据
     *
     * @param userId
     * @param listener
     */
    public void updateAllFamilyInfoByRefresh(final long userId, final OnUpdateTaskListener listener) {
        PLog.d(TAG, "updateAllFamilyInfoByRefresh: ");
        // Accepts userId 0, unlike updateAllFamilyInfo, and reports its outcome to the listener as
        // well as refreshing FamilyManager.
        if (userId >= 0) {
            JSONObject json = new JSONObject();
            try {
                json.put("userId", String.valueOf(userId));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String params = RequestParams.requestWithParams(json);

            PersonalNetHelper<String> helper = new PersonalNetHelper<>(RetrofitHelper.Status.BUSINESS);
            helper.postAllInfo(params, new NetWorkCallBack<String>() {

                @Override
                public void onSuccess(Call<String> call, final Response<String> response) {
                    // As in updateAllFamilyInfo, parsing and database writes run as one task on
                    // mostExecutor.
                    KidsApplication.getInstance().mostExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            String result = response.body();
                            if (response.code() == 200 && result != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    int code = JSONUtil.getInt(jsonObject, "code");
                                    if (code == 200) {
                                        JSONArray jsonArray = JSONUtil.getJSONArray(jsonObject, "data");
                                        List<FamilyBean> familyBeanList = new ArrayList<>();
                                        List<MemberBean> memberBeanList = new ArrayList<>();
                                        List<BabyBean> babyBeanList = new ArrayList<>();
                                        // There is no length check here, but an empty array gives
                                        // the same result, since the loop simply does not run and
                                        // the cleanup then deletes all of the user's rows.
                                        if (jsonArray != null) {
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                // Same rule as in updateAllFamilyInfo: the last
                                                // non-empty member or baby array decides the family
                                                // id, and -1 skips the family.
                                                long familyId = -1;
                                                JSONArray array = jsonArray.getJSONArray(i);
                                                for (int j = 0; j < array.length(); j++) {
                                                    JSONObject jsonObject1 = array.getJSONObject(j);
                                                    JSONArray babyArray = jsonObject1.optJSONArray("baby");
                                                    JSONArray memberArray = jsonObject1.optJSONArray("member");
                                                    if (memberArray != null && memberArray.length() > 0) {
                                                        familyId = parseMember(memberArray, memberBeanList, userId);
                                                    }
                                                    if (babyArray != null && babyArray.length() > 0) {
                                                        familyId = parseBaby(babyArray, babyBeanList, userId);
                                                    }
                                                }
                                                if (familyId != -1) {
                                                    FamilyBean familyBean = new FamilyBean();
                                                    familyBean.setFamilyId(familyId);
                                                    familyBean.setUserId(userId);
                                                    FamilyHelper.getInstance().insertOrUpdate(familyBean);
                                                    familyBeanList.add(familyBean);
                                                }
                                            }
                                        }

                                        // Stale-row deletion happens before reinsertion, as in
                                        // updateAllFamilyInfo.
                                        deleteNoUseFamily(userId, familyBeanList);
                                        deleteNoUseMember(userId, memberBeanList);
                                        deleteNoUseBaby(userId, babyBeanList);

                                        for (FamilyBean familyBean : familyBeanList) {
                                            FamilyHelper.getInstance().insertOrUpdate(familyBean);
                                        }

                                        for (MemberBean memberBean : memberBeanList) {
                                            MemberHelper.getInstance().insertOrUpdate(memberBean);
                                        }

                                        for (BabyBean babyBean : babyBeanList) {
                                            BabyHelper.getInstance().insertOrUpdate(babyBean);
                                        }

                                        // complete() only queues the FamilyManager refresh on the
                                        // handler, so success() can run before that refresh has
                                        // taken place.
                                        if (listener != null) {
                                            listener.success();
                                        }

                                        complete(userId);
                                    } else {
                                        // On a body code other than 200 the refresh is queued
                                        // first and failed() follows.
                                        complete(userId);
                                        if (listener != null) {
                                            listener.failed();
                                        }
                                    }
                                } catch (JSONException e) {
                                    // Malformed JSON reports failed() without queuing a
                                    // FamilyManager refresh.
                                    if (listener != null) {
                                        listener.failed();
                                    }
                                }
                            } else {
                                // On a non-200 HTTP status or a null body, FamilyManager is
                                // refreshed and the listener gets failed().
                                complete(userId);
                                if (listener != null) {
                                    listener.failed();
                                }
                            }
                        }
                    });
                }

                @Override
                public void onError(Call<String> call, Throwable t) {
                    // On a transport error FamilyManager is reloaded from local data, the caller
                    // gets failed(), and the toast appears only for the one matching message.
                    complete(userId);
                    if (listener != null) {
                        listener.failed();
                    }

                    if ("\u7f51\u7edc\u5f02\u5e38".equals(t.getMessage())) {
                        AppToast.getInstance().show("\u7f51\u7edc\u5f00\u5c0f\u5dee\u4e86,\u7a0d\u540e\u518d\u8bd5\u8bd5\u5427");
                    }
                }
            });
        }
    }

    /**
     * 解析成员数据
     *
     * @param memberArray
     * @param memberBeanList
     * @param userId
     * @return
     * @throws JSONException
     */
    private long parseMember(JSONArray memberArray, List<MemberBean> memberBeanList, long userId) throws JSONException {
        // Starts at 0, not -1. Because both callers pass only non-empty arrays, the returned value
        // is always the familyId of the array's last element.
        long familyId = 0;
        for (int i = 0; i < memberArray.length(); i++) {
            JSONObject memberJson = memberArray.getJSONObject(i);
            MemberBean memberBean = new MemberBean();
            // "id" is the member's own id, used for matching in deleteNoUseMember.
            memberBean.setMemberId(JSONUtil.getLong(memberJson, "id"));
            familyId = JSONUtil.getLong(memberJson, "familyId");
            memberBean.setFamilyId(familyId);
            memberBean.setRole(JSONUtil.getInt(memberJson, "role"));
            memberBean.setRoleName(JSONUtil.getString(memberJson, "roleName"));
            memberBean.setIntimateLevel(JSONUtil.getInt(memberJson, "intimateLevel"));
            // The row is tagged with the requesting user so that findByUserId returns it; the
            // member's own account id comes from the JSON "userId" key and goes to memberUserId
            // below.
            memberBean.setUserId(userId);
            memberBean.setStatus(JSONUtil.getInt(memberJson, "status"));
            memberBean.setAdmin(JSONUtil.getInt(memberJson, "admin"));
            memberBean.setCreateTime(JSONUtil.getLong(memberJson, "createTime"));
            memberBean.setUpdateTime(JSONUtil.getLong(memberJson, "updateTime"));
            memberBean.setIcon(JSONUtil.getString(memberJson, "icon"));
            memberBean.setSelf(JSONUtil.getInt(memberJson, "self"));
            memberBean.setMemberUserId(JSONUtil.getLong(memberJson, "userId"));
            memberBean.setRemarkName(JSONUtil.getString(memberJson, "remarkName"));
            // Appends to the caller's list, so that list grows across every family in the
            // response.
            memberBeanList.add(memberBean);
        }
        return familyId;
    }

    /**
     * 解析baby数据
     *
     * @param babyArray
     * @param babyBeanList
     * @param userId
     * @return
     * @throws JSONException
     */
    private long parseBaby(JSONArray babyArray, List<BabyBean> babyBeanList, long userId) throws JSONException {
        // As in parseMember, the return value is the familyId of the last baby, and the 0 start is
        // never returned for a non-empty array.
        long familyId = 0;
        for (int i = 0; i < babyArray.length(); i++) {
            JSONObject babyJson = babyArray.getJSONObject(i);
            BabyBean babyBean = new BabyBean();
            // "id" is the baby's own id, used for matching in deleteNoUseBaby.
            babyBean.setBabyId(JSONUtil.getLong(babyJson, "id"));
            familyId = JSONUtil.getLong(babyJson, "familyId");
            babyBean.setFamilyId(familyId);
            babyBean.setName(JSONUtil.getString(babyJson, "name"));
            babyBean.setNickname(JSONUtil.getString(babyJson, "nickname"));
            babyBean.setBirthdayDay(JSONUtil.getInt(babyJson, "birthdayDay"));
            babyBean.setBirthdayMonth(JSONUtil.getInt(babyJson, "birthdayMonth"));
            babyBean.setBirthdayYear(JSONUtil.getInt(babyJson, "birthdayYear"));
            babyBean.setUserIcon(JSONUtil.getString(babyJson, "userIcon"));
            babyBean.setSex(JSONUtil.getInt(babyJson, "sex"));
            babyBean.setSexName(JSONUtil.getString(babyJson, "sexName"));
            babyBean.setStatus(JSONUtil.getInt(babyJson, "status"));
            // Tags the row with the requesting user so deleteNoUseBaby and findByUserId see it.
            babyBean.setUserId(userId);
            babyBean.setCreateTime(JSONUtil.getLong(babyJson, "createTime"));
            babyBean.setUpdateTime(JSONUtil.getLong(babyJson, "updateTime"));
            // age is read as a string, not a number; birthday is read separately as a long.
            babyBean.setAge(JSONUtil.getString(babyJson, "age"));
            babyBean.setBirthday(JSONUtil.getLong(babyJson, "birthday"));
            babyBeanList.add(babyBean);
        }
        return familyId;
    }

    /**
     * 被调用于，更新完毕之后
     */
    private void complete(final long userId) {
        // Posting through the application's handler means FamilyManager.updateByUserId runs on
        // that handler's thread instead of the caller's, for example instead of the mostExecutor
        // thread.
        KidsApplication.getInstance().handler.post(new Runnable() {
            @Override
            public void run() {
                FamilyManager.getInstance().updateByUserId(userId);
            }
        });

    }

    /**
     * Every method here accepts a null listener and checks it before each call. Each result
     * triggers at most one of the two callbacks.
     */
    public interface OnUpdateTaskListener {
        /**
         * 成功
         */
        void success();

        /**
         * 失败
         */
        void failed();
    }

}
