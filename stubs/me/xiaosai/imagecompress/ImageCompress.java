package me.xiaosai.imagecompress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for ImageCompress (me.xiaosai): on a worker thread, an image over ignoreBy KB is
 * shrunk to at most 1280 px a side and written as a JPEG into the target folder; a smaller one is
 * kept as it is. The listener hears the outcome on the main thread.
 */
public class ImageCompress {
    private static final int MAX_SIDE = 1280;
    private final Handler mMainHandler;
    private String mPath;
    private String mTargetDir;
    private int mIgnoreByKb;
    private OnCompressListener mListener;

    private ImageCompress(Context context) {
        mMainHandler = new Handler(context.getMainLooper());
    }

    public static ImageCompress with(Context context) {
        return new ImageCompress(context);
    }

    public ImageCompress load(String path) {
        mPath = path;
        return this;
    }

    public ImageCompress setTargetDir(String targetDir) {
        mTargetDir = targetDir;
        return this;
    }

    public ImageCompress ignoreBy(int kb) {
        mIgnoreByKb = kb;
        return this;
    }

    public ImageCompress setOnCompressListener(OnCompressListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Needs a listener set beforehand; onStart runs on the calling thread before the worker
     * starts.
     */
    public void launch() {
        mListener.onStart();
        new Thread(() -> {
            try {
                String output = compress();
                mMainHandler.post(() -> mListener.onSuccess(output));
            } catch (IOException e) {
                mMainHandler.post(() -> mListener.onError(e));
            }
        }).start();
    }

    private String compress() throws IOException {
        // At or under ignoreBy KB the original path comes back uncopied; ignoreBy 0 compresses any
        // non-empty file.
        if (new File(mPath).length() <= mIgnoreByKb * 1024L) {
            return mPath;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(options);
        int side = Math.max(options.outWidth, options.outHeight);
        options.inSampleSize = 1;
        // Sample size doubles until the longer side fits: 4000 px gives 2000, 1000, so 4.
        while (side / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = decode(options);
        if (bitmap == null) {
            throw new IOException("not an image: " + mPath);
        }
        File output = new File(mTargetDir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(output)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
        }
        bitmap.recycle();
        return output.getPath();
    }

    private Bitmap decode(BitmapFactory.Options options) throws IOException {
        try (FileInputStream in = new FileInputStream(mPath)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    public interface OnCompressListener {
        void onStart();

        void onSuccess(String path);

        void onError(Throwable e);
    }
}
