/*
 * Turns an unzipped material folder into engine objects. For stickers, readConfig parses
 * sticker.json with Gson. cutRes then writes the frames of every strip part as numbered PNGs, and
 * getVideoFaceRes copies the config into a VideoFaceRes, whose frame lists come from framePaths.
 * Both methods use the same framePaths names, so cutRes has to run on a folder before
 * getVideoFaceRes hands out strip frames. For filters, getColorCubePath reads filter.json into a
 * small map of path and strength.
 */
package com.elnenor.kidscamera.create;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.elnenor.kidscamera.create.utils.FileUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.garmevio.resource.VideoFaceRes;

/**
 * Reads the unzipped materials: a face sticker folder (sticker.json) and a filter folder
 * (filter.json).
 */
public class StickerResParse {

    /**
     * The sticker of the folder, with its pictures as absolute paths; empty when the folder has no
     * readable sticker.json.
     */
    public static VideoFaceRes getVideoFaceRes(String dirPath) {
        VideoFaceRes res = new VideoFaceRes();
        StickerConfigEntity config = readConfig(dirPath);
        // With no config, the result keeps its defaults, and m_res is never set.
        if (config == null) {
            return res;
        }
        res.actionName = config.action;
        res.music = config.music;
        res.m_res = new ArrayList<>();
        if (config.res != null) {
            for (StickerConfigEntity.ResBean bean : config.res) {
                VideoFaceRes.SubFaceRes sub = new VideoFaceRes.SubFaceRes();
                sub.m_subType = bean.type;
                sub.m_tier = bean.tier;
                sub.m_scale = bean.scale;
                sub.m_offsetX = bean.offsetX;
                sub.m_offsetY = bean.offsetY;
                // For a strip part these are the cut frame paths, so they exist only once cutRes
                // has run.
                sub.m_imgs = new ArrayList<Object>(framePaths(dirPath, bean));
                sub.m_interval = bean.interval;
                sub.m_action = bean.action;
                sub.s34 = bean.s34;
                sub.s34_offsetX = bean.s34_offsetX;
                sub.s34_offsetY = bean.s34_offsetY;
                sub.gif = bean.gif;
                sub.gif_offsetX = bean.gif_offsetX;
                sub.gif_offsetY = bean.gif_offsetY;
                sub.m_control = bean.control;
                sub.m_cutimg = bean.cutimg;
                sub.layerCompositeMode = bean.layerCompositeMode;
                sub.layerOpaqueness = bean.layerOpaqueness;
                res.m_res.add(sub);
            }
        }
        return res;
    }

    /**
     * Run once after unzipping: cuts each strip picture into its frames (name_0.png, name_1.png,
     * ... beside it), which getVideoFaceRes then hands out.
     */
    public static void cutRes(String dirPath) {
        StickerConfigEntity config = readConfig(dirPath);
        if (config == null || config.res == null) {
            return;
        }
        for (StickerConfigEntity.ResBean bean : config.res) {
            // Only strip parts with at least one picture are cut; others keep their own frame
            // files.
            if (bean.cutimg <= 1 || bean.imgs == null || bean.imgs.isEmpty()) {
                continue;
            }
            // A strip that cannot be decoded is skipped, so none of that part's frames get
            // written.
            Bitmap strip = BitmapFactory.decodeFile(dirPath + File.separator + bean.imgs.get(0));
            if (strip == null) {
                continue;
            }
            // Integer division drops extra columns: a 502 px strip with cutimg 4 gives 125 px
            // frames, and its last 2 px are unused.
            int width = strip.getWidth() / bean.cutimg;
            List<String> frames = framePaths(dirPath, bean);
            for (int i = 0; i < bean.cutimg; i++) {
                Bitmap frame = Bitmap.createBitmap(strip, i * width, 0, width, strip.getHeight());
                // framePaths yields exactly cutimg paths in the same order, so frame i is saved as
                // name_i.png.
                try (FileOutputStream out = new FileOutputStream(frames.get(i))) {
                    frame.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (IOException e) {
                    // A frame that fails to save is logged, and the loop goes on to the next one.
                    e.printStackTrace();
                }
                // Each frame and the strip are recycled right away, so memory stays at one strip
                // and one frame.
                frame.recycle();
            }
            strip.recycle();
        }
    }

    /**
     * The colour-cube picture of a filter folder ("path") and its strength from 0 to 1 ("alpha",
     * a Float), each as its filter.json gives it; null when the folder has no filter.json.
     */
    public static Map<String, Object> getColorCubePath(String filterPath) {
        String json = FileUtils.parseJsonFromFile(new File(filterPath, "filter.json"));
        FilterConfigEntity config;
        try {
            config = new Gson().fromJson(json, FilterConfigEntity.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
        // Gson returns null when the text holds no JSON value at all.
        if (config == null) {
            return null;
        }
        Map<String, Object> map = new HashMap<>();
        // Only the first res entry is used for the colour cube.
        if (config.getRes() != null && !config.getRes().isEmpty()) {
            map.put("path", filterPath + File.separator + config.getRes().get(0).getImg());
        }
        if (config.getAlpha() != null) {
            map.put("alpha", Float.valueOf(config.getAlpha()));
        }
        // A filter.json with neither key still gives an empty map, not null.
        return map;
    }

    private static StickerConfigEntity readConfig(String dirPath) {
        try {
            // Bad JSON gives null, and so does an empty file, since Gson returns null for it.
            return new Gson().fromJson(FileUtils.parseJsonFromFile(new File(dirPath, "sticker.json")), StickerConfigEntity.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /**
     * With imgs ["eye.png"] and cutimg 3 this gives dir/eye_0.png, dir/eye_1.png and
     * dir/eye_2.png; otherwise it gives each img under dir.
     */
    private static List<String> framePaths(String dirPath, StickerConfigEntity.ResBean bean) {
        List<String> paths = new ArrayList<>();
        if (bean.imgs == null) {
            return paths;
        }
        if (bean.cutimg > 1 && !bean.imgs.isEmpty()) {
            String strip = bean.imgs.get(0);
            // Strips only the last extension, so "a.b.png" becomes "a.b"; a name with no dot is
            // kept whole.
            String name = strip.contains(".") ? strip.substring(0, strip.lastIndexOf('.')) : strip;
            for (int i = 0; i < bean.cutimg; i++) {
                paths.add(dirPath + File.separator + name + "_" + i + ".png");
            }
        } else {
            for (String img : bean.imgs) {
                paths.add(dirPath + File.separator + img);
            }
        }
        return paths;
    }
}
