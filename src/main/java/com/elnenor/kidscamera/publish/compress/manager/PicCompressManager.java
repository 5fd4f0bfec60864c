/*
 * Compresses the images picked for a post. Each non-GIF file over 512 KB gets an empty output file
 * in a temp directory and a worker thread that writes the compressed copy there. Smaller files and
 * GIFs keep their own path. startPicCompress reports through PicCompressListener and uses a map
 * keyed by output path to tell when every worker has finished. init must run before any
 * compression, because output paths are built from the static root it sets. The single instance is
 * created lazily through a nested holder class.
 */
package com.elnenor.kidscamera.publish.compress.manager;

import android.os.Environment;
import android.util.Log;

import com.elnenor.frame.config.BaseAppConfig;
import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.main.bean.LabelInfoBean;
import com.elnenor.kidscamera.publish.compress.utils.CompressUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用来压缩发表界面的图片
 */
public class PicCompressManager {
    public static final String TAG = PicCompressManager.class.getSimpleName();
    /**
     * Static and set only by init, always ending with a separator so a file name can be appended
     * directly; it is null until init runs.
     */
    public static String mOutRootPath;

    private PicCompressManager() {
    }

    /**
     * The JVM creates the instance when this holder class is first initialised, on the first
     * getInstance call, so no explicit locking is needed.
     */
    private static class Inner {
        public static PicCompressManager sPicCompressManager = new PicCompressManager();
    }

    public static PicCompressManager getInstance() {
        return Inner.sPicCompressManager;
    }

    public void init() {
        mOutRootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "KidsCamera" + File.separator +"temp"+ File.separator ;
        // This later assignment is the value kept: the app's configured temp directory plus a
        // trailing separator.
        mOutRootPath = BaseAppConfig.TEMP_DIR+File.separator;
        Log.i(TAG, "init: mOutRootPath" + mOutRootPath);

        // The trailing separator is cut off before building the directory File; mkdirs also
        // creates missing parents, and its result is not checked.
        File rootPath = new File(mOutRootPath.substring(0, mOutRootPath.length() - 1));
        if (!rootPath.exists()) {
            rootPath.mkdirs();
        }
    }

    /**
     * Builds newDataList in input order and starts one thread per compressed image. success fires
     * from the worker thread that finds every map entry true, and failed may fire once per failing
     * thread, so callers can see more than one callback and must switch threads for UI work. With
     * an empty list, or no file over 512 KB, no thread starts and success is called at once on the
     * caller's thread.
     */
    public void startPicCompress(List<LabelInfoBean.DataBean> mDataList, PicCompressListener picCompressListener) {
        // Captured by each worker lambda so the thread that completes the batch can log the total
        // elapsed time.
        long startTime = System.currentTimeMillis();
        //将结果数据集转存到一个新的集合里面
        ArrayList<LabelInfoBean.DataBean> newDataList = new ArrayList<>();
        //用这个map集合来判断多线程是否压缩成功
        HashMap<String, Boolean> compressCheckMap = new HashMap<>();
        //准备线程集合容器
        ArrayList<Thread> threadList = new ArrayList<>();
        // Each input bean adds exactly one copy to newDataList in input order, so the list is
        // complete before any worker thread starts.
        for (LabelInfoBean.DataBean dataBean : mDataList) {
            final File file = new File(dataBean.getUrl());
            // Compares the last three characters of the file name, ignoring case, so "a.GIF"
            // counts as GIF; a name shorter than three characters makes substring throw.
            if (!file.getName().substring(file.getName().length() - 3, file.getName().length()).equalsIgnoreCase("gif")) {//不是gif 可压缩
                // 1024 * 512 = 524288 bytes; a file that does not exist reports length 0 and is
                // passed through with its own URL.
                if (file.length() > 1024 * 512) {//大于512k才进行压缩
                    // The identity hash of this new File object prefixes the name, so two inputs
                    // both named "IMG_1.jpg" from different folders usually get different output
                    // paths.
                    String tempOutPath = mOutRootPath + System.identityHashCode(file) + file.getName();
                    createOutFile(tempOutPath);
                    // Every entry is put as false during the loop, before any thread starts, so
                    // the completion check always sees all pending work.
                    compressCheckMap.put(tempOutPath, false);
                    Thread thread = new Thread(() -> {
                        try {
                            CompressUtils.compressAndGenImage(dataBean.getUrl(), tempOutPath, 512);
                            // Several threads share this plain HashMap, so writes and checks hold its lock.
                            boolean checkRet;
                            synchronized (compressCheckMap) {
                                compressCheckMap.put(tempOutPath, true);
                                // Only the put that flips the last false entry sees true: with
                                // three images the map goes F,F,F to T,F,F to T,T,F to T,T,T, and
                                // only the third finisher calls success.
                                checkRet = checkCompliteSuccessed(compressCheckMap);
                            }
                            if (checkRet) {
                                long endTime = System.currentTimeMillis();
                                long getTime = endTime - startTime;
                                // Integer division gives whole seconds, so 2900 ms logs as 2.
                                long seconds = getTime / 1000;
                                PLog.i(TAG, "startPicCompress: 压缩耗时："+seconds);
                                picCompressListener.success(newDataList);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            picCompressListener.failed();
                        }
                    });
                    threadList.add(thread);
                    // The copy already points at tempOutPath, which holds only an empty file until
                    // this image's worker finishes.
                    copyDataBean(dataBean, newDataList, tempOutPath);
                } else {
                    copyDataBean(dataBean, newDataList, dataBean.getUrl());
                }
            } else {//是gif 不可压缩 直接返回
                copyDataBean(dataBean, newDataList, dataBean.getUrl());
            }
        }
        if (threadList.isEmpty()) {
            picCompressListener.success(newDataList);
        }
        // Threads start only after the list and the map are fully built; with no threads this
        // loops over nothing.
        starCompressThread(threadList);
    }

    /**
     * Builds a new bean from five fields of the source plus the given URL; any other DataBean
     * field stays at its default in the copy.
     */
    private void copyDataBean(LabelInfoBean.DataBean dataBean, ArrayList<LabelInfoBean.DataBean> newDataList, String tempOutPath) {
        LabelInfoBean.DataBean dataBean2 = new LabelInfoBean.DataBean();
        dataBean2.setBaseTouchLabelInfoVOS(dataBean.getBaseTouchLabelInfoVOS());
        dataBean2.setId(dataBean.getId());
        dataBean2.setShowLabel(dataBean.isShowLabel());
        dataBean2.setSort(dataBean.getSort());
        dataBean2.setTouchLabelInfo(dataBean.getTouchLabelInfo());
        dataBean2.setUrl(tempOutPath);
        newDataList.add(dataBean2);
    }

    /**
     * An IOException is only logged, so compression still goes ahead with the path whether or not
     * the file was created.
     */
    private void createOutFile(String tempOutPath) {
        try {
            File file = new File(tempOutPath);
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void starCompressThread(ArrayList<Thread> threadList) {
        for (Thread thread : threadList) {
            thread.start();
        }
    }

    /**
     * 判断是否压缩是否全部成功了
     */
    private boolean checkCompliteSuccessed(HashMap<String, Boolean> compressCheckMap) {
        // Returns false at the first entry still false; an empty map returns true.
        for (Map.Entry<String, Boolean> map : compressCheckMap.entrySet()) {
            if (!map.getValue()) {
                return false;
            }
        }
        return true;
    }

    public interface PicCompressListener {
        /**
         * 成功压缩
         *
         * @param compressDataList 压缩后图片的url
         */
        void success(ArrayList<LabelInfoBean.DataBean> compressDataList);

        void failed();
    }
}
