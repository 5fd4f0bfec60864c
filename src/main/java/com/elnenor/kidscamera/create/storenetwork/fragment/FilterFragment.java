/*
 * Shows a pull-to-refresh list of filters fetched from the network as the fragment's main content.
 * When the view is created, the views are bound, the list and its adapter are set up, and an
 * automatic refresh starts. Each refresh calls initData, which posts one request and, on a usable
 * response, refills the shared datalist in place so the adapter redraws. The parsed list is also
 * kept in a static field, which initFilterDatabase reads to rewrite the filterlist table with one
 * row per filter group.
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
import com.elnenor.kidscamera.create.storenetwork.adapter.FilterAdapter;
import com.elnenor.kidscamera.create.storenetwork.adapter.FilterDecoration;
import com.elnenor.kidscamera.create.storenetwork.javabean.FilterList;
import com.elnenor.kidscamera.create.storenetwork.network.StoreNetHelper;
import com.elnenor.kidscamera.create.storenetwork.utils.CommonUtils;
import com.elnenor.kidscamera.create.storenetwork.utils.UrLManage;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.views.KidsStateLayout;
import com.google.gson.Gson;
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

/*
 * 滤镜界面类
 */
public class FilterFragment extends BaseFragment {
    private View view;
    /**
     * Holds the list from the last response that passed every null check. Because it is static,
     * every instance of this class shares it, and it outlives the view. initFilterDatabase reads
     * it, so a successful load must come before that method runs.
     */
    public static List<FilterList.DataBean.RetDataBean.ListBean> list;
    /**
     * This same list object is handed to the adapter in initRecyclerView. It is therefore refilled
     * in place and never reassigned, so the adapter keeps seeing it.
     */
    private List<FilterList.DataBean.RetDataBean.ListBean> datalist = new ArrayList<>();//用于刷新数据源的集合;
    @BindView(R.id.ksl_other_filterfragment)//主体内容的stl;
            KidsStateLayout mKsl_other_filterFragment;
    @BindView(R.id.rv_filter_filterfragment)//主体rv
            RecyclerView mRv_filter_filterFragment;
    @BindView(R.id.srl_refresh_filterfragment)//下拉刷新布局
            SmartRefreshLayout mSrl_refresh_filterFragment;
    private FilterAdapter filterAdapter;
    /**
     * Holds the whole parsed response from the latest successful call; only its nested list is
     * used.
     */
    private FilterList filterList;

    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_filter_assetstore, container, false);
        setBaseContentView(view);
        // Binding must come after inflation and before the two init calls, which use the bound
        // views.
        ButterKnife.bind(this, view);
        initRecyclerView();
        initRefresh();

    }

    //初始化RecyclerView
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRv_filter_filterFragment.setLayoutManager(linearLayoutManager);
        filterAdapter = new FilterAdapter(getContext(), datalist);
        mRv_filter_filterFragment.setAdapter(filterAdapter);
        // The decoration is given the size of R.dimen.x40, converted to whole pixels by the int
        // cast.
        mRv_filter_filterFragment.addItemDecoration(new FilterDecoration(mContext, (int) getResources().getDimension(R.dimen.x40)));
    }

    //初始化刷新
    private void initRefresh() {
        //下拉刷新
        mSrl_refresh_filterFragment.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Every pull-down, including the automatic one started below, reloads the whole
                // list from the network.
                initData();
            }
        });
        //上拉加载
        mSrl_refresh_filterFragment.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The whole list arrives in one response, so a load-more gesture just ends in the
                // no-more-data state and requests nothing.
                mSrl_refresh_filterFragment.finishLoadmoreWithNoMoreData();
            }
        });
        // The listeners are registered first, so they are in place when this automatic refresh
        // fires and starts the first load.
        mSrl_refresh_filterFragment.autoRefresh();
        //设置自动加载
        mSrl_refresh_filterFragment.setEnableAutoLoadmore(true);
    }

    //请求网络获取数据
    private void initData() {
        // The request parameters are built from the beta flag kept by UrLManage plus two fixed
        // arguments.
        JSONObject requestParam = CommonUtils.getGroupRequestParam(UrLManage.getIs_beta(), "7", "-2,-1");
        String versionName = "3.0.0";
        boolean isOldVersion = false;
        // The parameters, version name and application context are packed into one string, which
        // is sent as the only form field, req.
        String ndata = CommonUtils.MakeComeFromJsonBase64(isOldVersion, versionName, requestParam, KidsApplication.mApplication);
        HashMap<String, String> maps = new HashMap<>();
        maps.put("req", ndata);
        StoreNetHelper.getInstance().postAssetInfo(UrLManage.getAssert(), maps, new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Because the refresh ends before the status check, the spinner stops even when
                // the response is not a success.
                mSrl_refresh_filterFragment.finishRefresh();//第一种结束刷新方式
                Gson gson = new Gson();
                // A non-success status has no body and leaves the rows and the state view as they
                // are.
                if (!response.isSuccessful()) {
                    return;
                }
                // The string body is parsed by Gson into the nested FilterList structure.
                filterList = gson.fromJson(response.body().toString(), FilterList.class);

                // Each level is checked for null. If any level is missing, the rows stay as they
                // were and the state view is not switched to content.
                if (filterList.getData() != null && filterList.getData().getRet_data() != null && filterList.getData().getRet_data().getList() != null) {
                    list = filterList.getData().getRet_data().getList();
                    // Clearing before adding replaces the rows rather than appending them, so
                    // repeated refreshes do not duplicate entries.
                    datalist.clear();
                    datalist.addAll(list);
                    filterAdapter.notifyDataSetChanged();
                    mKsl_other_filterFragment.showContentView();//显示内容
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                // A failed call shows the error view but leaves the previous rows in the adapter.
                // Both finish calls are made because either gesture may be running.
                mKsl_other_filterFragment.showErrorView();//改变KSL样式 : 显示错误界面
                mSrl_refresh_filterFragment.finishLoadmore();//第二种方式结束刷新
                mSrl_refresh_filterFragment.finishRefresh();//第一种方式结束刷新
            }
        });
    }

    /*
    * 封装滤镜数据到数据库
    */
    private void initFilterDatabase() {
        // Rewrites the filterlist table from the static list, so list must already be set and each
        // item's group list must be non-null. Either branch ends with one row per group, carrying
        // its parent item's fields.
        AssetSqliteHelper assetSqliteHelper = AssetSqliteHelper.getInstance();
        SQLiteDatabase db = assetSqliteHelper.getReadableDatabase();
        // The query only tests whether the table already has rows; none of the cursor's values are
        // read.
        Cursor cursor = db.query("filterlist", new String[]{"listcover"},
                null, null, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            // Old rows are removed first, so the inserts below replace the table's contents
            // instead of adding to them.
            db.delete("filterlist", null, null);//删除表里面原有的数据
            for (int a = 0; a < list.size(); a++) {
                for (int b = 0; b < list.get(a).getGroup().size(); b++) {
                    ContentValues contentValues = new ContentValues();
                    // The position is the item index followed by the group index as text. For two
                    // items with 3 and 1 groups, this gives 00, 01, 02, 10, with num 0, 0, 0, 1.
                    contentValues.put("position", "" + a + b);//position
                    contentValues.put("num", a + "");
                    contentValues.put("listcover", list.get(a).getCover());
                    contentValues.put("listdesc", list.get(a).getDesc());
                    contentValues.put("listicon", list.get(a).getIcon());
                    contentValues.put("listid", list.get(a).getId());
                    contentValues.put("listname", list.get(a).getName());
                    contentValues.put("listunlocktype", list.get(a).getUnlock_type());
                    contentValues.put("groupcover", list.get(a).getGroup().get(b).getCover());
                    contentValues.put("groupdownloadurl", list.get(a).getGroup().get(b).getDownload_url());
                    contentValues.put("groupid", list.get(a).getGroup().get(b).getId());
                    contentValues.put("grouptitle", list.get(a).getGroup().get(b).getTitle());//数据封装赋值;
                    db.insert("filterlist", null, contentValues);
                }
            }
            db.close();
        } else {
            db.close();
            // In this branch the first handle is closed and a new one is opened before inserting
            // the same rows.
            SQLiteDatabase db1 = assetSqliteHelper.getReadableDatabase();
            for (int a = 0; a < list.size(); a++) {
                for (int b = 0; b < list.get(a).getGroup().size(); b++) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("position", "" + a + b);//position
                    contentValues.put("num", a + "");
                    contentValues.put("listcover", list.get(a).getCover());
                    contentValues.put("listdesc", list.get(a).getDesc());
                    contentValues.put("listicon", list.get(a).getIcon());
                    contentValues.put("listid", list.get(a).getId());
                    contentValues.put("listname", list.get(a).getName());
                    contentValues.put("listunlocktype", list.get(a).getUnlock_type());
                    contentValues.put("groupcover", list.get(a).getGroup().get(b).getCover());
                    contentValues.put("groupdownloadurl", list.get(a).getGroup().get(b).getDownload_url());
                    contentValues.put("groupid", list.get(a).getGroup().get(b).getId());
                    contentValues.put("grouptitle", list.get(a).getGroup().get(b).getTitle());//数据封装赋值;
                    db1.insert("filterlist", null, contentValues);
                }
            }
            db1.close();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
