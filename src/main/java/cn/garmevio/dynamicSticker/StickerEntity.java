/*
 * Holds one sticker layer: an ordered list of image resources (resource ids or path strings), a
 * parallel list of per-frame durations, and placement values such as scale, translation, layer and
 * opacity. Two frame clocks advance through the list. checkIsNeedLoadNext moves currentIndex using
 * tick counts plus wall-clock time, optionally gated by a face action, and loadBitmapByInterval
 * decodes the resource at that index. getNext and getNextBitmap move index by tick counts alone,
 * and getNextBitmap caches and recycles one decoded bitmap. Both clocks share timeCount.
 * resetAllState clears the first clock's state but not timeCount; restart clears index and
 * timeCount.
 */
package cn.garmevio.dynamicSticker;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;

public class StickerEntity {

    /**
     * Tick length in seconds that getNext and getNextBitmap divide a frame duration by to get the
     * number of calls a frame lasts.
     */
    private float minFps = 0.04f;

    //当前播放帧
    private int index = -1;

    /**
     * Calls spent on the current frame; code sets it to -1 just before the increment so it
     * restarts at 0.
     */
    private int timeCount = 0;

    private Bitmap bitmap;

    /**
     * Current frame duration for the getNext clocks, read from mFpsList whenever index advances.
     */
    private float fps = 100 * 1.0f / (1000);

    /**
     * Entries are Integer resource ids or String paths; getBitmap yields null for anything else.
     */
    private LinkedList<Object> mImgList;

    /**
     * Read by the same index as mImgList, so it needs at least as many entries as there are
     * images.
     */
    private LinkedList<Float> mFpsList;

    /**
     * Becomes true on a frame's last tick, signalling that getNextBitmap will recycle the cached
     * bitmap on the following call.
     */
    private boolean mNeedRecycle = true;

    private Context mContext;

    private float scale = 1f;

    private float transX = 0f;

    private float transY = 0f;

    private float gif_offsetX = 0f;
    private float gif_offsetY = 0f;

    private float s34_offsetX = 0f;
    private float s34_offsetY = 0f;

    private int layer;

    private int tier;


    private int cutimg = 0;


    private float minScale;

    private String mAction;

    private int mBmpWidth;
    private int mBmpHeight;

    private boolean mIsActionRes;


    //是否激活状态
    private boolean actionActive;


    //是否有动作命中
    private boolean mHasAction;


    /**
     * Frame chosen by checkIsNeedLoadNext, always kept within the list size by the modulo.
     */
    private int currentIndex;


    /**
     * -1 means no frame has been timed yet, so the first call does not advance.
     */
    private float frameDuration = -1;

    private boolean test;

    private boolean gif = false;

    private boolean s34=false;

    private float minFrameDuration = 0.05f;

    /**
     * Wall-clock millis when currentIndex last changed; -1 before the first frame.
     */
    private long frameStartTime = -1;

    /**
     * Last index timed; comparing it with currentIndex detects a frame change, and the action gate
     * uses it to tell whether the final frame was shown.
     */
    private int lastIndex = -1;

    private int layerCompositeMode = 1;

    private float layerOpaqueness = 1.0f;

    public void setContext(Context context) {
        this.mContext = context;
    }


    public void setTest(boolean test) {
        this.test = test;
    }

    public StickerEntity() {

        if (mImgList == null) {
            mImgList = new LinkedList<>();
        }
        if (mFpsList == null) {
            mFpsList = new LinkedList<>();
        }
    }

    public void restart() {
        timeCount = 0;
        index = -1;
    }


    public void addResource(Object res) {
        mImgList.add(res);
    }

    public void addFrameTime(float fps) {
        mFpsList.add(fps);
    }

    public LinkedList<Object> getImgList() {
        return mImgList;
    }

    /**
     * Clears the checkIsNeedLoadNext state and action flags; timeCount, index and the cached
     * bitmap are left as they are.
     */
    public void resetAllState() {
        currentIndex = 0;
        lastIndex = -1;
        frameDuration = -1;
        frameStartTime = -1L;
        mHasAction = false;
        actionActive = false;
    }

    public void setHasAction(boolean action) {
        mHasAction = action;
    }

    /**
     * Returns the frame to show for this call and leaves currentIndex unchanged for an empty list.
     * For example, a stored duration of 0.1 becomes 0.13; 0.13 divided by 0.05 truncates to 2,
     * giving a threshold of 1. The frame therefore holds for one call, and on the next call it
     * holds only until 80 ms have passed since it started.
     */
    public int checkIsNeedLoadNextByTimes(boolean faceTrue, boolean isRecord) {
        if (mImgList != null && !mImgList.isEmpty()) {
            // While recording, the frame is frozen and no timing state changes.
            if (isRecord) {
                return currentIndex;
            }
            if (faceTrue) {
                // Durations at or below 0.05 advance on every call, except while frameDuration is
                // still -1 before the first frame.
                if (frameDuration <= minFrameDuration) {
                    timeCount = -1;
                    if (frameDuration != -1) {
                        currentIndex++;
                        currentIndex %= mImgList.size();
                    }
                } else if (timeCount < ((int) (frameDuration / minFrameDuration) - 1)) {
                    // keep showing the current frame
                } else {
                    // Once the tick count is reached, the frame still waits until its duration
                    // minus one tick has passed in real time.
                    if (frameStartTime != -1 && (System.currentTimeMillis() - frameStartTime < (frameDuration - minFrameDuration) * 1000)) {
                        // frame time not yet elapsed
                    } else {
                        timeCount = -1;
                        currentIndex++;
                        currentIndex %= mImgList.size();
                    }
                }
            }

            // For action resources, activation changes only at frame 0. The animation starts when
            // an action is present, and it stops only after the action has gone and the final
            // frame was the last one shown, so a started cycle plays to its end.
            if (mIsActionRes) {
                if (currentIndex == 0) {
                    if (mHasAction && !actionActive) {
                        actionActive = true;
                    } else if (!mHasAction && actionActive && (lastIndex == (mImgList.size() - 1))) {
                        actionActive = false;
                    }
                }
                // While inactive the sticker is pinned to frame 0, and the early return skips the
                // timing update below.
                if (!actionActive) {
                    currentIndex = 0;
                    return currentIndex;
                }
            }


            if (faceTrue) {
                if (currentIndex != lastIndex) {
                    // Each stored duration is stretched by 1.3 before timing.
                    frameDuration = mFpsList.get(currentIndex) * 1.3f;
                    frameStartTime = System.currentTimeMillis();
                    lastIndex = currentIndex;
                }
                timeCount++;
            }
        }

        return currentIndex;
    }


    public int checkIsNeedLoadNext(boolean faceTrue, boolean isRecord) {
        return checkIsNeedLoadNextByTimes(faceTrue, isRecord);
    }

    /**
     * Treats the call as not recording.
     */
    public int checkIsNeedLoadNext(boolean faceTrue) {
        return checkIsNeedLoadNext(faceTrue, false);
    }


    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getBmpWidth() {
        return mBmpWidth;
    }

    public int getBmpHeight() {
        return mBmpHeight;
    }

    /**
     * Decodes the resource at currentIndex on every call and records its size. The result is not
     * kept in the bitmap field, so recycle() never touches it.
     */
    public Bitmap loadBitmapByInterval(Context context) {
        Bitmap mBitmap = null;
        Object obj = getNextSticker(currentIndex);
        if (obj != null) {
            mContext = context;
            mBitmap = getBitmap(context, obj);
            if (mBitmap != null) {
                mBmpWidth = mBitmap.getWidth();
                mBmpHeight = mBitmap.getHeight();
            }
        }
        return mBitmap;
    }


    /**
     * Advances index when timeCount is back at 0 and holds it for about fps divided by minFps
     * calls; a duration near 0.4 over 0.04 gives about ten calls. A duration of 0 advances on
     * every call. The starting index of -1 makes the first call land on 0.
     */
    public int getNext() {
        if (mImgList != null && mImgList.size() > 0) {
            if (timeCount == 0) {
                index++;
                index %= mImgList.size();

                fps = mFpsList.get(index);
                if (fps == 0.05) {
                    fps = 0;
                }
            }
            if (fps == 0 || timeCount == ((int) (fps / minFps) - 1)) {
                timeCount = -1;
            }
            timeCount++;
        }

        return index;
    }

    public Object getNextSticker(int index) {
        Object obj = null;
        // An index of -1 or one past the end yields null, as before the first advance.
        if (mImgList != null && index > -1 && index < mImgList.size()) {
            obj = mImgList.get(index);
        }
        return obj;
    }

    public Bitmap getNextBitmap(boolean isPicture) {
        return getNextBitmap(isPicture, true);
    }

    /**
     * With a single image, index stays 0 and nothing is recycled. Otherwise each new frame first
     * recycles the cached bitmap and then advances.
     */
    public Bitmap getNextBitmap(boolean isPicture, boolean loadBitmap) {
        if (mImgList != null && mImgList.size() > 0) {

            if (mImgList.size() == 1) {
                mNeedRecycle = false;
                index = 0;
            } else {
                if (timeCount == 0) {
                    recycle();
                    mNeedRecycle = false;

                    index++;
                    index %= mImgList.size();

                    fps = mFpsList.get(index);

                    // Still pictures get duration 0, so every call moves to the next image.
                    if (isPicture || fps == 0.05) {
                        fps = 0;
                    }
                }

                // Durations too short to span two ticks also end the frame at once.
                if ((fps == 0) || (((int) (fps / minFps) - 1 <= 0) || (timeCount == ((int) (fps / minFps) - 1)))) {
                    mNeedRecycle = true;
                    timeCount = -1;
                }
                timeCount++;
            }
        }

        // Decoding happens lazily only when no usable bitmap is cached. With loadBitmap false, a
        // bitmap just recycled leaves this returning null.
        if (loadBitmap && (bitmap == null || bitmap.isRecycled()) && index != -1) {
            Object obj = getNextSticker(index);
            if (obj != null) {
                bitmap = getBitmap(mContext, obj);
            }
        }
        return bitmap;
    }

    public boolean needRecycle() {
        return mNeedRecycle;
    }

    /**
     * Nulls the field after recycling, so the next getNextBitmap decodes again.
     */
    public void recycle() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    /**
     * Dispatches on the entry type. Integers are decoded as resources, strings starting with "/"
     * as absolute files, and other non-blank strings as asset paths. Blank strings and other types
     * give null.
     */
    private Bitmap getBitmap(Context context, Object obj) {
        Bitmap mBitmap = null;
        if (obj instanceof Integer) {
            int resId = (Integer) obj;
            mBitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        } else if (obj instanceof String) {
            if (obj != null && !obj.toString().trim().equals("")) {
                String file = obj.toString();
                if (file.startsWith("/")) {
                    mBitmap = BitmapFactory.decodeFile(file);
                } else {
                    mBitmap = getAssetsBitmap(file);
                }
            }
        }

        return mBitmap;
    }

    private Bitmap getAssetsBitmap(String path) {
        Bitmap mBitmap = null;
        // Returns null when no context has been set or the asset cannot be opened.
        if (mContext != null) {
            try {
                AssetManager am = mContext.getAssets();
                InputStream is = am.open(path);
                mBitmap = BitmapFactory.decodeStream(is);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return mBitmap;
    }

    public void setScale(float scale) {
        // Non-positive scales fall back to 1.0.
        this.scale = scale <= 0 ? 1.0f : scale;
    }

    public float getScale() {
        return scale;
    }

    public void setTransX(float transX) {
        this.transX = transX;
    }

    public float getTransX() {
        return transX;
    }

    public void setTransY(float transY) {
        this.transY = transY;
    }

    public float getTransY() {
        return transY;
    }

    public int getLayer() {
        return layer;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public void setTier(int tier) {
        this.tier = tier;
    }

    public int getTier() {
        return tier;
    }

    public void setCutimg(int cutimg) {
        this.cutimg = cutimg;
    }

    public int getCutimg() {
        return cutimg;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public float getMinScale() {
        return minScale;
    }

    /**
     * Any non-empty action marks this entry as an action resource, which turns on the gate in
     * checkIsNeedLoadNext; setIsActionRes can override that flag later.
     */
    public void setAction(String action) {
        this.mAction = action;
        mIsActionRes = !TextUtils.isEmpty(action);
    }

    public String getAction() {
        return this.mAction;
    }


    public void setIsActionRes(boolean isAction) {
        this.mIsActionRes = isAction;
    }

    public boolean isActionRes() {
        return mIsActionRes;
    }

    public void setLayerOpaqueness(int opaqueness) {
        // Takes a percentage, so 50 becomes 0.5.
        this.layerOpaqueness = opaqueness / 100f;
    }

    public void setLayerCompositeMode(int layerCompositeMode) {
        this.layerCompositeMode = layerCompositeMode;
    }

    public int getLayerCompositeMode() {
        return layerCompositeMode;
    }

    public float getLayerOpaqueness() {
        return layerOpaqueness;
    }

    public float getGif_offsetX() {
        return gif_offsetX;
    }

    public void setGif_offsetX(float gif_offsetX) {
        this.gif_offsetX = gif_offsetX;
    }

    public float getGif_offsetY() {
        return gif_offsetY;
    }

    public void setGif_offsetY(float gif_offsetY) {
        this.gif_offsetY = gif_offsetY;
    }

    public float getS34_offsetX() {
        return s34_offsetX;
    }

    public void setS34_offsetX(float s34_offsetX) {
        this.s34_offsetX = s34_offsetX;
    }

    public float getS34_offsetY() {
        return s34_offsetY;
    }

    public void setS34_offsetY(float s34_offsetY) {
        this.s34_offsetY = s34_offsetY;
    }

    public boolean isGif() {
        return gif;
    }

    public void setGif(boolean gif) {
        this.gif = gif;
    }

    public boolean isS34() {
        return s34;
    }

    public void setS34(boolean s34) {
        this.s34 = s34;
    }

    @Override
    public String toString() {
        return "StickerEntity{" +
                "scale=" + scale +
                ", transX=" + transX +
                ", transY=" + transY +
                ", layer=" + layer +
                ", tier=" + tier +
                ", cutimg=" + cutimg +
                ", minScale=" + minScale +
                ", imgSize=" + (mImgList == null ? 0 : mImgList.size()) +
                ", fpsSize=" + (mFpsList == null ? 0 : mFpsList.size()) +
                '}';
    }
}
