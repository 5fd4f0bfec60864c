package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/**
 * The family service of the replacement server (services/family/product/...): families made with
 * their first baby, babies, members, invites by phone with security questions (read back by the
 * inviter), and the sign-in of an invited member by those questions.
 */
class Families {
    /** Role names by the role codes the invite pages send. */
    static final String[] ROLES = {"", "爸爸", "妈妈", "爷爷", "外公", "奶奶", "外婆"};

    static void register(final ReplacementServer s) {
        s.on("services/family/product/addBaby", r -> {
            long userId = r.l("userId");
            long familyId = r.l("familyId");
            if (familyId == 0) {
                if (!joined(s, userId).isEmpty()) {
                    throw new ReplacementServer.Fail(160223, "您已经是某个家庭的成员了，无法创建新的家庭");
                }
                familyId = s.id();
                Model.Member member = member(s, familyId, r.i("role"));
                member.userId = userId;
                member.status = 1;
                member.admin = 1;
                s.members.add(member);
            } else {
                memberOf(s, familyId, userId);
            }
            Model.Baby baby = new Model.Baby();
            baby.id = s.id();
            baby.familyId = familyId;
            baby.userId = userId;
            baby.createTime = System.currentTimeMillis();
            update(baby, r);
            s.babies.add(baby);
            return baby;
        });
        s.on("services/family/product/saveBaby", r -> {
            for (Model.Baby baby : s.babies) {
                if (baby.id == r.l("babyId")) {
                    memberOf(s, baby.familyId, r.l("userId"));
                    update(baby, r);
                    return baby;
                }
            }
            throw new ReplacementServer.Fail(501, "宝宝不存在");
        });
        s.on("services/family/product/getFamilyAllInfoByUserId", r -> {
            long userId = r.l("userId");
            JsonArray families = new JsonArray();
            for (Model.Member self : joined(s, userId)) {
                JsonArray members = new JsonArray();
                JsonArray babies = new JsonArray();
                for (Model.Member member : s.members) {
                    if (member.familyId == self.familyId) {
                        JsonObject json = ReplacementServer.GSON.toJsonTree(member).getAsJsonObject();
                        Model.User user = s.users.get(member.userId);
                        json.addProperty("icon", user == null ? null : user.userIcon);
                        json.addProperty("self", member == self ? 1 : 0);
                        members.add(json);
                    }
                }
                for (Model.Baby baby : s.babies) {
                    if (baby.familyId == self.familyId) {
                        babies.add(ReplacementServer.GSON.toJsonTree(baby));
                    }
                }
                JsonObject family = new JsonObject();
                family.add("member", members);
                family.add("baby", babies);
                JsonArray parts = new JsonArray();
                parts.add(family);
                families.add(parts);
            }
            return families;
        });
        s.on("services/family/product/delMember", r -> {
            Model.Member member = invited(s, r.l("id"), -1);
            Model.Member by = memberOf(s, member.familyId, r.l("userId"));
            if (by.admin != 1 && by != member) {
                throw new ReplacementServer.Fail(500, "没有权限");
            }
            s.members.remove(member);
            if (r.i("delPhoto") == 1) {
                s.albums.removeIf(album -> album.familyId == member.familyId && album.userId == member.userId);
            }
            return true;
        });
        s.on("services/family/product/saveInvite", r -> {
            long familyId = r.l("familyId");
            Model.Member by = memberOf(s, familyId, r.l("userId"));
            String phone = r.s("phone");
            Model.User invitee = Accounts.byPhone(s, phone);
            for (Model.Member member : s.members) {
                if (member.familyId == familyId && (phone.equals(member.phone) || invitee != null && member.userId == invitee.userId)) {
                    throw new ReplacementServer.Fail(160216, "该用户已被邀请，请勿重复邀请");
                }
                if (member.familyId == familyId && member.role == r.i("invitedRole")) {
                    throw new ReplacementServer.Fail(160219, "该角色已被邀请，请勿重复邀请");
                }
            }
            Model.Member member = member(s, familyId, r.i("invitedRole"));
            member.status = 3;
            member.phone = phone;
            member.inviteType = r.i("inviteType");
            member.userId = invitee == null ? 0 : invitee.userId;
            JsonElement questions = r.p.get("familyMemberPasswordVOS");
            member.questions = questions == null ? new JsonArray() : questions.getAsJsonArray();
            s.members.add(member);
            return invite(s, by, member, r.s("babyName"));
        });
        s.on("services/family/product/sendInviteAgain", r -> {
            Model.Member member = invited(s, r.l("inviteId"), 3);
            return invite(s, memberOf(s, member.familyId, r.l("userId")), member, r.s("babyName"));
        });
        s.on("services/family/product/findByUserIdAndInvitedRole", r -> {
            long familyId = r.l("familyId");
            memberOf(s, familyId, r.l("userId"));
            for (Model.Member member : s.members) {
                if (member.familyId == familyId && member.status == 3 && member.role == r.i("invitedRole")) {
                    JsonObject info = new JsonObject();
                    info.addProperty("id", member.id);
                    info.addProperty("familyId", familyId);
                    info.addProperty("invitedUserId", member.userId);
                    info.addProperty("invitedFamilyMemberId", member.id);
                    info.addProperty("roleName", member.roleName);
                    info.addProperty("type", member.inviteType);
                    info.addProperty("phone", member.phone);
                    JsonArray passwords = new JsonArray();
                    for (JsonElement e : member.questions) {
                        JsonObject password = new JsonObject();
                        password.add("question", e.getAsJsonObject().get("question"));
                        password.add("answer", e.getAsJsonObject().get("answer"));
                        passwords.add(password);
                    }
                    JsonObject answer = new JsonObject();
                    answer.add("inviteInfo", info);
                    answer.add("memberPassword", passwords);
                    return answer;
                }
            }
            throw new ReplacementServer.Fail(160209, "邀请信息不存在");
        });
        s.on("services/family/product/cancelInvite", r -> s.members.remove(invited(s, r.l("invitedFamilyMemberId"), 3)));
        s.on("services/family/product/getQuestion", r -> s.data("questions"));
        s.on("services/family/product/getLoginQuestion", r -> {
            Model.Member member = questioned(s, r.s("phone"));
            StringBuilder names = new StringBuilder();
            for (Model.Baby baby : s.babies) {
                if (baby.familyId == member.familyId) {
                    names.append(names.length() > 0 ? "、" : "").append(baby.nickname);
                }
            }
            JsonArray params = new JsonArray();
            for (JsonElement e : member.questions) {
                JsonObject asked = e.getAsJsonObject();
                JsonObject param = new JsonObject();
                param.add("id", asked.get("questionId"));
                param.add("type", asked.get("type"));
                param.add("question", asked.get("question"));
                JsonArray selects = new JsonArray();
                for (JsonElement select : catalogue(s, asked.get("questionId").getAsInt()).getAsJsonArray("selects")) {
                    selects.add(select.getAsJsonObject().get("answer"));
                }
                param.add("selects", selects);
                params.add(param);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("babyNames", names.toString());
            answer.add("loginParams", params);
            return answer;
        });
        s.on("services/member/product/doLoginByQuestion", r -> {
            String phone = ReplacementServer.decrypt(r.s("phone"), s.aesKey.getBytes(StandardCharsets.UTF_8));
            Model.Member member = questioned(s, phone);
            for (JsonElement e : r.p.getAsJsonArray("questions")) {
                JsonObject given = e.getAsJsonObject();
                boolean right = false;
                for (JsonElement asked : member.questions) {
                    right |= asked.getAsJsonObject().get("questionId").getAsInt() == given.get("id").getAsInt()
                            && asked.getAsJsonObject().get("answer").getAsString().trim().equalsIgnoreCase(given.get("answer").getAsString().trim());
                }
                if (!right) {
                    throw new ReplacementServer.Fail(55038, "您输入的密保答案错误");
                }
            }
            Model.User user = Accounts.byPhone(s, phone);
            if (user == null) {
                user = Accounts.create(s, phone, null);
            }
            join(member, user.userId);
            return Accounts.login(user);
        });
        s.on("services/family/product/confirmInvitationByRegister", r -> {
            boolean joined = false;
            for (Model.Member member : s.members) {
                if (member.status == 3 && r.s("phone").equals(member.phone)) {
                    join(member, r.l("userId"));
                    joined = true;
                }
            }
            return joined;
        });
        s.on("services/family/product/isPasswordInvalid", r -> {
            for (Model.Member member : s.members) {
                if (member.userId == r.l("invitedUserId") && member.questions != null && member.questions.size() > 0) {
                    return true;
                }
            }
            return false;
        });
        s.on("services/family/product/getUserAgreement", r -> s.data("agreement"));
        s.on("services/family/product/getFamilyVersionForUpdate", r -> null);
    }

    /** The families the user has joined, by the user's member record in each. */
    static List<Model.Member> joined(ReplacementServer s, long userId) {
        List<Model.Member> list = new ArrayList<>();
        for (Model.Member member : s.members) {
            if (member.userId == userId && member.status == 1) {
                list.add(member);
            }
        }
        return list;
    }

    /** The user's member record in the family, which must exist. */
    static Model.Member memberOf(ReplacementServer s, long familyId, long userId) {
        for (Model.Member member : joined(s, userId)) {
            if (member.familyId == familyId) {
                return member;
            }
        }
        throw new ReplacementServer.Fail(160214, "该家庭不存在");
    }

    /** The member (status -1: any) of the id. */
    private static Model.Member invited(ReplacementServer s, long id, int status) {
        for (Model.Member member : s.members) {
            if (member.id == id && (status == -1 || member.status == status)) {
                return member;
            }
        }
        throw new ReplacementServer.Fail(160209, "邀请信息不存在");
    }

    /** The invite with security questions waiting for the phone. */
    private static Model.Member questioned(ReplacementServer s, String phone) {
        for (Model.Member member : s.members) {
            if (member.status == 3 && phone.equals(member.phone) && member.questions.size() > 0) {
                return member;
            }
        }
        throw new ReplacementServer.Fail(160201, "尚无密保问题，请使用账号登录");
    }

    private static JsonObject catalogue(ReplacementServer s, int questionId) {
        JsonObject questions = s.data.getAsJsonObject("questions");
        for (String list : questions.keySet()) {
            for (JsonElement question : questions.getAsJsonArray(list)) {
                if (question.getAsJsonObject().get("id").getAsInt() == questionId) {
                    return question.getAsJsonObject();
                }
            }
        }
        throw new ReplacementServer.Fail(501, "问题不存在");
    }

    private static Model.Member member(ReplacementServer s, long familyId, int role) {
        Model.Member member = new Model.Member();
        member.id = s.id();
        member.familyId = familyId;
        member.role = role;
        member.roleName = ROLES[role];
        member.createTime = System.currentTimeMillis();
        member.updateTime = member.createTime;
        return member;
    }

    private static void join(Model.Member member, long userId) {
        member.userId = userId;
        member.status = 1;
        member.updateTime = System.currentTimeMillis();
    }

    /** What the inviter hands on to the invitee (an SMS or a WeChat share); a registered invitee is told too. */
    private static JsonObject invite(ReplacementServer s, Model.Member by, Model.Member member, String babyName) {
        String text = by.roleName + "邀请你作为" + babyName + "的" + member.roleName + "加入家庭，登录宝宝来啦就能看到宝宝所有的成长瞬间啦";
        if (member.userId != 0) {
            Community.message(s, member.userId, 1, "INVITE", null, "家庭邀请", text);
        }
        Model.User inviter = s.users.get(by.userId);
        JsonArray icons = new JsonArray();
        icons.add(inviter.userIcon != null ? inviter.userIcon : s.url() + "files/placeholder/f5a623.png");
        JsonObject answer = new JsonObject();
        answer.addProperty("text", text);
        answer.addProperty("content_weChat", text);
        answer.add("iconList_weChat", icons);
        answer.addProperty("url_weChat", s.url());
        return answer;
    }

    /** The baby's fields as the request gives them, with its age and birthday worked out. */
    private static void update(Model.Baby baby, ReplacementServer.Req r) {
        baby.nickname = r.s("nickname");
        baby.name = baby.nickname;
        baby.sex = r.i("sex");
        baby.sexName = r.s("sexName") != null ? r.s("sexName") : baby.sex == 1 ? "男" : baby.sex == 2 ? "女" : "未知";
        baby.userIcon = r.s("userIcon");
        baby.birthdayYear = r.i("birthdayYear");
        baby.birthdayMonth = r.i("birthdayMonth");
        baby.birthdayDay = r.i("birthdayDay");
        baby.updateTime = System.currentTimeMillis();
        try {
            LocalDate born = LocalDate.of(baby.birthdayYear, baby.birthdayMonth, baby.birthdayDay);
            Period age = Period.between(born, LocalDate.now());
            baby.birthday = born.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            baby.age = age.getYears() > 0 ? age.getYears() + "岁" + age.getMonths() + "个月" : age.getMonths() + "个月" + age.getDays() + "天";
        } catch (RuntimeException e) {
            baby.birthday = 0;
            baby.age = null;
        }
    }
}
