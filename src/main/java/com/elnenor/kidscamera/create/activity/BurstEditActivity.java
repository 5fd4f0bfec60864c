/*
 * Builds one BurstView page per photo path passed in and shows the pages in a pager, with a
 * thumbnail strip kept in step. Each filter, sticker or label choice goes only to the page at
 * currentItem. The filter and sticker panels, the label picker and the label delete popup all call
 * back into the activity, which routes each result to the current BurstView. The label picker
 * registers with BackAssist, and onBackPressed finishes only when no registered panel takes the
 * key. On save, every page is drawn to a PNG in pager order, and the files with their labels go to
 * the save screen.
 */
package com.elnenor.kidscamera.create.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.frame.util.ScreenUtils;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.CreateConstants;
import com.elnenor.kidscamera.create.DataBaseHandler;
import com.elnenor.kidscamera.create.EditStickerPop;
import com.elnenor.kidscamera.create.PhotoEditFilterPop;
import com.elnenor.kidscamera.create.StickerResParse;
import com.elnenor.kidscamera.create.adapter.BurstEditThumbAdapter;
import com.elnenor.kidscamera.create.adapter.BurstPagerAdapter;
import com.elnenor.kidscamera.create.fragment.BurstLabelSelectFragment;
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
import com.elnenor.kidscamera.personal_center.data.manager.UserManager;
import com.elnenor.kidscamera.touch.utils.EffectUtil;
import com.elnenor.kidscamera.touch.view.LabelView;
import com.elnenor.kidscamera.touch.view.MyHighlightView;
import com.elnenor.kidscamera.touch.view.OverlayView;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.elnenor.kidscamera.views.CustomPopupWindow;
import com.elnenor.kidscamera.views.KidsCustomDialog;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 连拍编辑: the chosen burst photos in a pager, each with its own filter, stickers and labels, all
 * saved together for the save screen.
 */
public class BurstEditActivity extends BaseActivity implements OnFilterSelectListener, SeekBar.OnSeekBarChangeListener,
        OnEditStickerSelectListener {
    /**
     * Photo index to whether it already holds a location label (one per photo).
     */
    public Map<Integer, Boolean> mAddMap = new HashMap<>();
    /**
     * Index of the page shown. It starts at 0, the pager's first page, and only onPageSelected
     * changes it. Every filter, sticker and new label goes to mViews at this index.
     */
    public int currentItem;
    /**
     * Public, and its strength bar is moved from onFilterSelect when a filter is picked.
     */
    public PhotoEditFilterPop mBurstEditFilterPop;
    private RelativeLayout mRlRoot;
    private FrameLayout mFlLabelSelect;
    private ViewPager mVpContent;
    private View mIvSave;
    /**
     * One page per photo, in the same order as the photo list, so a pager position, a thumbnail
     * position and an index here all name the same photo.
     */
    private List<BurstView> mViews = new ArrayList<>();
    private BurstEditThumbAdapter mThumbAdapter;
    private EditStickerPop mEditStickerPop;
    /**
     * A single fragment instance, put back into the frame each time the picker opens and
     * registered with BackAssist.
     */
    private BurstLabelSelectFragment mSelectFragment = new BurstLabelSelectFragment();
    /**
     * Built on the first long press on a label and reused after that.
     */
    private CustomPopupWindow mOperatePop;

    /**
     * The list travels under the key "photos", which onBaseCreate reads back.
     */
    public static void actionStart(Activity activity, ArrayList<String> photos) {
        Intent intent = new Intent(activity, BurstEditActivity.class);
        intent.putStringArrayListExtra("photos", photos);
        activity.startActivity(intent);
    }

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_edit_burst);
        mRlRoot = findViewById(R.id.rl_root_burst_edit);
        mFlLabelSelect = findViewById(R.id.fl_label_select_burst);
        mVpContent = findViewById(R.id.vp_content_burst_edit);
        mIvSave = findViewById(R.id.iv_save_burst_edit);
        List<String> photos = getIntent().getStringArrayListExtra("photos");
        // Pages are made before the adapter is set, one per path, so the adapter gets the whole
        // list at once.
        for (int i = 0; i < photos.size(); i++) {
            mViews.add(new BurstView(this));
        }
        EffectUtil.clear();
        // Every page stays laid out, so each photo can be captured on save.
        mVpContent.setOffscreenPageLimit(photos.size());
        mVpContent.setAdapter(new BurstPagerAdapter(mViews, photos, this));
        // Tapping a thumbnail also fires this, through setCurrentItem, so swipes and taps both
        // update currentItem and the thumbnail highlight here. mThumbAdapter is assigned below,
        // before any user swipe can reach this.
        mVpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                mThumbAdapter.setSelectedPosition(position);
                mThumbAdapter.notifyDataSetChanged();
            }
        });
        RecyclerView rvThumb = findViewById(R.id.rv_thumb_burst_edit);
        rvThumb.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mThumbAdapter = new BurstEditThumbAdapter(this, photos);
        mThumbAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mVpContent.setCurrentItem(position);
            }
        });
        rvThumb.setAdapter(mThumbAdapter);
        // The activity is handed in as the listener, so filter picks arrive at onFilterSelect and
        // sticker picks at stickerSelect. Both lists come from the local database and are reloaded
        // in onActivityResult.
        mBurstEditFilterPop = new PhotoEditFilterPop(this, DataBaseHandler.queryFilter(null), this, this);
        mEditStickerPop = new EditStickerPop(this, DataBaseHandler.queryEditSticker(), this);

        // The on-screen back button finishes at once, without asking BackAssist as the back key
        // does.
        findViewById(R.id.tv_back_burst_edit).setOnClickListener(v -> finish());
        findViewById(R.id.tv_filter_burst_edit).setOnClickListener(v -> mBurstEditFilterPop.show(mRlRoot));
        findViewById(R.id.tv_sticker_burst_edit).setOnClickListener(v -> mEditStickerPop.show(mRlRoot));
        findViewById(R.id.tv_tag_burst_edit).setOnClickListener(v -> showLabelSelect());
        mIvSave.setOnClickListener(v -> save());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied again on every resume, not only once at create.
        setHideVirtualKey(getWindow());
        // save disables the button before it opens the save screen, and coming back here turns it
        // on again so the photos can be saved once more.
        mIvSave.setEnabled(true);
    }

    private void showLabelSelect() {
        // Labels need a signed-in user. Otherwise a dialog offers the login screen and the picker
        // frame is not shown.
        if (!UserManager.getInstance().isLogin()) {
            new KidsCustomDialog.Builder(this)
                    .setMessage("请先登录，再添加标签吧")
                    .setConfirmListener("登录", (dialog, which) -> {
                        dialog.dismiss();
                        goToActivity(LoginActivity.class, null);
                    })
                    .setCancelListener("取消", (dialog, which) -> dialog.dismiss())
                    .setConfirmColor(R.drawable.shape_delete_select_msg).build().show();
            return;
        }
        mFlLabelSelect.setVisibility(View.VISIBLE);
        // The label goes to the page at currentItem when labelCreate runs, which may differ from
        // the page shown when the picker opened if the user swiped in between.
        LabelCreateManager.getInstance().setOnLabelCreateListener(new LabelCreateManager.OnLabelCreateListener() {
            @Override
            public void labelCreate(LabelBean labelBean) {
                // first level id 2 is a location label
                if (labelBean.getFirstLevelId() == 2) {
                    // Marks this page as holding its location label; showLabelEdit sets it back to
                    // false when that label is deleted.
                    mAddMap.put(currentItem, true);
                }
                // New labels start facing right (direction 1), the state the click toggle in
                // BurstView turns to left and back.
                labelBean.setDirection(1);
                mViews.get(currentItem).addLabel(labelBean);
            }
        });
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_label_select_burst, mSelectFragment).commit();
        // Registered so the back key reaches the picker before the page.
        BackAssist.getInstance().addBackInterpolator(mSelectFragment);
    }

    /**
     * With save true, every handler in BackAssist is dropped, not just the picker, and the
     * fragment is put back into the frame. The frame is then shown or hidden by show alone. For
     * example, (false, true) clears the handlers, re-adds the fragment and hides the frame.
     */
    public void setFrameVisible(boolean show, boolean save) {
        if (save) {
            BackAssist.getInstance().clearAllBackListener();
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_label_select_burst, mSelectFragment).commit();
        }
        mFlLabelSelect.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Each photo is saved as shown, filter and stickers drawn in, with its labels, in pager order.
     */
    private void save() {
        // Disabled first so a second tap cannot start another save while this one runs; onResume
        // turns it back on.
        mIvSave.setEnabled(false);
        showLoading();
        List<LabelInfoBean.DataBean> list = new ArrayList<>();
        try {
            // Runs on the calling thread, one page after another. Loading is shown before the loop
            // and dismissed after it.
            for (int i = 0; i < mViews.size(); i++) {
                BurstView view = mViews.get(i);
                // Each name is the current milliseconds plus the page index, such as
                // <millis>_0.png and <millis>_1.png, so two pages never share a name even if the
                // clock has not moved.
                File file = new File(CreateConstants.PHOTO_ALBUM_PATH, System.currentTimeMillis() + "_" + i + ".png");
                // The photo as captured, filter included, is written to that file with the page's
                // stickers drawn on top.
                view.mStickerView.save(file, view.mIvPhoto.capture());
                List<LabelBean> labels = new ArrayList<>();
                // mLabels holds only the labels still on this page: addLabel adds to it and the
                // delete action removes from it.
                for (LabelView label : view.mLabels) {
                    labels.add(label.getLabelBean());
                }
                LabelInfoBean.DataBean bean = new LabelInfoBean.DataBean();
                bean.setUrl(file.getAbsolutePath());
                bean.setBaseTouchLabelInfoVOS(labels);
                // Sort is 1-based, so the third page gets 3.
                bean.setSort(i + 1);
                list.add(bean);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        dismissLoading();
        SaveWorkActivity.createBurstActivity(this, list);
    }

    @Override
    public void onFilterSelect(String filterPath, String filterName) {
        BurstView view = mViews.get(currentItem);
        // An empty path, the no-filter choice, shows the plain filter. The page's lookup filter
        // and the strength bar are left as they were.
        if (TextUtils.isEmpty(filterPath)) {
            view.mIvPhoto.setFilter(new GPUImageFilter());
            return;
        }
        // The map gives the lookup image path under "path" and its strength as a Float under
        // "alpha".
        Map<String, Object> cube = StickerResParse.getColorCubePath(filterPath);
        view.mFilter.setBitmap(BitmapFactory.decodeFile((String) cube.get("path")));
        try {
            // Strength maps to the bar as a percent: an alpha of 0.8 sets progress to 80. A
            // missing or non-Float alpha throws in the cast or unboxing. The bar then goes to 60,
            // and the filter keeps its earlier strength.
            view.mFilter.setIntensity((Float) cube.get("alpha"));
            mBurstEditFilterPop.mSeekBar.setProgress((int) (((Float) cube.get("alpha")) * 100));
        } catch (Exception e) {
            mBurstEditFilterPop.mSeekBar.setProgress(60);
        }
        // The filter object belongs to this page, so each page keeps its own lookup image and
        // strength when the user moves to another.
        view.mIvPhoto.setFilter(view.mFilter);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        BurstView view = mViews.get(currentItem);
        // Acts only once a lookup image has been set on this page; before that, moving the bar
        // changes nothing. A progress of 45 gives an intensity of 0.45.
        if (view.mFilter.getBitmap() != null) {
            view.mFilter.setIntensity(progress / 100f);
            view.mIvPhoto.setFilter(view.mFilter);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void stickerSelect(String id, String path, boolean fromAssets) {
        // Paths from the assets folder are read through FileUtils; all others are decoded from the
        // file system.
        BitmapDrawable drawable = new BitmapDrawable(getResources(), fromAssets
                ? FileUtils.getImageFromAssetsFile(getApplicationContext(), path) : BitmapFactory.decodeFile(path));
        mViews.get(currentItem).mStickerView.addSticker(new DrawableSticker(drawable));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the store: what was downloaded there is offered too.
        if (data != null) {
            mBurstEditFilterPop.update(DataBaseHandler.queryFilter(null), null);
            mEditStickerPop.setListId(null, DataBaseHandler.queryEditSticker());
        }
    }

    private void showLabelEdit(BurstView view, LabelView label) {
        // The popup is created once and reused. Its two click listeners are set again on every
        // show, so they act on the label that was just long-pressed.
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
        tvDelete.setOnClickListener(v -> {
            mOperatePop.dismiss();
            EffectUtil.removeLabelEditable(view.mOverlayView, view.mRlContainerOverlay, label);
            if (label.getLabelBean().getFirstLevelId() == 2) {
                // The page index is found from the view, not from currentItem, so the flag clears
                // for the page that held the label.
                mAddMap.put(mViews.indexOf(view), false);
            }
            // Dropped from mLabels so save no longer reports it.
            view.mLabels.remove(label);
        });
        tvCancel.setOnClickListener(v -> mOperatePop.dismiss());
    }

    @Override
    public void onBackPressed() {
        // False means an open panel handled the key, so the page stays.
        if (BackAssist.getInstance().backPress()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the shared manager's listener stops labels created later from reaching these
        // pages.
        LabelCreateManager.getInstance().clearListener();
    }

    /**
     * One page: the photo, the overlay that holds its labels and the sticker view over it.
     */
    public class BurstView extends FrameLayout {
        public GPUImageView mIvPhoto;
        public OverlayView mOverlayView;
        public StickerView mStickerView;
        private RelativeLayout mRlContainerOverlay;
        /**
         * Each page has its own lookup filter, so filter and strength can differ per photo.
         */
        private GPUImageLookupFilter mFilter = new GPUImageLookupFilter();
        /**
         * Labels on this page in the order added. save reads them and the delete action removes
         * from them.
         */
        private List<LabelView> mLabels = new ArrayList<>();

        public BurstView(Context context) {
            super(context);
            inflate(context, R.layout.view_burst_edit, this);
            mIvPhoto = findViewById(R.id.iv_photo_burst);
            mOverlayView = findViewById(R.id.drawable_overlay);
            mStickerView = findViewById(R.id.sticker_view_burst);
            mRlContainerOverlay = findViewById(R.id.rl_container_overlay_burst);
            // The photo fills a 3:4 box, as in the photo editor.
            mIvPhoto.getLayoutParams().height = (int) (ScreenUtils.getScreenWidth(context) * 4f / 3);
            mStickerView.setMoveLength(getResources().getDimension(R.dimen.x20));
            BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(context, R.drawable.decals_btn_delete), 0);
            deleteIcon.setIconEvent(new DeleteIconEvent());
            BitmapStickerIcon zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(context, R.drawable.decals_btn_scale), 3);
            zoomIcon.setIconEvent(new ZoomIconEvent());
            // Every sticker on this page gets a delete icon and a scale icon.
            mStickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon));
            // Only label clicks and long presses act; the other drawable events are ignored.
            mOverlayView.setOnDrawableEventListener(new OverlayView.OnDrawableEventListener() {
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
                    // A label facing right (0 or 1) turns left (2), and back.
                    if (label.getDirection() == 2) {
                        label.setRight();
                        label.setDirection(1);
                    } else {
                        label.setLeft();
                        label.setDirection(2);
                    }
                }

                @Override
                public void onLongClick(LabelView label) {
                    // Opens the delete popup for this label on this page.
                    showLabelEdit(BurstView.this, label);
                }
            });
        }

        private void addLabel(LabelBean labelBean) {
            LabelView label = new LabelView(getContext());
            label.initLabelBean(labelBean);
            // The same dimension is used for both coordinates, so every new label starts at one
            // fixed spot.
            int position = getResources().getDimensionPixelSize(R.dimen.x360);
            EffectUtil.addLabelEditable(mOverlayView, mRlContainerOverlay, label, position, position);
            // Recorded so save can read its LabelBean and the delete action can remove it.
            mLabels.add(label);
        }
    }
}
