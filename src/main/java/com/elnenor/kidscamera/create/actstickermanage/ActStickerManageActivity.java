/*
 * Lets the user pick downloaded sticker packs from a grid and delete them. Once storage permission
 * is granted, it reads the rows with down = 1 from the actstickerdownlock table into two parallel
 * lists: cover file names and download paths. These lists back the grid adapter, and a third list
 * holds the download paths the user has selected. Taps, select-all and cancel-all edit that
 * selection, change the delete button's alpha and swap the select/cancel buttons. Confirming the
 * dialog deletes each selected path's directory, resets the row's DOWN and LOCK columns to 0, then
 * reloads the lists and the grid.
 */
package com.elnenor.kidscamera.create.actstickermanage;

import android.Manifest;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.activity.OnPermissionResultListener;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.CreateConstants;
import com.elnenor.kidscamera.create.database.AssetSqliteHelper;
import com.elnenor.kidscamera.create.utils.FileUtils;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.elnenor.kidscamera.views.KidsCustomDialog;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ActStickerManageActivity extends BaseActivity {

    @BindView(R.id.iv_back_actstickermanage)
    TextView mIv_back_actStickerManage;
    @BindView(R.id.tv_allselect_actstickermanage)
    AlphaTextView mTv_allSelect_actStickerManage;
    @BindView(R.id.gv_gv_actstickermanage)
    GridView mGv_gv_actStickerManage;
    @BindView(R.id.ll_delete_actstickermanage)
    LinearLayout mLl_delete_actStickerManage;
    @BindView(R.id.abl_abl_actstickermanage)
    AppBarLayout mAbl_abl_actStickerManage;
    @BindView(R.id.tv_titleup_actstickermanage)
    TextView mTv_titleUp_actStickerManage;
    @BindView(R.id.tv_titledown_actstickermanage)
    TextView mTv_titleDown_actStickerManage;
    @BindView(R.id.tv_up_actstickermanage)
    TextView mTv_up_actStickerManage;
    @BindView(R.id.tv_down_actstickermanage)
    TextView mTv_down_actStickerManage;
    @BindView(R.id.tv_cancleallselect_actstickermanage)
    AlphaTextView mTv_cancleAllSelect_actStickerMmanage;

    /**
     * Built in iniData; the delete button shows it only when the selection is non-empty, and its
     * confirm button runs deleteZip.
     */
    private KidsCustomDialog mDialog;

    /**
     * coverList and downLoadList are parallel: index i in each comes from the same database row,
     * and the adapter's count is coverList's size, so both must always be changed together.
     */
    private List<String> coverList = new ArrayList<>();
    private List<String> downLoadList = new ArrayList<>();
    /**
     * Selection is kept by download path, not by position, and matched against downLoadList
     * entries with contains and remove.
     */
    private List<String> selectDownUrlList = new ArrayList<>();

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_actstickermanage);
        ButterKnife.bind(this);
        // Data loading and listener setup wait for the permission result; on denial neither runs
        // and the activity finishes.
        initPermission();
    }

    private void initPermission() {
        OnPermissionResultListener permissionResultListener = new OnPermissionResultListener() {
            @Override
            public void permissionResult(boolean isSuccess) {
                if (isSuccess) {
                    iniData();
                    initEvent();
                } else {
                    Toast.makeText(ActStickerManageActivity.this, "请允许权限", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        };
        // Read and write are both requested because covers are loaded from files and deleteZip
        // removes directories.
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        checkPermission(permissions, permissionResultListener);
    }

    private void iniData() {
        mDialog = new KidsCustomDialog.Builder(this)
                .setMessage("确定要删除所选内容吗？")
                .setConfirmListener("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // deleteZip runs to completion inside this callback, including its reload,
                        // before dismissLoading is reached.
                        showLoading();
                        deleteZip();
                        dismissLoading();
                        dialog.dismiss();
                    }
                })
                .setCancelListener("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setConfirmColor(R.drawable.shape_delete_select_msg)
                .build();
        // Starting from empty lists keeps a repeated call from appending to earlier results.
        coverList.clear();
        downLoadList.clear();
        selectDownUrlList.clear();
        // The helper's shared LockObject guards this query; deleteZip takes the same lock for its
        // update and reload.
        synchronized (AssetSqliteHelper.LockObject) {
            AssetSqliteHelper assetSqliteHelper = AssetSqliteHelper.getInstance();
            SQLiteDatabase sqLiteDatabase = assetSqliteHelper.getReadableDatabase();
            // Selects the download and cover columns of rows whose down column equals "1", meaning
            // packs currently marked as downloaded.
            Cursor cursor = sqLiteDatabase.query("actstickerdownlock", new String[]{"download", "cover"}, "down=?", new String[]{"1"}, null, null, null, null);
            while (cursor.moveToNext()) {
                String cover = cursor.getString(cursor.getColumnIndex("COVER"));
                String downLoad = cursor.getString(cursor.getColumnIndex("DOWNLOAD"));
                // Rows are de-duplicated by download path, and cover and download are added
                // together so the lists stay in step. deleteZip's reload skips this check.
                if (downLoadList.contains(downLoad) == false) {
                    coverList.add(cover);
                    downLoadList.add(downLoad);
                }
            }
            cursor.close();
        }
        // The adapter reads the lists directly, so it is created only after they are filled;
        // deleteZip later refreshes it, which requires this method to have run first.
        myGridViewAdapter = new MyGridViewAdapter();
        mGv_gv_actStickerManage.setAdapter(myGridViewAdapter);
    }

    private void initEvent() {
        mGv_gv_actStickerManage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selection is recorded in selectDownUrlList. getView sets each cell's check-mark
                // visibility from it, so recycled cells show their own item's state.
                ImageView item_iv = (ImageView) view.findViewById(R.id.iv_rec_actstickermanage);
                // position indexes downLoadList directly, which is valid because the adapter
                // counts and orders items by the parallel coverList.
                if (!selectDownUrlList.contains(downLoadList.get(position))) {
                    item_iv.setVisibility(View.VISIBLE);
                    selectDownUrlList.add(downLoadList.get(position));
                    if (selectDownUrlList.size() > 0) {
                        mLl_delete_actStickerManage.setAlpha(1.0f);
                    }
                } else {
                    item_iv.setVisibility(View.INVISIBLE);
                    selectDownUrlList.remove(downLoadList.get(position));
                    if (selectDownUrlList.size() == 0) {
                        mLl_delete_actStickerManage.setAlpha(0.2f);
                    }
                }
                // Compares the selection size with coverList's size. Example: with 3 packs and 2
                // selected, select-all shows; selecting the third makes 3 == 3 and shows
                // cancel-all instead.
                if (selectDownUrlList.size() == coverList.size()) {
                    mTv_cancleAllSelect_actStickerMmanage.setVisibility(View.VISIBLE);
                    mTv_allSelect_actStickerManage.setVisibility(View.GONE);
                } else {
                    mTv_cancleAllSelect_actStickerMmanage.setVisibility(View.GONE);
                    mTv_allSelect_actStickerManage.setVisibility(View.VISIBLE);
                }
            }
        });
        mAbl_abl_actStickerManage.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An offset of 0 means the app bar is fully expanded, so the expanded title views
                // are shown.
                if (verticalOffset == 0) {
                    mTv_titleDown_actStickerManage.setVisibility(View.VISIBLE);
                    mTv_up_actStickerManage.setVisibility(View.VISIBLE);
                    mTv_titleUp_actStickerManage.setVisibility(View.INVISIBLE);
                    mTv_down_actStickerManage.setVisibility(View.INVISIBLE);
                }
                // An offset whose magnitude equals the total scroll range means the bar is fully
                // collapsed. Between the two extremes neither branch runs, and the title views
                // keep their last state.
                if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                    mTv_titleDown_actStickerManage.setVisibility(View.INVISIBLE);
                    mTv_up_actStickerManage.setVisibility(View.INVISIBLE);
                    mTv_titleUp_actStickerManage.setVisibility(View.VISIBLE);
                    mTv_down_actStickerManage.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private MyGridViewAdapter myGridViewAdapter;

    /**
     * Serves grid cells straight from the activity's lists; the item at a position is the cover
     * name at that index.
     */
    class MyGridViewAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return coverList.size();
        }

        @Override
        public Object getItem(int position) {
            return coverList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A layout is inflated only when there is no recycled view. The holder, cached in the
            // tag, keeps the cover image, while the check-mark view is looked up on each call.
            if (convertView == null) {
                convertView = View.inflate(ActStickerManageActivity.this, R.layout.item_gv_actstickermanage, null);
                viewHolder = new ViewHolder();
                viewHolder.mIv_cover_actStickerManage = (ImageView) convertView.findViewById(R.id.iv_cover_actstickermanage);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The path is built by plain string concatenation of the cover directory constant and
            // the stored name, so no separator is inserted between them.
            File file = new File(CreateConstants.ACTSTICKER_COVER + coverList.get(position));
            Glide.with(ActStickerManageActivity.this).load(file).asBitmap().into(viewHolder.mIv_cover_actStickerManage);
            ImageView item_iv = (ImageView) convertView.findViewById(R.id.iv_rec_actstickermanage);
            item_iv.setVisibility(selectDownUrlList.contains(downLoadList.get(position)) ? View.VISIBLE : View.INVISIBLE);
            return convertView;
        }
    }

    class ViewHolder {
        public ImageView mIv_cover_actStickerManage;
    }

    /**
     * One handler serves all four clickable views and dispatches on the view id.
     */
    @OnClick({R.id.tv_cancleallselect_actstickermanage,R.id.iv_back_actstickermanage, R.id.tv_allselect_actstickermanage, R.id.ll_delete_actstickermanage})
    public void onViewClick(final View v) {
        switch (v.getId()) {
            case R.id.iv_back_actstickermanage:
                // Uses the same result code 88 as onBackPressed, so the caller sees the same
                // outcome either way.
                setResult(88);
                finish();
                break;
            case R.id.tv_allselect_actstickermanage:
                selectDownUrlList.clear();
                // Selecting all copies every download path, so the selection size equals
                // coverList's size.
                selectDownUrlList.addAll(downLoadList);
                // Only the cells currently attached to the grid get a check mark here. Off-screen
                // items are marked by getView when they are shown.
                for (int i = 0; i < mGv_gv_actStickerManage.getChildCount(); i++) {
                    ImageView item_iv = (ImageView) mGv_gv_actStickerManage.getChildAt(i).findViewById(R.id.iv_rec_actstickermanage);
                    item_iv.setVisibility(View.VISIBLE);
                }
                if (selectDownUrlList.size() > 0) {
                    mLl_delete_actStickerManage.setAlpha(1.0f);
                }
                mTv_cancleAllSelect_actStickerMmanage.setVisibility(View.VISIBLE);
                mTv_allSelect_actStickerManage.setVisibility(View.GONE);
                break;
            // Cancel-all empties the selection, clears the visible check marks and dims the delete
            // button.
            case R.id.tv_cancleallselect_actstickermanage:
                mTv_cancleAllSelect_actStickerMmanage.setVisibility(View.GONE);
                mTv_allSelect_actStickerManage.setVisibility(View.VISIBLE);
                selectDownUrlList.clear();
                for (int i = 0; i < mGv_gv_actStickerManage.getChildCount(); i++) {
                    ImageView item_iv = (ImageView) mGv_gv_actStickerManage.getChildAt(i).findViewById(R.id.iv_rec_actstickermanage);
                    item_iv.setVisibility(View.INVISIBLE);
                }
                mLl_delete_actStickerManage.setAlpha(0.2f);
                break;
            case R.id.ll_delete_actstickermanage:
                // With an empty selection the tap does nothing; the deletion itself happens in the
                // dialog's confirm listener.
                if(selectDownUrlList.size()!=0) {
                    mDialog.show();
                }
                break;
        }
    }

    /**
     * For each selected path, removes its directory through FileUtils and sets DOWN and LOCK to
     * "0" on rows whose download matches. Those rows then fail the down = 1 query used by the
     * reload, so deleted packs drop out of the grid. The selection and visible check marks are
     * cleared before the lists are rebuilt.
     */
    private void deleteZip() {
        AssetSqliteHelper assetSqliteHelper = AssetSqliteHelper.getInstance();
        synchronized (AssetSqliteHelper.LockObject) {
            SQLiteDatabase sqLiteDatabase = assetSqliteHelper.getReadableDatabase();
            for (int j = 0; j < selectDownUrlList.size(); j++) {
                FileUtils.deleteDirWihtFile(new File(selectDownUrlList.get(j)));
                ContentValues contentValues = new ContentValues();
                contentValues.put("DOWN", "0");
                contentValues.put("LOCK", "0");
                // The row is matched on the download path exactly as stored, since the selection
                // holds the same strings read from the table.
                sqLiteDatabase.update("actstickerdownlock", contentValues, "download = ?", new String[]{selectDownUrlList.get(j)});
            }
            // The database is closed inside the first lock; the reload below opens it again
            // through getReadableDatabase.
            sqLiteDatabase.close();
        }
        selectDownUrlList.clear();
        for (int i = 0; i < mGv_gv_actStickerManage.getChildCount(); i++) {
            ImageView item_iv = (ImageView) mGv_gv_actStickerManage.getChildAt(i).findViewById(R.id.iv_rec_actstickermanage);
            item_iv.setVisibility(View.INVISIBLE);
        }
        coverList.clear();
        downLoadList.clear();
        synchronized (AssetSqliteHelper.LockObject) {
            SQLiteDatabase sqLiteDatabase = assetSqliteHelper.getReadableDatabase();
            Cursor cursor = sqLiteDatabase.query("actstickerdownlock", new String[]{"cover", "download"}, "down=?", new String[]{"1"}, null, null, null, null);
            while (cursor.moveToNext()) {
                String cover = cursor.getString(cursor.getColumnIndex("COVER"));
                String downLoad = cursor.getString(cursor.getColumnIndex("DOWNLOAD"));
                // Unlike iniData, this reload adds every row, including repeated download paths.
                coverList.add(cover);
                downLoadList.add(downLoad);
            }
            cursor.close();
        }
        // The refresh makes the grid re-read the rebuilt lists; getView then sets every check mark
        // from the now-empty selection.
        myGridViewAdapter.notifyDataSetChanged();
        mLl_delete_actStickerManage.setAlpha(0.2f);
    }

    /**
     * Mirrors the back button: returns result 88 and finishes without calling the superclass
     * handler.
     */
    @Override
    public void onBackPressed() {
        setResult(88);
        finish();
    }
}
