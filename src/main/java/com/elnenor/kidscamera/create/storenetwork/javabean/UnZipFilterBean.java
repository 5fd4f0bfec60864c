/*
 * Plain data holder describing one filter: string fields for id, name, thumbnails, alpha and a
 * watermark picture, boolean flags for camera, face skipping, vignette and watermark, and a list
 * of ResBean entries. Each ResBean carries an image string, its own skip-face flag and a list of
 * integer params. Getters and setters only store and return fields, with no checks or defaults.
 */
package com.elnenor.kidscamera.create.storenetwork.javabean;

import java.util.List;

public class UnZipFilterBean {

    private String alpha;
    private boolean camera;
    private String id;
    private String listThumb;
    private String name;
    /**
     * This flag is separate from each ResBean's skipFace; nothing in this class keeps the two in
     * step.
     */
    private boolean skipFace;
    private String thumb;
    private boolean vignette;
    private boolean watermark;
    private String watermark_pic;
    /**
     * Stays null until setRes is called, so callers must handle a null list as well as an empty
     * one.
     */
    private List<ResBean> res;

    public String getAlpha() {
        return alpha;
    }

    public void setAlpha(String alpha) {
        this.alpha = alpha;
    }

    public boolean isCamera() {
        return camera;
    }

    public void setCamera(boolean camera) {
        this.camera = camera;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getListThumb() {
        return listThumb;
    }

    public void setListThumb(String listThumb) {
        this.listThumb = listThumb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSkipFace() {
        return skipFace;
    }

    public void setSkipFace(boolean skipFace) {
        this.skipFace = skipFace;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public boolean isVignette() {
        return vignette;
    }

    public void setVignette(boolean vignette) {
        this.vignette = vignette;
    }

    public boolean isWatermark() {
        return watermark;
    }

    public void setWatermark(boolean watermark) {
        this.watermark = watermark;
    }

    public String getWatermark_pic() {
        return watermark_pic;
    }

    public void setWatermark_pic(String watermark_pic) {
        this.watermark_pic = watermark_pic;
    }

    public List<ResBean> getRes() {
        return res;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getRes.
     */
    public void setRes(List<ResBean> res) {
        this.res = res;
    }

    public static class ResBean {

        private String img;
        private boolean skipFace;
        /**
         * Elements are boxed Integers, so a null element throws when unboxed to int.
         */
        private List<Integer> params;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public boolean isSkipFace() {
            return skipFace;
        }

        public void setSkipFace(boolean skipFace) {
            this.skipFace = skipFace;
        }

        public List<Integer> getParams() {
            return params;
        }

        public void setParams(List<Integer> params) {
            this.params = params;
        }
    }
}
