package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The community and message services of the replacement server (services/community/...,
 * services/message/push/...): works published and uploaded, the time flow, big moments, comments,
 * likes, labels, and the messages that comments, likes and invites leave.
 */
class Community {

    static void register(final ReplacementServer s) {
        s.on("services/community/album/publish", r -> {
            Model.Album album = new Model.Album();
            album.id = s.id();
            album.familyId = r.l("familyId");
            album.userId = r.l("userId");
            Families.memberOf(s, album.familyId, album.userId);
            album.gmtCreated = System.currentTimeMillis();
            album.contentType = r.s("contentType");
            album.content = r.s("content");
            album.momentId = r.i("momentId");
            album.permissionType = r.i("permissionType");
            album.babyIds = r.ids("babyIds");
            album.watcherIds = r.ids("watcherIds");
            if (r.s("locationAlias") != null) {
                album.location = new JsonObject();
                for (String key : new String[]{"locationAlias", "lat", "lng", "address", "country", "province", "city", "district"}) {
                    album.location.add(key, r.p.get(key));
                }
            }
            if (r.p.has("pictures")) {
                for (JsonElement e : r.p.getAsJsonArray("pictures")) {
                    JsonObject sent = e.getAsJsonObject();
                    Model.Picture picture = picture(s, sent.get("uuid").getAsString());
                    picture.sort = sent.get("sort").getAsInt();
                    picture.labels = sent.getAsJsonArray("labels");
                    album.pictures.add(picture);
                }
            } else {
                album.pictures.add(picture(s, r.s("videoUuid")));
                album.frameUuid = r.s("frameUuid");
            }
            s.albums.add(album);
            JsonObject callback = new JsonObject();
            callback.addProperty("albumId", album.id);
            JsonObject answer = new JsonObject();
            answer.add("stsVO", s.sts());
            answer.add("callbackVO", callback);
            return answer;
        });
        s.on("services/community/album/recoverPublish", r -> {
            album(s, r.i("albumId"));
            return s.sts();
        });
        s.on("services/community/album/uploadCallback", r -> {
            Model.Album album = album(s, r.i("albumId"));
            String url = r.s("url");
            if (album.frameUuid != null && url.endsWith("/" + album.frameUuid)) {
                album.firstFrame = url;
            }
            for (Model.Picture picture : album.pictures) {
                if (url.endsWith("/" + picture.uuid)) {
                    picture.url = url;
                }
            }
            return url;
        });
        s.on("services/community/content/findListByTime", r -> data(s, seen(s, r, r.l("userId"), null), r));
        s.on("services/community/content/publishList", r -> {
            List<Model.Album> works = new ArrayList<>();
            for (Model.Album album : seen(s, r, r.l("watcherId"), null)) {
                if (album.userId == r.l("masterId") && (r.s("familyIds") == null || r.s("familyIds").matches(".*\\b" + album.familyId + "\\b.*"))) {
                    works.add(album);
                }
            }
            return data(s, works, r);
        });
        s.on("services/community/content/findListGroupByMoments", r -> {
            Map<Integer, Model.Album> latest = new LinkedHashMap<>();
            for (Model.Album album : seen(s, r, r.l("userId"), null)) {
                if (album.momentId != 0 && !latest.containsKey(album.momentId)) {
                    latest.put(album.momentId, album);
                }
            }
            JsonArray groups = new JsonArray();
            for (Model.Album album : page(new ArrayList<>(latest.values()), r.i("pageNum"), 10)) {
                JsonObject group = new JsonObject();
                group.addProperty("momentId", album.momentId);
                group.addProperty("theme", moment(s, album.momentId).theme);
                group.addProperty("contentType", Integer.parseInt(album.contentType));
                group.addProperty("url", album.pictures.get(0).url);
                group.addProperty("firstFrame", album.firstFrame);
                groups.add(group);
            }
            return wrap(groups);
        });
        s.on("services/community/content/findMomentDetailList", r -> {
            Map<String, JsonObject> byPlace = new LinkedHashMap<>();
            for (Model.Album album : seen(s, r, r.l("userId"), r.i("momentId"))) {
                String alias = album.location == null ? null : album.location.get("locationAlias").getAsString();
                JsonObject group = byPlace.get(alias);
                if (group == null) {
                    group = new JsonObject();
                    group.addProperty("pubTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date(album.gmtCreated)));
                    group.addProperty("alias", alias);
                    group.add("province", album.location == null ? null : album.location.get("province"));
                    group.add("albumUploadMesVOS", new JsonArray());
                    byPlace.put(alias, group);
                }
                for (Model.Picture picture : album.pictures) {
                    JsonObject work = new JsonObject();
                    work.addProperty("id", picture.id);
                    work.addProperty("albumId", album.id);
                    work.addProperty("familyId", album.familyId);
                    work.addProperty("contentType", Integer.parseInt(album.contentType));
                    work.addProperty("url", picture.url);
                    work.addProperty("firstFrame", album.firstFrame);
                    group.getAsJsonArray("albumUploadMesVOS").add(work);
                }
            }
            JsonArray groups = new JsonArray();
            for (JsonObject group : page(new ArrayList<>(byPlace.values()), r.i("pageNum"), r.i("pageSize"))) {
                groups.add(group);
            }
            return wrap(groups);
        });
        s.on("services/community/content/delete", r -> {
            Model.Album album = album(s, r.i("albumId"));
            long by = r.l("deleterId") != 0 ? r.l("deleterId") : r.l("userId");
            if (album.userId != by && Families.memberOf(s, album.familyId, by).admin != 1) {
                throw new ReplacementServer.Fail(155005, "用户不是此相册所有者 无法删除");
            }
            return s.albums.remove(album);
        });
        s.on("services/community/content/pictureTouchLabels", r -> {
            for (Model.Album album : s.albums) {
                for (Model.Picture picture : album.pictures) {
                    if (picture.id == r.i("picId")) {
                        return picture.labels;
                    }
                }
            }
            return new JsonArray();
        });
        s.on("services/community/comments/do", r -> {
            Model.Album album = album(s, r.i("albumId"));
            long userId = r.l("userId");
            Model.Comment comment = new Model.Comment();
            comment.id = s.id();
            comment.gmtCreated = System.currentTimeMillis();
            comment.reviewId = userId;
            comment.reviewName = name(s, userId, album.familyId);
            comment.reviewInfo = r.s("reviewInfo");
            comment.reviewProfilePhoto = s.users.get(userId).userIcon;
            comment.replyId = r.l("replyId");
            comment.replyName = comment.replyId == 0 ? null : name(s, comment.replyId, album.familyId);
            album.comments.add(comment);
            if (album.userId != userId) {
                tell(s, album, album.userId, "COMMENT", userId, 0, comment.reviewInfo);
            }
            if (comment.replyId != 0 && comment.replyId != userId && comment.replyId != album.userId) {
                tell(s, album, comment.replyId, "COMMENT", userId, 1, comment.reviewInfo);
            }
            return comment;
        });
        s.on("services/community/comments/all", r -> album(s, r.i("albumId")).comments);
        s.on("services/community/comments/del", r -> {
            for (Model.Album album : s.albums) {
                for (Model.Comment comment : album.comments) {
                    if (comment.id == r.i("commentId")) {
                        if (comment.reviewId != r.l("userId") && album.userId != r.l("userId")) {
                            throw new ReplacementServer.Fail(154009, "是他人的评论，不能被删除");
                        }
                        return album.comments.remove(comment);
                    }
                }
            }
            throw new ReplacementServer.Fail(154007, "相册评论不存在");
        });
        s.on("services/community/albumLike/like", r -> {
            Model.Album album = album(s, r.i("albumId"));
            long userId = r.l("userId");
            if (album.likes.contains(userId)) {
                throw new ReplacementServer.Fail(151004, "用户重复对一个回忆点赞");
            }
            album.likes.add(userId);
            if (album.userId != userId) {
                tell(s, album, album.userId, "LIKE", userId, 0, null);
            }
            return like(s, album, userId);
        });
        s.on("services/community/albumLike/unlike", r -> album(s, r.i("albumId")).likes.remove(r.l("userId")));
        s.on("services/community/albumLike/check", r -> album(s, r.i("albumId")).likes.contains(r.l("userId")) ? 1 : 0);
        s.on("services/community/moments/findMomentsList", r -> {
            List<Model.Moment> found = new ArrayList<>();
            for (Model.Moment moment : s.moments) {
                if (moment.theme.toLowerCase().contains(String.valueOf(r.s("theme")).toLowerCase())) {
                    found.add(moment);
                }
            }
            found.sort((a, b) -> b.useCount - a.useCount);
            return found;
        });
        s.on("services/community/moments/createMomentsList", r -> {
            for (Model.Moment moment : s.moments) {
                if (moment.theme.equalsIgnoreCase(r.s("theme"))) {
                    return moment;
                }
            }
            Model.Moment moment = new Model.Moment();
            moment.id = s.id();
            moment.theme = r.s("theme");
            s.moments.add(moment);
            return moment;
        });
        s.on("services/community/moments/addUseCounts", r -> ++moment(s, r.i("momentId")).useCount);
        s.on("services/community/category/listByParentId", r -> {
            JsonElement kinds = s.data.getAsJsonObject("categories").get(r.s("parentId"));
            return kinds == null ? new JsonArray() : kinds;
        });
        s.on("services/community/taglib/search", r -> {
            String text = r.s("taglibName") == null ? "" : r.s("taglibName");
            JsonArray found = new JsonArray();
            for (JsonObject label : s.labels) {
                if (label.get("firstLevelId").getAsInt() != r.i("firstLevelId")) {
                    continue;
                }
                boolean item = label.has("itemName");
                if (r.p.has("searchModel") && (r.i("searchModel") == 0
                        ? !item && label.get("brandName").getAsString().contains(text)
                        : item && label.get("brandName").getAsString().equals(r.s("brandName")) && label.get("itemName").getAsString().contains(text))
                        || !r.p.has("searchModel") && label.get("name").getAsString().contains(text)) {
                    found.add(label);
                }
            }
            return found;
        });
        s.on("services/community/taglib/create", r -> {
            JsonObject label = r.p.deepCopy();
            for (String key : new String[]{"userId", "userName", "ctime", "sign"}) {
                label.remove(key);
            }
            String name = r.s("taglibName") != null ? r.s("taglibName") : r.s("figureName") != null ? r.s("figureName") : r.s("locationAlias");
            label.addProperty("name", name);
            for (JsonObject known : s.labels) {
                if (known.get("firstLevelId").equals(label.get("firstLevelId")) && known.get("name").getAsString().equals(name)) {
                    return known;
                }
            }
            label.addProperty("id", s.id());
            s.labels.add(label);
            return label;
        });
        s.on("services/message/push/getUserUnReadMsgs", r -> ReplacementServer.list(messages(s, r, true)));
        s.on("services/message/push/getUnReadCount", r -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Model.Message message : s.messages) {
                if (message.userId == r.l("userId") && !message.read && ("LIKE".equals(message.msgType) || "COMMENT".equals(message.msgType))) {
                    counts.merge(message.msgType, 1, Integer::sum);
                }
            }
            JsonArray details = new JsonArray();
            counts.forEach((type, count) -> {
                JsonObject detail = new JsonObject();
                detail.addProperty("msgPushType", type);
                detail.addProperty("unReadCount", count);
                details.add(detail);
            });
            JsonObject answer = new JsonObject();
            answer.add("readDetails", details);
            return answer;
        });
        s.on("services/message/push/getUserReceivedMsgs", r -> {
            JsonArray all = messages(s, r, false);
            List<JsonElement> list = new ArrayList<>();
            all.forEach(list::add);
            JsonArray shown = new JsonArray();
            page(list, r.i("pageNum"), r.i("pageSize")).forEach(shown::add);
            return ReplacementServer.list(shown);
        });
        s.on("services/message/push/readPushMsg", r -> {
            for (Model.Message message : s.messages) {
                message.read |= message.userId == r.l("userId") && r.ids("messageIds").contains(message.messageId);
            }
            return true;
        });
        s.on("services/message/push/deletePushMsg", r ->
                s.messages.removeIf(message -> message.userId == r.l("userId") && r.ids("messageIds").contains(message.messageId)));
        s.on("services/message/push/updateAliaTagByUserId", r -> s.aliases.put(r.s("registrationId"), r.l("userId")));
        s.on("services/message/push/emptyAliaTag", r -> s.aliases.remove(r.s("registrationId")));
    }

    /** Leaves a message for a user: kind 1 (system, with a title and text) or 5 (family, with a comment). */
    static void message(ReplacementServer s, long userId, int kind, String msgType, JsonObject comment, String title, String text) {
        Model.Message message = new Model.Message();
        message.messageId = s.id();
        message.userId = userId;
        message.kind = kind;
        message.msgType = msgType;
        message.sendTime = System.currentTimeMillis();
        message.comment = comment;
        if (title != null) {
            message.content = new JsonObject();
            message.content.addProperty("title", title);
            message.content.addProperty("content", text);
        }
        s.messages.add(message);
    }

    /** A family message about a work: a comment (commentType 1 for a reply) or a like. */
    private static void tell(ReplacementServer s, Model.Album album, long to, String msgType, long from, int commentType, String text) {
        JsonObject comment = new JsonObject();
        comment.addProperty("nickName", name(s, from, album.familyId));
        comment.addProperty("commentType", commentType);
        comment.addProperty("comment", text);
        comment.addProperty("portrait", s.users.get(from).userIcon);
        comment.addProperty("picUrl", album.firstFrame != null ? album.firstFrame : album.pictures.get(0).url);
        message(s, to, 5, msgType, comment, null, null);
    }

    private static JsonArray messages(ReplacementServer s, ReplacementServer.Req r, boolean unread) {
        JsonArray list = new JsonArray();
        for (int i = s.messages.size() - 1; i >= 0; i--) {
            Model.Message message = s.messages.get(i);
            if (message.userId == r.l("userId") && message.kind == r.i("msgType") && !(unread && message.read)) {
                list.add(ReplacementServer.GSON.toJsonTree(message));
            }
        }
        return list;
    }

    private static Model.Picture picture(ReplacementServer s, String uuid) {
        Model.Picture picture = new Model.Picture();
        picture.id = s.id();
        picture.uuid = uuid;
        return picture;
    }

    static Model.Album album(ReplacementServer s, int id) {
        for (Model.Album album : s.albums) {
            if (album.id == id) {
                return album;
            }
        }
        throw new ReplacementServer.Fail(155012, "相册已删除");
    }

    private static Model.Moment moment(ReplacementServer s, int id) {
        for (Model.Moment moment : s.moments) {
            if (moment.id == id) {
                return moment;
            }
        }
        throw new ReplacementServer.Fail(501, "大事记不存在");
    }

    /**
     * The uploaded works of the babies asked for (of one big moment, when given), newest first, that
     * the viewer may see: a member of its family, and the maker, or all (permission 1), the parents
     * (2) or the watchers named (3).
     */
    private static List<Model.Album> seen(ReplacementServer s, ReplacementServer.Req r, long viewer, Integer momentId) {
        List<Long> babyIds = r.ids("babyIds");
        List<Model.Album> list = new ArrayList<>();
        for (Model.Album album : s.albums) {
            Model.Member member = null;
            for (Model.Member m : Families.joined(s, viewer)) {
                member = m.familyId == album.familyId ? m : member;
            }
            boolean uploaded = album.frameUuid == null || album.firstFrame != null;
            for (Model.Picture picture : album.pictures) {
                uploaded &= picture.url != null;
            }
            if (member != null && uploaded && (momentId == null || album.momentId == momentId)
                    && (babyIds.isEmpty() || !Collections.disjoint(babyIds, album.babyIds))
                    && (album.userId == viewer || album.permissionType <= 1 || album.permissionType == 2 && member.role <= 2
                    || album.permissionType == 3 && album.watcherIds.contains(viewer))) {
                list.add(0, album);
            }
        }
        return list;
    }

    /** A page of works as the time flow reads them: {data: [...]}. */
    private static JsonObject data(ReplacementServer s, List<Model.Album> works, ReplacementServer.Req r) {
        JsonArray list = new JsonArray();
        for (Model.Album album : page(works, r.i("pageNum"), r.i("pageSize"))) {
            JsonObject work = ReplacementServer.GSON.toJsonTree(album).getAsJsonObject();
            for (String key : new String[]{"momentId", "permissionType", "babyIds", "watcherIds", "location", "pictures", "frameUuid", "likes", "comments"}) {
                work.remove(key);
            }
            JsonArray files = new JsonArray();
            album.pictures.sort((a, b) -> a.sort - b.sort);
            for (Model.Picture picture : album.pictures) {
                JsonObject file = new JsonObject();
                file.addProperty("id", picture.id);
                file.addProperty("url", picture.url);
                files.add(file);
            }
            work.add("albumUploadMesVOS", files);
            if (album.location != null) {
                JsonObject place = new JsonObject();
                place.addProperty("id", album.id);
                place.add("alias", album.location.get("locationAlias"));
                work.add("albumLocation", place);
            }
            JsonArray likes = new JsonArray();
            for (long userId : album.likes) {
                likes.add(like(s, album, userId));
            }
            work.add("albumLikeList", likes);
            work.add("commentsList", ReplacementServer.GSON.toJsonTree(album.comments));
            list.add(work);
        }
        return wrap(list);
    }

    private static JsonObject wrap(JsonArray list) {
        JsonObject o = new JsonObject();
        o.add("data", list);
        return o;
    }

    private static JsonObject like(ReplacementServer s, Model.Album album, long userId) {
        JsonObject like = new JsonObject();
        like.addProperty("userId", userId);
        like.addProperty("userName", name(s, userId, album.familyId));
        return like;
    }

    /** How a user is called in a family: the member's role name, else the user's nickname. */
    private static String name(ReplacementServer s, long userId, long familyId) {
        for (Model.Member member : Families.joined(s, userId)) {
            if (member.familyId == familyId) {
                return member.roleName;
            }
        }
        return s.users.get(userId).nickname;
    }

    /** Page pageNum (from 1) of pageSize items (10 when not given). */
    static <T> List<T> page(List<T> all, int pageNum, int pageSize) {
        int size = pageSize > 0 ? pageSize : 10;
        int from = Math.max(0, pageNum - 1) * size;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }
}
