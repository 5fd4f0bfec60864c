/*
 * Sends family-member invite requests (first invite, re-invite and cancellation) through
 * PersonalNetHelper on the business endpoint, and turns each asynchronous reply into a call on an
 * InviteListener. Each method builds a fresh helper and returns at once, and the result arrives
 * later in onSuccess or onError. A successful first invite also starts a full family refresh for
 * the current user. A successful cancel deletes the member's local row and notifies the listeners
 * registered with FamilyManager. Failures share one numeric code scheme, and network errors whose
 * message matches a fixed text also show a toast.
 */
package com.elnenor.kidscamera.personal_center.data.task;

import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.personal_center.bean.InviteSuccessBean;
import com.elnenor.kidscamera.personal_center.data.database.MemberHelper;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.personal_center.data.manager.OnUpdateListener;
import com.elnenor.kidscamera.personal_center.data.manager.UserManager;
import com.elnenor.kidscamera.personal_center.network.PersonalNetHelper;
import com.elnenor.kidscamera.utils.AppToast;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class InviteTask {
    private static final String TAG = "UpdateInfoTask";
    /**
     * Being volatile lets the double-checked lock in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile InviteTask instance;

    /**
     * Lazily creates the single instance; the second null check inside the lock stops two threads
     * that both passed the first check from each creating an object.
     */
    public static InviteTask getInstance() {
        if (instance == null) {
            synchronized (InviteTask.class) {
                if (instance == null) {
                    instance = new InviteTask();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private InviteTask() {
    }

    /**
     * 第一次添加
     */
    public void sendInviteMember(String params, final InviteListener inviteListener) {
        new PersonalNetHelper(RetrofitHelper.Status.BUSINESS).postSendInvite(params, new NetWorkCallBack<InviteSuccessBean>() {
            @Override
            public void onSuccess(Call<InviteSuccessBean> call, Response<InviteSuccessBean> response) {
                InviteSuccessBean bean = response.body();
                // Both the HTTP status and the body's own code must be 200 for success; for
                // example, HTTP 200 with body code 500 reports 500, and HTTP 404 reports -2.
                if (response.code() == 200 && bean != null) {
                    if (bean.getCode() == 200) {
                        // The refresh starts before the listener hears of success, and only a
                        // first invite does this, since repeatInvite skips it.
                        UpdateInfoTask.getInstance().updateAllFamilyInfo(UserManager.getInstance().getUserId());
                        // Every callback in this class is guarded, so callers may pass a null
                        // listener and still send the request.
                        if (inviteListener != null) {
                            inviteListener.inviteSuccess(bean.getData());
                        }
                    } else {
                        if (inviteListener != null) {
                            inviteListener.inviteFailed(bean.getCode());
                        }
                    }
                } else {
                    if (inviteListener != null) {
                        inviteListener.inviteFailed(-2);
                    }
                }
            }

            @Override
            public void onError(Call<InviteSuccessBean> call, Throwable t) {
                // Any transport error reports -1, whether or not the toast below is shown.
                if (inviteListener != null) {
                    inviteListener.inviteFailed(-1);
                }
                // Only an error carrying exactly this message gets the retry toast; other errors
                // reach the caller through the listener alone.
                if ("网络异常".equals(t.getMessage())) {
                    AppToast.getInstance().show("网络开小差了,稍后再试试吧");
                }
            }
        });
    }

    /**
     * 重新添加
     */
    public void repeatInvite(String params, final InviteListener inviteListener) {
        new PersonalNetHelper(RetrofitHelper.Status.BUSINESS).postRepeatInvite(params, new NetWorkCallBack<InviteSuccessBean>() {
            @Override
            public void onSuccess(Call<InviteSuccessBean> call, Response<InviteSuccessBean> response) {
                InviteSuccessBean bean = response.body();
                // As with the first invite, a non-200 HTTP reply or an empty body reports -2.
                if (response.code() == 200 && bean != null) {
                    // Success here only hands the reply data to the listener, with no family
                    // refresh.
                    if (bean.getCode() == 200) {
                        if (inviteListener != null) {
                            inviteListener.inviteSuccess(bean.getData());
                        }
                    } else {
                        if (inviteListener != null) {
                            inviteListener.inviteFailed(bean.getCode());
                        }
                    }
                } else {
                    if (inviteListener != null) {
                        inviteListener.inviteFailed(-2);
                    }
                }
            }

            @Override
            public void onError(Call<InviteSuccessBean> call, Throwable t) {
                if (inviteListener != null) {
                    inviteListener.inviteFailed(-1);
                }
                if ("网络异常".equals(t.getMessage())) {
                    AppToast.getInstance().show("网络开小差了,稍后再试试吧");
                }
            }
        });
    }

    /**
     * 取消邀请
     */
    public void cancelInviteMember(final long memberId, String params, final InviteListener inviteListener) {
        // The reply is taken as a raw string and parsed by hand, expecting a JSON object with a
        // boolean "data" and an int "code".
        new PersonalNetHelper(RetrofitHelper.Status.BUSINESS).postInviteCancel(params, new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String bean = response.body();
                // Unlike the two invite calls, a non-200 HTTP status here reports -1 rather than
                // -2.
                if (response.code() == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(bean);
                        // If either "data" is false or the code is not 200, the failure is reported
                        // with the server's code, or -1 when that code is 200 or missing.
                        if (jsonObject.getBoolean("data") && jsonObject.getInt("code") == 200) {
                            AppToast.getInstance().show("邀请已撤销");
                            List<OnUpdateListener> onUpdateListenerList = FamilyManager.getInstance().getOnUpdateListenerList();
                            // The local member row is deleted, and the listeners told, only when
                            // FamilyManager returns a list; with a null list both steps are
                            // skipped, but the toast and success callback still run.
                            if (onUpdateListenerList != null) {
                                MemberHelper.getInstance().deleteByMemberId(memberId);
                                for (OnUpdateListener listener : onUpdateListenerList) {
                                    // 4: member removed
                                    listener.onUpdate(4, memberId);
                                }
                            }
                            if (inviteListener != null) {
                                // A cancel has no reply data to hand back, so success passes null.
                                inviteListener.inviteSuccess(null);
                            }
                        } else {
                            if (inviteListener != null) {
                                int code = jsonObject.getInt("code");
                                inviteListener.inviteFailed(code == 200 ? -1 : code);
                            }
                        }
                    } catch (JSONException e) {
                        // A missing key, a wrong value type or malformed text lands here and is
                        // reported as -1.
                        e.printStackTrace();
                        if (inviteListener != null) {
                            inviteListener.inviteFailed(-1);
                        }
                    }
                } else {
                    if (inviteListener != null) {
                        inviteListener.inviteFailed(-1);
                    }
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (inviteListener != null) {
                    inviteListener.inviteFailed(-1);
                }
                if ("网络异常".equals(t.getMessage())) {
                    AppToast.getInstance().show("网络开小差了,稍后再试试吧");
                }
            }
        });
    }

    /**
     * Receives the outcome of each of the three requests; the callers above skip it when it is
     * null.
     */
    public interface InviteListener {
        /**
         * -1 means a transport, parse, HTTP or cancel error, -2 a bad invite reply; any other value
         * is the server's business code.
         */
        public void inviteFailed(int failCode);

        /**
         * Carries the reply's data after an invite or re-invite, and null after a cancel.
         */
        public void inviteSuccess(InviteSuccessBean.DataBean dataBean);
    }
}
