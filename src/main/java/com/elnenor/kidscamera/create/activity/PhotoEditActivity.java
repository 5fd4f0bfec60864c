/*
 * Shows a photo decoded from a path passed in the intent and lets the user edit it before saving.
 * Edits are a colour lookup filter with an intensity slider, draggable bitmap stickers, and text
 * labels placed on an overlay. Filters and stickers can be chosen from two popups or arrive as
 * EventBus events, and each one updates the popup lists from the local database. Saving captures
 * the filtered image, has the sticker view write it to a new PNG, and passes that path with the
 * placed labels' beans to SaveWorkActivity. The lookup filter instance, the current filter name
 * and the list of placed label views are shared by all these paths.
 */
package com.elnenor.kidscamera.create.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.listener.Interpolator;
import com.elnenor.frame.util.ScreenUtils;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.BaseEventMassage;
import com.elnenor.kidscamera.create.CreateConstants;
import com.elnenor.kidscamera.create.DataBaseHandler;
import com.elnenor.kidscamera.create.EditStickerEvent;
import com.elnenor.kidscamera.create.EditStickerModel;
import com.elnenor.kidscamera.create.EditStickerPop;
import com.elnenor.kidscamera.create.FilterEventMessage;
import com.elnenor.kidscamera.create.FilterModel;
import com.elnenor.kidscamera.create.PhotoEditFilterPop;
import com.elnenor.kidscamera.create.StickerResParse;
import com.elnenor.kidscamera.create.fragment.LabelSelectFragment;
import com.elnenor.kidscamera.create.gpu.GPUImageFilter;
import com.elnenor.kidscamera.create.gpu.GPUImageLookupFilter;
import com.elnenor.kidscamera.create.gpu.GPUImageView;
import com.elnenor.kidscamera.create.listener.OnEditStickerSelectListener;
import com.elnenor.kidscamera.create.listener.OnFilterSelectListener;
import com.elnenor.kidscamera.create.manager.LabelCreateManager;
import com.elnenor.kidscamera.create.utils.FileUtils;
import com.elnenor.kidscamera.login.LoginActivity;
import com.elnenor.kidscamera.main.bean.LabelBean;
import com.elnenor.kidscamera.main.bean.LabelInfoBean;
import com.elnenor.kidscamera.main.utils.PixelUtil;
import com.elnenor.kidscamera.personal_center.data.manager.UserManager;
import com.elnenor.kidscamera.touch.utils.EffectUtil;
import com.elnenor.kidscamera.touch.view.LabelView;
import com.elnenor.kidscamera.touch.view.MyHighlightView;
import com.elnenor.kidscamera.touch.view.OverlayView;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.elnenor.kidscamera.views.CustomPopupWindow;
import com.elnenor.kidscamera.views.KidsCustomDialog;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 照片编辑
 */

public class PhotoEditActivity extends BaseActivity implements OnFilterSelectListener, SeekBar.OnSeekBarChangeListener,
        OnEditStickerSelectListener {

    private static final String TAG = "PhotoEditActivity";
    /**
     * Created with the activity, so posted tasks run on the main thread; used only to delay
     * opening the sticker popup by 500 ms.
     */
    private final Handler mHandler = new Handler();
    @BindView(R.id.rl_root_photo_edit)
    RelativeLayout mRlRoot;
    @BindView(R.id.tv_back_photo_edit)
    AlphaTextView mTvBack;
    @BindView(R.id.overlay_photo_edit)
    OverlayView mOverlayView;
    @BindView(R.id.rl_bottom_menu_photo_edit)
    RelativeLayout mRlBottomMenuPhotoEdit;
    @BindView(R.id.iv_photo_edit)
    GPUImageView mIvPhoto;
    /**
     * Holds the label selection fragment; it is shown when the tag button is tapped and shown or
     * hidden by setFrameVisible.
     */
    @BindView(R.id.fl_label_select)
    public FrameLayout mFlLabelSelect;
    @BindView(R.id.tv_filter_photo_edit)
    AlphaTextView mTvFilter;
    @BindView(R.id.tv_tag_photo_edit)
    AlphaTextView mTvTag;
    @BindView(R.id.tv_sticker_photo_edit)
    AlphaTextView mTvSticker;
    @BindView(R.id.iv_save_photo_edit)
    AlphaImageView mIvSave;
    @BindView(R.id.rl_container_edit)
    RelativeLayout mRlContainerEdit;
    @BindView(R.id.rl_container_overlay)
    RelativeLayout mRlContainerOverlay;
    /**
     * Its seek bar is moved by onFilterSelect to match the chosen filter's default intensity.
     */
    public PhotoEditFilterPop mPhotoEditFilterPop;
    private String mPhotoPath;
    /**
     * Height-to-width ratio of the photo, used only when the caller is the camera preview: 4/3 and
     * 1 get fixed container heights, and any other value fills the screen.
     */
    private float mPhotoRatio;
    /**
     * Name of the calling screen; "CameraPreviewActivity" and "Album" change the layout, back
     * behaviour and sticker preselection.
     */
    private String from;
    /**
     * Last label view created by addLabel; the labels themselves are tracked in mLabelViews.
     */
    private LabelView mLabel;
    /**
     * True while a label whose first level id is 2 is on the photo; labelCreate sets it and the
     * label delete action clears it.
     */
    public boolean mHaveAddLocation;
    /**
     * One lookup filter reused for every selection: its bitmap is the lookup table and its
     * intensity follows the seek bar.
     */
    private GPUImageLookupFilter filter;
    private Bitmap original;
    private DecimalFormat decimalFormat;
    /**
     * Title of the last selected filter; onActivityResult checks that a filter with this title
     * still exists.
     */
    private String currentFilter;
    private List<LabelBean> mLabelBeans;
    /**
     * Labels currently on the photo, in the order they were added; their beans are what gotoSave
     * sends on.
     */
    private List<LabelView> mLabelViews;
    /**
     * Created once in addLabelSelect and reused each time the tag panel opens.
     */
    private LabelSelectFragment mSelectFragment;
    private FragmentManager mFragmentManager;
    private List<LabelBean> mLocationLabels = new ArrayList<>();
    /**
     * Built on the first long click on a label and reused after that.
     */
    private CustomPopupWindow mOperatePop;
    /**
     * childId, parentId and child are read only when the caller is not the camera preview; they
     * preselect a sticker when the caller is the album.
     */
    private String childId;
    private String parentId;
    private String child;
    /**
     * filterModels and editStickerModels are reloaded from the database whenever an event or an
     * activity result may have changed them.
     */
    private List<FilterModel> filterModels;
    @BindView(R.id.sticker_view)
    StickerView stickerView;
    private List<EditStickerModel> editStickerModels;
    private EditStickerPop mEditStickerPop;

    /**
     * Only the two label callbacks act; the highlight view callbacks are left empty.
     */
    private OverlayView.OnDrawableEventListener mOnDrawableEventListener = new OverlayView.OnDrawableEventListener() {
        @Override
        public void onFocusChange(MyHighlightView newFocus, MyHighlightView oldFocus) {

        }

        @Override
        public void onDown(MyHighlightView view) {

        }

        @Override
        public void onMove(MyHighlightView view) {

        }

        @Override
        public void onClick(MyHighlightView view) {

        }

        @Override
        public void onClick(LabelView label) {
            // toggle the label between its two directions
            int direction = label.getDirection();
            // Direction 0 is handled like 1. For example, a label with direction 1 moves left and
            // gets 2, and a second click moves it right and sets 1 again. Any other value is left
            // as it is.
            switch (direction) {
                case 0:
                case 1:
                    label.setLeft();
                    label.setDirection(2);
                    break;
                case 2:
                    label.setRight();
                    label.setDirection(1);
                    break;
                default:
            }
        }

        @Override
        public void onLongClick(LabelView labelView) {
            // A long click opens the bottom popup that can delete this label.
            showLabelEdit(labelView);
        }
    };

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy; the onEvent handler receives events only
        // while the activity is registered.
        EventBus.getDefault().register(this);
        // Set before setContentView so the layout is laid out full screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        int widthPixels = ScreenUtils.getScreenWidth(this);
        int heightPixels = ScreenUtils.getScreenTotalHeight(this);
        setContentView(R.layout.activity_photo_edit);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        mPhotoPath = getIntent().getStringExtra("photoPath");
        // Falls back to 4/3 when the caller passed no ratio.
        mPhotoRatio = getIntent().getFloatExtra("photoRatio", 4 / 3f);
        from = getIntent().getStringExtra("from");
        RelativeLayout.LayoutParams lpContainer = (RelativeLayout.LayoutParams) mRlContainerEdit.getLayoutParams();
        // With a width of 1080 px, ratio 4/3 gives a container 1440 px high. Ratio 1 gives 1080 px
        // plus a top margin. Any other ratio takes the full screen height and switches the four
        // bottom buttons to white icons and text.
        if (TextUtils.equals(from, "CameraPreviewActivity")) {
            if (mPhotoRatio == 4 / 3f) {
                lpContainer.height = (int) (widthPixels * (4 / 3f));
            } else if (mPhotoRatio == 1) {
                lpContainer.height = widthPixels;
                lpContainer.setMargins(0, (int) getResources().getDimension(R.dimen.x120), 0, 0);
            } else {
                lpContainer.height = heightPixels;
                mTvBack.setCompoundDrawables(null, drawable(R.drawable.edit_ic_back_w), null, null);
                mTvFilter.setCompoundDrawables(null, drawable(R.drawable.cam_ic_filter_w), null, null);
                mTvSticker.setCompoundDrawables(null, drawable(R.drawable.edit_ic_decals_w), null, null);
                mTvTag.setCompoundDrawables(null, drawable(R.drawable.edit_ic_tags_w), null, null);
                mTvBack.setTextColor(getResources().getColor(R.color.white));
                mTvFilter.setTextColor(getResources().getColor(R.color.white));
                mTvSticker.setTextColor(getResources().getColor(R.color.white));
                mTvTag.setTextColor(getResources().getColor(R.color.white));
            }
        } else {
            // Photos that do not come from the camera preview always use a 4:3 container on a
            // light grey background.
            lpContainer.height = (int) (widthPixels * (4 / 3f));
            mRlContainerEdit.setBackgroundColor(Color.parseColor("#F5F5F5"));
            child = getIntent().getStringExtra("child");
            childId = getIntent().getStringExtra("childid");
            parentId = getIntent().getStringExtra("parentid");
        }
        mRlContainerEdit.setLayoutParams(lpContainer);
        // The decoded bitmap is kept in original and also handed to the GPU view, which renders
        // filters over it.
        original = BitmapFactory.decodeFile(mPhotoPath);
        mIvPhoto.setImage(original);
        // Posted so it runs after layout; before that the photo view's width and height are still
        // 0. The overlay is then sized to match the photo so label positions line up with the
        // image.
        mIvPhoto.post(() -> {
            ViewGroup.LayoutParams lp1 = mOverlayView.getLayoutParams();
            lp1.width = mIvPhoto.getWidth();
            lp1.height = mIvPhoto.getHeight();
            mOverlayView.setLayoutParams(lp1);
        });
        // Created before any label can be added through addLabel.
        mLabelViews = new ArrayList<>();
        addLabelSelect();
        EffectUtil.clear();
        mOverlayView.setOnDrawableEventListener(mOnDrawableEventListener);
        stickerView.setMoveLength(getResources().getDimension(R.dimen.x20));
        // Each icon takes a drawable and a position on the sticker frame, and an icon event that
        // runs when the icon is touched.
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this,
                R.drawable.decals_btn_delete),
                0);
        deleteIcon.setIconEvent(new DeleteIconEvent());

        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.decals_btn_scale),
                3);
        zoomIcon.setIconEvent(new ZoomIconEvent());

        // These two icons are the only ones set on the sticker view.
        stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon));

        // Every callback only logs; sticker state lives inside the sticker view.
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerAdded");
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerClicked");
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerDeleted");
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerDragFinished");
            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerTouchedDown");
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerZoomFinished");
            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerFlipped");
            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                Log.d(TAG, "onDoubleTapped: double tap will be with two click");
            }
        });

        // Created before the popups so that onFilterSelect and onProgressChanged always find a
        // filter object.
        filter = new GPUImageLookupFilter();
        // Shared by every onProgressChanged call so the slider value is formatted the same way
        // each time.
        decimalFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));

        filterModels = DataBaseHandler.queryFilter(null);
        // The activity is passed as both the filter-select listener and the seek-bar listener.
        mPhotoEditFilterPop = new PhotoEditFilterPop(this, filterModels, this, this);
        editStickerModels = DataBaseHandler.queryEditSticker();
        mEditStickerPop = new EditStickerPop(this, editStickerModels, this);


        // For album photos that carry a child sticker, the popup opens with the parent group
        // selected and the sticker is added from the local sticker folder by file name. For
        // example, child "a/b/star.png" loads EDIT_STICKER_PATH + "star.png".
        if (TextUtils.equals(from, "Album") && !TextUtils.isEmpty(child)) {
            mEditStickerPop.setListId(parentId,editStickerModels);
            mHandler.postDelayed(() -> {
                mEditStickerPop.show(mRlRoot);
                stickerSelect(childId, CreateConstants.EDIT_STICKER_PATH + child.substring(child.lastIndexOf("/") + 1), false);
            }, 500);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        setHideVirtualKey(getWindow());

        // The save button is turned off when a save starts, so it is turned on again when the user
        // returns here.
        if (!mIvSave.isEnabled()) {
            mIvSave.setEnabled(true);
        }

        SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M06_P19_L1");

    }

    /**
     * Only prepares the fragment manager and the fragment; the fragment is attached later by
     * replaceFragment.
     */
    private void addLabelSelect() {
        mFragmentManager = getSupportFragmentManager();
        mSelectFragment = new LabelSelectFragment();
    }

    private Drawable drawable(int resId) {
        // Bounds must be set because setCompoundDrawables draws a drawable at its own bounds, and
        // a drawable with no bounds is not shown.
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    @OnClick({R.id.tv_back_photo_edit, R.id.tv_filter_photo_edit, R.id.iv_save_photo_edit, R.id.tv_tag_photo_edit,
            R.id.tv_sticker_photo_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back_photo_edit:
                back();
                break;
            case R.id.tv_filter_photo_edit:
                mPhotoEditFilterPop.show(mRlRoot);
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M06_P19_L1_F02");
                break;
            // The button is disabled first so repeated taps cannot start a second save. Loading is
            // dismissed in gotoSave once the file is written.
            case R.id.iv_save_photo_edit:
                mIvSave.setEnabled(false);
                showLoading();
                saveLabel();
                savePicture();
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M06_P19_L1_F01");
                break;
            case R.id.tv_tag_photo_edit:
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M06_P19_L1_F04");
                // Adding labels needs a logged-in user; otherwise a dialog offers to open
                // LoginActivity or cancel.
                if (UserManager.getInstance().isLogin()) {
                    try {
                        // The listener is registered before the fragment is attached, so labels
                        // created in the fragment come back through addLabel. Any exception here,
                        // including a fragment that cannot be cast in replaceFragment, is printed
                        // and swallowed.
                        mFlLabelSelect.setVisibility(View.VISIBLE);
                        setLabelCreateListener();
                        replaceFragment(mSelectFragment);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    KidsCustomDialog dialog = new KidsCustomDialog.Builder(this)
                            .setMessage("请先登录，再添加标签吧")
                            .setConfirmListener("登录", (dialog1, which) -> {
                                dialog1.dismiss();
                                goToActivity(LoginActivity.class, null);
                            })
                            .setCancelListener("取消", (dialog12, which) -> {
                                dialog12.dismiss();
                            })
                            .setConfirmColor(R.drawable.shape_delete_select_msg).build();
                    dialog.show();
                }
                break;
            case R.id.tv_sticker_photo_edit:
                mEditStickerPop.show(mRlRoot);
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M06_P19_L1_F03");
                break;
            default:
                break;
        }
    }

    /**
     * Only logs each placed label's x and y; it changes no state.
     */
    private void saveLabel() {
        if (mLabelViews != null) {
            for (int i = 0; i < mLabelViews.size(); i++) {
                LabelView labelView = mLabelViews.get(i);
                LabelBean labelBean = labelView.getLabelBean();
                Log.d(TAG, "saveLabel: x = " + labelBean.getPositionX() + "y = " + labelBean.getPositionY());
            }
        }
    }

    private void setLabelCreateListener() {
        // The listener lives on a shared manager and is cleared in onDestroy.
        LabelCreateManager.getInstance().setOnLabelCreateListener(new LabelCreateManager.OnLabelCreateListener() {
            @Override
            public void labelCreate(LabelBean labelBean) {
                // first level id 2 is a location label
                if (labelBean.getFirstLevelId() == 2) {
                    mHaveAddLocation = true;
                }
                // New labels start at direction 1, so the first click on a label moves it left.
                labelBean.setDirection(1);
                addLabel(labelBean);
            }
        });
    }

    private void savePicture() {
        try {

            // Captures the image as the GPU view renders it, with the current filter applied.
            Bitmap saveBitmap = mIvPhoto.capture();
            // Named after the current time in milliseconds so that successive saves get different
            // file names.
            String photoName = System.currentTimeMillis() + ".png";
            File mCaptureFile = new File(CreateConstants.PHOTO_ALBUM_PATH, photoName);

            // The sticker view receives both the target file and the filtered capture, and writes
            // the file.
            stickerView.save(mCaptureFile, saveBitmap);

            gotoSave(mCaptureFile.getAbsolutePath());

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void gotoSave(String path) {
        // Rebuilt on every save from the labels currently placed, so deleted labels are not
        // included.
        mLabelBeans = new ArrayList<>();
        for (int i = 0; i < mLabelViews.size(); i++) {
            LabelView labelView = mLabelViews.get(i);
            LabelBean labelBean = labelView.getLabelBean();
            Log.d(TAG, "gotoSave: labelBean save = " + labelBean.toString());
            mLabelBeans.add(labelBean);
        }
        List<LabelInfoBean.DataBean> list = new ArrayList<>();
        // The result is a one-item list: the saved file path, every placed label bean, and sort 1.
        LabelInfoBean.DataBean labelInfoBean = new LabelInfoBean.DataBean();
        labelInfoBean.setUrl(path);
        labelInfoBean.setBaseTouchLabelInfoVOS(mLabelBeans);
        labelInfoBean.setSort(1);
        list.add(labelInfoBean);

        dismissLoading();
        SaveWorkActivity.createActivity(this, list);
    }


    @Override
    public void stickerSelect(String id, String path, boolean fromAssets) {
        DrawableSticker sticker;
        if (fromAssets) {
            sticker = new DrawableSticker(new BitmapDrawable(getResources(), FileUtils.getImageFromAssetsFile(getApplicationContext(), path)));
        } else {
            sticker = new DrawableSticker(new BitmapDrawable(getResources(), BitmapFactory.decodeFile(path)));

        }
        stickerView.addSticker(sticker);
    }

    @Override
    public void onFilterSelect(String filterPath, String filterName) {

        currentFilter = filterName;
        if (!TextUtils.isEmpty(filterPath)) {
            Map<String, Object> cube = StickerResParse.getColorCubePath(filterPath);
            filter.setBitmap(BitmapFactory.decodeFile((String) cube.get("path")));
            try {
                filter.setIntensity((Float) cube.get("alpha"));
                mPhotoEditFilterPop.mSeekBar.setProgress((int) (((Float) cube.get("alpha")) * 100));
            } catch (Exception e) {
                e.printStackTrace();
                mPhotoEditFilterPop.mSeekBar.setProgress(60);
            }
            mIvPhoto.setFilter(filter);
        } else {
            mIvPhoto.setFilter(new GPUImageFilter());
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Does nothing until a lookup bitmap has been set, so the slider has no effect before the
        // first filter with a path is chosen.
        if (filter.getBitmap() != null) {
            try {
                // Progress is turned into a 0..1 intensity with two decimals, e.g. 37 gives "0.37"
                // and then 0.37f. The format always uses a dot as decimal mark, whatever the
                // device locale, and NumberFormatException is still caught.
                String value = decimalFormat.format(progress / 100.0f);
                filter.setIntensity(Float.parseFloat(value));
                mIvPhoto.setFilter(filter);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Starts the editor for a result; back() returns RESULT_OK only when the caller is the camera
     * preview.
     */
    public static void actionStart(Activity activity, String photoPath, float ratio, String from, int requestCode, String child, String childId, String parentId) {
        Intent intent = new Intent(activity, PhotoEditActivity.class);
        intent.putExtra("photoPath", photoPath);
        intent.putExtra("photoRatio", ratio);
        intent.putExtra("from", from);
        intent.putExtra("child", child);
        intent.putExtra("childid", childId);
        intent.putExtra("parentid", parentId);
        activity.startActivityForResult(intent, requestCode);
    }

    private void addLabel(LabelBean labelBean) {
        mLabel = new LabelView(this);
        mLabel.initLabelBean(labelBean);
        // The same x360 dimension is passed for both of the last two arguments.
        EffectUtil.addLabelEditable(mOverlayView, mRlContainerOverlay, mLabel, PixelUtil.getPixel(R.dimen.x360),
                PixelUtil.getPixel(R.dimen.x360));
        mLabelViews.add(mLabel);
    }

    /**
     * With save true, every back listener is cleared and the selection fragment is attached again.
     * The frame is then shown or hidden.
     */
    public void setFrameVisible(boolean show, boolean save) {
        if (save) {
            BackAssist.getInstance().clearAllBackListener();
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_label_select, mSelectFragment).commit();
        }
        mFlLabelSelect.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void replaceFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_label_select, fragment).commit();
        // The fragment is cast to Interpolator to register it as a back handler, so it must
        // implement that interface.
        BackAssist.getInstance().addBackInterpolator((Interpolator) fragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any returned data, whatever the request and result codes. It reloads filters
        // and stickers, which the started activity may have changed.
        if (data != null) {
            filterModels = DataBaseHandler.queryFilter(null);

            String path = "";
            if (filterModels != null && filterModels.size() > 0) {
                for (FilterModel filterModel : filterModels) {
                    if (TextUtils.equals(filterModel.getTitle(), currentFilter)) {
                        path = filterModel.getDownload();
                        break;
                    }
                }
            }
            // If no stored filter has the current title, or its download value is empty, the
            // selection is cleared and the photo is shown unfiltered. For example, after filter
            // "X" is removed from the database, currentFilter becomes "" and a plain filter is
            // applied.
            if (TextUtils.isEmpty(path)) {
                currentFilter = "";
                onFilterSelect(null, null);
            }
            mPhotoEditFilterPop.update(filterModels, currentFilter);

            editStickerModels = DataBaseHandler.queryEditSticker();
            // Passing null as the parent id refreshes the sticker list without choosing a group.
            mEditStickerPop.setListId(null, editStickerModels);

        }
    }

    private void showLabelEdit(LabelView label) {
        if (mOperatePop == null) {
            mOperatePop = new CustomPopupWindow.Builder(this)
                    .setContentView(R.layout.layout_label_operate)
                    .setOutSideCancel(true)
                    .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setAnimationStyle(R.style.bottom_pop)
                    .builder();
        }
        mOperatePop.showAtLocation(mRlRoot, Gravity.BOTTOM, 0, 0);

        AlphaTextView tvDelete = (AlphaTextView) mOperatePop.getItemView(R.id.tv_label_edit_delete);
        AlphaTextView tvCancel = (AlphaTextView) mOperatePop.getItemView(R.id.tv_label_edit_cancel);
        // The listeners are set again on every long click, so delete always acts on the label that
        // was long-clicked most recently.
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOperatePop.dismiss();
                // The label is removed from the overlay in all cases; the list and the location
                // flag change only if this activity still tracks the label.
                EffectUtil.removeLabelEditable(mOverlayView, mRlContainerOverlay, label);
                if (mLabelViews.contains(label)) {
                    if (label.getLabelBean().getFirstLevelId() == 2) {
                        mHaveAddLocation = false;
                    }
                    mLabelViews.remove(label);
                }
            }
        });
        tvCancel.setOnClickListener(v -> {
            mOperatePop.dismiss();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared manager's listener so it no longer calls into this finished activity.
        LabelCreateManager.getInstance().clearListener();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onBackPressed() {
        // back() runs only when BackAssist.backPress() returns true.
        if (BackAssist.getInstance().backPress()) {
            back();
        }
    }

    private void back() {
        // A photo from the camera preview is deleted as it is discarded, and the result is
        // RESULT_OK. Other callers just finish, so they receive the default canceled result.
        if (TextUtils.equals(from, "CameraPreviewActivity")) {
            if (mPhotoPath != null) {
                FileUtils.deleteFile(new File(mPhotoPath));
            }
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }

    /**
     * Handled on the main thread because the handler updates popups and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEventMassage messageEvent) {
        if (messageEvent instanceof FilterEventMessage) {
            FilterEventMessage filterEventMessage = (FilterEventMessage) messageEvent;

            // Reloaded before the popup update so that a filter added elsewhere appears in the
            // list and is marked as selected.
            filterModels = DataBaseHandler.queryFilter(null);

            mPhotoEditFilterPop.update(filterModels, filterEventMessage.filterName);
            onFilterSelect(filterEventMessage.filterPath, filterEventMessage.filterName);
        } else if (messageEvent instanceof EditStickerEvent) {
            EditStickerEvent editStickerEvent = (EditStickerEvent) messageEvent;
            // The sticker is loaded by file name from the local sticker folder, as in the album
            // preselection in onBaseCreate. The list is then refreshed with the event's parent id
            // selected.
            stickerSelect(editStickerEvent.getEditStickerId(), CreateConstants.EDIT_STICKER_PATH + editStickerEvent.getEditSticker().substring(editStickerEvent.getEditSticker().lastIndexOf("/") + 1), false);

            editStickerModels = DataBaseHandler.queryEditSticker();
            mEditStickerPop.setListId(editStickerEvent.getEditStickerPId(), editStickerModels);
        }
    }
}
