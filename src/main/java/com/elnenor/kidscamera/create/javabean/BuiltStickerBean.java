/*
 * Mutable data holder for one built-in sticker entry and its list of sub-entries, each a
 * GroupBean. Every value, unlock_type included, is kept as a String and passed in and out through
 * plain getter and setter pairs with no checks or defaults, so a new instance has every field null
 * until something sets it. The field names are the same snake_case keys listed in the comment
 * below, so keep them unchanged if this bean is filled by a mapper that binds JSON keys to field
 * names.
 */
package com.elnenor.kidscamera.create.javabean;

import java.util.List;

/**
 * 名称：内置贴纸信息bean
 */
public class BuiltStickerBean {


    /**
     * cover : 封面（贴纸合成后会更账贴纸ID重新生成）
     * data_group : 内置贴纸标志
     * desc : 描述信息
     * id : 贴纸ID
     * name : 内置贴纸名称
     * search_key : 搜索`link`里的贴纸ID
     * share_img : 分享的缩略图
     * share_str : 分享描述
     * share_title : 分享标题
     * share_url : 分享图片
     * stat_id : 统计ID
     * unlock_img : 解锁图片
     * unlock_str : 解锁描述或条件条件
     * unlock_title : 解锁标题 :
     * group : [{"cover":"","id":"","pic":"","search_key":"","share_img":"","share_str":"","share_title":"","share_url":"","stat_id":"","unlock_img":"","unlock_str":"","unlock_title":"","unlock_type":"","unlock_url":""}]
     * unlock_type : 解锁类型 0 通用解锁，普通解锁（正常为邀请好友解锁）
     * unlock_url : 邀请关系网址
     */

    private String cover;
    /**
     * data_group is held as text like every other field, so any flag test on it is a string
     * comparison.
     */
    private String data_group;
    private String desc;
    private String id;
    private String name;
    private String search_key;
    private String share_img;
    private String share_str;
    private String share_title;
    private String share_url;
    private String stat_id;
    private String unlock_img;
    private String unlock_str;
    private String unlock_title;
    /**
     * The type code is text, so a check for the "0" type listed above must compare strings, for
     * example "0".equals(getUnlock_type()).
     */
    private String unlock_type;
    private String unlock_url;
    /**
     * Null until setGroup is called; no empty list is created by default.
     */
    private List<GroupBean> group;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getData_group() {
        return data_group;
    }

    public void setData_group(String data_group) {
        this.data_group = data_group;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSearch_key() {
        return search_key;
    }

    public void setSearch_key(String search_key) {
        this.search_key = search_key;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public String getShare_str() {
        return share_str;
    }

    public void setShare_str(String share_str) {
        this.share_str = share_str;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getStat_id() {
        return stat_id;
    }

    public void setStat_id(String stat_id) {
        this.stat_id = stat_id;
    }

    public String getUnlock_img() {
        return unlock_img;
    }

    public void setUnlock_img(String unlock_img) {
        this.unlock_img = unlock_img;
    }

    public String getUnlock_str() {
        return unlock_str;
    }

    public void setUnlock_str(String unlock_str) {
        this.unlock_str = unlock_str;
    }

    public String getUnlock_title() {
        return unlock_title;
    }

    public void setUnlock_title(String unlock_title) {
        this.unlock_title = unlock_title;
    }

    public String getUnlock_type() {
        return unlock_type;
    }

    public void setUnlock_type(String unlock_type) {
        this.unlock_type = unlock_type;
    }

    public String getUnlock_url() {
        return unlock_url;
    }

    public void setUnlock_url(String unlock_url) {
        this.unlock_url = unlock_url;
    }

    /**
     * Returns the same list object last passed to setGroup, so changes made through it are seen by
     * every holder of this bean.
     */
    public List<GroupBean> getGroup() {
        return group;
    }

    /**
     * Stores the caller's list reference without copying it; passing null removes the sub-entries.
     */
    public void setGroup(List<GroupBean> group) {
        this.group = group;
    }

    /**
     * One sub-entry of group; it repeats the parent's share and unlock fields, adds pic, and has
     * no data_group, desc, name or group of its own, so nesting stops at one level. Being a static
     * nested class, it can be created without a BuiltStickerBean.
     */
    public static class GroupBean {
        /**
         * cover : // 封面
         * id : //贴纸ID
         * pic : //贴纸图片 /图片地址
         * search_key : //搜索`link`里的贴纸ID
         * share_img : // 分享的缩略图
         * share_str : // 分享描述
         * share_title : // 分享标题
         * share_url : // 分享图片
         * stat_id : // 统计ID
         * unlock_img : // 解锁图片
         * unlock_str : // 解锁描述或条件条件
         * unlock_title : // 解锁标题 :
         * unlock_type : // 解锁类型 0 通用解锁，普通解锁（正常为邀请好友解锁） 1 当前资源解锁 相关参数在`extra`字段中传递
         * unlock_url : // 邀请关系网址
         */

        private String cover;
        private String id;
        /**
         * pic exists only on sub-entries; the parent bean has no such field.
         */
        private String pic;
        private String search_key;
        private String share_img;
        private String share_str;
        private String share_title;
        private String share_url;
        private String stat_id;
        private String unlock_img;
        private String unlock_str;
        private String unlock_title;
        /**
         * The comment above lists two type codes, "0" and "1", but the value is stored and
         * returned as plain text with no check that it is one of them.
         */
        private String unlock_type;
        private String unlock_url;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getSearch_key() {
            return search_key;
        }

        public void setSearch_key(String search_key) {
            this.search_key = search_key;
        }

        public String getShare_img() {
            return share_img;
        }

        public void setShare_img(String share_img) {
            this.share_img = share_img;
        }

        public String getShare_str() {
            return share_str;
        }

        public void setShare_str(String share_str) {
            this.share_str = share_str;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getStat_id() {
            return stat_id;
        }

        public void setStat_id(String stat_id) {
            this.stat_id = stat_id;
        }

        public String getUnlock_img() {
            return unlock_img;
        }

        public void setUnlock_img(String unlock_img) {
            this.unlock_img = unlock_img;
        }

        public String getUnlock_str() {
            return unlock_str;
        }

        public void setUnlock_str(String unlock_str) {
            this.unlock_str = unlock_str;
        }

        public String getUnlock_title() {
            return unlock_title;
        }

        public void setUnlock_title(String unlock_title) {
            this.unlock_title = unlock_title;
        }

        public String getUnlock_type() {
            return unlock_type;
        }

        public void setUnlock_type(String unlock_type) {
            this.unlock_type = unlock_type;
        }

        public String getUnlock_url() {
            return unlock_url;
        }

        public void setUnlock_url(String unlock_url) {
            this.unlock_url = unlock_url;
        }
    }
}
