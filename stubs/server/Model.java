package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The records the replacement server keeps in memory; transient fields are kept but never sent as
 * they are.
 */
class Model {

    /** An account of the member service; its plain fields are the user info the app reads. */
    static class User {
        long userId;
        String mobile;
        String nickname;
        String userIcon;
        String sex;
        int birthdayYear;
        int birthdayMonth;
        int birthdayDay;
        long regTime;
        long lastLoginTime;
        transient String password;
        transient String accessToken;
        transient String refreshToken;
    }

    /** A member of a family: joined (status 1) or invited by phone (status 3). */
    static class Member {
        long id;
        long familyId;
        long userId;
        int role;
        String roleName;
        int status;
        int admin;
        int intimateLevel;
        String remarkName;
        long createTime;
        long updateTime;
        transient String phone;
        transient int inviteType;
        transient JsonArray questions;
    }

    static class Baby {
        long id;
        long familyId;
        long userId;
        String name;
        String nickname;
        int sex;
        String sexName;
        String userIcon;
        int birthdayYear;
        int birthdayMonth;
        int birthdayDay;
        long birthday;
        String age;
        int status = 1;
        long createTime;
        long updateTime;
    }

    /** A published work; it is shown once every file it announced has been uploaded. */
    static class Album {
        int id;
        long familyId;
        long userId;
        long gmtCreated;
        String contentType;
        String content;
        int momentId;
        int permissionType;
        List<Long> babyIds = new ArrayList<>();
        List<Long> watcherIds = new ArrayList<>();
        JsonObject location;
        List<Picture> pictures = new ArrayList<>();
        String firstFrame;
        String frameUuid;
        List<Long> likes = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
    }

    /** A picture (or the video) of a work: its uploaded name, the URL once uploaded, its labels. */
    static class Picture {
        int id;
        String uuid;
        String url;
        int sort;
        JsonArray labels = new JsonArray();
    }

    static class Comment {
        int id;
        long gmtCreated;
        long reviewId;
        String reviewName;
        String reviewInfo;
        String reviewProfilePhoto;
        long replyId;
        String replyName;
    }

    /** A message to a user: kind 1 system, 5 family (msgType "COMMENT" or "LIKE"). */
    static class Message {
        long messageId;
        String msgType;
        long sendTime;
        JsonObject comment;
        JsonObject content;
        transient long userId;
        transient int kind;
        transient boolean read;
    }

    static class Moment {
        int id;
        String theme;
        transient int useCount;
    }

    /** A material order; only a test marks it paid. */
    static class Order {
        String code;
        long userId;
        String articleId;
        boolean paid;
    }
}
