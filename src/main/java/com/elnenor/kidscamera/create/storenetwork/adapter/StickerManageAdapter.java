/*
 * Lists downloaded sticker sets by name, each in a FoldView filled with the cover strings stored
 * for that name in the "stickerdownlock" table. The public deleteName list holds the names the
 * user has checked. Checkbox listeners add names to it and remove them, and each bind sets the
 * checkbox from it. The delete bar passed in from the fragment turns opaque and clickable while
 * deleteName has entries, and dims to 0.2 alpha and stops taking clicks when it is empty.
 * getItemViewType returns the position, so RecyclerView never reuses a holder from one row for a
 * different row.
 */
package com.elnenor.kidscamera.create.storenetwork.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.database.AssetSqliteHelper;
import com.elnenor.kidscamera.create.storenetwork.view.FoldView;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：已下载列表适配器
 */
public class StickerManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Replaced with a new list on every bindItem call and handed straight to that row's FoldView.
     */
    private List<String> coverList;
    private List<String> nameList;
    private LinearLayout mLl_delete_stickerManageFragment;
    RecyclerView mRv_rv_stickerManageFragment;
    private int flag = 0;
    /**
     * Holds each checked name once. Names are compared with equals, so two sets with the same name
     * share one entry.
     */
    public List<String> deleteName = new ArrayList<>();

    public StickerManageAdapter(Context context, List<String> nameList, LinearLayout mLl_delete_stickerManageFragment, RecyclerView mRv_rv_stickerManageFragment) {
        this.context = context;
        this.nameList = nameList;
        this.mLl_delete_stickerManageFragment = mLl_delete_stickerManageFragment;
        this.mRv_rv_stickerManageFragment =mRv_rv_stickerManageFragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new FoldViewHolder(LayoutInflater.from(context).inflate(R.layout.item_stickermanage_fragment, parent, false));
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final FoldViewHolder failedHolder = (FoldViewHolder) holder;
        failedHolder.bindItem(position);
        final int mPosition = position;
        // The new listener is attached before the setChecked call below, so changing a reused
        // checkbox's state runs this row's listener with this row's mPosition.
        failedHolder.mCb_cb_stickerManageFragment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    // The contains check keeps a name from being added twice when the listener
                    // fires again for the same row.
                    if (!deleteName.contains(nameList.get(mPosition))){
                        deleteName.add(nameList.get(mPosition));
                    }
                }else{
                    if (deleteName.contains(nameList.get(mPosition))){
                        deleteName.remove(nameList.get(mPosition));
                    }
                }


                // The delete bar's state is recalculated after every toggle, so it matches whether
                // deleteName has any entries.
                if (deleteName.size()>0){
                    mLl_delete_stickerManageFragment.setAlpha(1f);
                    mLl_delete_stickerManageFragment.setClickable(true);
                }else{
                    mLl_delete_stickerManageFragment.setAlpha(0.2f);
                    mLl_delete_stickerManageFragment.setClickable(false);
                }
            }
        });

        // Sets the checkbox from deleteName on every bind. The listener only acts when the state
        // changes, and because it reads the same list, the list ends up unchanged.
        if (deleteName.contains(nameList.get(mPosition))){
            failedHolder.mCb_cb_stickerManageFragment.setChecked(true);
        }else{
            failedHolder.mCb_cb_stickerManageFragment.setChecked(false);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Giving every position its own view type also means no holder is shared between
        // positions.
        return position;
    }

    @Override
    public int getItemCount() {
        return nameList.size();
    }

    private class FoldViewHolder extends RecyclerView.ViewHolder {

        FoldView fv;
        TextView mTv_tittle_stickerManageFragment;
        ImageView mIv_back_stickerManageFragment;
        CheckBox mCb_cb_stickerManageFragment;

        FoldViewHolder(View itemView) {
            super(itemView);
            fv = (FoldView) itemView.findViewById(R.id.fv);
            mTv_tittle_stickerManageFragment = (TextView) itemView.findViewById(R.id.tv_tittle_stickermanagefragment);
            mIv_back_stickerManageFragment = (ImageView) itemView.findViewById(R.id.iv_back_stickermanagefragment);
            mCb_cb_stickerManageFragment = (CheckBox) itemView.findViewById(R.id.cb_cb_stickermanagefragment);


            // When the fold opens, the icon switches to sucai_icon_shangla. It switches back to
            // sucai_icon_xiala only when the closing change reports isAnimStart as true.
            fv.setListener(new FoldView.FlodViewListener() {
                @Override
                public void onChanged(boolean isToOpen, boolean isAnimStart) {
                    if (isToOpen) {
                        mIv_back_stickerManageFragment.setBackgroundResource(R.drawable.sucai_icon_shangla);
                    } else {
                        if (isAnimStart) {
                            mIv_back_stickerManageFragment.setBackgroundResource(R.drawable.sucai_icon_xiala);
                        }
                    }
                }
            });
        }


        void bindItem(final int position) {
            AssetSqliteHelper assetSqliteHelper = AssetSqliteHelper.getInstance();
            // The query, the reading of the cursor and the closing of the database all run while
            // holding AssetSqliteHelper.LockObject.
            synchronized (AssetSqliteHelper.LockObject) {
                SQLiteDatabase db = assetSqliteHelper.getReadableDatabase();
                // Selects only the cover column of the rows whose listname equals this row's name.
                // A name with no rows gives an empty list.
                Cursor cursor = db.query("stickerdownlock", new String[]{"cover"}, "listname=?", new String[]{nameList.get(position)}, null, null, null, null);
                coverList = new ArrayList<>();

                while (cursor.moveToNext()) {

                    String cover = cursor.getString(cursor.getColumnIndex("COVER"));
                    coverList.add(cover);
                }
                cursor.close();
                db.close();
            }

            mTv_tittle_stickerManageFragment.setText(nameList.get(position));
            // The FoldView receives the list that was just built for this position.
            fv.setData(coverList);
        }
    }
}
