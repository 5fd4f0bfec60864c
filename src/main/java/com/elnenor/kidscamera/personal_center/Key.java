/*
 * Collects the app's shared constants in one class with no methods: string keys, fixed identity
 * values and int event codes. Every member is static and all are final except VERSION.
 */
package com.elnenor.kidscamera.personal_center;

public class Key {
    /**
     * The fixed app name and identity values sit together here, so every reader of them gets the
     * same string.
     */
    public static final String APPNAME = "kids_camera_android";
    /**
     * Each PERSONAL_WORK key's value equals its own name, so a lookup by the literal name finds
     * the same entry.
     */
    public static final String PERSONAL_WORK_BEAN = "PERSONAL_WORK_BEAN";

    public static final String PERSONAL_WORK_ROLE = "PERSONAL_WORK_ROLE";
    public static final String PERSONAL_WORK_MASTERID = "PERSONAL_WORK_MASTERID";

    public static final String PERSONAL_WORK_USERID = "PERSONAL_WORK_USERID";
    public static final String PERSONAL_WORK_WATCHERID = "PERSONAL_WORK_WATCHERID";

    public static final String PERSONAL_WORK_FAMILYIDS = "PERSONAL_WORK_FAMILYIDS";
    public static final String PERSONAL_WORK_IS_SELF = "PERSONAL_WORK_IS_SELF";
    /**
     * The only non-final member, so any code can reassign it at runtime and later readers see the
     * new value.
     */
    public static String VERSION = "1.0.1";
    public static final String APPCHANNEL = "babycam";

    public static final String DEVICEMARK = "qinzi";

    /**
     * Each int event code here is distinct from every other one. The last three have one more
     * digit than the rest; for example 100000010 is ten times 10000001. Any new code must not
     * reuse a value already taken.
     */
    public static final int DELETE_ALBUM_SUCCESS = 10000003;
    public static final int EVENT_AVATAR = 10000001;
    /**
     * String keys are case-sensitive, so "avatar_url" and a differently cased name would be
     * separate keys.
     */
    public static final String AVATAR_URL = "avatar_url";

    public static final int EVENT_NICK_NAME = 10000002;
    public static final String NICK_NAME = "nick_name";
    public static final int EVENT_FAMILY_ID = 10000004;

    public static final int EVENT_USER_INFO_BEAN = 10000005;

    public static final int EVENT_AVATAR_URL = 10000006;


    public static final int EVENT_INVITE_DERECT = 10000009;


    public static final int  EVENT_SWITCH_FAMILY = 100000010;

    public static final int  EVENT_EXIT_FAMILY = 100000011;

    public static final int  EVENT_TAKE_PHOTO = 100000012;



    /** 姓名是否加密(0:不加密，1对姓名前两个字加密，2对名字全部加密。 为以后保留) */
    public static final String ISENC = "0";
    /**
     * Together with ISENC, a fixed value rather than a key.
     */
    public static final String OSTYPE = "android";

    public static final String USERINFO_ID = "USER_ID_PLACEHOLDER";
    public static final String USERINFO_TOKEN = "USER_TOKEN_PLACEHOLDER";
    /**
     * The array reference is final but its six elements are not, so replacing an entry changes it
     * for every reader. Order matters to anyone selecting by index.
     */
    public static final String[] MEMBERARRAY = new String [] {"爸比","妈咪","爷爷","奶奶","外公","外婆"};

    /**
     * Lowercase and uppercase key values are both used; each value here is distinct from the
     * others, including babybean, babybean2 and BABYBEAN_MSG.
     */
    public static final String REMARKFAMILYMEMBERBEAN ="remarkfamilymemberbean";

    public static final String FAMILYMEMBERID ="familyMemberId";
    public static final String BABYBEAN = "babybean";
    public static final String BABYBEAN2 = "babybean2";
    public static final String BABYNAME = "babyname";
    public static final String BASE_DATA = "base_data";
    public static final String SP_CURRENTITEM = "sp_currentItem";


    /**
     * Five share-related keys follow strategy_id; their values equal their constant names.
     */
    public static final String STRATEGY_ID = "strategy_id";
    public static final String STRATEGY_SHARE_ICON = "STRATEGY_SHARE_ICON";
    public static final String STRATEGY_SHARE_TITLE = "STRATEGY_SHARE_TITLE";
    public static final String STRATEGY_SHARE_JUNPURL = "STRATEGY_SHARE_JUNPURL";
    public static final String STRATEGY_SHARE_CONTENT = "STRATEGY_SHARE_CONTENT";
    public static final String STRATEGY_SHARE_SHARE = "STRATEGY_SHARE_SHARE";

    public static final String INVITE_FAMILY_MSG = "invite_family_msg";
    public static final String INVITE_DRAWABLE_ID = "invite_drawable_id";
    public static final String INVITE_TAG = "invite_tag";
    public static final String INVITE_WHO = "invite_who";
    public static final String INVITE_MEMBER_BEAN = "invite_member_bean";
    public static final String Family_INFO_BEAN = "family_info_bean";
    public static final String USERINFO_BEAN = "user_info_bean";

    /**
     * The latitude and longitude keys are separate from the address keys, so a reader needs all
     * four to rebuild one location.
     */
    public static final String LOCATION_ADDRESS = "LOCATION_ADDRESS";
    public static final String LOCATION_NAME = "LOCATION_NAME";
    public static final String LATITUDE = "LATITUDE";
    public static final String LONGITUDE = "LONGITUDE";

    public static final String SELF_MEMBER_ID = "SELF_MEMBER_ID";
    public static final String SELF_MEMBER_BEAN = "SELF_MEMBER_BEAN";

    public static final String MEMBERBEN_CURRENT = "MEMBERBEN_CURRENT";

    public static final String SOURCE_MATERIAL_ID = "SOURCE_MATERIAL_ID";


    public static final String CURRENT_FAMILY_ID = "CURRENT_FAMILY_ID";



    /*消息中心*/
    public static final String SYSTEM_MSG_UNREAD_IDS = "SYSTEM_MSG_UNREAD_IDS";
    /**
     * Paired with SYSTEM_MSG_UNREAD_IDS above; the two keys keep separate unread sets.
     */
    public static final String FAMILY_MSG_UNREAD_IDS = "FAMILY_MSG_UNREAD_IDS";



    /*成员界面 是否内部成员*/
    public static final String MEMBER_FRAGMENT_INSIDE = "MEMBER_FRAGMENT_INSIDE";


    /*详解消息 宝宝详解传递*/
    public static final String BABYBEAN_MSG = "BABYBEAN_MSG";
    public static final String MEMBERBEAN_MSG = "MEMBERBEAN_MSG";

}
