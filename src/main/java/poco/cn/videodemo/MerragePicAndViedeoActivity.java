/*
 * Lets the user pick a video from the media store and passes its file path, with the launcher
 * bitmap, to a SaveThread that writes a new MP4 on external storage while a progress dialog shows.
 * onBaseCreate asks for write permission first. Only when permission is granted are ShareData and
 * the dialog set up; otherwise the activity finishes. onSelect opens the picker, onActivityResult
 * turns the chosen Uri into a path, and the listener callbacks drive the dialog, show the elapsed
 * time and scan the output file.
 */
package poco.cn.videodemo;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import cn.garmevio.video.ShareData;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.activity.OnPermissionResultListener;
import com.elnenor.kidscamera.R;

import java.io.File;
import java.util.Date;

import poco.cn.videodemo.save.SaveThread;
import poco.cn.videodemo.utils.FileUtils;

public class MerragePicAndViedeoActivity extends BaseActivity {
    private ProgressDialog mProgressDialog;
    /**
     * Matched in onActivityResult so the picker result is told apart from results handed on to
     * super.
     */
    private static final int REQUEST_VIDEO_CODE = 17;

    private String mOutputPath;
    private SaveThread mSaveThread;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pic_video_merrage);

        initPermission();
    }

    private void initPermission() {

        checkPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},new OnPermissionResultListener(){
            @Override
            public void permissionResult(boolean b) {
                if (b){
                    ShareData.InitData(MerragePicAndViedeoActivity.this);
                    // mProgressDialog is created only here, and the save listener uses it, so
                    // saving relies on permission having been granted.
                    mProgressDialog = new ProgressDialog(MerragePicAndViedeoActivity.this);
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    mProgressDialog.setMax(100);
                    mProgressDialog.setCancelable(false);
                }else {
                    Toast.makeText(MerragePicAndViedeoActivity.this,"请允许权限",Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }

    public void onSelect(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK,MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent,REQUEST_VIDEO_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_VIDEO_CODE){
            if (resultCode == RESULT_OK){
                processVideo(data);
            }else {
                Toast.makeText(this,"取消选择",Toast.LENGTH_SHORT).show();
            }
        }else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    private void processVideo(Intent data){
        Uri uri = data.getData();
        ContentResolver cr = getContentResolver();
        Cursor cursor = cr.query(uri, null, null, null,null);
        // Nothing happens if the query returns null or no row.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // The path comes from the DATA column; getColumnIndexOrThrow throws
                // IllegalArgumentException if that column is missing.
                String videoPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                cursor.close();
                // The millisecond timestamp keeps each output name distinct, as
                // InterPhoto_<ms>.mp4 in the external storage root.
                mOutputPath = Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator+"InterPhoto_"+new Date().getTime()+".mp4";
                mSaveThread = new SaveThread(this, BitmapFactory.decodeResource(getResources(), com.elnenor.frame.R.mipmap.ic_launcher),videoPath,mOutputPath);
                mSaveThread.setOnSaveListener(mOnSaveListener);
                mSaveThread.start();
            }
        }
    }

    /**
     * Set in onStart and read in onEnd; uptimeMillis is not affected by wall-clock changes, so the
     * reported duration stays consistent.
     */
    private long mStartTime = 0;
    private SaveThread.OnSaveListener mOnSaveListener = new SaveThread.OnSaveListener() {
        @Override
        public void onStart() {
            mStartTime = SystemClock.uptimeMillis();
            mProgressDialog.show();
        }

        @Override
        public void onProgress(float progress) {
            mProgressDialog.setProgress((int) progress);
        }

        @Override
        public void onEnd() {
            // For example, onStart at 1000 ms and onEnd at 4500 ms produce a toast showing 3500ms.
            long time = SystemClock.uptimeMillis()-mStartTime;
            Toast.makeText(MerragePicAndViedeoActivity.this,"耗时："+time+"ms",Toast.LENGTH_SHORT).show();
            mProgressDialog.dismiss();
            FileUtils.fileScanVideo(MerragePicAndViedeoActivity.this,mOutputPath);
        }

        @Override
        public void onError() {
            // No media scan is run on error, only the toast and closing the dialog.
            Toast.makeText(MerragePicAndViedeoActivity.this,"保存失败",Toast.LENGTH_SHORT).show();
            mProgressDialog.dismiss();
        }
    };
}
