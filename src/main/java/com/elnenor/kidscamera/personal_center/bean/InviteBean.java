/*
 * Holds the parsed list of questions for an invite. These are two lists of questions, under the
 * keys FIRST and SECOND, each question with its answer options. The success flag comes from the
 * answer. The select and selected booleans are only state the screen sets through the setters
 * while the user answers. The two question classes have the same shape but are separate types, so
 * code handling both must be written twice.
 */
package com.elnenor.kidscamera.personal_center.bean;

import java.util.List;

/**
 * Answer of the invite questions: the first and the second question a new member answers, each with
 * its options.
 */
public class InviteBean {
    /**
     * A boolean status, where most other answers in this package use an int code.
     */
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Field names are upper case so they match the answer's keys FIRST and SECOND. Renaming
         * them would leave the lists null.
         */
        private List<FIRSTBean> FIRST;
        private List<SECONDBean> SECOND;

        public List<FIRSTBean> getFIRST() {
            return FIRST;
        }

        public List<SECONDBean> getSECOND() {
            return SECOND;
        }

        /**
         * A question of the first list. selects holds its options in answer order.
         */
        public static class FIRSTBean {
            private int id;
            private int type;
            private String question;
            private List<SelectsBean> selects;
            /**
             * Marks that the question has been answered on screen. It is false after parsing
             * unless the answer carries it.
             */
            private boolean select;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getQuestion() {
                return question;
            }

            public List<SelectsBean> getSelects() {
                return selects;
            }

            public boolean isSelect() {
                return select;
            }

            /**
             * Changed by the screen only. It is never sent back by this class.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }

            /**
             * FIRSTBean's option type. Its flag is called selected and is read through isSelected.
             */
            public static class SelectsBean {
                private String answer;
                private boolean selected;

                public String getAnswer() {
                    return answer;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }
            }
        }

        /**
         * A question of the second list, with the same fields as FIRSTBean.
         */
        public static class SECONDBean {
            private int id;
            private int type;
            private String question;
            private List<SelectsBean> selects;
            private boolean select;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getQuestion() {
                return question;
            }

            public List<SelectsBean> getSelects() {
                return selects;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            /**
             * A different type from FIRSTBean.SelectsBean. Here the flag is called select, with
             * isSelect and setSelect.
             */
            public static class SelectsBean {
                private String answer;
                /**
                 * Named select rather than selected. A key called selected in the answer would not
                 * fill it.
                 */
                private boolean select;

                public String getAnswer() {
                    return answer;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }
    }
}
