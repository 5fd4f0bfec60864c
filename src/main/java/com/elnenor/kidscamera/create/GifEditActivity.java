/*
 * Plays a passed-in video on a loop, samples still frames from it on a background thread, and lets
 * the user type a short caption that is burned onto every frame and encoded into a looping GIF.
 * The finish button orders the work: it stays disabled until extraction has filled framList, then
 * a click runs drawBitmap on the UI thread to build textBitmapList before createGif hands that
 * list to an encoder thread. The encoder thread writes the GIF to the album folder and, back on
 * the UI thread, opens the save screen. The shared flag mEncoding tells onDestroy whether the
 * encoder thread may still be reading the captioned frames.
 */
package com.elnenor.kidscamera.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.Selection;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.activity.SaveWorkActivity;
import com.elnenor.kidscamera.create.utils.FileUtils;
import com.elnenor.kidscamera.create.utils.SoftKeyBoardListener;
import com.elnenor.kidscamera.create.videoaddtext.gifmaker.AnimatedGifEncoder;
import com.elnenor.kidscamera.main.bean.LabelInfoBean;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.dyhdyh.compat.mmrc.MediaMetadataRetrieverCompat;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Gif制作页面
 */

public class GifEditActivity extends BaseActivity {
    @BindView(R.id.vv_mp4_play_gif_edit)
    VideoView mVvPlay;//播放器
    @BindView(R.id.iv_finish_gifeditactivity)
    AlphaImageView mIv_finish_gifEditActivity;//完成保存按钮
    @BindView(R.id.iv_back_gifeditactivity)
    AlphaImageView mIv_back_gifEditActivity;//返回键
    @BindView(R.id.et_addtext_gifeditactivity)
    EditText mEt_addText_gifEditActivity;//输入框
    @BindView(R.id.tv_strock_gifeditactivity)
    TextView mTv_strock_gifEditActivity;//文字显示TV
    @BindView(R.id.rl_translation_gifeditactivity)
    RelativeLayout mRl_translation_gifEditActivity;//弹键盘时上移的布局

    private String PLAY_URL = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/meipai_20170801180451.mp4";
    private String mVideoPath;//传进来的视频
    private Bitmap textBitmap;//最终的图片
    /**
     * Holds the last frame returned by the extractor; each frame is also added to framList, and
     * onDestroy recycles this reference separately.
     */
    private Bitmap bitmap;
    /**
     * Filled by the extraction thread and read on the UI thread by drawBitmap; the finish button
     * is enabled only after the filling loop ends, which keeps the two apart.
     */
    private List<Bitmap> framList = new ArrayList<>();//取帧后返回的图片的集合
    private List<Bitmap> textBitmapList = new ArrayList<>();//画文字后的图片集合
    /**
     * Volatile because the encoder thread clears it while onDestroy reads it on the UI thread;
     * while it is true the captioned frames must not be recycled.
     */
    private volatile boolean mEncoding;//编码线程是否仍在读取textBitmapList


    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        //去掉statusBar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gif_edit);
        ButterKnife.bind(this);
        // Stays disabled until the extraction thread in initData has collected every frame, so
        // drawBitmap never sees a partly filled framList.
        mIv_finish_gifEditActivity.setEnabled(false);
        //取出传进来的视频路径
        mVideoPath = getIntent().getStringExtra("videoPath");
        mVvPlay.setVideoPath(mVideoPath);
        mVvPlay.start();
        //设置细框包边
        TextPaint paint = mTv_strock_gifEditActivity.getPaint();
        // The stroke style makes this view draw only the glyph outlines, 2 px wide, in the colour
        // set below.
        paint.setStrokeWidth(2);//描边宽度
        paint.setStyle(Paint.Style.STROKE);//对文字只描边
        mTv_strock_gifEditActivity.setTextColor(Color.parseColor("#000000"));//描边颜色
        initEvent();
        initData();

    }

    private void initData() {
        /**
         * 取帧
         */
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the UI thread because seeking to each frame is slow; results go into
                // framList, and the finish button is enabled afterwards through runOnUiThread.
                MediaMetadataRetrieverCompat mmrc = new MediaMetadataRetrieverCompat();
                mmrc.setDataSource(mVideoPath);
                //需要取的次数
                String duration = mmrc.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // The duration metadata is in milliseconds and is parsed as a decimal integer;
                // integer division then drops the fraction, so 3500 ms gives 3 seconds.
                Integer integer = Integer.valueOf(duration);
                int seconds = integer / 1000;//获得视频总时长(秒
                framList.clear();
                //每秒4帧，再多取2帧
                for (int i = 0; i < seconds * 4 + 2; i++) {
                    // Sample i is the frame closest to i × 222222 µs. For 3 seconds the loop runs
                    // 3 × 4 + 2 = 14 times, from 0 to 13 × 222222 µs ≈ 2.89 s; createGif later
                    // drops the last two samples.
                    bitmap = mmrc.getFrameAtTime(222222 * i, MediaMetadataRetriever.OPTION_CLOSEST);//时间单位为微秒
                    framList.add(bitmap);
                }
                Log.i("xixi", "framlist" + framList.size());
                // Enabling the button is a view change, so it is posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mIv_finish_gifEditActivity.setEnabled(true);
                    }
                });

            }
        }).start();


    }

    private void initEvent() {

        /**
         * 视频播放
         */
        mVvPlay.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            // Looping is turned on once the player is ready; the completion listener below also
            // restarts playback.
            @Override
            public void onPrepared(MediaPlayer mp) {
                //准备就绪就开始播放
                mp.start();
                //循环播放
                mp.setLooping(true);
            }
        });
        //播放完毕后重新播放
        mVvPlay.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.start();
            }
        });
        //如果出现错误
        mVvPlay.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            // Returning false reports the error as unhandled, leaving it to the VideoView's own
            // handling.
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                return false;
            }
        });

        /**
         * 输入框的变化
         */
        mEt_addText_gifEditActivity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    mEt_addText_gifEditActivity.setHint(" ");
                    mTv_strock_gifEditActivity.setText("");
                }
            }
        });

        mEt_addText_gifEditActivity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //控制字数
                int mTextMaxlenght = 0;
                // Each character has a weight: codes 32 to 122 add 1, anything else (CJK, or '{'
                // through '~') adds 2. The caption is cut at the first character that pushes the
                // total over 16. Example: "abc" plus seven CJK characters weighs 3 + 14 = 17; the
                // total overflows at index 9, so the text becomes the first nine characters,
                // weight 15.
                Editable editable = mEt_addText_gifEditActivity.getText();
                String str = editable.toString();
                int selEndIndex = Selection.getSelectionEnd(editable);
                // Mirrors the input into the outline view on every change; drawTextToBitmap later
                // draws from both.
                mTv_strock_gifEditActivity.setText(mEt_addText_gifEditActivity.getText());

                for (int i = 0; i < str.length(); i++) {
                    char charAt = str.charAt(i);
                    if (charAt >= 32 && charAt <= 122) {//英文字符计1
                        mTextMaxlenght++;
                    } else {
                        mTextMaxlenght = mTextMaxlenght + 2;
                    }
                    if (mTextMaxlenght > 16) { //当长度大于16时，进行截取
                        String newStr = str.substring(0, i);//新字符串包含[0,i)的字符串
                        // Replacing the text fires this watcher again; that nested pass sees the
                        // shortened text under the limit and only mirrors it.
                        mEt_addText_gifEditActivity.setText(newStr);//设置str
                        editable = mEt_addText_gifEditActivity.getText();
                        int newLen = editable.length();
                        // The old cursor may lie past the end of the cut text, so it is clamped to
                        // the new length before being restored.
                        if (selEndIndex > newLen) {
                            selEndIndex = editable.length();
                        }
                        Selection.setSelection(editable, selEndIndex);//设置新的光标所在位置
                        mTv_strock_gifEditActivity.setText(editable);
                        AppToast.getInstance().show("超出字符限制啦");
                        break;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        /**
         * 监听弹键盘
         */
        SoftKeyBoardListener.setListener(GifEditActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mRl_translation_gifEditActivity.setTranslationY(0 - (getResources().getDimension(R.dimen.x130)));
            }

            @Override
            public void keyBoardHide(int height) {
                mRl_translation_gifEditActivity.setTranslationY(0);
            }
        });
    }

    /**
     * Clicks on the text field are routed here too but match no case, so they have no effect.
     */
    @OnClick({R.id.iv_finish_gifeditactivity, R.id.iv_back_gifeditactivity, R.id.et_addtext_gifeditactivity})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_gifeditactivity:
                back();
                break;
            case R.id.iv_finish_gifeditactivity:
                // Disabled again so a second tap cannot start another encode; createGif re-enables
                // it after the file step.
                mIv_finish_gifEditActivity.setEnabled(false);
                showLoading();
                // drawBitmap runs synchronously on the UI thread and must finish first, because
                // createGif encodes the list it fills.
                drawBitmap();
                createGif();
                //统计
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M06_P23_L1_F01");
                break;
        }
    }


    /**
     * Entry point for callers: passes the video path under the key read in onBaseCreate and turns
     * off the transition animation.
     */
    public static void actionStart(Activity activity, String mVideoPath) {
        Intent intent = new Intent(activity, GifEditActivity.class);
        intent.putExtra("videoPath", mVideoPath);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * 将帧返回的图片画上文字
     */
    private void drawBitmap() {
        // Rebuilt on each finish tap, with one captioned copy per extracted frame, all using the
        // current input text.
        textBitmapList.clear();
        for (int i = 0; i < framList.size(); i++) {
            textBitmap = drawTextToBitmap(this, framList.get(i), mEt_addText_gifEditActivity.getText().toString());
            textBitmapList.add(textBitmap);
        }
    }

    /**
     * 生成Gif图片
     */
    private void createGif() {
        Log.i("xixi", "textBitmapList" + textBitmapList.size());
        // Set before the thread starts, so onDestroy leaves textBitmapList alone from the moment
        // encoding is scheduled.
        mEncoding = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The whole GIF is built in memory and written to the file only after finish() has
                // completed it.
                final ByteArrayOutputStream baos = new ByteArrayOutputStream();
                AnimatedGifEncoder localAnimatedGifEncoder = new AnimatedGifEncoder();
                localAnimatedGifEncoder.start(baos);// 启动
                localAnimatedGifEncoder.setRepeat(0);// 0为无限循环
                localAnimatedGifEncoder.setDelay(100);//这里设置的是帧与帧之间的延迟。
                //去除最后两帧
                int frameCount = textBitmapList.size() > 2 ? textBitmapList.size() - 2 : textBitmapList.size();
                // Drops the two extra frames sampled in initData: of 14 frames, 12 are encoded,
                // and at 100 ms each the animation lasts 1.2 s. Lists of two or fewer frames are
                // encoded whole.
                for (int i = 0; i < frameCount; i++) {
                    localAnimatedGifEncoder.addFrame(textBitmapList.get(i)); // 添加到帧中
                }

                localAnimatedGifEncoder.finish();// 结束
                // Cleared once the encoder no longer reads the list, which lets onDestroy recycle
                // it.
                mEncoding = false;
                //保存
                final String path = CreateConstants.PHOTO_ALBUM_PATH + System.currentTimeMillis() + ".gif";
                // The file name is the current time in milliseconds under the album folder, so
                // repeated saves go to separate files.
                try {
                    FileOutputStream fos = new FileOutputStream(path);
                    baos.writeTo(fos);
                    baos.flush();
                    fos.flush();
                    baos.close();
                    fos.close();
                } catch (IOException e) {
                    dismissLoading();//保存图片失败
                    e.printStackTrace();
                }
                // Runs whether or not the write succeeded: it registers the file with the media
                // scanner, opens the save screen and re-enables the finish button.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        FileUtils.scanFile(getApplicationContext(), path);
                        gotoSave(path);
                        mIv_finish_gifEditActivity.setEnabled(true);
                    }
                });
            }
        }).start();
    }

    /**
     * Wraps the single GIF path in a one-item list with sort 0, the form
     * SaveWorkActivity.createGifActivity receives.
     */
    private void gotoSave(String path) {
        List<LabelInfoBean.DataBean> list = new ArrayList<>();
        LabelInfoBean.DataBean dataBean = new LabelInfoBean.DataBean();
        dataBean.setUrl(path);
        dataBean.setSort(0);
        list.add(dataBean);
        SaveWorkActivity.createGifActivity(this, list);
    }

    /**
     * 给图片画上文字
     */
    public Bitmap drawTextToBitmap(Context gContext, Bitmap bitmap, String gText) {
        //copy图片
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        // Frames whose config is null are copied as ARGB_8888.
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // Draws on a mutable copy, so the frames in framList stay unmarked and can be captioned
        // again with new text.
        bitmap = bitmap.copy(bitmapConfig, true);
        //开始画图
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE); // 文字颜色
        paint.setStrokeWidth(5); // 修改画笔粗细
        paint.setTextSize((int) getResources().getDimension(R.dimen.x34)); // 这里是字体大小（像素）
        Rect bounds = new Rect();
        paint.getTextBounds(gText, 0, gText.length(), bounds);
        // The text is centred horizontally from its measured width, and the baseline is placed 88%
        // of the way down and then lowered by dimension x22. Example: a 640×480 frame with a 200
        // px wide caption gives x = 320 − 100 = 220 and y = (int)(480 × 0.88) = 422 before the
        // offset.
        int x = (bitmap.getWidth() / 2) - bounds.width() / 2;//在中间
        int y = (int) (bitmap.getHeight() * 0.88);//下1/8
        canvas.drawText(gText, x, y + (int) (getResources().getDimension(R.dimen.x22)), paint);
        //描边：
        if (!TextUtils.equals(mTv_strock_gifEditActivity.getText().toString(), "点击添加文字")) {
            // A second pass draws a black 1 px outline of the outline view's text at the same spot
            // as the white fill; it is skipped while that view holds the prompt text.
            Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint2.setColor(Color.BLACK); // 文字颜色
            paint2.setStrokeWidth(1); // 修改画笔粗细
            paint2.setStyle(Paint.Style.STROKE);
            paint2.setTextSize((int) getResources().getDimension(R.dimen.x34)); // 这里是字体大小（像素）
            Rect bounds2 = new Rect();
            paint2.getTextBounds(gText, 0, gText.length(), bounds2);
            int x2 = (bitmap.getWidth() / 2) - bounds2.width() / 2;//在中间
            int y2 = (int) (bitmap.getHeight() * 0.88);
            canvas.drawText(mTv_strock_gifEditActivity.getText().toString(), x2, y2 + (int) (getResources().getDimension(R.dimen.x22)), paint2);
            PLog.i("xx", "drawTextToBitmap: ");
        }
        return bitmap;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // textBitmap and textBitmapList are kept while mEncoding is set, because the encoder
        // thread may still be reading them.
        if (textBitmap != null && !mEncoding) {
            textBitmap.recycle();
            textBitmap = null;
        }
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        if (framList != null) {

            // Recycle failures are swallowed so one bad frame does not stop the others from being
            // freed.
            int c = framList.size();
            for (int i = 0; i < c; i++) {
                Bitmap bitmap = framList.get(i);
                if (bitmap != null && !bitmap.equals(null) && !bitmap.isRecycled()) {
                    try {
                        bitmap.recycle();
                    } catch (Exception e) {
                    }
                }
            }
        }
        if (textBitmapList != null && !mEncoding) {

            int c = textBitmapList.size();
            for (int i = 0; i < c; i++) {
                Bitmap bitmap = textBitmapList.get(i);
                if (bitmap != null && !bitmap.equals(null) && !bitmap.isRecycled()) {
                    try {
                        bitmap.recycle();
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * System back takes the same path as the on-screen back button.
     */
    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Closes without a transition animation, matching how actionStart opens the page.
     */
    private void back() {
        finish();
        overridePendingTransition(0, 0);
    }


    /**
     * Posts a page-view statistics event each time the page comes back to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //Sensor:页面停留统计
        SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M06_P23_L1");
    }
}
