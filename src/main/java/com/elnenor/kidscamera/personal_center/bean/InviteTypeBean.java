/*
 * Holds a pending invite for a role: its identifiers, the invited phone number and type, and the
 * question and answer pairs set for members. DataBean and its nested types implement Serializable,
 * so the data can be passed in a Bundle or Intent. The outer bean with the code cannot.
 */
package com.elnenor.kidscamera.personal_center.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the invite of a role: the pending invite and the questions the inviter set.
 */
public class InviteTypeBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Serializable lets this object go into an Intent extra. Every field type below is
     * Serializable too, or writing it would throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private InviteInfoBean inviteInfo;
        /**
         * Pairs of a question and its expected answer. The list may be null or empty.
         */
        private List<MemberPasswordBean> memberPassword;

        public InviteInfoBean getInviteInfo() {
            return inviteInfo;
        }

        public List<MemberPasswordBean> getMemberPassword() {
            return memberPassword;
        }

        /**
         * Identifies the invite, the family and the invited user and member by long ids. A missing
         * key leaves the id at 0.
         */
        public static class InviteInfoBean implements Serializable {
            private long id;
            private long familyId;
            private long invitedUserId;
            private long invitedFamilyMemberId;
            private String roleName;
            private int type;
            private String phone;

            public long getId() {
                return id;
            }

            public long getFamilyId() {
                return familyId;
            }

            public long getInvitedUserId() {
                return invitedUserId;
            }

            public long getInvitedFamilyMemberId() {
                return invitedFamilyMemberId;
            }

            public String getRoleName() {
                return roleName;
            }

            public int getType() {
                return type;
            }

            public String getPhone() {
                return phone;
            }
        }

        /**
         * A question with its stored answer, both held as plain strings.
         */
        public static class MemberPasswordBean implements Serializable {
            private String question;
            private String answer;

            public String getQuestion() {
                return question;
            }

            public String getAnswer() {
                return answer;
            }
        }
    }
}
