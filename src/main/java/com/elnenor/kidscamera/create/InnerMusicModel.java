/*
 * Holds one built-in track as Gson reads it from the assets list; VideoEditMusicPop copies its
 * file and lists it.
 */
package com.elnenor.kidscamera.create;

/**
 * A background track that ships with the app (assets music/inner_music.json); cover and
 * download_url are its picture and file under assets/music.
 */
public class InnerMusicModel {
    private String id;
    private String name;
    private String cover;
    /**
     * The underscore is kept because Gson matches fields to JSON keys by name.
     */
    private String download_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getDownload_url() {
        return download_url;
    }
}
