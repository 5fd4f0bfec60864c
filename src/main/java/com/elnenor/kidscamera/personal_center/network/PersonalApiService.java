/*
 * Declares the Retrofit HTTP endpoints for the personal-centre screens. Retrofit builds an
 * implementation that turns each method into a request on a path relative to its base URL and
 * returns a Call that has not yet run. Most methods POST a RequestBody built by the caller, so the
 * content, signing and encoding of those bodies are fixed by the callers and not here. Two methods
 * are GET requests whose arguments become query parameters, and one is a multipart upload. The
 * declared response type decides how each reply is read: bean types are converted into objects,
 * while Call<String> methods leave the body as a string for the caller to parse.
 */
package com.elnenor.kidscamera.personal_center.network;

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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface PersonalApiService {
    /**
     * Methods returning Call<String> give no typed result, so each caller parses the string
     * itself; changing one of them to a bean type changes every caller.
     */
    @POST("services/community/albumLike/check")
    Call<String> checkLike(@Body RequestBody requestBody);

    @POST("services/community/content/publishBar")
    Call<PublishBarBean> publishBar(@Body RequestBody requestBody);

    @POST("services/community/content/delete")
    Call<String> deleteAlbum(@Body RequestBody requestBody);

    @POST("services/community/content/publishList")
    Call<PublishListBean> publishList(@Body RequestBody requestBody);

    @POST("services/message/push/getUnReadCount")
    Call<UnReadNumBean> getUnReadNum(@Body RequestBody requestBody);

    /**
     * This method and unReadFamilyMsg both parse into FamilyMsgBean, so a change to that bean
     * affects the received list and the unread list alike.
     */
    @POST("services/message/push/getUserReceivedMsgs")
    Call<FamilyMsgBean> interactivityMsg(@Body RequestBody requestBody);

    @POST("services/message/push/getUserUnReadMsgs")
    Call<FamilyMsgBean> unReadFamilyMsg(@Body RequestBody requestBody);

    @POST("services/message/push/readPushMsg")
    Call<String> setMessageReaded(@Body RequestBody requestBody);

    @POST("services/message/push/deletePushMsg")
    Call<OperationBean> deleteMsg(@Body RequestBody requestBody);

    @POST("services/family/product/cancelInvite")
    Call<String> inviteCancel(@Body RequestBody requestBody);

    /**
     * repeatInvite and sendInvite share InviteSuccessBean, so the replies from the two invite
     * paths must keep one shape.
     */
    @POST("services/family/product/sendInviteAgain")
    Call<InviteSuccessBean> repeatInvite(@Body RequestBody requestBody);

    @POST("services/family/product/getFamilyAllInfoByUserId")
    Call<String> familyAllInfo(@Body RequestBody requestBody);

    @POST("services/family/product/getFamilyAllInfoByFamilyId")
    Call<MemberListBean> memberListInfo(@Body RequestBody requestBody);

    @POST("services/family/product/delMember")
    Call<String> deleteMember(@Body RequestBody requestBody);

    @POST("services/family/product/findMemberByFamilyIdAndUserId")
    Call<SigleMemberBean> memberSingleInfo(@Body RequestBody requestBody);

    @POST("services/family/product/saveInvite")
    Call<InviteSuccessBean> sendInvite(@Body RequestBody requestBody);

    @POST("services/family/product/findByUserIdAndInvitedRole")
    Call<InviteTypeBean> inviteType(@Body RequestBody requestBody);

    @POST("services/family/product/getQuestion")
    Call<InviteBean> getQuestion(@Body RequestBody requestBody);

    @POST("services/family/product/confirmInvitationByRegister")
    Call<String> justUserAddFamily(@Body RequestBody requestBody);

    @POST("services/family/product/getFamilyVersionForUpdate")
    Call<UpdateVersionBean> checkAppVersion(@Body RequestBody requestBody);

    @POST("services/family/product/saveRemark")
    Call<ModifyRemarkBean> modifyRemark(@Body RequestBody requestBody);

    @POST("services/member/product/checkLoginNameExists")
    Call<String> checkPhone(@Body RequestBody requestBody);

    @POST("services/family/product/saveAuth")
    Call<String> setPermission(@Body RequestBody requestBody);

    @POST("services/family/product/getMemberAuth")
    Call<PermissionBean> getPermission(@Body RequestBody requestBody);

    @POST("services/strategy/getStrategyNewTime")
    Call<String> checkRedPoint(@Body RequestBody requestBody);

    /**
     * This GET goes to getPreviewDetail, not to the POST getStrategyDetail path, which is mapped
     * to getShareContent below; strategyId is a primitive long and is always sent, while Retrofit
     * drops a null sign or ctime from the query.
     */
    @GET("services/strategy/getPreviewDetail")
    Call<String> getStrategyDetail(@Query("strategyId") long strategyId, @Query("sign") String sign, @Query("ctime") String ctime);

    @POST("services/strategy/getStrategyList")
    Call<StrategyBean> getStrategyList(@Body RequestBody requestBody);

    /**
     * Posts to services/strategy/getStrategyDetail and parses the reply as StrategyDetailBean.
     */
    @POST("services/strategy/getStrategyDetail")
    Call<StrategyDetailBean> getShareContent(@Body RequestBody requestBody);

    /**
     * Posts to services/opinion/add and parses the reply as SuggestionBean, the type whose getCode
     * value the suggestion screen switches on.
     */
    @POST("services/opinion/add")
    Call<SuggestionBean> commitSuggestion(@Body RequestBody requestBody);

    @Multipart
    @POST("services/member/file/uploadPicLimitOne")
    Call<UpLoadBean> uploadAvatar(@Part("appName") RequestBody appName, @Part MultipartBody.Part memberAvatar, @Part("param") RequestBody param, @Part("sign") RequestBody sign);

    @POST("services/family/product/saveBaby")
    Call<UpdateBabyBean> updateBabyInfo(@Body RequestBody requestBody);

    @POST("services/family/product/validPassword")
    Call<String> repeatActiveQuestion(@Body RequestBody requestBody);

    @POST("services/family/product/isPasswordInvalid")
    Call<String> isPasswordInvalid(@Body RequestBody requestBody);

    @POST("services/member/product/updateUserInfoSecurity")
    Call<UpdateUserInfoBean> updateUserInfo(@Body RequestBody requestBody);

    @POST("services/member/product/getUserInfoEncryption")
    Call<UserInfoBean> userInfo(@Body RequestBody requestBody);

    /**
     * All nine arguments are appended as query parameters; userId, ctime and timestamp are
     * primitive longs and are always present, whereas a null String argument is left out of the
     * URL.
     */
    @GET("services/family/product/getFamilyListByUserId")
    Call<FamilyListBean> getFamilyMsg(@Query("userId") long userId, @Query("appName") String appName, @Query("version") String version,
                                      @Query("osType") String osType, @Query("ctime") long ctime, @Query("isEnc") String isEnc,
                                      @Query("accessToken") String accessToken, @Query("sign") String sign, @Query("timestamp") long timestamp);

    @POST("services/family/product/findMemberById")
    Call<String> OtherUserInfo(@Body RequestBody requestBody);

    /**
     * Posts to services/member/product/refreshToken and parses the reply as RefreshTokenBean, the
     * bean type from the login package.
     */
    @POST("services/member/product/refreshToken")
    Call<RefreshTokenBean> setRefreshToken(@Body RequestBody requestBody);
}
