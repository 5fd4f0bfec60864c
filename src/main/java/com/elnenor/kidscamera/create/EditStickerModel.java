/*
 * Holds one downloaded edit sticker group: its id, its name and its stickers. StickerContentView
 * lays the stickers out as pages of the editors' sticker panel, loading each cover as a picture
 * and turning each download into a local file name when the sticker is tapped.
 */
package com.elnenor.kidscamera.create;

import java.util.List;

/**
 * A downloaded list of edit stickers and its stickers.
 */
public class EditStickerModel {
    private String listId;
    private String listName;
    /**
     * Stays null until set, so readers must set it before paging through the stickers.
     */
    private List<EditSticker> editStickers;

    public String getListId() {
        return listId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public List<EditSticker> getEditStickers() {
        return editStickers;
    }

    public void setEditStickers(List<EditSticker> editStickers) {
        this.editStickers = editStickers;
    }

    /**
     * One sticker: down and lock are "1" or "0"; download is its picture.
     */
    public static class EditSticker {
        private String id;
        private String down;
        private String lock;
        /**
         * StickerContentView loads this with Glide as the picture on the sticker's cell.
         */
        private String cover;
        /**
         * Only the text after the last "/" is used on a tap, as the file name under the edit
         * sticker folder; with no "/" the whole string is used.
         */
        private String download;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDown() {
            return down;
        }

        public void setDown(String down) {
            this.down = down;
        }

        public String getLock() {
            return lock;
        }

        public void setLock(String lock) {
            this.lock = lock;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getDownload() {
            return download;
        }

        public void setDownload(String download) {
            this.download = download;
        }
    }
}
