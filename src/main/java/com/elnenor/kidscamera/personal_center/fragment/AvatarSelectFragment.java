/*
 * Lets the user replace an avatar: it shows the current image from the fragment arguments and
 * opens a bottom popup for taking a camera photo or picking one from an album. The chosen image
 * appears in a zoomable PhotoView under a square clip overlay. On finish, the view is drawn into a
 * bitmap on a background executor, the square is cut out and saved, and the saved file is
 * uploaded. A successful upload's picture URL then replaces the shown avatar. Going back posts an
 * event carrying the uploaded URL, or the original one if none was uploaded, then leaves the
 * fragment. The handlers share mPicUrl, beforeUrl, tackPhotoPath and mClipWidth, and mClipWidth
 * must be set by the clip overlay's first draw before cropping gives a sensible square.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.activity.OnPermissionResultListener;
import com.elnenor.frame.fragment.BaseFragment;
import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.CreateConstants;
import com.elnenor.kidscamera.create.utils.FileUtils;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.personal_center.Key;
import com.elnenor.kidscamera.personal_center.bean.UpLoadBean;
import com.elnenor.kidscamera.personal_center.event.KidsData;
import com.elnenor.kidscamera.personal_center.network.PersonalNetHelper;
import com.elnenor.kidscamera.personal_center.utils.ClipBitmapUtils;
import com.elnenor.kidscamera.personal_center.views.ClipView;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.MyComparator;
import com.elnenor.kidscamera.utils.UrlEncryption;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.elnenor.kidscamera.views.CustomPopupWindow;
import com.velmetix.beautyalbum.output.AlbumManager;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import uk.co.senab.photoview.PhotoView;

public class AvatarSelectFragment extends BaseFragment {

    public static final String TAG = AvatarSelectFragment.class.getSimpleName();
    @BindView(R.id.avatar_select_container)
    FrameLayout mContainer;
    @BindView(R.id.kids_avatar_show_image)
    ImageView mSelectImage;
    @BindView(R.id.avatar_select_back)
    AlphaImageView mSelectBack;
    @BindView(R.id.avatar_select_select)
    AlphaImageView mSelectMore;
    @BindView(R.id.avatar_select_show_container)
    RelativeLayout mShowContainer;
    @BindView(R.id.avatar_select_select_image)
    PhotoView mPhotoImage;
    @BindView(R.id.avatar_select_select_cancel)
    AlphaTextView mCancel;
    @BindView(R.id.avatar_select_select_finish)
    AlphaTextView mFinish;
    @BindView(R.id.avatar_select_select_container)
    RelativeLayout mSelectContainer;
    @BindView(R.id.avatar_clip_container)
    RelativeLayout mClipContainer;
    /**
     * URL returned by the last successful upload; it stays null until then, so postEvent falls
     * back to beforeUrl.
     */
    private String mPicUrl;
    private CustomPopupWindow mPopupWindow;
    /**
     * Avatar URL read from the "avatar_url" argument and shown on entry; it is reported back when
     * no upload has succeeded.
     */
    private String beforeUrl = "";
    /**
     * Side length in pixels of the square clip, copied from the ClipView after its first draw; it
     * is 0 until then, and cropPhotoView uses it for both the size and the vertical offset of the
     * cut.
     */
    private int mClipWidth;
    public String tackPhotoPath;

    public AvatarSelectFragment() {
        // The path is set here and renewed before each capture, so every capture from this
        // screen writes to and reads from its own file.
        tackPhotoPath = CreateConstants.PHOTO_ALBUM_PATH + System.currentTimeMillis() +".jpg";
    }

    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_avatar_select, container, false);
        setBaseContentView(view);
        ButterKnife.bind(this, view);
        StatusBarUtil.setColor((Activity) mContext, mContext.getResources().getColor(R.color.kids_color_000000));
        getArgs();
    }

    /**
     * Needs the fragment to be created with an arguments bundle, since getArguments() returns null
     * without one and the getString call would then throw.
     */
    private void getArgs() {
        beforeUrl = getArguments().getString("avatar_url");
        Glide.with(KidsApplication.mApplication)
                .load(beforeUrl)
                .into(mSelectImage);
    }

    /**
     * Adds a fresh ClipView at child index 0 of the clip container, sized -1 by -1 (MATCH_PARENT
     * both ways). Its listener removes itself after the first completed draw, so mClipWidth is
     * captured once per overlay.
     */
    private void initClipView() {
        final ClipView clipView = new ClipView(mContext);
        clipView.addOnDrawCompleteListener(new ClipView.OnDrawListenerComplete() {
            @Override
            public void onDrawComplete() {
                clipView.removeOnDrawCompleteListener();
                mClipWidth = clipView.getClipWidth();
            }
        });
        mClipContainer.addView(clipView, 0, new ViewGroup.LayoutParams(-1, -1));
    }

    /**
     * Does nothing for a null path. The param JSON holds the access token and user id, with the
     * keys ordered by MyComparator. It is signed together with the app name, and the file, JSON
     * and signature are posted together.
     */
    private void upLoadAvatar(String path) {
        if (path != null) {
            TreeMap<String, String> map = new TreeMap<>(new MyComparator());
            map.put("accessToken", String.valueOf(KidsUser.ACCESSTOKEN));
            map.put("userId", String.valueOf(KidsUser.USER_USERID));
            JSONObject json = new JSONObject(map);
            HashMap<String, String> mTreeMap = new HashMap<>();
            mTreeMap.put("appName", "kids_camera_android");
            mTreeMap.put("param", json.toString());
            String sign = UrlEncryption.getUrl(mTreeMap);
            new PersonalNetHelper(RetrofitHelper.Status.LOGIN).postUploadAvatar("kids_camera_android", new File(path), json.toString(), sign, new NetWorkCallBack<UpLoadBean>() {
                @Override
                public void onSuccess(Call<UpLoadBean> call, Response<UpLoadBean> response) {
                    // Loading is dismissed before any checks, so the spinner started by
                    // cropPhotoView clears whatever the response holds.
                    dismissLoading();
                    UpLoadBean body = response.body();
                    // The new image is shown, and the layout switched back, only when the HTTP
                    // status is 200, the body exists, the body's own code is 200 and the URL is
                    // non-null; any other success response just leaves the crop view open.
                    if (response.code() == 200 && body != null) {
                        if (body.getCode() == 200) {
                            mPicUrl = body.getData().getPicUrl();
                            if (mPicUrl != null) {
                                Glide.with(KidsApplication.mApplication)
                                        .load(mPicUrl)
                                        .into(mSelectImage);
                                changeLayout(false);
                            }
                        }
                    }
                }

                @Override
                public void onError(Call<UpLoadBean> call, Throwable t) {
                    dismissLoading();
                    AppToast.getInstance().show("头像上传失败");
                }
            });
        }
    }

    /**
     * Toggles between the two panes so exactly one is visible: true shows the crop/select pane,
     * false shows the avatar display pane.
     */
    private void changeLayout(boolean isSelect) {
        if (isSelect) {
            mSelectContainer.setVisibility(View.VISIBLE);
            mShowContainer.setVisibility(View.GONE);
        } else {
            mSelectContainer.setVisibility(View.GONE);
            mShowContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the popup once and reuses it, but shows it and reassigns its three item listeners on
     * every call, so each new listener replaces the previous one on the same item views.
     */
    private void initPopupWindows() {
        if (mPopupWindow == null) {
            mPopupWindow = new CustomPopupWindow.Builder(mContext)
                    .setContentView(R.layout.avatar_select_pop)
                    .setOutSideCancel(true)
                    .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.bottom_pop)
                    .builder();
        }
        mPopupWindow.showAtLocation(mContainer, Gravity.BOTTOM, 0, 0);
        AlphaTextView cancel = (AlphaTextView) mPopupWindow.getItemView(R.id.avatar_select_pop_cancel);
        AlphaTextView take_photo = (AlphaTextView) mPopupWindow.getItemView(R.id.avatar_select_pop_take);
        AlphaTextView select = (AlphaTextView) mPopupWindow.getItemView(R.id.avatar_select_pop_from_list);
        cancel.setOnClickListener(view -> mPopupWindow.dismiss());
        // Dismisses the popup first, then asks for camera permission. On grant, a new timestamped
        // path is made and the empty file is created. Its file Uri is passed as EXTRA_OUTPUT, and
        // request code 1001 is the one onActivityResult checks.
        take_photo.setOnClickListener(view -> {
            mPopupWindow.dismiss();
            ((BaseActivity) mContext).checkPermission(new String[]{Manifest.permission.CAMERA}, new OnPermissionResultListener(){

                @Override
                public void permissionResult(boolean isSuccess)
                {
                    if (isSuccess)
                    {
                        tackPhotoPath = CreateConstants.PHOTO_ALBUM_PATH + System.currentTimeMillis() +".jpg";
                        File imgFileDir = new File(tackPhotoPath);
                        if (!imgFileDir.exists()) {
                            try {
                                imgFileDir.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        Uri uri = Uri.fromFile(new File(tackPhotoPath));
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        startActivityForResult(intent,1001);
                    }
                    else
                    {
                        AppToast.getInstance().show("请在设置页手动打开相机权限");
                    }
                }
            });
        });
        // Unlike the camera option, the popup is dismissed only after storage permission is
        // granted; on denial it stays open under the toast.
        select.setOnClickListener(view -> {
            ((BaseActivity) mContext).checkPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, isSuccess -> {
                if (isSuccess) {
                    mPopupWindow.dismiss();
                    openAlbum();
                } else {
                    AppToast.getInstance().show("请允许权限");
                }
            });
        });
    }

    /**
     * The root view takes focus on every resume so it can receive key events. Releasing the back
     * key while the popup shows closes the popup and consumes the key; every other key, including
     * the back-key press-down, is passed on.
     */
    @Override
    public void onResume() {
        super.onResume();
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (mPopupWindow != null && mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                        return true;
                    } else {
                        return false;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Chooses the uploaded URL when there is one, otherwise the original, and navigates back
     * before posting the event.
     */
    private void postEvent() {
        KidsData kidsData = new KidsData(Key.EVENT_AVATAR_URL);
        if (mPicUrl != null) {
            kidsData.setPicUrl(mPicUrl);
        } else {
            kidsData.setPicUrl(beforeUrl);
        }
        backFragment();
        EventBus.getDefault().post(kidsData);
    }

    @OnClick({R.id.avatar_select_back, R.id.avatar_select_select, R.id.avatar_select_select_cancel, R.id.avatar_select_select_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.avatar_select_back:
                postEvent();
                break;
            case R.id.avatar_select_select:
                initPopupWindows();
                break;
            case R.id.avatar_select_select_cancel:
                changeLayout(false);
                break;
            case R.id.avatar_select_select_finish:
                cropPhotoView();
                break;
        }
    }

    /**
     * Shows loading, then works on the app's single-thread executor. The PhotoView is drawn at its
     * current size into an ARGB_8888 bitmap, and a mClipWidth square is cut from it. The square is
     * saved, and the result is handed back to the main-thread handler for upload. If the view has
     * no width or height, nothing is cropped.
     */
    private void cropPhotoView() {
        showLoading();
        KidsApplication.getInstance().singleExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Left edge of the cut in pixels, taken from the x32 dimension resource.
                int wStart = (int) mContext.getResources().getDimension(R.dimen.x32);
                if (mPhotoImage.getHeight() != 0 && mPhotoImage.getWidth() != 0) {
                    Bitmap bitmap = Bitmap.createBitmap(mPhotoImage.getWidth(), mPhotoImage.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    mPhotoImage.draw(canvas);
                    // The square is centred vertically: with a view height of 1200 and a clip
                    // width of 600, the top is 1200/2 − 600/2 = 300, so rows 300 to 899 are kept.
                    Bitmap result = Bitmap.createBitmap(bitmap, wStart, mPhotoImage.getHeight() / 2 - mClipWidth / 2, mClipWidth, mClipWidth);
                    bitmap.recycle();
                    String fitlerPath = ClipBitmapUtils.saveBitmap(result);
                    KidsApplication.getInstance().handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A null path from saveBitmap means the save failed, so loading is
                            // dismissed here; on success, upLoadAvatar's callbacks dismiss it
                            // instead.
                            if (fitlerPath == null) {
                                AppToast.getInstance().show("保存到本地sd卡异常");
                                dismissLoading();
                            } else {
                                upLoadAvatar(fitlerPath);
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * Only onPhotoChose acts; the other album callbacks are empty.
     */
    private void openAlbum() {
        AlbumManager.getInstance().open((Activity) mContext, false, false, 1, new AlbumManager.AlbumListener() {
            @Override
            public void onDestory() {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onVideoChose(Activity activity, String s) {

            }

            @Override
            public void onPhotoChose(Activity activity, List<String> list) {
                // Closes the album, switches to the crop pane, and loads the first chosen path
                // into the PhotoView.
                AlbumManager.getInstance().close();
                changeLayout(true);
                Glide.with(KidsApplication.mApplication).load(list.get(0)).into(mPhotoImage);
                // Waits for the next layout pass so the overlay is added once the PhotoView is
                // laid out; the listener removes itself, so it runs once per chosen photo.
                ViewTreeObserver vto2 = mPhotoImage.getViewTreeObserver();
                vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    public void onGlobalLayout() {
                        mPhotoImage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        initClipView();
                    }
                });
            }
        });
    }

    /**
     * In the crop pane, back returns to the display pane; otherwise it reports the avatar and
     * leaves. It always returns true, so the back press is always consumed here.
     */
    @Override
    public boolean onBackPressed() {
        if (mSelectContainer.getVisibility() == View.VISIBLE) {
            changeLayout(false);
        } else {
            postEvent();
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Acts only on request code 1001 with RESULT_OK. The captured file is scanned so media
     * listings see it, and the crop pane then shows it. The overlay is added after the next layout
     * pass, the same way as in the album path.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // 判断文件是否存在
            File file = new File(tackPhotoPath);
            if (file.exists()) {
                FileUtils.scanFile(mContext, tackPhotoPath);
                changeLayout(true);
                Glide.with(KidsApplication.mApplication).load(tackPhotoPath).into(mPhotoImage);
                ViewTreeObserver vto2 = mPhotoImage.getViewTreeObserver();
                vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    public void onGlobalLayout() {
                        mPhotoImage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        initClipView();
                    }
                });
            } else {
                AppToast.getInstance().show("图片路径不存在");
            }
        }
    }
}
