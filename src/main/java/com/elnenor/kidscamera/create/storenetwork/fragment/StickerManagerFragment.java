/*
 * Lists the sticker sets recorded as downloaded and deletes the ones the user selects. initData
 * reads the distinct listname values of stickerdownlock rows whose down value is 1 into nameList,
 * and gives that list to the adapter together with the delete button. Tapping the button opens a
 * confirmation dialog, and confirming runs deleteZip. deleteZip takes the adapter's selection,
 * marks those rows as not downloaded and removes their files. Database work is done while holding
 * AssetSqliteHelper.LockObject.
 */
package com.elnenor.kidscamera.create.storenetwork.fragment;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.frame.fragment.BaseFragment;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.CreateConstants;
import com.elnenor.kidscamera.create.database.AssetSqliteHelper;
import com.elnenor.kidscamera.create.storenetwork.adapter.StickerManageAdapter;
import com.elnenor.kidscamera.views.KidsCustomDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StickerManagerFragment extends BaseFragment {

    @BindView(R.id.rv_rv_stickermanagefragment)
    public RecyclerView mRv_rv_stickerManageFragment;
    @BindView(R.id.ll_delete_stickermanagefragment)
    LinearLayout mLl_delete_stickerManageFragment;
    public StickerManageAdapter stickerManagerAdapter;
    /**
     * Shared with the adapter. deleteZip removes names from it in place before notifying.
     */
    public List<String> nameList = new ArrayList<>();
    /**
     * Copy of the adapter's selection, taken before that selection is cleared.
     */
    private List<String> deleteName = new ArrayList<>();
    private KidsCustomDialog mDialog;
    /**
     * File paths read from the download column of the deleted sets; cleared on each delete.
     */
    private List<String> downLoadList = new ArrayList<>();
    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sticker_stickermanager, container, false);
        setBaseContentView(view);
        ButterKnife.bind(this, view);
        initData();
        initEvent();
    }


    private void initEvent() {

    }

    private void initData() {
        // The delete button starts out unclickable, and deleteZip resets it the same way.
        mLl_delete_stickerManageFragment.setClickable(false);
        // Built once and reused. Confirming deletes and then dismisses; cancelling only dismisses.
        mDialog = new KidsCustomDialog.Builder(mContext)
                .setMessage("确定要删除所选内容吗？")
                .setConfirmListener("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteZip();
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
        synchronized (AssetSqliteHelper.LockObject) {
            AssetSqliteHelper sqliteHelper = AssetSqliteHelper.getInstance();
            SQLiteDatabase db = sqliteHelper.getReadableDatabase();
            Cursor cursor = db.query("stickerdownlock", new String[]{"cover", "listname", "download"},
                    "down=?",new String[]{"1"}, null, null, null, null);
            nameList.clear();
            // Several rows can share a listname, so each name is added only the first time it
            // appears. With no matching rows the list stays empty.
            while (cursor.moveToNext()) {
                String listName = cursor.getString(cursor.getColumnIndex("LISTNAME"));
                if (!nameList.contains(listName)) {
                    nameList.add(listName);
                }
            }
            cursor.close();
        }
        mRv_rv_stickerManageFragment.setLayoutManager(new LinearLayoutManager(mContext));
        stickerManagerAdapter = new StickerManageAdapter(mContext, nameList, mLl_delete_stickerManageFragment, mRv_rv_stickerManageFragment);
        mRv_rv_stickerManageFragment.setAdapter(stickerManagerAdapter);
    }

    @OnClick(R.id.ll_delete_stickermanagefragment)
    public void onClickView(View v){
        switch (v.getId()){
            case R.id.ll_delete_stickermanagefragment:
                mDialog.show();
                break;
            default:
                break;
        }
    }

    private void deleteZip() {
        deleteName.clear();
        // The selection is copied before the adapter's list is cleared, so the names to delete are
        // kept.
        deleteName.addAll(stickerManagerAdapter.deleteName);
        stickerManagerAdapter.deleteName.clear();
        nameList.removeAll(deleteName);
        stickerManagerAdapter.notifyDataSetChanged();
        // Nothing is selected after a delete, so the button is dimmed to 0.2 alpha and disabled.
        mLl_delete_stickerManageFragment.setAlpha(0.2f);
        mLl_delete_stickerManageFragment.setClickable(false);
        synchronized (AssetSqliteHelper.LockObject) {
            AssetSqliteHelper sqliteHelper = AssetSqliteHelper.getInstance();
            final SQLiteDatabase db = sqliteHelper.getReadableDatabase();
            downLoadList.clear();
            for (int i = 0; i < deleteName.size(); i++) {
                Cursor cursor = db.query("stickerdownlock", new String[]{"download"},
                        "listname=?",
                        new String[]{deleteName.get(i)}, null, null, null, null);

                // Paths are read before the rows are updated, using the same listname filter.
                while (cursor.moveToNext()) {
                    String downLoad = cursor.getString(cursor.getColumnIndex("DOWNLOAD"));
                    downLoadList.add(downLoad);
                }

                ContentValues mContentValues = new ContentValues();
                mContentValues.put("DOWN", "0");
                // Rows are kept and only their DOWN value becomes "0", so the down=1 query in
                // initData no longer lists the set.
                db.update("stickerdownlock", mContentValues, "listname = ?", new String[]{deleteName.get(i)});
            }
            db.close();
        }
        for (int k = 0; k < this.downLoadList.size(); k++) {
            // Only the part after the last "/" is appended to EDIT_STICKER_PATH, so "a/b/c.zip"
            // gives "c.zip". With no "/", lastIndexOf returns -1 and the whole string is used.
            File file = new File(CreateConstants.EDIT_STICKER_PATH + this.downLoadList.get(k).substring(this.downLoadList.get(k).lastIndexOf("/") + 1));
            // Missing files are skipped. Files are deleted after the lock is released and the
            // database is closed.
            if (file.exists()) {
                file.delete();
            }
        }
    }


}
