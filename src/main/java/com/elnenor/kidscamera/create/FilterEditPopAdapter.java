/*
 * Drives the filter popup list: adapter position 0 is a header, and every later position p shows
 * mFilterModels.get(p - 1). The header holds an asset-store entry, an "original" entry that clears
 * the filter, and a promoted filter fetched over the network. Selection lives in mFilterName and
 * is matched against model titles, so each click stores a title, tells the listener and rebinds
 * every row. The shared flag field decides whether the next adjust click shows or hides the
 * seek-bar layout. Downloaded list ids are read from the local database in the constructor and in
 * update(), and they decide whether the promoted filter stays hidden.
 */
package com.elnenor.kidscamera.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.activity.BurstEditActivity;
import com.elnenor.kidscamera.create.activity.PhotoEditActivity;
import com.elnenor.kidscamera.create.config.CreateConfig;
import com.elnenor.kidscamera.create.database.AssetSqliteHelper;
import com.elnenor.kidscamera.create.javabean.ActivityFilterAssertBean;
import com.elnenor.kidscamera.create.listener.OnFilterSelectListener;
import com.elnenor.kidscamera.create.storenetwork.activity.AssetStoreActivity;
import com.elnenor.kidscamera.create.storenetwork.activity.FilterDetailsActivity;
import com.elnenor.kidscamera.create.storenetwork.network.StoreNetHelper;
import com.elnenor.kidscamera.create.storenetwork.utils.CommonUtils;
import com.elnenor.kidscamera.create.storenetwork.utils.UrLManage;
import com.elnenor.kidscamera.create.view.roundeimageview.RoundedImageView;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class FilterEditPopAdapter extends RecyclerView.Adapter<FilterEditPopAdapter.MyViewHolder>  {

    /**
     * Rows after the header; row at adapter position p uses index p - 1, so an empty list still
     * gives one header row.
     */
    private List<FilterModel> mFilterModels;
    private Context context;
    private RelativeLayout mRl_seekBar_popFilterEdit;
    private OnFilterSelectListener mListener;
    /**
     * Title of the selected filter; null or empty shows the header's "original" entry as selected.
     */
    private String mFilterName;

    /**
     * The downloaded ids are loaded here, so they are ready before the first header bind compares
     * against them.
     */
    public FilterEditPopAdapter(Context context, List<FilterModel> filterModels, RelativeLayout rl_seekBar_popFilterEdit, OnFilterSelectListener listener) {
        this.mFilterModels=filterModels;
        this.context =context;
        this.mRl_seekBar_popFilterEdit=rl_seekBar_popFilterEdit;
        this.mListener=listener;
        recommendAssertIsDown();
    }

    /**
     * The second argument is stored as the selection and later compared with model titles, so it
     * must hold a title for an item to highlight.
     */
    public void update(List<FilterModel> filterModels,String filterId) {
        this.mFilterModels=filterModels;
        this.mFilterName=filterId;
        recommendAssertIsDown();
        notifyDataSetChanged();
    }

    /**
     * 判断是否已经下载
     */
    private List<String> hasDownListId=new ArrayList<>();
    /**
     * Fills hasDownListId with the listid of every filterdownlock row whose down column equals
     * "1", skipping repeats.
     */
    private void recommendAssertIsDown() {
        // Cleared first so ids from an earlier call don't linger after rows change.
        hasDownListId.clear();
        AssetSqliteHelper instance = AssetSqliteHelper.getInstance();
        SQLiteDatabase database = instance.getReadableDatabase();
        Cursor cursor = database.query("filterdownlock", new String[]{"listid"}, "down=?", new String[]{"1"}, null, null, null, null);
        while (cursor.moveToNext()) {
            String id = cursor.getString(cursor.getColumnIndex("LISTID"));
            if (!hasDownListId.contains(id)) {
                hasDownListId.add(id);
            }
        }
        database.close();
    }

    public static final int TYPE_HEADER = 0;//说明是带有header的
    public static final int TYPE_NORMAL = 1;
    private View mHeaderView;


    /**
     * Only position 0 is the header; every other position maps to a filter model.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0){
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder;
        // mHeaderView is assigned before the holder is built because the MyViewHolder constructor
        // picks its view ids by comparing itemView with it.
        if (viewType == 0) {//headerView 的处理
            mHeaderView = View.inflate(context, R.layout.head_filteredit_pop, null);
            holder =new MyViewHolder(mHeaderView);
        } else {//常规Item的处理
            View view = View.inflate(context, R.layout.item_filteredit_pop, null);
            holder = new MyViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        if (position==0){
            holder.mLl_assetStore_headFilterEditPop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The start tag is set before launching the store for a result, and context
                    // must be an Activity for this cast.
                    CreateConfig.setStartFrom("edit_page");
                    ((Activity)context).startActivityForResult(new Intent(context,AssetStoreActivity.class), CreateConstants.REQUESTCODE_EDIT_FILTER);
                }
            });

            holder.mLl_activity_headFilterEditPop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, FilterDetailsActivity.class);
                    // recommendFilterListId is set only when getActivityAsset's response arrives,
                    // so a click before that passes null.
                    intent.putExtra("recommendFilterListId",recommendFilterListId);
                    context.startActivity(intent);
                }
            });

            // Clears the selection and tells the listener with two nulls. It then hides the seek
            // bar and rebinds so no item keeps its highlight.
            holder.mLl_artWork_headFilterEditPop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.mIv_artWork_headFilterEditPop.setBackgroundResource(R.drawable.filter_ic_selected);
                    mListener.onFilterSelect(null,null);
                    mFilterName=null;
                    mRl_seekBar_popFilterEdit.setVisibility(View.GONE);
                    notifyDataSetChanged();
                }
            });

            if (TextUtils.isEmpty(mFilterName)){//为空表示没有使用滤镜
                holder.mIv_artWork_headFilterEditPop.setBackgroundResource(R.drawable.filter_ic_selected);
            }else {
                holder.mIv_artWork_headFilterEditPop.setBackgroundResource(R.drawable.filter_ic_no);
            }

            // Each header bind starts a new request, so every notifyDataSetChanged call fetches
            // the promoted filter again.
            getActivityAsset(holder);

        }else{
            // Non-built-in covers are loaded from the string as given, while built-in covers are
            // treated as a local file path.
            if (!mFilterModels.get(position-1).isBuiltIn()){
                Glide.with(context).load(mFilterModels.get(position-1).getCover()).into(holder.mIv_cover_filterEditItem);
            }else {
                Glide.with(context).load(new File(mFilterModels.get(position-1).getCover())).into(holder.mIv_cover_filterEditItem);
            }

            // The click handler captures this bind's position. Every selection calls
            // notifyDataSetChanged, so handlers are rebuilt with current positions.
            holder.mIv_cover_filterEditItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.equals(mFilterModels.get(position - 1).getTitle(),mFilterName)){
                        //点击滤镜的时候,如果点击的不是调整的滤镜，则透明度ui关闭
                        mRl_seekBar_popFilterEdit.setVisibility(View.GONE);
                    }
                    mFilterName =mFilterModels.get(position-1).getTitle();
                    mListener.onFilterSelect(mFilterModels.get(position-1).getDownload(), mFilterName);
                    // Resetting flag means the next adjust click on the newly selected item opens
                    // the seek bar.
                    flag=true;
                    notifyDataSetChanged();
                    // The host activity's popup receives the clicked adapter position (header
                    // included), so the list can move to it.
                    if (context instanceof PhotoEditActivity){
                        ((PhotoEditActivity)context).mPhotoEditFilterPop.rvTranslate(position);
                    }else if (context instanceof BurstEditActivity){
                        ((BurstEditActivity)context).mBurstEditFilterPop.rvTranslate(position);
                    }
                }
            });

            // The selected item shows the adjust icon over a nearly transparent cover (alpha 0.1);
            // the others show no icon and full opacity.
            if (TextUtils.equals(mFilterModels.get(position-1).getTitle(), mFilterName)){
                holder.mIv_adjust_filterEditItem.setVisibility(View.VISIBLE);
                holder.mIv_cover_filterEditItem.setAlpha(0.1f);
            }else {
                holder.mIv_adjust_filterEditItem.setVisibility(View.GONE);
                holder.mIv_cover_filterEditItem.setAlpha(1f);
            }
            // Toggles the seek bar through the shared flag. For example, after a selection flag is
            // true, so one click shows the bar, empties mFilterName and sets flag false. A second
            // click hides the bar and sets flag true again.
            holder.mIv_adjust_filterEditItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (flag){
                        mRl_seekBar_popFilterEdit.setVisibility(View.VISIBLE);
                        mFilterName="";
                        if (posit!=position){
                            posit=position;
                        }
                        flag=false;
                    }else {
                        mRl_seekBar_popFilterEdit.setVisibility(View.GONE);
                        flag=true;
                    }
                }
            });
            //设置背景颜色
            GradientDrawable myGrad = (GradientDrawable) holder.mLl_background_filterEditItem.getBackground();
            // The model color is hex without a leading "#", e.g. "FF8800" becomes "#FF8800".
            // Color.parseColor throws IllegalArgumentException on a malformed value, and the
            // layout background must be a GradientDrawable for the cast.
            myGrad.setColor(Color.parseColor("#"+mFilterModels.get(position-1).getColor()));

            holder.mTv_title_filterEditItem.setText(mFilterModels.get(position-1).getTitle());
        }
    }

    /**
     * One flag serves all rows, not one per item, so adjust clicks on different items share it.
     */
    private boolean flag=true;
    /**
     * Adapter position of the item whose adjust click last opened the seek bar; it is written here
     * and not read in this class.
     */
    private int posit;
    @Override
    public int getItemCount() {

        // One extra row for the header.
        return mFilterModels.size()+1;
    }

    /**
     * Only the fields for the holder's own view type are set; the fields for the other type stay
     * null.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView mIv_cover_filterEditItem;
        public TextView mTv_title_filterEditItem;
        public LinearLayout mLl_background_filterEditItem;
        public ImageView mIv_adjust_filterEditItem;

        public LinearLayout mLl_assetStore_headFilterEditPop;
        public LinearLayout mLl_artWork_headFilterEditPop;
        public RoundedImageView mIv_activity_headFilterEditPop;
        public LinearLayout mLl_activity_headFilterEditPop;
        public ImageView mIv_artWork_headFilterEditPop;

        public MyViewHolder(View itemView) {
            super(itemView);
            // An identity check against the most recently inflated header view.
            if (itemView == mHeaderView) {//headerView 的处理
                mLl_assetStore_headFilterEditPop=itemView.findViewById(R.id.ll_assetstore_headfiltereditpop);
                mLl_artWork_headFilterEditPop=itemView.findViewById(R.id.ll_artwork_headfiltereditpop);
                mIv_activity_headFilterEditPop=itemView.findViewById(R.id.iv_activity_headfiltereditpop);
                mLl_activity_headFilterEditPop=itemView.findViewById(R.id.ll_activity_headfiltereditpop);
                mIv_artWork_headFilterEditPop=itemView.findViewById(R.id.iv_artwork_headfiltereditpop);
            } else {//常规Item的处理
                mIv_cover_filterEditItem= (RoundedImageView) itemView.findViewById(R.id.iv_cover_filteredititem);
                mTv_title_filterEditItem= (TextView) itemView.findViewById(R.id.tv_title_filteredititem);
                mLl_background_filterEditItem= (LinearLayout) itemView.findViewById(R.id.ll_background_filteredititem);
                mIv_adjust_filterEditItem= (ImageView) itemView.findViewById(R.id.iv_adjust_filteredititem);
            }
        }
    }


    private String recommendFilterListId;
    /**
     * Builds the request from CommonUtils parameters, Base64-encodes it with version "3.0.0" and
     * posts it as the "req" field. The first entry of the returned list becomes the promoted
     * filter in the header.
     */
    private void getActivityAsset(final MyViewHolder holder){
        String version = "3.0.0";
        JSONObject jsonParam = CommonUtils.getGroupRequestParam(UrLManage.getIs_beta(), "7", "-1");
        String json = CommonUtils.MakeComeFromJsonBase64(false, version, jsonParam, KidsApplication.mApplication);
        HashMap<String,String>maps=new HashMap<>();
        maps.put("req",json);
        StoreNetHelper.getInstance().postAssetInfo(UrLManage.getAssert(), maps,new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Gson gson=new Gson();
                // A non-success status has no body and leaves the header as it is.
                if (!response.isSuccessful())
                    return;
                // Parsed with Gson into ActivityFilterAssertBean.
                String body = response.body().toString();
                ActivityFilterAssertBean activityFilterAssertBean = gson.fromJson(body, ActivityFilterAssertBean.class);
                // A missing data, ret_data or list node returns early, leaving the header
                // unchanged.
                if (activityFilterAssertBean.getData() == null || activityFilterAssertBean.getData().getRet_data() == null || activityFilterAssertBean.getData().getRet_data().getList() == null)
                    return;

                List<ActivityFilterAssertBean.DataBean.RetDataBean.ListBean> activityFilterList = activityFilterAssertBean.getData().getRet_data().getList();
                // The promoted entry is hidden when there is no first item or that item lacks a
                // cover or tag color.
                if (activityFilterList.size()==0||activityFilterList.get(0)==null||activityFilterList.get(0).getCover()==null||activityFilterList.get(0).getTag_color()==null) {
                    holder.mLl_activity_headFilterEditPop.setVisibility(View.GONE);
                    return;
                }
                String cover=activityFilterList.get(0).getCover();
                String tag_color=activityFilterList.get(0).getTag_color();
                // Stored for the header's activity click, which passes it to
                // FilterDetailsActivity.
                recommendFilterListId = activityFilterList.get(0).getId();

                // An id already marked as downloaded in the database hides the promoted entry.
                // Otherwise the entry shows its cover and is tinted with "#" plus the tag color.
                if (hasDownListId.contains(recommendFilterListId)) {
                    holder.mLl_activity_headFilterEditPop.setVisibility(View.GONE);
                }else{
                    holder.mLl_activity_headFilterEditPop.setVisibility(View.VISIBLE);
                    Glide.with(context).load(cover).into(holder.mIv_activity_headFilterEditPop);
                    GradientDrawable myGrad = (GradientDrawable) holder.mLl_activity_headFilterEditPop.getBackground();
                    myGrad.setColor(Color.parseColor("#"+tag_color));
                }
            }

            // Failures are ignored, so the header keeps whatever it showed before.
            @Override
            public void onError(Call<String> call, Throwable t) {

            }
        });
    }
}
