/*
 * Mirrors sticker.json for Gson: the top-level action, the sounds and the picture parts.
 * StickerResParse reads it both to copy fields into VideoFaceRes and to find strip pictures to
 * cut.
 */
package com.elnenor.kidscamera.create;

import java.util.List;

/**
 * Gson bean of a face sticker's sticker.json: the hint action, its sounds and its parts.
 */
public class StickerConfigEntity {
    /**
     * Package-private so that StickerResParse can read the fields directly.
     */
    String action;
    List<MusicBean> music;
    List<ResBean> res;

    /**
     * A sound of the sticker: type "bgm" loops, "se1" starts delay seconds after choosing, "se2"
     * plays on the action; d is its file in the sticker folder.
     */
    public static class MusicBean {
        private String type;
        private String d;
        private String delay;
        private String action;

        public String getType() {
            return type;
        }

        public String getD() {
            return d;
        }

        public String getDelay() {
            return delay;
        }

        public String getAction() {
            return action;
        }
    }

    /**
     * One part (VideoFaceRes.SubFaceRes): type is the face part, imgs its frames and interval their
     * times; a cutimg above 1 means imgs holds one strip of that many frames side by side.
     */
    static class ResBean {
        int type;
        int tier;
        float scale;
        float offsetX;
        float offsetY;
        List<String> imgs;
        List<Float> interval;
        String action;
        boolean s34;
        float s34_offsetX;
        float s34_offsetY;
        boolean gif;
        float gif_offsetX;
        float gif_offsetY;
        float control;
        /**
         * At 0 or 1, imgs lists each frame file on its own; above 1, only imgs' first entry is
         * read, as the strip.
         */
        int cutimg;
        /**
         * Gson builds the bean through the implicit no-arg constructor, so a key missing from the
         * JSON leaves these at 1 and 100.
         */
        int layerCompositeMode = 1;
        int layerOpaqueness = 100;
    }
}
