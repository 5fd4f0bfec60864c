/*
 * Gathers shared constants for the camera-creation screens: media-type and type codes, activity
 * request codes, string keys, aspect ratios and storage directories. The directory strings are
 * built once, when the class is first loaded, from BaseAppConfig.FILE_DIR or the external-storage
 * root. A subfolder name and a trailing separator are appended, so callers can add a file name
 * directly. The string and int constants have no behaviour of their own; their meaning comes from
 * the code that reads and writes them.
 */
package com.elnenor.kidscamera.create;

import android.os.Environment;

import com.elnenor.frame.config.BaseAppConfig;

import java.io.File;

public class CreateConstants {
    /**
     * MEDIATYPE_* values start at 0 and TYPE_* values start at 1, so the two sets are not
     * interchangeable: burst is 0 in one set and 1 in the other.
     */
    public static final int MEDIATYPE_BURST = 0;
    public static final int MEDIATYPE_GIF = 1;
    public static final int MEDIATYPE_PHOTO = 2;
    public static final int MEDIATYPE_VIDEO = 3;
    public static final String MEDIA_MODE = "media_mode";
    public static final int TYPE_BURST = 1;
    public static final int TYPE_PHOTO = 2;
    public static final int TYPE_GIF = 3;
    public static final int TYPE_VIDEO = 4;
    public static final String TOUCH_SCREEN_SHOT = "touch_screen_shot";
    /**
     * The activity request codes are 205, 206, 207, 500 and 501, all distinct from one another; a
     * new code that reuses one of them could not be told apart in a shared result handler.
     */
    public static final int CAMERA_NEXT_REQUEST_CODE = 205;
    public static final int REQUESTCODE_ASSETS_STORE_FROM_FILTER_POP = 500;
    public static final int REQUESTCODE_ASSETS_STORE_FROM_FILTER_POP_RECO = 501;
    public static final int REQUESTCODE_EDIT_FILTER = 206;
    public static final int REQUESTCODE_EDIT_STICKER = 207;

    public static final String CAMERA_ID = "camera_id";

    //相机尺寸
    public static final String PHOTO_RATIO = "photo_ratio";
    public static final String BURST_RATIO = "burst_ratio";
    public static final String VIDEO_RATIO = "video_ratio";
    public static final String CURRENT_RATIO = "current_ratio";
    public static final String CURRENT_MUSIC = "current_music";
    /**
     * Each ratio is the long side divided by the short side: 16 ÷ 9 ≈ 1.7778, 18 ÷ 9 = 2 and 18.5
     * ÷ 9 ≈ 2.0556. GIF_RATIO of 1.0 is square.
     */
    public static final float SCREEN_RATIO_16_9 = 1.7778f;
    public static final float SCREEN_RATIO_18_9 = 2;
    public static final float SCREEN_RATIO_185_9 = 2.0556f;
    public static final float GIF_RATIO = 1.0f;

    //相机的最后状态——关闭相机后记住的
    public static final String LAST_FILTER = "last_filter";
    public static final String LAST_FILTER_NAME = "last_filter_name";
    public static final String LAST_STICKER_PATH = "last_sticker_path";
    public static final String LAST_STICKER_TYPE = "last_sticker_type";
    public static final String LAST_STICKER_ID = "last_sticker_id";

    //文件目录
    public static String LINE_PATH = BaseAppConfig.FILE_DIR + File.separator + "line" + File.separator;
    /**
     * Unlike the other paths, this one does not depend on FILE_DIR. It is the external-storage
     * root followed by DCIM and Camera.
     */
    public static String PHOTO_ALBUM_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "DCIM" + File.separator + "Camera" + File.separator;//相册路径

    public static String EDIT_STICKER_PATH = BaseAppConfig.FILE_DIR+File.separator+"editSticker"+File.separator;  // 可编辑贴纸

    public static String PHOTO_PATH = BaseAppConfig.FILE_DIR +File.separator+"photos"+ File.separator;   //拍照  连拍
    public static String VIDEO_PATH = BaseAppConfig.FILE_DIR + File.separator + "video" + File.separator;        //视频
    /**
     * This is the append subfolder inside the VIDEO_PATH directory, so it sits one level below it.
     */
    public static String VIDEO_PATH_APPEND = BaseAppConfig.FILE_DIR + File.separator + "video" + File.separator + "append" + File.separator;       //视频

    public static String STICKER_PATH = BaseAppConfig.FILE_DIR + File.separator +"sticker"+ File.separator;   //贴纸
    public static String FILTER_PATH = BaseAppConfig.FILE_DIR + File.separator + "filter" + File.separator;//滤镜
    public static String MUSIC_PATH = BaseAppConfig.FILE_DIR + File.separator +"music"+File.separator;
    public static String ACTSTICKER_COVER = BaseAppConfig.FILE_DIR + File.separator +"cover"+File.separator;



    //页面传值
    public static final int WORK_PUBLISH_PICTURE = 1;
    public static final int WORK_PUBLISH_VIDEO = 2;
    public static final int LABEL_TYPE_GOODS_NAME = 1;
    public static final int LABEL_TYPE_LOCATION_NAME = 2;
    public static final int LABEL_TYPE_PERSON = 3;
    public static final int LABEL_TYPE_GOODS_BRAND = 4;
    public static final int LABEL_TYPE_LOCATION_TYPE = 5;
    /**
     * LOCATION_TYPE_BACKSTAGE and CODE_LABEL_SEARCH both hold 6, so the value 6 on its own does
     * not show which of the two is meant.
     */
    public static final int LOCATION_TYPE_BACKSTAGE = 6;
    public static final int LOCATION_TYPE_BAIDU = 7;
    public static final int CODE_LABEL_SEARCH = 6;

    /**
     * Each key string is identical to its constant's name, so a key read back from stored or
     * passed data maps straight to its constant.
     */
    public static final String KEY_LABEL_TYPE = "KEY_LABEL_TYPE";
    public static final String KEY_LIST_LABELS = "KEY_LIST_LABELS";
    public static final String KEY_GOODS_BRAND = "KEY_GOODS_BRAND";
    public static final String KEY_GOODS_NAME = "KEY_GOODS_NAME";
    public static final String KEY_WORK_TYPE = "KEY_WORK_TYPE";
    public static final String KEY_GIF_WORK = "KEY_GIF_WORK";
    public static final String KEY_PHOTO_WORK = "KEY_PHOTO_WORK";
    public static final String KEY_BURST_WORK = "KEY_BURST_WORK";
    public static final String KEY_VIDEO_WORK = "KEY_VIDEO_WORK";
    public static final String KEY_PUBLISH_TYPE = "KEY_PUBLISH_TYPE";
    public static final String KEY_TO_SAVE = "KEY_TO_SAVE";
    public static final String KEY_TO_PUBLISH = "KEY_TO_PUBLISH";
    public static final String KEY_SAVE_TO_PUBLISH_PICTURE = "KEY_SAVE_TO_PUBLISH_PICTURE";
    public static final String KEY_SAVE_TO_PUBLISH_VIDEO = "KEY_SAVE_TO_PUBLISH_VIDEO";

}
