/*
 * Holds the like returned after liking an album: the id and name of the user who liked it.
 */
package com.elnenor.kidscamera.main.bean;

/**
 * Answer of liking an album: the like that was added.
 */
public class AddFavorBean {
    /**
     * Stays null unless the answer fills it.
     */
    private AlbumLikeEntity data;

    public AlbumLikeEntity getData() {
        return data;
    }

    /**
     * A like of an album: who liked it.
     */
    public static class AlbumLikeEntity {
        private int userId;
        private String userName;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
