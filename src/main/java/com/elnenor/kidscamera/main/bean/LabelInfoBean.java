/*
 * Only the nested DataBean carries data. It is one picture with its URL, its order, whether its
 * labels show, and its labels held both as a string and as a list.
 */
package com.elnenor.kidscamera.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Pictures with their touch labels, as the editors hand them to the publish screen.
 */
public class LabelInfoBean {

    /**
     * One picture: its file or URL, place in the work and its labels.
     */
    public static class DataBean implements Serializable {
        /**
         * The picture's id is a long, unlike the int ids of the other beans here.
         */
        private long id;
        private String url;
        /**
         * Order of the picture within the work.
         */
        private int sort;
        private boolean showLabel;
        /**
         * The labels held as one string, kept beside the list; neither is derived from the other
         * here.
         */
        private String touchLabelInfo;
        /**
         * Each LabelBean is Serializable, so a DataBean with its list can be serialized when the
         * list type is too.
         */
        private List<LabelBean> baseTouchLabelInfoVOS;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public boolean isShowLabel() {
            return showLabel;
        }

        public void setShowLabel(boolean showLabel) {
            this.showLabel = showLabel;
        }

        public String getTouchLabelInfo() {
            return touchLabelInfo;
        }

        public void setTouchLabelInfo(String touchLabelInfo) {
            this.touchLabelInfo = touchLabelInfo;
        }

        public List<LabelBean> getBaseTouchLabelInfoVOS() {
            return baseTouchLabelInfoVOS;
        }

        public void setBaseTouchLabelInfoVOS(List<LabelBean> baseTouchLabelInfoVOS) {
            this.baseTouchLabelInfoVOS = baseTouchLabelInfoVOS;
        }
    }
}
