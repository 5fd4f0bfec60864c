/*
 * Wraps each personal-center server endpoint as one method that turns the caller's arguments into
 * a Retrofit call and hands it, with the caller's callback, to the inherited DoCall. Most methods
 * take a ready JSON string, wrap it as a UTF-8 application/json body and pass it to the matching
 * PersonalApiService method. The avatar upload builds multipart parts instead, and two lookups
 * pass plain values. All instances share one static service object, which each constructor call
 * replaces, so the status given to the most recently built helper decides which Retrofit setup
 * every helper sends through.
 */
package com.elnenor.kidscamera.personal_center.network;

import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.kidscamera.http.BaseNetHelper;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.login.bean.RefreshTokenBean;
import com.elnenor.kidscamera.login.bean.SigleMemberBean;
import com.elnenor.kidscamera.main.bean.UpdateVersionBean;
import com.elnenor.kidscamera.personal_center.bean.FamilyListBean;
import com.elnenor.kidscamera.personal_center.bean.FamilyMsgBean;
import com.elnenor.kidscamera.personal_center.bean.InviteBean;
import com.elnenor.kidscamera.personal_center.bean.InviteSuccessBean;
import com.elnenor.kidscamera.personal_center.bean.InviteTypeBean;
import com.elnenor.kidscamera.personal_center.bean.MemberListBean;
import com.elnenor.kidscamera.personal_center.bean.ModifyRemarkBean;
import com.elnenor.kidscamera.personal_center.bean.OperationBean;
import com.elnenor.kidscamera.personal_center.bean.PermissionBean;
import com.elnenor.kidscamera.personal_center.bean.PublishBarBean;
import com.elnenor.kidscamera.personal_center.bean.PublishListBean;
import com.elnenor.kidscamera.personal_center.bean.StrategyBean;
import com.elnenor.kidscamera.personal_center.bean.StrategyDetailBean;
import com.elnenor.kidscamera.personal_center.bean.SuggestionBean;
import com.elnenor.kidscamera.personal_center.bean.UnReadNumBean;
import com.elnenor.kidscamera.personal_center.bean.UpLoadBean;
import com.elnenor.kidscamera.personal_center.bean.UpdateBabyBean;
import com.elnenor.kidscamera.personal_center.bean.UpdateUserInfoBean;
import com.elnenor.kidscamera.personal_center.bean.UserInfoBean;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Callers build it with a status and then call any request method in any order; no method here
 * reads another's result or keeps state between calls.
 */
public class PersonalNetHelper<T> extends BaseNetHelper {

    /**
     * Static, so it is shared by every instance; building a second helper swaps the service for
     * helpers built earlier too.
     */
    private static PersonalApiService apiService;
    /**
     * Parsed once and reused; its charset parameter makes OkHttp encode each params string as
     * UTF-8 bytes.
     */
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static PersonalNetHelper instance;

    /**
     * Builds the service from the Retrofit that RetrofitHelper holds for the given status and
     * stores it in the static field, overwriting any earlier one. Example: build helper A with one
     * status, then helper B with another; calls made through A now also go through B's service.
     */
    public PersonalNetHelper(RetrofitHelper.Status status){
        apiService = RetrofitHelper.getInstance(status).getRetrofit().create(PersonalApiService.class);
    }

    /**
     * 拉取分享内容
     * @param params
     * @param callBack
     */
    public void postGetShareContent(String params,
                                    final NetWorkCallBack<StrategyDetailBean> callBack){
        // The params string is sent unchanged, so it must already be the complete JSON the server
        // expects; nothing here validates or signs it, and a null string fails while being
        // encoded, before any request exists.
        RequestBody requestBody = RequestBody.create(JSON_TYPE,params);
        // Calling the service method only creates the Call and sends nothing; DoCall from
        // BaseNetHelper decides how it runs and how the result or failure reaches callBack.
        Call<StrategyDetailBean> call = apiService.getShareContent(requestBody);
        DoCall(call,callBack);
    }
     /**
     * 喜欢的攻略
     * @param params
     * @param callBack
     */
    public void postCheckLike(String params,
                                    final NetWorkCallBack<String> callBack){
        RequestBody requestBody = RequestBody.create(JSON_TYPE,params);
        // Same JSON-body pattern, but the callback is typed to String, so the response is handed
        // on as the service declares it rather than mapped to a bean.
        Call<String> call = apiService.checkLike(requestBody);
        DoCall(call,callBack);
    }
    /**
     * 刷新token
     * @param params
     * @param callBack
     */
    public void postRefreshToken(String params,
                                  final NetWorkCallBack<RefreshTokenBean>  callBack){
        RequestBody requestBody = RequestBody.create(JSON_TYPE,params);
        // Nothing here stores the returned token; whatever needs it must take it from the
        // RefreshTokenBean given to callBack.
        Call<RefreshTokenBean>  call = apiService.setRefreshToken(requestBody);
        DoCall(call,callBack);
    }
    /**
     * 当前消息置为已读
     * @param params
     * @param callBack
     */
    public void postSetMessageReaded(String params,
                                 final NetWorkCallBack<String>  callBack){
        RequestBody requestBody = RequestBody.create(JSON_TYPE,params);
        // Which message is marked comes only from params; this method adds no id or context of its
        // own.
        Call<String>  call = apiService.setMessageReaded(requestBody);
        DoCall(call,callBack);
    }
    /**
     * 未读家庭消息
     * @param params
     * @param callBack
     */
    public void postUnReadFamilyMsg(String params,
                           final NetWorkCallBack<FamilyMsgBean>  callBack){
        RequestBody requestBody = RequestBody.create(JSON_TYPE,params);
        // Shares FamilyMsgBean with postInteractivityMsg, so one callback type can serve both
        // message lists.
        Call<FamilyMsgBean>  call = apiService.unReadFamilyMsg(requestBody);
        DoCall(call,callBack);
    }

    /**
     * 重复激活
     * @param params
     * @param callBack
     */
    public void postRepeatActiveQuestion(String params,
                                        final NetWorkCallBack<String>  callBack){
        RequestBody requestBody = RequestBody.create(JSON_TYPE,params);
        Call<String>  call = apiService.repeatActiveQuestion(requestBody);
        DoCall(call,callBack);
    }
    /**
     * 登录密码修改检查
     * @param params
     * @param callBack
     */
    public void postIsPasswordInvalid(String params,
                                final NetWorkCallBack<String>  callBack){
        RequestBody requestBody = RequestBody.create(JSON_TYPE,params);
        // The reply arrives as a String, so the caller has to read the outcome of the password
        // check out of that text itself.
        Call<String>  call = apiService.isPasswordInvalid(requestBody);
        DoCall(call,callBack);
    }
    /**
     * 加入家庭
     * @param params
     * @param callBack
     */
    public void postJustUserAddFamily(String params,
                                final NetWorkCallBack<String>  callBack){
        RequestBody requestBody = RequestBody.create(JSON_TYPE,params);
        Call<String>  call = apiService.justUserAddFamily(requestBody);
        DoCall(call,callBack);
    }
    /**
     * 单人家庭信息
     * @param params
     * @param callBack
     */
    public void postMemberSingleInfo(String params,
                                final NetWorkCallBack<SigleMemberBean> callBack){
        RequestBody requestBody = RequestBody.create(JSON_TYPE,params);
        // SigleMemberBean is imported from the login package, so this response type is shared with
        // that code.
        Call<SigleMemberBean>  call = apiService.memberSingleInfo(requestBody);
        DoCall(call,callBack);
    }
    /**
     * 设备小红点机制
     * @param params
     * @param callBack
     */
    public void postCheckRedPoint(String params,
                                final NetWorkCallBack<String> callBack){
        RequestBody requestBody = RequestBody.create(JSON_TYPE,params);
        Call<String>  call = apiService.checkRedPoint(requestBody);
        DoCall(call,callBack);
    }
    /**
     * 邀请方式
     * @param params
     * @param callBack
     */
    public void postInviteType(String params,
                                final NetWorkCallBack<InviteTypeBean> callBack){
        RequestBody requestBody = RequestBody.create(JSON_TYPE,params);
        Call<InviteTypeBean>  call = apiService.inviteType(requestBody);
        DoCall(call,callBack);
    }
    /**
     * 删除成员
     * @param params
     * @param callBack
     */
    public void postDeleteMember(String params,
                                final NetWorkCallBack<String> callBack){
        RequestBody requestBody = RequestBody.create(JSON_TYPE,params);
        // The delete request goes out whenever DoCall runs the call; this helper neither confirms
        // nor retries, so calling it twice sends two requests.
        Call<String>  call = apiService.deleteMember(requestBody);
        DoCall(call,callBack);
    }
    /**
     * 检查手机号
     * @param params
     * @param callBack
     */
    public void postCheckPhone(String params,
                                 final NetWorkCallBack<String> callBack){
        RequestBody requestBody = RequestBody.create(JSON_TYPE,params);
        Call<String>  call = apiService.checkPhone(requestBody);
        DoCall(call,callBack);
    }

    /**
     * 获取邀请问题
     * @param params
     * @param callBack
     */
    public void postGetQuestion(String params,
                             final NetWorkCallBack<InviteBean> callBack){
        RequestBody requestBody = RequestBody.create(JSON_TYPE,params);
        Call<InviteBean>  call = apiService.getQuestion(requestBody);
        DoCall(call,callBack);
    }

    /**
     * 取消邀请
     * @param params
     * @param callBack
     */
    public void postInviteCancel(String params,
                              final NetWorkCallBack<String> callBack){
        RequestBody requestBody = RequestBody.create(JSON_TYPE,params);
        Call<String>  call = apiService.inviteCancel(requestBody);
        DoCall(call,callBack);
    }

    /**
     * 重复邀请
     * @param params
     * @param callBack
     */
    public void postRepeatInvite(String params,
                                 final NetWorkCallBack<InviteSuccessBean> callBack){
        RequestBody requestBody = RequestBody.create(JSON_TYPE,params);
        // Uses the same InviteSuccessBean as postSendInvite, so one success handler can process
        // both first and repeated invites.
        Call<InviteSuccessBean>  call = apiService.repeatInvite(requestBody);
        DoCall(call,callBack);
    }

    /**
     * 发送邀请
     * @param params
     * @param callBack
     */
    public void postSendInvite(String params,
                              final NetWorkCallBack<InviteSuccessBean> callBack){
        RequestBody requestBody = RequestBody.create(JSON_TYPE,params);
        Call<InviteSuccessBean>  call = apiService.sendInvite(requestBody);
        DoCall(call,callBack);
    }

    /**
     * 更新宝宝信息
     * @param params
     * @param callBack
     */
    public void postUpdateBabyInfo(String params,
                                  final NetWorkCallBack<UpdateBabyBean> callBack){
        RequestBody requestBody = RequestBody.create(JSON_TYPE,params);
        Call<UpdateBabyBean>  call = apiService.updateBabyInfo(requestBody);
        DoCall(call,callBack);
    }
    /**
     * 修改个人信息
     * @param param
     * @param callBack
     */
    public void postUpdateUserInfo(String param,
                                 final NetWorkCallBack<UpdateUserInfoBean> callBack){
        RequestBody  requestBody = RequestBody.create(JSON_TYPE,param);
        // Same as the other JSON posts; the argument is named param here but is used identically.
        Call<UpdateUserInfoBean> call  = apiService.updateUserInfo(requestBody);
        DoCall(call,callBack);
    }
     /**
     * 上传头像
     * @param appName
     * @param file
     * @param param
     * @param sign
     * @param callBack
     */
    public void postUploadAvatar(String appName, File file,String param,String sign,
                                 final NetWorkCallBack<UpLoadBean> callBack){
        // Each text field becomes its own multipart/form-data body; appName, param and sign are
        // passed as separate arguments to uploadAvatar, whose declaration decides their part
        // names.
        RequestBody appNameBody = RequestBody.create(MediaType.parse("multipart/form-data"),appName);
        // A file-backed body reads the file when the request is written, not here, so the file
        // must still exist and be readable when the call actually runs.
        RequestBody fileBody1 = RequestBody.create(MediaType.parse("image/*"),file);
        // The image goes into the part named userIcon with the file's own name as filename; for
        // example a file at a path ending in avatar.jpg is sent with filename avatar.jpg.
        MultipartBody.Part partBody1 =  MultipartBody.Part.createFormData("userIcon",file.getName(),fileBody1);
        RequestBody  body = RequestBody.create(MediaType.parse("multipart/form-data"), param);
        // sign is not derived from param here; both come from the caller and are sent exactly as
        // given.
        RequestBody  sign_body = RequestBody.create(MediaType.parse("multipart/form-data"), sign);
        Call<UpLoadBean> call = apiService.uploadAvatar(appNameBody,partBody1,body,sign_body);
        DoCall(call,callBack);
    }
    /**
     * 查询所有成员接口(头像，姓名，关系,家庭 id)
     * @param params
     * @param callBack
     */
    public void postMemberListInfo(String params,
                                     final NetWorkCallBack<MemberListBean>  callBack){
        RequestBody requestBody = RequestBody.create(JSON_TYPE,params);
        // Returns the members with their avatar, name, relation and family id in one
        // MemberListBean.
        Call<MemberListBean>  call = apiService.memberListInfo(requestBody);
        DoCall(call,callBack);
    }
    /**
     * 获取用户信息
     * @param params
     * @param callBack
     */
    public void postUserInfo(String params,
                                  final NetWorkCallBack<UserInfoBean>  callBack){
        RequestBody requestBody = RequestBody.create(JSON_TYPE,params);
        Call<UserInfoBean>  call = apiService.userInfo(requestBody);
        DoCall(call,callBack);
    }
    /**
     * 获取家庭
     */
    public void getFamilyMsg(long id, String appName, String version, String osType, long ctime, String isEnc,
                             String accessToken, String sign, long timestamp, NetWorkCallBack<FamilyListBean> callBack){
        // No body is built: all nine values, including accessToken, sign and the two time values
        // ctime and timestamp, go to the service method as separate arguments, and its declaration
        // decides where each lands in the request. Nothing here checks that sign matches the other
        // values.
        Call<FamilyListBean> call = apiService.getFamilyMsg(id,appName,version,osType,ctime,isEnc,accessToken,sign,timestamp);
        DoCall(call,callBack);
    }
    /**
     * 获取全家信息
     * @param params
     * @param callBack
     */
    public void postAllInfo(String params,
                             final NetWorkCallBack<String>  callBack){
        RequestBody requestBody = RequestBody.create(JSON_TYPE,params);
        Call<String>  call = apiService.familyAllInfo(requestBody);
        DoCall(call,callBack);
    }
    /**
     * 获取其他用户信息
     * @param params
     * @param callBack
     */
    public void postOtherUserInfo(String params,
                            final NetWorkCallBack<String>  callBack){
        RequestBody requestBody = RequestBody.create(JSON_TYPE,params);
        // The service method name OtherUserInfo is used as it stands; like postAllInfo, the reply
        // reaches callBack as a String.
        Call<String>  call = apiService.OtherUserInfo(requestBody);
        DoCall(call,callBack);
    }
    /**
     * 获取权限设置
     * @param params
     * @param callBack
     */
    public void postGetPermission(String params,
                                  final NetWorkCallBack<PermissionBean>  callBack){
        RequestBody requestBody = RequestBody.create(JSON_TYPE,params);
        Call<PermissionBean>   call = apiService.getPermission(requestBody);
        DoCall(call,callBack);
    }
    /**
     * 设置权限设置
     * @param params
     * @param callBack
     */
    public void postSetPermission(String params,
                              final NetWorkCallBack<String>  callBack){
        RequestBody requestBody = RequestBody.create(JSON_TYPE,params);
        // Pairs with postGetPermission: reading yields a PermissionBean, while this write's reply
        // comes back only as a String.
        Call<String>  call = apiService.setPermission(requestBody);
        DoCall(call,callBack);
    }
    /**
     * 修改备注
     * @param params
     * @param callBack
     */
    public void postModifyRemark(String params,
                                  final NetWorkCallBack<ModifyRemarkBean>  callBack){
        RequestBody requestBody = RequestBody.create(JSON_TYPE,params);
        Call<ModifyRemarkBean>   call = apiService.modifyRemark(requestBody);
        DoCall(call,callBack);
    }
    /**
     * 攻略列表
     * @param params
     * @param callBack
     */
    public void postStrategyList(String params,
                                 final NetWorkCallBack<StrategyBean>  callBack){
        RequestBody requestBody = RequestBody.create(JSON_TYPE,params);
        // The list request carries paging or filtering only through params; this method adds
        // nothing to it.
        Call<StrategyBean>  call = apiService.getStrategyList(requestBody);
        DoCall(call,callBack);
    }
    /**
     * 攻略详情
     * @param id
     * @param sign
     * @param ctime
     * @param callBack
     */
    public void getStrategyDetail(long id,String sign,String ctime,
                                 final NetWorkCallBack<String>  callBack){
        // Fetched by id plus a sign and a ctime string, passed straight to the service; ctime is a
        // String here but a long in getFamilyMsg, so callers format it themselves.
        Call<String>  call = apiService.getStrategyDetail(id,sign,ctime);
        DoCall(call,callBack);
    }
    /**
     * 提交意见
     * @param params
     * @param callBack
     */
    public void postCommitSuggestion(String params,
                                  final NetWorkCallBack<SuggestionBean>  callBack){
        RequestBody requestBody = RequestBody.create(JSON_TYPE,params);
        // The suggestion text and any contact data travel inside params; the reply is mapped to
        // SuggestionBean.
        Call<SuggestionBean>  call = apiService.commitSuggestion(requestBody);
        DoCall(call,callBack);
    }
    /**
     * 未读消息数
     * @param params
     * @param callBack
     */
    public void getUnReadNum(String params,
                                     final NetWorkCallBack<UnReadNumBean>  callBack){
        // Despite its get prefix, it sends a JSON body exactly as the post methods do.
        RequestBody requestBody = RequestBody.create(JSON_TYPE,params);
        Call<UnReadNumBean>  call = apiService.getUnReadNum(requestBody);
        DoCall(call,callBack);
    }
    /**
     * 获取交互消息
     * @param params
     * @param callBack
     */
    public void postInteractivityMsg(String params,
                                 final NetWorkCallBack<FamilyMsgBean>  callBack){
        RequestBody requestBody = RequestBody.create(JSON_TYPE,params);
        Call<FamilyMsgBean>  call = apiService.interactivityMsg(requestBody);
        DoCall(call,callBack);
    }
    /**
     * 删除消息
     * @param params
     * @param callBack
     */
    public void postDeleteMsg(String params,
                                     final NetWorkCallBack<OperationBean>  callBack){
        RequestBody requestBody = RequestBody.create(JSON_TYPE,params);
        // Unlike postDeleteMember and postDeleteAlbum, which reply with String, this delete maps
        // its reply to OperationBean.
        Call<OperationBean>  call = apiService.deleteMsg(requestBody);
        DoCall(call,callBack);
    }
    /**
     * 删除相册
     * @param params
     * @param callBack
     */
    public void postDeleteAlbum(String params,
                              final NetWorkCallBack<String>  callBack){
        RequestBody requestBody = RequestBody.create(JSON_TYPE,params);
        // Which album is removed is decided only by params; the request is sent once, with no
        // confirmation step here.
        Call<String>  call = apiService.deleteAlbum(requestBody);
        DoCall(call,callBack);
    }
    /**
     * 发表tab页获取
     * @param params
     * @param callBack
     */
    public void postPublishBar(String params,
                                final NetWorkCallBack<PublishBarBean>  callBack){
        RequestBody requestBody = RequestBody.create(JSON_TYPE,params);
        // Tab data and list data are separate requests; nothing here links a list request to a
        // tab, so any tab selection has to travel inside params.
        Call<PublishBarBean>  call = apiService.publishBar(requestBody);
        DoCall(call,callBack);
    }
    /**
     * 发表页列表数据
     * @param params
     * @param callBack
     */
    public void postPublishList(String params,
                               final NetWorkCallBack<PublishListBean>  callBack){
        RequestBody requestBody = RequestBody.create(JSON_TYPE,params);
        // Each call fetches one set of list data as described by params; no list state is cached
        // between calls.
        Call<PublishListBean>  call = apiService.publishList(requestBody);
        DoCall(call,callBack);
    }
    /**
     * 检测升级
     * @param params
     * @param callBack
     */
    public void postCheckAppVersion(String params,
                                final NetWorkCallBack<UpdateVersionBean>  callBack){
        RequestBody requestBody = RequestBody.create(JSON_TYPE,params);
        // UpdateVersionBean comes from the main package; this helper only forwards the result, and
        // whether to upgrade is decided by whatever handles callBack.
        Call<UpdateVersionBean>  call = apiService.checkAppVersion(requestBody);
        DoCall(call,callBack);
    }
}
