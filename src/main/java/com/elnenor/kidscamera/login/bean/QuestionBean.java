/*
 * Nested reply of the question request. data holds the baby names as one string and a list of
 * questions, each with an id, an int type and the choice strings in selects. Any part never
 * assigned stays null, so callers should check data and its lists before use.
 */
package com.elnenor.kidscamera.login.bean;

import java.util.List;

/**
 * Answer of the secret-login questions of a phone: the questions to answer and the family's baby
 * names.
 */
public class QuestionBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String babyNames;
        private List<LoginParamsBean> loginParams;

        public String getBabyNames() {
            return babyNames;
        }

        public List<LoginParamsBean> getLoginParams() {
            return loginParams;
        }

        public static class LoginParamsBean {
            private int id;
            private int type;
            private String question;
            private List<String> selects;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getQuestion() {
                return question;
            }

            public List<String> getSelects() {
                return selects;
            }
        }
    }
}
