/*
 * Plain data holder for a filter configuration: top-level flags, an alpha value kept as a string,
 * and a list of resource entries. Each entry has an image reference, its own skipFace flag and a
 * list of string parameters. Accessors only read and write the fields with no checks, and the list
 * fields stay null until they are set.
 */
package com.elnenor.kidscamera.create;

import java.util.List;

public class FilterConfigEntity {

    private boolean camera;
    private String alpha;
    private boolean watermark;
    private boolean vignette;
    private boolean skipFace;
    /**
     * Null until setRes is called, so callers must check before iterating.
     */
    private List<FilterResBean> res;

    public boolean isCamera() {
        return camera;
    }

    public void setCamera(boolean camera) {
        this.camera = camera;
    }

    public String getAlpha() {
        return alpha;
    }

    public void setAlpha(String alpha) {
        this.alpha = alpha;
    }

    public boolean isWatermark() {
        return watermark;
    }

    public void setWatermark(boolean watermark) {
        this.watermark = watermark;
    }

    public boolean isVignette() {
        return vignette;
    }

    public void setVignette(boolean vignette) {
        this.vignette = vignette;
    }

    public boolean isSkipFace() {
        return skipFace;
    }

    public void setSkipFace(boolean skipFace) {
        this.skipFace = skipFace;
    }

    public List<FilterResBean> getRes() {
        return res;
    }

    public void setRes(List<FilterResBean> res) {
        this.res = res;
    }

    /**
     * One resource entry; its skipFace is separate from the top-level flag, and nothing here
     * combines the two.
     */
    public static class FilterResBean {

        private String img;
        private boolean skipFace;
        private List<String> params;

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

        public List<String> getParams() {
            return params;
        }

        public void setParams(List<String> params) {
            this.params = params;
        }
    }
}
