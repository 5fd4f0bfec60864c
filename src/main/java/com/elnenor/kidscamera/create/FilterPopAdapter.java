/*
 * Backs the filter picker popup as a RecyclerView adapter. Position 0 is a header row holding the
 * original-artwork option, a store entry and a banner for a recommended activity filter, and every
 * later position maps to a filter model offset by one. The constructor and update() read the ids
 * of downloaded activity filters from local SQLite, so the banner can be hidden for a filter the
 * user already has. Binding the header wires its clicks, marks the selection from posit and sends
 * a network request whose callback fills the banner. The selection is a filter title held in
 * posit, where null or empty means the artwork is chosen.
 */
package com.elnenor.kidscamera.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.frame.adapter.CommonViewHolder;
import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;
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

public class FilterPopAdapter extends BaseAdapter<CommonViewHolder> {
    public static final int TYPE_NORMAL = 1;

    public static final int TYPE_HEADER = 0;
    private List<FilterModel> mFilterModels;
    private Context context;
    /**
     * Kept so onBindViewHolder can recognise the header holder by identity; it is replaced each
     * time a header holder is created.
     */
    private View mHeaderView;
    /**
     * These view fields are overwritten on every bind, so they point at the most recently bound
     * row's views; click listeners and the network callback use whatever they hold at that time.
     */
    public LinearLayout mLl_store_headFilterPop;
    public LinearLayout mLl_artWork_headFilterPop;
    public RoundedImageView mIv_cover_mrvFilter;
    public ImageView mIv_select_mrvfilter;
    public LinearLayout mLl_backGround_mrvfilter;
    private TextView mTv_title_mrvfilter;
    private OnFilterSelectListener mListener;
    private RoundedImageView mIv_activityCover_headFiltePpop;
    private ImageView mIv_artWork_headFilterPop;
    /**
     * Title of the selected filter, compared with each model's title through TextUtils.equals;
     * null or empty selects the artwork option.
     */
    private String posit;
    /**
     * Id of the first entry from the activity asset response, set only in the request callback and
     * passed to FilterDetailsActivity when the banner is tapped.
     */
    private String recommendFilterListId;
    private LinearLayout mLl_backColor_headFilterPop;

    public void setPosit(String posit) {
        this.posit = posit;
    }

    // list ids of activity filters that are already downloaded
    private List<String> hasDownListId = new ArrayList<>();

    /**
     * The context is later cast to Activity to start activities for a result, so it must be an
     * Activity. Downloaded ids are loaded here, before the first bind, so the banner check has
     * data.
     */
    public FilterPopAdapter(Context mContext, List<FilterModel> mFilterModels, OnFilterSelectListener listener, CameraFilterPop cameraFilterPop, String selectPosit) {
        this.posit = selectPosit;
        this.mListener = listener;
        this.mFilterModels = mFilterModels;
        context = mContext;
        recommendAssertIsDown();
    }

    /**
     * Replaces the list and selection, reloads the downloaded ids from the database, then redraws
     * every row.
     */
    public void update(List<FilterModel> filterModels, String selectPosit) {
        this.mFilterModels = filterModels;
        this.posit = selectPosit;
        recommendAssertIsDown();
        notifyDataSetChanged();
    }

    /**
     * Collects the listid of each filterdownlock row whose down column equals "1", skipping ids
     * already collected.
     */
    public void recommendAssertIsDown() {
        // Cleared first so a reload mirrors the current table instead of adding to earlier
        // results.
        hasDownListId.clear();
        AssetSqliteHelper assetSqliteHelper = AssetSqliteHelper.getInstance();
        SQLiteDatabase db = assetSqliteHelper.getReadableDatabase();
        Cursor cursor = db.query("filterdownlock", new String[]{"listid"}, "down=?", new String[]{"1"}, null, null, null, null);
        while (cursor.moveToNext()) {
            int listId = cursor.getColumnIndex("LISTID");
            String id = cursor.getString(listId);
            if (!hasDownListId.contains(id)) {
                hasDownListId.add(id);
            }
        }
        db.close();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 3 models getItemCount is 4: position 0 is the header and positions 1
        // to 3 read models 0 to 2.
        return (position == 0) ? TYPE_HEADER : TYPE_NORMAL;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommonViewHolder holder = null;
        if (viewType == TYPE_HEADER) {
            mHeaderView = View.inflate(context, R.layout.head_filterpop, null);
            holder = CommonViewHolder.create(mHeaderView);
        } else {
            View view = View.inflate(context, R.layout.item_mrvfilter, null);
            holder = CommonViewHolder.create(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);


        // Picks which views to cache: the header's parts or the normal item's parts.
        if (holder.itemView == mHeaderView) {
            mLl_artWork_headFilterPop = (LinearLayout) holder.getView(R.id.ll_artwork_headfilterpop);
            mLl_store_headFilterPop = (LinearLayout) holder.getView(R.id.ll_store_headfilterpop);
            mIv_activityCover_headFiltePpop = (RoundedImageView) holder.getView(R.id.iv_activitycover_headfilterpop);
            mLl_backColor_headFilterPop = (LinearLayout) holder.getView(R.id.ll_backcolor_headfilterpop);
            mIv_artWork_headFilterPop = (ImageView) holder.getView(R.id.iv_artwork_headfilterpop);

        } else {
            mIv_cover_mrvFilter = (RoundedImageView) holder.getView(R.id.iv_cover_mrvfilter);
            mIv_select_mrvfilter = (ImageView) holder.getView(R.id.iv_select_mrvfilter);
            mLl_backGround_mrvfilter = (LinearLayout) holder.getView(R.id.ll_background_mrvfilter);
            mTv_title_mrvfilter = (TextView) holder.getView(R.id.tv_title_mrvfilter);
        }
        if (position == 0) {
            mLl_artWork_headFilterPop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Choosing the artwork tells the listener with two nulls, clears the selection
                    // and redraws all rows, so every item checkmark is hidden on the next bind.
                    mIv_artWork_headFilterPop.setBackgroundResource(R.drawable.filter_ic_selected);
                    mListener.onFilterSelect(null, null);
                    posit = null;
                    notifyDataSetChanged();
                }
            });
            // Opens the details screen for the recommended filter; until the asset request has
            // answered, the id extra is still null.
            mLl_backColor_headFilterPop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CreateConfig.setStartFrom("camera_page");
                    Intent intent = new Intent(context, FilterDetailsActivity.class);
                    intent.putExtra("recommendFilterListId", recommendFilterListId);
                    ((Activity)context).startActivityForResult(intent, CreateConstants.REQUESTCODE_ASSETS_STORE_FROM_FILTER_POP_RECO);
                }
            });
            // Both header entries set the start source to camera_page before launching, and the
            // result returns under its own request code.
            mLl_store_headFilterPop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CreateConfig.setStartFrom("camera_page");
                    ((Activity)context).startActivityForResult(new Intent(context, AssetStoreActivity.class), CreateConstants.REQUESTCODE_ASSETS_STORE_FROM_FILTER_POP);
                }
            });
            // With no filter selected the artwork shows as selected; an item bind below can switch
            // it back off.
            if (TextUtils.isEmpty(posit)) {
                mIv_artWork_headFilterPop.setBackgroundResource(R.drawable.filter_ic_selected);
            } else {
                mIv_artWork_headFilterPop.setBackgroundResource(R.drawable.filter_ic_no);
            }
            // A new asset request is sent each time the header is bound.
            getActivityAsset();
        } else {
            // items after the header are offset by one
            if (!mFilterModels.get(position - 1).isBuiltIn()) {
                // Both branches load the cover from a local file path.
                Glide.with(context).load(new File(mFilterModels.get(position - 1).getCover())).into(mIv_cover_mrvFilter);
                PLog.i("haha", "onBindViewHolder: " + mFilterModels.get(position - 1).getCover());
            } else {
                Glide.with(context).load(new File(mFilterModels.get(position - 1).getCover())).into(mIv_cover_mrvFilter);
            }

            // A title match dims the cover to 0.1 alpha, shows the checkmark and marks the header
            // artwork as unselected, using the last header views cached in the fields.
            if (TextUtils.equals(mFilterModels.get(position - 1).getTitle(), posit)) {
                mIv_select_mrvfilter.setVisibility(View.VISIBLE);
                mIv_cover_mrvFilter.setAlpha(0.1f);
                mIv_artWork_headFilterPop.setBackgroundResource(R.drawable.filter_ic_no);
            } else {
                mIv_select_mrvfilter.setVisibility(View.GONE);
                mIv_cover_mrvFilter.setAlpha(1.0f);
            }
            // The cast needs the item layout's background to be a GradientDrawable.
            GradientDrawable myGrad = (GradientDrawable) mLl_backGround_mrvfilter.getBackground();
            // Colors are stored without '#', so "FF8800" becomes "#FF8800"; Color.parseColor
            // throws IllegalArgumentException for text that is not a valid color.
            myGrad.setColor(Color.parseColor("#" + mFilterModels.get(position - 1).getColor()));
            mTv_title_mrvfilter.setText(mFilterModels.get(position - 1).getTitle());
        }
    }

    /**
     * Builds a group request from the beta flag, "7" and "-1", encodes it with asset version 3.0.0
     * into a base64 string and posts it as the form field req.
     */
    private void getActivityAsset() {
        String assert_version = "3.0.0";
        JSONObject jsonObject = CommonUtils.getGroupRequestParam(UrLManage.getIs_beta(), "7", "-1");
        String req = CommonUtils.MakeComeFromJsonBase64(false, assert_version, jsonObject, KidsApplication.mApplication);
        HashMap<String, String> maps = new HashMap<String, String>();
        maps.put("req", req);
        StoreNetHelper.getInstance().postAssetInfo(UrLManage.getAssert(), maps, new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Gson gson = new Gson();
                // A non-success status has no body and leaves the banner as it is; a success body
                // is assumed to be valid JSON.
                if (!response.isSuccessful()) {
                    return;
                }
                ActivityFilterAssertBean activityFilterAssertBean = gson.fromJson(response.body().toString(), ActivityFilterAssertBean.class);

                // If any level of the nested data is null, the banner is left as it was.
                if (activityFilterAssertBean.getData() != null
                        && activityFilterAssertBean.getData().getRet_data() != null
                        && activityFilterAssertBean.getData().getRet_data().getList() != null) {
                    List<ActivityFilterAssertBean.DataBean.RetDataBean.ListBean> activityFilterList = activityFilterAssertBean.getData().getRet_data().getList();
                    // Only the first list entry is used, and it needs a cover, tag color and id;
                    // an empty list or a missing field hides the banner.
                    if (activityFilterList.size() != 0 && activityFilterList.get(0) != null && activityFilterList.get(0).getCover() != null && activityFilterList.get(0).getTag_color() != null && activityFilterList.get(0).getId() != null) {
                        String coverUrl = activityFilterList.get(0).getCover();
                        String colorStr = activityFilterList.get(0).getTag_color();
                        recommendFilterListId = activityFilterList.get(0).getId();
                        // An already downloaded recommendation hides the banner; otherwise it is
                        // shown with the remote cover and tinted with the tag color, using the
                        // same '#' prefixing as the item backgrounds.
                        if (!hasDownListId.contains(recommendFilterListId)) {
                            mLl_backColor_headFilterPop.setVisibility(View.VISIBLE);
                            // Loading is tied to the application context, not to the popup's
                            // Activity.
                            Glide.with(KidsApplication.mApplication).load(coverUrl).into(mIv_activityCover_headFiltePpop);
                            GradientDrawable myGrad = (GradientDrawable) mLl_backColor_headFilterPop.getBackground();
                            myGrad.setColor(Color.parseColor("#" + colorStr));
                        } else {
                            mLl_backColor_headFilterPop.setVisibility(View.GONE);
                        }
                    } else {
                        mLl_backColor_headFilterPop.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {

            }
        });
    }


    @Override
    public int getItemCount() {
        // The extra row is the header at position 0.
        return mFilterModels.size() + 1;
    }
}
