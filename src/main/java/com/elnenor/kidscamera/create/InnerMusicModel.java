package com.elnenor.kidscamera.create;

/**
 * A background track that ships with the app (assets music/inner_music.json); download_url is
 * its file under assets/music.
 */
public class InnerMusicModel {
    private String id;
    private String name;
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

    public String getDownload_url() {
        return download_url;
    }
}
