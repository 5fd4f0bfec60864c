/*
 * Lets the user pick a location label, either by searching or by choosing a place type. Typing
 * starts a chain: the app server is asked for matching labels, then a Baidu suggestion search
 * finds a coordinate, then a nearby POI search runs around it. The server labels and up to 20 POIs
 * are listed together, and list positions are indexed with the server labels before the POIs.
 * Choosing a server label hands it to the listener held by LabelSearchManager and closes the
 * screen. Choosing a POI reverse-geocodes it and loads place-type tags, and tapping a tag hands
 * back the POI, its address and the type.
 */
package com.elnenor.kidscamera.create.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.activity.OnPermissionResultListener;
import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.baidumap.activity.MyLocationListener;
import com.elnenor.kidscamera.create.adapter.LabelLocationAdapter;
import com.elnenor.kidscamera.create.manager.LabelSearchManager;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.main.bean.LabelBean;
import com.elnenor.kidscamera.main.network.SocialNetHelper;
import com.elnenor.kidscamera.main.network.SocialRequestParams;
import com.elnenor.kidscamera.main.utils.PixelUtil;
import com.elnenor.kidscamera.touch.bean.ListByParentIdBean;
import com.elnenor.kidscamera.touch.bean.SearchLabelBean;
import com.elnenor.kidscamera.touch.network.TouchRequestParams;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.KeyboardUtil;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.elnenor.kidscamera.views.CustomPopupWindow;
import com.aspsine.irecyclerview.IRecyclerView;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so the confirm popup's two buttons can route their clicks to
 * onClick; all other state is kept in fields because every search step finishes in an asynchronous
 * callback.
 */
public class LabelLocationSearchActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "LabelLocationSearchActi";
    @BindView(R.id.et_label_location_search)
    EditText mEtLabelLocationSearch;
    @BindView(R.id.iv_label_location_delete)
    AlphaImageView mIvLabelLocationDelete;
    @BindView(R.id.tv_label_location_cancel)
    AlphaTextView mTvLabelLocationCancel;
    @BindView(R.id.rl_label_location_input)
    RelativeLayout mRlLabelLocationInput;
    @BindView(R.id.rv_label_location)
    IRecyclerView mRvLabelLocation;
    @BindView(R.id.rl_root_location_search)
    RelativeLayout mRlRootLocationSearch;
    @BindView(R.id.tv_label_location_name)
    TextView mTvLabelLocationName;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mIdFlowlayout;
    @BindView(R.id.ll_location_type)
    LinearLayout mLlLocationType;
    /**
     * Shows the server labels and the Baidu POIs in one list; its item click handler relies on
     * mLocalData and mBaiduData to map a position back to an item.
     */
    private LabelLocationAdapter mAdapter;
    private SuggestionSearch mSuggestionSearch;
    private CustomPopupWindow mConfirmPop;
    private LocationClient mLocationClient;
    private MyLocationListener myListener;
    private LabelBean mChooseName;
    /**
     * Server labels currently listed; assigned only in setLocationData, together with mBaiduData.
     */
    private List<LabelBean> mLocalData;
    /**
     * Server labels from the latest successful response, held back until the Baidu search for the
     * same text finishes.
     */
    private List<LabelBean> mPendingLocalData;
    /**
     * POIs from the most recent successful nearby search; a failed search falls back to this list.
     */
    private List<PoiInfo> mAllPoi;
    private String mEditContent;
    /**
     * At most 20 POIs listed after the server labels; click positions at or past mLocalData.size()
     * index into it.
     */
    private List<PoiInfo> mBaiduData;
    private String mStreet;
    private ReverseGeoCodeResult.AddressComponent mAddressDetail;
    private double mLongitude;
    private double mLatitude;
    private GeoCoder mGeoCoder;
    private ReverseGeoCodeResult mAddressResult;
    /**
     * Place types behind the tag layout, indexed by tag position.
     */
    private List<ListByParentIdBean.DataBean> mLocationTypeData;
    /**
     * POI picked from the list, passed to the listener by the tag click, the cancel button and the
     * confirm button.
     */
    private PoiInfo mPoiInfo;
    /**
     * Read from the intent with -1 as default, and set to 5 once a POI is picked so that cancel
     * also reports the pick.
     */
    private int mLabelType;

    /**
     * Passes the label type under KEY_LABEL_TYPE, which initData reads back.
     */
    public static void createActivity(FragmentActivity activity, int labelTypeLocationName) {
        Intent intent = new Intent(activity, LabelLocationSearchActivity.class);
        intent.putExtra("KEY_LABEL_TYPE", labelTypeLocationName);
        activity.startActivity(intent);
    }

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setBaseContentView(R.layout.activity_label_location);
        ButterKnife.bind(this);
        // initData and initListener run only from the permission callback, so no text watcher,
        // adapter or click listener exists until the permissions are granted.
        initPermission();

    }

    /**
     * Needs phone-state plus coarse and fine location; if they are refused the user gets a toast
     * and the screen closes at once.
     */
    private void initPermission() {
        checkPermission(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                new OnPermissionResultListener() {
                    @Override
                    public void permissionResult(boolean isSuccess) {
                        if (isSuccess) {
                            initData();
                            initListener();
                        } else {
                            Toast.makeText(LabelLocationSearchActivity.this, "请允许权限", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
    }

    private void initData() {

        // Must be set before getLocationType's TagAdapter inflates tag views, which can happen as
        // soon as that request returns.
        mInflater = LayoutInflater.from(this);
        mEtLabelLocationSearch.addTextChangedListener(mWatcher);
        mLabelType = getIntent().getIntExtra("KEY_LABEL_TYPE", -1);
        Log.d(TAG, "initData: mLabelType = " + mLabelType);
        // Type 5 starts in place-type mode: the search box and list are hidden and the type tags
        // are requested at once. The adapter is still created below, which initListener needs
        // because it registers on mAdapter.
        if (mLabelType == 5) {
            mRlLabelLocationInput.setVisibility(View.GONE);
            mRvLabelLocation.setVisibility(View.GONE);
            getLocationType();
        }


        mAdapter = new LabelLocationAdapter(this);
        mRvLabelLocation.setLayoutManager(new LinearLayoutManager(this));
        mRvLabelLocation.setIAdapter(mAdapter);

    }

    private void initListener() {
        // The tapped position indexes mLocationTypeData, the same list the TagAdapter was built
        // from. mPoiInfo and mAddressResult stay null if the screen opened in type-5 mode and no
        // POI was picked.
        mIdFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (LabelSearchManager.getInstance().getOnLocationLabelSearchListener() != null) {
                    LabelSearchManager.getInstance().getOnLocationLabelSearchListener().locationLabelSearch(7,
                            null, mPoiInfo, mAddressResult, mLocationTypeData.get(position));

                }
                finish();
                return true;
            }
        });
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions below the server-label count are server labels; the rest are mapped
                // into mBaiduData by subtracting that count, e.g. with 3 labels, position 5 is
                // mBaiduData entry 2.
                if (position < mLocalData.size()) {
                    if (LabelSearchManager.getInstance().getOnLocationLabelSearchListener() != null) {
                        LabelSearchManager.getInstance().getOnLocationLabelSearchListener().locationLabelSearch(6,
                                mLocalData.get(position), null, null, null);

                    }
                    finish();
                } else {
                    // Switching to type 5 here makes the cancel button report the picked POI and
                    // its address too.
                    mLabelType = 5;
                    PoiInfo poiInfo = mBaiduData.get(position - mLocalData.size());
                    mPoiInfo = poiInfo;
                    mTvLabelLocationName.setText(poiInfo.name);
                    // Clearing the box fires afterTextChanged with an empty string, which starts
                    // no new search.
                    mEtLabelLocationSearch.setText("");
                    mRvLabelLocation.setVisibility(View.GONE);
                    KeyboardUtil.hideSoftInput(LabelLocationSearchActivity.this, mEtLabelLocationSearch);
                    // The reverse-geocode callback stores the address and then loads the type
                    // tags, so the tags appear only after this lookup succeeds.
                    reCode(mPoiInfo.location);
                }

            }
        });
    }

    /**
     * Shows a bottom popup whose confirm and cancel views send their clicks to this activity's
     * onClick; the popup is kept in mConfirmPop so onClick can dismiss it.
     */
    private void showConfirmPop() {
        mConfirmPop = new CustomPopupWindow.Builder(this)
                .setContentView(R.layout.layout_location_label_confirm_pop)
                .setOutSideCancel(true)
                .setheight(PixelUtil.getPixel(R.dimen.x264))
                .setwidth(RelativeLayout.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.bottom_pop)
                .builder();
        mConfirmPop.showAtLocation(mRlRootLocationSearch, Gravity.BOTTOM, 0, 0);

        TextView mTvConfirm = (TextView) mConfirmPop.getItemView(R.id.tv_location_confirm_pop);
        TextView mTvCancel = (TextView) mConfirmPop.getItemView(R.id.tv_location_cancel_pop);

        mTvConfirm.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
    }


    /**
     * Server label search for the typed text, with 2 passed as given. The result goes into
     * mPendingLocalData instead of the list, and the Baidu search starts only if the server
     * returned data; a non-200 code, a null body or null data ends the chain, so the list is not
     * updated.
     */
    private void getLocationData(final String editContent) {
        SocialNetHelper.getInstance().postLabelInfo(SocialRequestParams.searchLabelInfo(editContent, 2),
                new NetWorkCallBack<SearchLabelBean>() {
                    @Override
                    public void onSuccess(Call<SearchLabelBean> call, Response<SearchLabelBean> response) {
                        SearchLabelBean body = response.body();
                        if (response.code() == 200) {
                            if (body != null) {
                                if (body.getData() != null) {
                                    mPendingLocalData = body.getData();
                                    // 利用百度sdk获取其他的位置信息
                                    startSerch(editContent);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call<SearchLabelBean> call, Throwable t) {
                        // Only an error whose message equals this exact text shows a toast; any
                        // other failure is silent.
                        if ("网络异常".equals(t.getMessage())) {
                            AppToast.getInstance().show("网络开小差了,稍后再试试吧");
                        }
                    }
                });


    }

    /**
     * 根据百度sdk获取的数据 设置data
     *
     * @param allPoi
     */
    private void setLocationData(List<PoiInfo> allPoi) {
        // The pending server list becomes the shown list only here, so mLocalData and mBaiduData
        // always come from the same search when the adapter and the click handler read them.
        mLocalData = mPendingLocalData;
        mBaiduData = new ArrayList<>();
        if (allPoi != null) {
            // Caps the POIs at 20: 35 results keep the first 20, 7 results keep all 7.
            if (allPoi.size() >= 20) {
                for (int i = 0; i < 20; i++) {
                    mBaiduData.add(allPoi.get(i));
                }
            } else {
                for (int i = 0; i < allPoi.size(); i++) {
                    mBaiduData.add(allPoi.get(i));
                }
            }
            mAdapter.setAllData(mLocalData, mBaiduData);
        } else {
            // Without POIs mBaiduData is still an empty list rather than null, while the adapter
            // receives null for that part.
            mAdapter.setAllData(mLocalData, null);
        }
    }

    /**
     * Requests the place types with argument 2. Only a 200 response with a body and non-null data
     * shows the type row and binds the tags; any other outcome leaves the row as it was.
     */
    private void getLocationType() {

        SocialNetHelper.getInstance().getLabelType(TouchRequestParams.getLabelType(2),
                new NetWorkCallBack<ListByParentIdBean>() {
                    @Override
                    public void onSuccess(Call<ListByParentIdBean> call, Response<ListByParentIdBean> response) {
                        ListByParentIdBean body = response.body();
                        if (response.code() == 200) {
                            if (body != null) {
                                if (body.getData() != null) {
                                    mLlLocationType.setVisibility(View.VISIBLE);
                                    mLocationTypeData = body.getData();
                                    mIdFlowlayout.setAdapter(new TagAdapter<ListByParentIdBean.DataBean>(mLocationTypeData) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, ListByParentIdBean.DataBean s) {
                                            // Inflated without attaching because the view is
                                            // returned to the TagFlowLayout, which places it
                                            // itself.
                                            TextView tv = (TextView) mInflater.inflate(R.layout.item_label_location_type,
                                                    mIdFlowlayout, false);
                                            tv.setText(s.getName());
                                            return tv;
                                        }
                                    });
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call<ListByParentIdBean> call, Throwable t) {
                        if ("网络异常".equals(t.getMessage())) {
                            AppToast.getInstance().show("网络开小差了,稍后再试试吧");
                        }
                    }
                });
    }

    /**
     * A new SuggestionSearch is created on each call, with the keyword and the given city value.
     * If no suggestions come back only a log line is written and setLocationData is not called, so
     * the server labels in mPendingLocalData are not shown for that keyword.
     */
    private void startSerch(final String keyword) {
        mSuggestionSearch = SuggestionSearch.newInstance();
        OnGetSuggestionResultListener listener = new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult res) {
                if (res != null && res.getAllSuggestions() != null && !res.getAllSuggestions().isEmpty()) {
                    List<SuggestionResult.SuggestionInfo> allSuggestions = res.getAllSuggestions();
                    SuggestionResult.SuggestionInfo info = allSuggestions.get(0);
                    // 取第一个带坐标的建议地址
                    LatLng latLng = null;
                    // The first suggestion with a coordinate becomes the centre of the nearby
                    // search. If none has one, only the server labels are shown.
                    for (int i = 0; i < allSuggestions.size(); i++) {
                        SuggestionResult.SuggestionInfo suggestionInfo = allSuggestions.get(i);
                        if (suggestionInfo.pt != null) {
                            latLng = suggestionInfo.pt;
                            break;
                        }
                    }

                    if (latLng != null) {
                        getBaiduData(keyword, latLng);
                    } else {
                        // No suggestion carried a coordinate, so only the server labels are
                        // listed.
                        setLocationData(null);
                    }
                } else {
                    Log.i("hhhh", "没有结果");
                }
            }
        };
        mSuggestionSearch.setOnGetSuggestionResultListener(listener);
        mSuggestionSearch.requestSuggestion(new SuggestionSearchOption().keyword(keyword).city("全国"));
    }

    /**
     * 百度sdk  根据坐标搜索
     *
     * @param text
     * @param latLng
     */
    private void getBaiduData(String text, LatLng latLng) {
        // 定义poi 检索实例
        PoiSearch poiSearch = PoiSearch.newInstance();
        // 设置检索监听者
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                //获取poi检索结果
                if (poiResult != null && poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    Log.i("白吃白喝", "接收到搜索数据了 ");
                    // mAllPoi is kept across searches so that a later failed search can fall back
                    // to it.
                    mAllPoi = poiResult.getAllPoi();
                    for (int i = 0; i < poiResult.getAllPoi().size(); i++) {
                        PoiInfo poiInfo = poiResult.getAllPoi().get(i);
                        Log.i("白吃白喝", "name: " + poiInfo.name);
                        Log.i("白吃白喝", "address: " + poiInfo.address);
                    }
                    setLocationData(mAllPoi);


                } else {

                    // On failure mAllPoi still holds the previous successful search's POIs, or
                    // null if there was none, so those are listed with the new server labels
                    // before the toast appears.
                    setLocationData(mAllPoi);
                    AppToast.getInstance().show("搜索不到您需要的地址信息");
                }
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });
        //使用这个检索实例进行检索
        PoiNearbySearchOption option = new PoiNearbySearchOption();
        option.sortType(PoiSortType.distance_from_near_to_far);   //距离由近到远排序
        //以经纬度为中心点
        option.location(latLng);
        //搜素关键词
        option.keyword(text);
        //搜素半径(m)
        option.radius(android.R.attr.radius);
        //最多20条信息
        option.pageCapacity(20);
        // 执行检索操作
        poiSearch.searchNearby(option);
    }

    /**
     * 用户点击以后  根据经纬度获取详细信息
     *
     * @param latLng
     */
    private void reCode(LatLng latLng) {
        // A new GeoCoder is made for each pick; only a reverse geocode is requested, so the
        // forward callback below just logs.
        mGeoCoder = GeoCoder.newInstance();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {

            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                String address = geoCodeResult.getAddress();
                Log.i("白吃白喝", "得到位置" + address);
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                        // 详细地址
                        String address = reverseGeoCodeResult.getAddress();
                        // 地址组成
                        ReverseGeoCodeResult.AddressComponent addressDetail = reverseGeoCodeResult.getAddressDetail();
                        // 国家名
                        String country = addressDetail.countryName;
                        // 省
                        String province = addressDetail.province;
                        // 城市
                        String city = addressDetail.city;
                        // 区县
                        String district = addressDetail.district;

                        String street = country + address;
                        // The whole reverse-geocode result is stored for the listener, and it is
                        // stored before getLocationType so that tags shown in this flow always
                        // have an address to send.
                        mAddressResult = reverseGeoCodeResult;
                        mAddressDetail = reverseGeoCodeResult.getAddressDetail();
                        getLocationType();
                    }
                }
            }
        };
        mGeoCoder.setOnGetGeoCodeResultListener(listener);
        ReverseGeoCodeOption options = new ReverseGeoCodeOption().location(latLng);
        mGeoCoder.reverseGeoCode(options);
    }


    @OnClick({R.id.iv_label_location_delete, R.id.tv_label_location_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clearing the text starts no search because the text is empty. The lists are emptied
            // in place, and since mLocalData is the same object as mPendingLocalData, both are
            // emptied; notifyDataSetChanged then asks the adapter to redraw.
            case R.id.iv_label_location_delete:
                mEtLabelLocationSearch.setText("");
                if (mLocalData != null && mBaiduData != null) {
                    mLocalData.clear();
                    mBaiduData.clear();
                } else {
                    if (mLocalData != null) {
                        mLocalData.clear();
                    } else if (mBaiduData != null) {
                        mBaiduData.clear();
                    }
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_label_location_cancel:
                // In type-5 mode the listener still gets the POI and address with no place type;
                // both are null if no POI was picked.
                if ((mLabelType == 5) && LabelSearchManager.getInstance().getOnLocationLabelSearchListener() != null) {
                    LabelSearchManager.getInstance().getOnLocationLabelSearchListener().locationLabelSearch(7,
                            null, mPoiInfo, mAddressResult, null);
                }
                finish();

                break;
        }
    }

    /**
     * Index into mLocationTypeData that the confirm button sends.
     */
    private int mFlowPosition;
    private LayoutInflater mInflater;
    /**
     * Only afterTextChanged acts: each non-empty edit starts its own server-then-Baidu chain, and
     * whichever chain reaches setLocationData last decides the list.
     */
    private TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            mEditContent = s.toString();
            if (mEditContent.length() == 0 || mEditContent == null) {  //  用户输入为空
            } else {
                getLocationData(mEditContent);
            }
        }
    };

    /**
     * Handles the two popup buttons wired up in showConfirmPop.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {   //  确定 之后的操作
            case R.id.tv_location_confirm_pop:
                AppToast.getInstance().show("确定");
                if (LabelSearchManager.getInstance().getOnLocationLabelSearchListener() != null) {
                    // Sends the stored POI and address with the type at mFlowPosition, then closes
                    // the screen.
                    LabelSearchManager.getInstance().getOnLocationLabelSearchListener().locationLabelSearch(7,
                            null, mPoiInfo, mAddressResult, mLocationTypeData.get(mFlowPosition));
                }
                finish();
                break;
            case R.id.tv_location_cancel_pop:
                // Empties the tag layout's selected set before the popup is dismissed, leaving the
                // screen open.
                mIdFlowlayout.getSelectedList().clear();
                mConfirmPop.dismiss();
                break;
        }
    }
}
