/*
 * Feeds the singleton compressor a list of picture beans whose url is a local file path, and
 * checks the list it hands to the listener. Order must be kept, the GIF and the small file must
 * come back with their own paths, and the big picture must be replaced by another file of at most
 * 512 KB. init() is called before each startPicCompress. The first test polls for the result. The
 * second asserts straight after the call, so a list with nothing to compress must be answered
 * before startPicCompress returns.
 */
package com.elnenor.kidscamera.publish.compress.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import com.elnenor.kidscamera.main.bean.LabelInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Pictures of a work before upload: a GIF and a picture of 512 KB or less go as they are, a
 * bigger one as a JPEG of at most 512 KB.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicCompressManagerTest {

    /**
     * Only the url is set, as an absolute path; no other bean field is filled.
     */
    private static LabelInfoBean.DataBean picture(File file) {
        LabelInfoBean.DataBean bean = new LabelInfoBean.DataBean();
        bean.setUrl(file.getAbsolutePath());
        return bean;
    }

    @Test
    public void onlyBigStillPicturesAreCompressed() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        // 900 × 900 = 810,000 random pixels barely shrink as PNG, even at roughly 3 bytes each, so
        // the file lands far above the limit.
        int size = 900;
        int[] noise = new int[size * size];
        // The fixed seed makes the same noise image on every run.
        Random random = new Random(2);
        for (int i = 0; i < noise.length; i++) {
            // 0xFF000000 makes each pixel opaque, and nextInt(0x1000000) picks any 24-bit RGB
            // colour.
            noise[i] = 0xFF000000 | random.nextInt(0x1000000);
        }
        File big = new File(dir, "big.png");
        try (FileOutputStream out = new FileOutputStream(big)) {
            Bitmap.createBitmap(noise, size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The limit is 512 × 1024 = 524,288 bytes. Without this guard, a big picture that happened
        // to be small enough could pass without being compressed.
        assertTrue(big.length() > 512 * 1024);
        File gif = new File(dir, "moving.gif");
        try (FileOutputStream out = new FileOutputStream(gif)) {
            // 600 KB of zero bytes is over the limit and is not a real GIF image, so only the .gif
            // name sets it apart from the big picture.
            out.write(new byte[600 * 1024]);
        }
        File small = new File(dir, "small.jpg");
        try (FileOutputStream out = new FileOutputStream(small)) {
            out.write(new byte[1024]);
        }

        // Collects every success call, so the size check below also catches a listener called more
        // than once.
        final List<ArrayList<LabelInfoBean.DataBean>> results = new ArrayList<>();
        PicCompressManager.getInstance().init();
        // Input order is GIF, small, big, and the results are read back by the same indexes.
        PicCompressManager.getInstance().startPicCompress(Arrays.asList(picture(gif), picture(small), picture(big)),
                new PicCompressManager.PicCompressListener() {
                    @Override
                    public void success(ArrayList<LabelInfoBean.DataBean> compressDataList) {
                        results.add(compressDataList);
                    }

                    // failed() records nothing, so a failure shows up as an empty results list and
                    // the size assertion fails.
                    @Override
                    public void failed() {
                    }
                });
        // Polls at most 1000 × 20 ms = 20 seconds and stops as soon as a result arrives.
        for (int i = 0; i < 1000 && results.isEmpty(); i++) {
            Thread.sleep(20);
        }

        assertEquals(1, results.size());
        List<LabelInfoBean.DataBean> sent = results.get(0);
        assertEquals(gif.getAbsolutePath(), sent.get(0).getUrl());
        assertEquals(small.getAbsolutePath(), sent.get(1).getUrl());
        File compressed = new File(sent.get(2).getUrl());
        // The big picture must come back under a different path than the one it was given.
        assertNotEquals(big.getAbsolutePath(), compressed.getAbsolutePath());
        // A length above zero rules out an empty output file, and at most 524,288 bytes is the
        // limit.
        assertTrue(compressed.length() > 0 && compressed.length() <= 512 * 1024);
    }

    @Test
    public void picturesThatNeedNoCompressionAreHandedBackAsTheyAre() throws Exception {
        File small = new File(RuntimeEnvironment.getApplication().getCacheDir(), "little.jpg");
        try (FileOutputStream out = new FileOutputStream(small)) {
            out.write(new byte[1024]);
        }
        final List<ArrayList<LabelInfoBean.DataBean>> results = new ArrayList<>();
        PicCompressManager.getInstance().init();
        PicCompressManager.getInstance().startPicCompress(Arrays.asList(picture(small)),
                new PicCompressManager.PicCompressListener() {
                    @Override
                    public void success(ArrayList<LabelInfoBean.DataBean> compressDataList) {
                        results.add(compressDataList);
                    }

                    @Override
                    public void failed() {
                    }
                });

        // No polling here: for a 1 KB picture, the listener must already have been called inside
        // startPicCompress.
        assertEquals(1, results.size());
        assertEquals(small.getAbsolutePath(), results.get(0).get(0).getUrl());
    }
}
