/*
 * Builds the JSON text used as the body of each community request. Every builder starts from a
 * map, usually from user() so it holds the current user's id, then adds its own fields. It hands
 * the map to signed(), which stamps the time, makes the signature over the map and returns the
 * JSON string. The publish builders first go through work(), which adds the fields every work
 * shares, and then add their picture or video parts.
 */
package com.elnenor.kidscamera.main.network;

import com.baidu.mapapi.search.core.PoiInfo;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.main.bean.CommentConfig;
import com.elnenor.kidscamera.main.bean.LabelBean;
import com.elnenor.kidscamera.main.bean.LabelInfoBean;
import com.elnenor.kidscamera.main.bean.TimeFlowBean;
import com.elnenor.kidscamera.personal_center.bean.PublishListBean;
import com.elnenor.kidscamera.personal_center.data.bean.BabyBean;
import com.elnenor.kidscamera.personal_center.data.bean.MemberBean;
import com.elnenor.kidscamera.personal_center.data.manager.UserManager;
import com.elnenor.kidscamera.utils.UrlEncryptionNew;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bodies of the community requests: flat JSON of the request's fields, "ctime" and "sign"
 * (UrlEncryptionNew over all the other fields; a list is signed as its JSON text).
 */
public class SocialRequestParams {

    /**
     * A page of the time flow of the babies.
     */
    public static String getJson(List<Long> babyIds, int pageNum, int pageSize) {
        // Babies go in as a JSON array, so the body holds for example "babyIds":[3,7] rather than
        // the list's text.
        Map<String, Object> map = user();
        map.put("babyIds", new JSONArray(babyIds));
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return signed(map);
    }

    /**
     * A page of the big moments of the babies.
     */
    public static String getMomentJson(List<Long> babyIds, int pageNum) {
        // Unlike getJson, no pageSize is sent.
        Map<String, Object> map = user();
        map.put("babyIds", new JSONArray(babyIds));
        map.put("pageNum", pageNum);
        return signed(map);
    }

    /**
     * A page of the works of one big moment.
     */
    public static String getMomentDetail(List<Long> babyIds, int pageNum, int pageSize, int momentId) {
        Map<String, Object> map = user();
        map.put("babyIds", new JSONArray(babyIds));
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("momentId", momentId);
        return signed(map);
    }

    /**
     * A comment on the work at config.timeLinePosition; a reply also names the user answered.
     */
    public static String getCommentJson(List<TimeFlowBean.DataBeanX.DataBean> works, String content, CommentConfig config) {
        // timeLinePosition must be a valid index into works, or get throws
        // IndexOutOfBoundsException.
        TimeFlowBean.DataBeanX.DataBean work = works.get(config.timeLinePosition);
        Map<String, Object> map = user();
        map.put("albumId", work.getId());
        map.put("familyId", work.getFamilyId());
        map.put("reviewInfo", content);
        // replyId is added only for a reply; a plain comment sends no replyId key at all.
        if (config.commentType == CommentConfig.CommentType.REPLY) {
            map.put("replyId", config.replyId);
        }
        return signed(map);
    }

    /**
     * A comment on the album of the all-comments page; a reply also names the user answered.
     */
    public static String getCommentJson(int albumId, String content, CommentConfig config) {
        // Unlike the list variant, no familyId is sent; the body carries only the album id, the
        // text and an optional replyId.
        Map<String, Object> map = user();
        map.put("albumId", albumId);
        map.put("reviewInfo", content);
        if (config.commentType == CommentConfig.CommentType.REPLY) {
            map.put("replyId", config.replyId);
        }
        return signed(map);
    }

    /**
     * All comments of an album.
     */
    public static String getAllCommentsJson(int albumId) {
        Map<String, Object> map = user();
        map.put("albumId", albumId);
        return signed(map);
    }

    /**
     * The comment id is sent as a JSON string, not a number, since it arrives as a String.
     */
    public static String getDeleteCommentJson(String commentId) {
        Map<String, Object> map = user();
        map.put("commentId", commentId);
        return signed(map);
    }

    public static String getAddFavorJson(TimeFlowBean.DataBeanX.DataBean work) {
        Map<String, Object> map = user();
        map.put("albumId", work.getId());
        map.put("familyId", work.getFamilyId());
        return signed(map);
    }

    /**
     * Same fields as getAddFavorJson, but read from a personal list item instead of a time-flow
     * album.
     */
    public static String getAddLikeJson(PublishListBean.DataBeanX.DataBean work) {
        Map<String, Object> map = user();
        map.put("albumId", work.getId());
        map.put("familyId", work.getFamilyId());
        return signed(map);
    }

    /**
     * albumId is a long here and an int in the other builders; JSON writes both as the same
     * number.
     */
    public static String getDeleteFavorJson(long albumId) {
        Map<String, Object> map = user();
        map.put("albumId", albumId);
        return signed(map);
    }

    /**
     * Starts from an empty map, not user(), so the userId sent is the one passed in, which can
     * differ from the logged-in user's.
     */
    public static String getWorkDeleteJson(int albumId, int familyId, long userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("albumId", albumId);
        map.put("familyId", familyId);
        map.put("userId", userId);
        return signed(map);
    }

    /**
     * New upload credentials for a work whose upload failed.
     */
    public static String recoverPublishParams(int albumId) {
        Map<String, Object> map = user();
        map.put("albumId", albumId);
        return signed(map);
    }

    /**
     * The big moments whose theme contains the text.
     */
    public static String findMomentLists(String theme) {
        Map<String, Object> map = user();
        map.put("theme", theme);
        return signed(map);
    }

    /**
     * Builds exactly the same body as findMomentLists.
     */
    public static String getCreateMomentJson(String theme) {
        Map<String, Object> map = user();
        map.put("theme", theme);
        return signed(map);
    }

    public static String addMomentCount(int momentId) {
        Map<String, Object> map = user();
        map.put("momentId", momentId);
        return signed(map);
    }

    /**
     * Labels of a kind (firstLevelId, 2 for places) whose name contains the text.
     */
    public static String searchLabelInfo(String taglibName, int firstLevelId) {
        // userName is sent besides userId; both are read from KidsUser's static fields as they are
        // at call time.
        Map<String, Object> map = user();
        map.put("userName", KidsUser.USER_NAME);
        map.put("firstLevelId", firstLevelId);
        map.put("taglibName", taglibName);
        return signed(map);
    }

    /**
     * Goods labels (firstLevelId 4): brands when searchModel is 0, the items of brandName when it
     * is 1.
     */
    public static String searchGoodsLabelInfo(String brandName, String taglibName, int searchModel) {
        Map<String, Object> map = user();
        map.put("userName", KidsUser.USER_NAME);
        map.put("firstLevelId", 4);
        // Worked case: searchGoodsLabelInfo("x", "y", 1) sends firstLevelId 4, searchModel 1,
        // brandName "x" and taglibName "y", plus userId, userName, ctime and sign.
        map.put("searchModel", searchModel);
        map.put("brandName", brandName);
        map.put("taglibName", taglibName);
        return signed(map);
    }

    /**
     * Ties the phone's push registration to the user.
     */
    public static String getUpdateTagParams(String registrationId, long userId) {
        // No user() here, so only the registration id and the given user id are signed.
        Map<String, Object> map = new HashMap<>();
        map.put("registrationId", registrationId);
        map.put("userId", userId);
        return signed(map);
    }

    /**
     * The user's unread message counts, by push type.
     */
    public static String getUnReadCountParams() {
        return signed(user());
    }

    /**
     * Carries only the registration id, with no user id.
     */
    public static String getClearTagParams(String registrationId) {
        Map<String, Object> map = new HashMap<>();
        map.put("registrationId", registrationId);
        return signed(map);
    }

    /**
     * A work of pictures (contentType 1): each picture's uploaded name (uuid, in the order of
     * the uuids) with its sort and labels.
     */
    public static String getPublishPicturesJson(int contentType, List<LabelInfoBean.DataBean> pictures, String content,
                                                List<String> uuids, int momentId, List<BabyBean> babies,
                                                List<MemberBean> watchers, int permissionType, PoiInfo poiInfo,
                                                String address, String country, String province, String city, String district) {
        Map<String, Object> map = work(contentType, content, momentId, babies, watchers, permissionType,
                poiInfo, address, country, province, city, district);
        JSONArray list = new JSONArray();
        try {
            // Pictures and uuids are paired by index, so uuids must hold at least pictures.size()
            // entries. A shorter list throws IndexOutOfBoundsException, which the JSONException
            // catch does not take.
            for (int i = 0; i < pictures.size(); i++) {
                JSONObject picture = new JSONObject();
                picture.put("uuid", uuids.get(i));
                picture.put("sort", pictures.get(i).getSort());
                List<LabelBean> labels = pictures.get(i).getBaseTouchLabelInfoVOS();
                // Gson turns the labels into JSON text, which is parsed back into a JSONArray, so
                // each label becomes a nested object. A null list becomes [] rather than a missing
                // key.
                picture.put("labels", labels == null ? new JSONArray() : new JSONArray(new Gson().toJson(labels)));
                list.put(picture);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("pictures", list);
        return signed(map);
    }

    /**
     * A video work (contentType 2): the uploaded names of the video and its first frame, and the
     * size in kilobytes.
     */
    public static String getPublishVideoJson(int contentType, long size, String content, List<BabyBean> babies,
                                             String videoUuid, String frameUuid, List<MemberBean> watchers,
                                             int permissionType, int momentId, PoiInfo poiInfo, String address,
                                             String country, String province, String city, String district) {
        Map<String, Object> map = work(contentType, content, momentId, babies, watchers, permissionType,
                poiInfo, address, country, province, city, district);
        map.put("size", size);
        map.put("videoUuid", videoUuid);
        map.put("frameUuid", frameUuid);
        return signed(map);
    }

    /**
     * What every work carries: whose it is, for which babies, who may see it (permissionType 1
     * all, 2 parents, 3 the watchers listed) and where it was made.
     */
    private static Map<String, Object> work(int contentType, String content, int momentId, List<BabyBean> babies,
                                            List<MemberBean> watchers, int permissionType, PoiInfo poiInfo,
                                            String address, String country, String province, String city, String district) {
        Map<String, Object> map = user();
        // familyId is read from UserManager when the body is built, so a work goes to whichever
        // family is current at that moment.
        map.put("familyId", UserManager.getInstance().getCurrentFamilyId());
        map.put("contentType", contentType);
        map.put("content", content);
        map.put("momentId", momentId);
        // Babies and watchers are reduced to their ids. watcherIds is always sent, even empty and
        // even when permissionType is not 3.
        JSONArray babyIds = new JSONArray();
        for (BabyBean baby : babies) {
            babyIds.put(baby.getBabyId());
        }
        map.put("babyIds", babyIds);
        map.put("permissionType", permissionType);
        JSONArray watcherIds = new JSONArray();
        for (MemberBean watcher : watchers) {
            watcherIds.put(watcher.getMemberUserId());
        }
        map.put("watcherIds", watcherIds);
        // Without a POI, no locationAlias, lat or lng key is sent; the address parts are sent in
        // either case.
        if (poiInfo != null) {
            map.put("locationAlias", poiInfo.name);
            map.put("lat", poiInfo.location.latitude);
            map.put("lng", poiInfo.location.longitude);
        }
        map.put("address", address);
        map.put("country", country);
        map.put("province", province);
        map.put("city", city);
        map.put("district", district);
        return map;
    }

    /**
     * Reads KidsUser.USER_USERID at call time, so a body built before a login change carries the
     * old id.
     */
    private static Map<String, Object> user() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", KidsUser.USER_USERID);
        return map;
    }

    private static String signed(Map<String, Object> map) {
        // ctime is the current millis as text rather than a number. It is added before the JSON is
        // made and before signing, so the body and the signature carry the same value.
        map.put("ctime", String.valueOf(System.currentTimeMillis()));
        // The JSON is made before sign is put into it alone, so the signed fields are every key
        // except sign; a JSONArray value becomes a nested array in the body.
        JSONObject json = new JSONObject(map);
        try {
            json.put("sign", UrlEncryptionNew.getUrl(map));
        } catch (JSONException e) {
            // If adding sign fails, the body is still returned, without a sign key.
            e.printStackTrace();
        }
        return json.toString();
    }
}
