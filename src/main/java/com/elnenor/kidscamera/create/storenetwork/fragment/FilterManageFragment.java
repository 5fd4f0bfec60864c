/*
 * Lists the filter sets recorded as downloaded and lets the user delete checked ones. initData
 * reads the filterdownlock rows marked down=1 under AssetSqliteHelper's shared lock and keeps one
 * cover and one name per list name, in parallel lists. The same lists go to the adapter. The
 * delete button opens a confirm dialog, and confirming runs deletaZip. That method drops the
 * checked entries from both lists, resets their database rows to not downloaded, then deletes the
 * stored download paths from disk.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.frame.fragment.BaseFragment;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.database.AssetSqliteHelper;
import com.elnenor.kidscamera.create.storenetwork.adapter.FilterManageAdapter;
import com.elnenor.kidscamera.create.storenetwork.adapter.FilterManageDecoration;
import com.elnenor.kidscamera.create.utils.FileUtils;
import com.elnenor.kidscamera.views.KidsCustomDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/*
 * 滤镜管理类
 */
public class FilterManageFragment extends BaseFragment {
    /**
     * Looked up with findViewById rather than bound by ButterKnife, and public like the two lists
     * below.
     */
    public RecyclerView mRv_rv_filterManagerFragment;
    public FilterManageAdapter filterManageAdapter;
    /**
     * The cover and name lists run in parallel by index and are the same objects the adapter was
     * given, so edits here show after notifyDataSetChanged.
     */
    public List<String> coverList = new ArrayList<>();
    public List<String> nameList = new ArrayList<>();
    /**
     * Scratch lists, cleared and rebuilt at each deletion.
     */
    private List<String> deleteName = new ArrayList<>();
    private List<String> deleteCover = new ArrayList<>();
    /**
     * Download paths gathered from the database during a deletion, cleared each time before being
     * refilled.
     */
    private List<String> downLoadList = new ArrayList<>();
    /**
     * Built once in initData and shown each time the delete button is clicked.
     */
    private KidsCustomDialog mDialog;

    @BindView(R.id.ll_delete_filtermanagerfragment)
    LinearLayout mLl_delete_filterManagerFragment;

    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_filtermanager, container, false);
        mRv_rv_filterManagerFragment = (RecyclerView) view.findViewById(R.id.rv_rv_filtermanagerfragment);
        setBaseContentView(view);
        ButterKnife.bind(this, view);
        initData();
    }

    private void initData() {
        // The delete button starts out not clickable; the adapter is also given this view.
        mLl_delete_filterManagerFragment.setClickable(false);
        //初始化dialog;
        mDialog = new KidsCustomDialog.Builder(mContext)
                .setMessage("确定要删除所选内容吗？")
                .setConfirmListener("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming runs the deletion and then closes the dialog; cancelling only
                        // closes it.
                        deletaZip();
                        dialog.dismiss();
                    }
                }).setCancelListener("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setConfirmColor(R.drawable.shape_delete_select_msg).build();

        // Database access here and in deletaZip synchronizes on AssetSqliteHelper.LockObject, so
        // it does not overlap other code that takes the same lock.
        synchronized (AssetSqliteHelper.LockObject) {
            AssetSqliteHelper assetSqliteHelper = AssetSqliteHelper.getInstance();
            SQLiteDatabase db = assetSqliteHelper.getReadableDatabase();
            // Only rows whose down column is "1" are read, which marks a completed download.
            Cursor cursor = db.query("filterdownlock", new String[]
                            {"listcover", "listname", "download"}, "down=?", new String[]{"1"},
                    null, null, null, null);
            // Clearing first means a repeated call rebuilds the lists instead of appending to
            // them.
            coverList.clear();
            nameList.clear();
            while (cursor.moveToNext()) {
                String listcover = cursor.getString(cursor.getColumnIndex("LISTCOVER"));
                String listname = cursor.getString(cursor.getColumnIndex("LISTNAME"));
                // One list spans many rows, so duplicate names are skipped; cover and name are
                // added together so the two lists stay in step by index.
                if (!nameList.contains(listname)) {
                    coverList.add(listcover);
                    nameList.add(listname);
                }

            }
            cursor.close();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRv_rv_filterManagerFragment.setLayoutManager(linearLayoutManager);
        // Besides the two lists, the adapter receives the recycler view and the delete button.
        filterManageAdapter = new FilterManageAdapter(getContext(), coverList, nameList, mRv_rv_filterManagerFragment,mLl_delete_filterManagerFragment);
        FilterManageDecoration filterManageDecoration =
                new FilterManageDecoration(getContext(), (int) getResources().getDimension(R.dimen.x1));
        mRv_rv_filterManagerFragment.addItemDecoration(filterManageDecoration);
        mRv_rv_filterManagerFragment.setAdapter(filterManageAdapter);

    }

    @OnClick({R.id.ll_delete_filtermanagerfragment})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_delete_filtermanagerfragment:
                // Deletion runs only through the dialog's confirm button.
                mDialog.show();
                break;
            default:
                break;
        }
    }

    private void deletaZip() {
        deleteName.clear();
        deleteCover.clear();
        // The adapter keeps the checked positions of every row, on screen or not.
        for (int pos = 0; pos < nameList.size(); pos++) {
            // Every checked state is read before anything is removed, because removal shifts the
            // positions that the checks refer to.
            if (filterManageAdapter.isChecked(pos)) {
                deleteName.add(nameList.get(pos));//包含要删除数据的名称
                deleteCover.add(coverList.get(pos));//对应包含方块图标
            }
        }
        // Entries are removed by index from both lists together so they stay in step.
        for (int i = nameList.size() - 1; i >= 0; i--) {//删除选中掉的数据
            if (deleteName.contains(nameList.get(i))) {
                nameList.remove(i);
                coverList.remove(i);
            }
        }
        filterManageAdapter.notifyDataSetChanged();
        // After removal the delete button is dimmed and made not clickable.
        mLl_delete_filterManagerFragment.setAlpha(0.2f);
        mLl_delete_filterManagerFragment.setClickable(false);
        Log.i("kk", deleteName + "");
        synchronized (AssetSqliteHelper.LockObject) {
            AssetSqliteHelper assetSqliteHelper = AssetSqliteHelper.getInstance();
            SQLiteDatabase db = assetSqliteHelper.getReadableDatabase();
            downLoadList.clear();//通过选中的list名字删除对应下载到本地的zip路径
            // For each deleted name, every download path of that list's rows is collected before
            // those rows are reset.
            for (int a = 0; a < deleteName.size(); a++) {
                Cursor cursor = db.query("filterdownlock",
                        new String[]{"download"},
                        "listname=?", new String[]{deleteName.get(a)}, null, null, null, null);
                while (cursor.moveToNext()) {
                    String downloadpath = cursor.getString(cursor.getColumnIndex("DOWNLOAD"));
                    downLoadList.add(downloadpath);
                }
                //恢复数据库默认数据
                ContentValues contentValues = new ContentValues();
                contentValues.put("DOWN", "0");// 是否下载完成标志 0是默认值 1表示下载完成
                // Every row with this list name is reset, not just one.
                db.update("filterdownlock", contentValues,
                        "listname = ?", new String[]{deleteName.get(a)});
            }
            // The database is closed inside the lock. The file deletion below runs after the lock
            // is released, and the adapter's checked state is cleared last.
            db.close();
        }
        for (int b = 0; b < downLoadList.size(); b++) {
            File file = new File(downLoadList.get(b));
            Log.i("xu",downLoadList.get(b));
            FileUtils.deleteDirWihtFile(file);
        }
        //清除选择按钮选中状态
        filterManageAdapter.setAllChecked(false);
    }
}
