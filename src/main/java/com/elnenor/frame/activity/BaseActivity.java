package com.elnenor.frame.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;

import com.elnenor.frame.FrameCountManager;
import com.elnenor.frame.fragment.BaseFragment;
import com.elnenor.frame.insert.TokenInsertManager;
import com.elnenor.frame.load.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's activities: the onBaseCreate hook, page jumps with a "base_data" bundle,
 * runtime permission checks, a loading dialog and back presses offered to the shown fragment first.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private static final int PERMISSION_REQUEST_CODE = 1001;
    private OnPermissionResultListener mPermissionListener;
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onBaseCreate(savedInstanceState);
    }

    protected abstract void onBaseCreate(Bundle savedInstanceState);

    protected void setBaseContentView(int layoutResID) {
        setContentView(layoutResID);
    }

    protected void setBaseContentView(View view) {
        setContentView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        FrameCountManager.getInstance().onResume(this);
        TokenInsertManager.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        FrameCountManager.getInstance().onPause(this);
        TokenInsertManager.getInstance().onPause();
    }

    /**
     * The bundle reaches the new page as the "base_data" extra.
     */
    public void goToActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("base_data", bundle);
        startActivity(intent);
    }

    /**
     * isFinish closes this page once the new one is started.
     */
    public void goToActivity(Class<?> cls, boolean isFinish) {
        startActivity(new Intent(this, cls));
        if (isFinish) {
            finish();
        }
    }

    /**
     * Hides the navigation keys; a swipe from the edge shows them for a while.
     */
    protected void setHideVirtualKey(Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * The transition of a page opening over this one.
     */
    public void overridePendingTransitionEnter() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Closes the page with the slide-out transition.
     */
    public void exitFinish() {
        finish();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * Answers at once when every permission is already granted, otherwise asks for the missing
     * ones and answers from onRequestPermissionsResult: true only when all of them were granted.
     */
    public void checkPermission(String[] permissions, OnPermissionResultListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.permissionResult(true);
        } else {
            mPermissionListener = listener;
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE || mPermissionListener == null) {
            return;
        }
        boolean isPassed = grantResults.length > 0;
        for (int result : grantResults) {
            isPassed &= result == PackageManager.PERMISSION_GRANTED;
        }
        OnPermissionResultListener listener = mPermissionListener;
        mPermissionListener = null;
        listener.permissionResult(isPassed);
    }

    protected void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.show();
    }

    protected void dismissLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * The top shown BaseFragment may consume the back press through its onBackPressed.
     */
    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof BaseFragment && fragment.isVisible()) {
                if (((BaseFragment) fragment).onBackPressed()) {
                    return;
                }
                break;
            }
        }
        super.onBackPressed();
    }
}
