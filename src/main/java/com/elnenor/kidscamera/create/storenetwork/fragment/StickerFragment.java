/*
 * Loads the sticker catalogue from the asset store and shows it as a vertical list with
 * pull-to-refresh. Creating the view binds the layout, gives the adapter the datalist object,
 * registers the refresh listeners and then starts an automatic refresh, which runs initData. A
 * successful reply is parsed with Gson; its list is kept in the static list field and copied into
 * datalist before the adapter is notified, while a failed request shows the error view.
 * initStickerDatabase writes the static list into the local stickerlist and stickertabname tables,
 * so it needs a successful load first.
 */
package com.elnenor.kidscamera.create.storenetwork.fragment;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnenor.frame.fragment.BaseFragment;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.database.AssetSqliteHelper;
import com.elnenor.kidscamera.create.storenetwork.adapter.FilterDecoration;
import com.elnenor.kidscamera.create.storenetwork.adapter.StickerAdapter;
import com.elnenor.kidscamera.create.storenetwork.javabean.StickerClassList;
import com.elnenor.kidscamera.create.storenetwork.network.StoreNetHelper;
import com.elnenor.kidscamera.create.storenetwork.utils.CommonUtils;
import com.elnenor.kidscamera.create.storenetwork.utils.UrLManage;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.elnenor.kidscamera.views.KidsStateLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class StickerFragment extends BaseFragment {

    @BindView(R.id.rv_sticker_stickerfragment)
    RecyclerView mRv_sticker_stickerFragment;
    @BindView(R.id.srl_refresh_stickerfragment)
    SmartRefreshLayout mSrl_refresh_stickerFragment;
    @BindView(R.id.ksl_other_stickerfragment)
    KidsStateLayout mKsl_other_stickerFragment;
    private View view;
    private StickerAdapter stickerAdapter;

    /**
     * Last parsed reply; replaced on each successful load.
     */
    private StickerClassList stickerClassList;
    private String url = "http://store.example/beauty/app/api/app_source/biz/beta/api/public/index.php?r=Template/GetTemplateList";
    /**
     * Backing list given to the adapter. It is cleared and refilled in place rather than
     * reassigned, so the adapter's list object stays the same.
     */
    private List<StickerClassList.DataBean.RetDataBean.ListBean> datalist = new ArrayList<>();
    /**
     * Static, so the latest loaded catalogue is shared by all instances. It stays null until the
     * first successful load, and initStickerDatabase iterates it.
     */
    public static List<StickerClassList.DataBean.RetDataBean.ListBean> list;

    /**
     * Order matters: ButterKnife must bind the views before initRecyclerView and initRefresh use
     * them, and initRefresh ends by triggering the first load.
     */
    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_stick_assetstore, container, false);
        setBaseContentView(view);
        ButterKnife.bind(this, view);
        initRecyclerView();
        initRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a screen view with a fixed identifier each time the fragment resumes, not only
        // when it is first created.
        SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M12_P51_L1");
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRv_sticker_stickerFragment.setLayoutManager(linearLayoutManager);
        stickerAdapter = new StickerAdapter(getContext(), datalist);
        mRv_sticker_stickerFragment.setAdapter(stickerAdapter);
        // Adds spacing between items, sized from the x40 dimension resource cast to whole pixels.
        mRv_sticker_stickerFragment.addItemDecoration(new FilterDecoration(mContext, (int) getResources().getDimension(R.dimen.x40)));
    }

    private void initRefresh() {

        // Pull-down refresh fetches the whole catalogue again; no paging state is kept.
        mSrl_refresh_stickerFragment.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
            }
        });

        // Load-more ends at once in the no-more-data state, so the list is always the single page
        // from one request.
        mSrl_refresh_stickerFragment.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //设置加载更多为无更多数据
                mSrl_refresh_stickerFragment.finishLoadmoreWithNoMoreData();
            }
        });
        // Starts the refresh animation and fires the refresh listener registered above, which is
        // why the listeners are set first.
        mSrl_refresh_stickerFragment.autoRefresh();
        //设置可以自动加载更多
        mSrl_refresh_stickerFragment.setEnableAutoLoadmore(true);
    }

    private void initData() {
        // The version sent with the request is this fixed string.
        String app_version = "3.0.0";
        // Builds the group parameters from the beta flag and two fixed string arguments. The next
        // step packs them with the version and application context into the single value sent as
        // the req form field.
        JSONObject GroupRequestParam = CommonUtils.getGroupRequestParam(
                UrLManage.getIs_beta(),
                "3",
                "-2,-1"
        );
        String req_json = CommonUtils.MakeComeFromJsonBase64(false,
                app_version,
                GroupRequestParam,
                KidsApplication.mApplication);
        HashMap<String, String> param = new HashMap<>();
        param.put("req", req_json);
        // Posts to the store's asset address, not to the url field. Both callbacks finish the
        // refresh indicator.
        StoreNetHelper.getInstance().postAssetInfo(UrLManage.getAssert(), param, new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Ends the refresh indicator before parsing, so it stops even when the status is
                // not 200 or parsing fails.
                mSrl_refresh_stickerFragment.finishRefresh();
                Gson gson = new Gson();
                // Only a 200 status is parsed. Any other code leaves the current list and state
                // view unchanged.
                if (response.code() == 200) {
                    try {
                        stickerClassList = gson.fromJson(response.body().toString(), StickerClassList.class);
                        // Each level is checked for null. If any level is missing, the list and
                        // the state view stay as they were.
                        if (stickerClassList.getData() != null
                                && stickerClassList.getData().getRet_data() != null
                                &&  stickerClassList.getData().getRet_data().getList() != null) {
                            list = stickerClassList.getData().getRet_data().getList();
                            datalist.clear();
                            // A reply with 4 items replaces whatever was shown with exactly those
                            // 4 entries.
                            datalist.addAll(list);
                            stickerAdapter.notifyDataSetChanged();
                            // Switches the state layout to the content view only after the data is
                            // in the adapter.
                            mKsl_other_stickerFragment.showContentView();
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onError(Call<String> call, Throwable t) {
                // Both indicators are finished because either may be active when the failure
                // arrives. The error view then replaces the list.
                mSrl_refresh_stickerFragment.finishLoadmore();
                mSrl_refresh_stickerFragment.finishRefresh();
                mKsl_other_stickerFragment.showErrorView();
            }
        });
    }


    //将贴纸列表写入数据库,已有数据时先清空再写入
    private void initStickerDatabase() {
        // Rewrites the stickerlist and stickertabname tables from the static list, so list must be
        // non-null when this runs.
        final String STICKER_LIST_TABLE = "stickerlist";
        final String STICKER_LIST_TAB_NAME = "stickertabname";

        AssetSqliteHelper mSqliteHelper = AssetSqliteHelper.getInstance();
        final SQLiteDatabase db = mSqliteHelper.getReadableDatabase();
        Cursor cursor = db.query(STICKER_LIST_TABLE, new String[]{"listcover"},
                null, null, null, null, null, null);
        // The number of existing stickerlist rows picks the branch. When rows exist, both tables
        // are emptied before inserting; when there are none, rows are inserted without clearing
        // stickertabname.
        if (cursor != null && cursor.getCount() > 0) {
            db.delete(STICKER_LIST_TABLE, null, null);

            // One row is written per pair of list item and group, and each row repeats the list
            // item's own columns. A list item with 3 groups gives 3 rows; one with no groups gives
            // none.
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < list.get(i).getGroup().size(); j++) {
                    ContentValues values = new ContentValues();


                    // position is built by string concatenation, not addition: item 2, group 3
                    // gives "23". num holds only the item index.
                    values.put("position", "" + i + j);
                    values.put("num", "" + i);
                    values.put("listcover", list.get(i).getCover());
                    values.put("listdatagroup", list.get(i).getdata_group());
                    values.put("listdesc", list.get(i).getDesc());

                    // A missing goods_info is stored as empty strings in all five goods columns
                    // rather than left null. The group's goods_info below follows the same rule.
                    if (list.get(i).getGoods_info() != null) {
                        values.put("listcoverimgurl", list.get(i).getGoods_info().getCover_img_url());
                        values.put("listdescription", list.get(i).getGoods_info().getDescription());
                        values.put("listgoodsid", list.get(i).getGoods_info().getGoods_id());
                        values.put("listprice", list.get(i).getGoods_info().getPrice());
                        values.put("listtitle", list.get(i).getGoods_info().getTitle());
                    } else {
                        values.put("listcoverimgurl", "");
                        values.put("listdescription", "");
                        values.put("listgoodsid", "");
                        values.put("listprice", "");
                        values.put("listtitle", "");
                    }
                    values.put("listid", list.get(i).getId());
                    values.put("listname", list.get(i).getName());
                    values.put("listunlocktype", list.get(i).getUnlock_type());

                    values.put("groupcover", list.get(i).getGroup().get(j).getCover());
                    if (list.get(i).getGroup().get(j).getGoods_info() != null) {
                        values.put("groupcoverimgurl", list.get(i).getGroup().get(j).getGoods_info().getCover_img_url());
                        values.put("groupdescription", list.get(i).getGroup().get(j).getGoods_info().getDescription());
                        values.put("groupgoodsid", list.get(i).getGroup().get(j).getGoods_info().getGoods_id());
                        values.put("groupprice", list.get(i).getGroup().get(j).getGoods_info().getPrice());
                        values.put("grouptitle", list.get(i).getGroup().get(j).getGoods_info().getTitle());
                    } else {
                        values.put("groupcoverimgurl", "");
                        values.put("groupdescription", "");
                        values.put("groupgoodsid", "");
                        values.put("groupprice", "");
                        values.put("grouptitle", "");
                    }
                    values.put("groupid", list.get(i).getGroup().get(j).getId());
                    values.put("grouppic", list.get(i).getGroup().get(j).getPic());
                    values.put("groupunlocktype", list.get(i).getGroup().get(j).getUnlock_type());

                    db.insert(STICKER_LIST_TABLE, null, values);
                }
            }
            // The insert handle is closed, and a fresh handle is opened for the tab-name table.
            db.close();

            SQLiteDatabase dbTabName = mSqliteHelper.getReadableDatabase();
            dbTabName.delete(STICKER_LIST_TAB_NAME,null,null);
            // One name row per list item, in list order, including items with no groups.
            for (int m = 0; m < list.size(); m++) {
                ContentValues valuesTabName=new ContentValues();
                valuesTabName.put("name",list.get(m).getName());
                dbTabName.insert(STICKER_LIST_TAB_NAME,null,valuesTabName);
            }
            dbTabName.close();

        } else {
            // No rows exist: the query handle is closed and the same inserts run on a new handle.
            db.close();

            SQLiteDatabase mDb = mSqliteHelper.getReadableDatabase();

            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < list.get(i).getGroup().size(); j++) {
                    ContentValues values = new ContentValues();


                    values.put("position", "" + i + j);
                    values.put("num", "" + i);
                    values.put("listcover", list.get(i).getCover());
                    values.put("listdatagroup", list.get(i).getdata_group());
                    values.put("listdesc", list.get(i).getDesc());

                    if (list.get(i).getGoods_info() != null) {
                        values.put("listcoverimgurl", list.get(i).getGoods_info().getCover_img_url());
                        values.put("listdescription", list.get(i).getGoods_info().getDescription());
                        values.put("listgoodsid", list.get(i).getGoods_info().getGoods_id());
                        values.put("listprice", list.get(i).getGoods_info().getPrice());
                        values.put("listtitle", list.get(i).getGoods_info().getTitle());
                    } else {
                        values.put("listcoverimgurl", "");
                        values.put("listdescription", "");
                        values.put("listgoodsid", "");
                        values.put("listprice", "");
                        values.put("listtitle", "");
                    }
                    values.put("listid", list.get(i).getId());
                    values.put("listname", list.get(i).getName());
                    values.put("listunlocktype", list.get(i).getUnlock_type());

                    values.put("groupcover", list.get(i).getGroup().get(j).getCover());
                    if (list.get(i).getGroup().get(j).getGoods_info() != null) {
                        values.put("groupcoverimgurl", list.get(i).getGroup().get(j).getGoods_info().getCover_img_url());
                        values.put("groupdescription", list.get(i).getGroup().get(j).getGoods_info().getDescription());
                        values.put("groupgoodsid", list.get(i).getGroup().get(j).getGoods_info().getGoods_id());
                        values.put("groupprice", list.get(i).getGroup().get(j).getGoods_info().getPrice());
                        values.put("grouptitle", list.get(i).getGroup().get(j).getGoods_info().getTitle());
                    } else {
                        values.put("groupcoverimgurl", "");
                        values.put("groupdescription", "");
                        values.put("groupgoodsid", "");
                        values.put("groupprice", "");
                        values.put("grouptitle", "");
                    }
                    values.put("groupid", list.get(i).getGroup().get(j).getId());
                    values.put("grouppic", list.get(i).getGroup().get(j).getPic());
                    values.put("groupunlocktype", list.get(i).getGroup().get(j).getUnlock_type());

                    mDb.insert(STICKER_LIST_TABLE, null, values);
                }
            }

            mDb.close();

            SQLiteDatabase mDbTabName = mSqliteHelper.getReadableDatabase();

            // stickertabname is not emptied on this path before its names are inserted.
            for (int k = 0; k < list.size(); k++) {
                ContentValues mValues = new ContentValues();
                mValues.put("name", list.get(k).getName());
                mDbTabName.insert(STICKER_LIST_TAB_NAME, null, mValues);
            }
            mDbTabName.close();
        }
    }

}
