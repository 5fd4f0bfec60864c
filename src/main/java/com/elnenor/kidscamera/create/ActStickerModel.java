/*
 * Holds sticker catalogue data as plain values: a list of sticker lists, each with an id and its
 * stickers, where each sticker carries display, download, unlock and share details. Every value,
 * including the price and the expiry flag, is stored as a String exactly as set, with no parsing
 * or checks, and every field is null until its setter is called.
 */
package com.elnenor.kidscamera.create;

import java.util.List;

//贴纸Model
public class ActStickerModel {
    /**
     * The getter hands back the same list object that was set, so changes made through it are seen
     * by every holder of this model.
     */
    private List<StrickerList> stickerList;

    public List<StrickerList> getStickerList() {
        return stickerList;
    }

    public void setStickerList(List<StrickerList> stickerList) {
        this.stickerList = stickerList;
    }

    /**
     * One group of stickers identified by listId; being a static nested class, it can be created
     * without an outer ActStickerModel.
     */
    public static class StrickerList {
        private String listId;
        private List<Sticker> stickers;

        public String getListId() {
            return listId;
        }

        public void setListId(String listId) {
            this.listId = listId;
        }

        public List<Sticker> getStickers() {
            return stickers;
        }

        public void setStickers(List<Sticker> stickers) {
            this.stickers = stickers;
        }

        /**
         * Describes one sticker; each setter stores the given reference unchanged and each getter
         * returns it, with no defaults.
         */
        public static class Sticker {
            private String groupId;//组Id
            private String name;//名称
            private String description;//描述
            /**
             * The unlock type, url parameter, title, image and label are independent strings;
             * nothing here ties them together or checks that they agree.
             */
            private String unLockType;//解锁类型
            private String goodsid;//购物车url参数
            /**
             * Kept as text, so a caller doing arithmetic on the price must parse it, and a
             * non-numeric value is accepted here.
             */
            private String groupPrice;//组价格
            /**
             * A String rather than a boolean, so callers must compare its text to decide whether
             * the sticker has expired.
             */
            private String isDeadLine;//是否过期
            private String downloadUrl;//下载链接
            private String music;//音乐
            private String cover;//封面
            private String unLockUrl;//获取单锁的url参数
            private String unLockTitle;//解锁标题
            private String unLockImg;//解锁图片
            private String unLockStr;//解锁标签

            /**
             * The four share values are likewise separate strings with no link enforced between
             * them.
             */
            private String shareTitle;//分享标题
            private String shareImg;//分享图片
            private String shareStr;//分享文字
            private String shareUrl;//分享url地址

            private String groupTitle;//解锁弹框需要

            /**
             * This pair and getgroupPrice/setgroupPrice further down read and write the same
             * groupPrice field, so a value set through either pair is visible through the other.
             */
            public String getGroupPrice() {
                return groupPrice;
            }

            public void setGroupPrice(String groupPrice) {
                this.groupPrice = groupPrice;
            }

            public String getShareImg() {
                return shareImg;
            }

            public void setShareImg(String shareImg) {
                this.shareImg = shareImg;
            }

            public String getShareStr() {
                return shareStr;
            }

            public void setShareStr(String shareStr) {
                this.shareStr = shareStr;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public void setShareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public String getGroupTitle() {
                return groupTitle;
            }

            public void setGroupTitle(String groupTitle) {
                this.groupTitle = groupTitle;
            }

            public String getGoodsid() {
                return goodsid;
            }

            public void setGoodsid(String goodsid) {
                this.goodsid = goodsid;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            /**
             * Differs from getGroupPrice only in the lowercase g and returns the same field.
             */
            public String getgroupPrice() {
                return groupPrice;
            }

            public void setgroupPrice(String groupPrice) {
                this.groupPrice = groupPrice;
            }

            public String getUnLockImg() {
                return unLockImg;
            }

            public void setUnLockImg(String unLockImg) {
                this.unLockImg = unLockImg;
            }

            public String getUnLockStr() {
                return unLockStr;
            }

            public void setUnLockStr(String unLockStr) {
                this.unLockStr = unLockStr;
            }

            public String getUnLockTitle() {
                return unLockTitle;
            }

            public void setUnLockTitle(String unLockTitle) {
                this.unLockTitle = unLockTitle;
            }

            public String getUnLockUrl() {
                return unLockUrl;
            }

            public void setUnLockUrl(String unLockUrl) {
                this.unLockUrl = unLockUrl;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getMusic() {
                return music;
            }

            public void setMusic(String music) {
                this.music = music;
            }

            public String getGroupId() {
                return groupId;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public String getIsDeadLine() {
                return isDeadLine;
            }

            public void setIsDeadLine(String isDeadLine) {
                this.isDeadLine = isDeadLine;
            }

            public String getDownloadUrl() {
                return downloadUrl;
            }

            public void setDownloadUrl(String downloadUrl) {
                this.downloadUrl = downloadUrl;
            }

            public String getUnLockType() {
                return unLockType;
            }

            public void setUnLockType(String unLockType) {
                this.unLockType = unLockType;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
