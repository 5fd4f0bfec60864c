/*
 * Lets the user choose a location for a post using the Baidu location and map search SDKs. After
 * location permission is granted, it configures a one-shot LocationClient. The fix arrives through
 * nowPosotion, which stores the coordinates and runs a nearby POI search keyed by the street to
 * fill the recommend list. A typed query runs another nearby search around the same coordinates
 * and fills the result list. Tapping any row reverse-geocodes that POI and reports its address
 * parts to the listener held by PublishInfoManager, while the page finishes at once.
 */
package com.elnenor.kidscamera.publish.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.activity.OnPermissionResultListener;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.baidumap.activity.MyLocationListener;
import com.elnenor.kidscamera.create.adapter.AbsSearchAdapter;
import com.elnenor.kidscamera.create.view.SearchView;
import com.elnenor.kidscamera.publish.manage.PublishInfoManager;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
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

import java.util.List;

/**
 * 发布时搜索位置的页面
 */
public class PublishLocationSearchActivity extends BaseActivity implements MyLocationListener.NowPosotionListener
{
	@BindView(R.id.sv_publish_location)
	SearchView mSvLocation;
	private LocationClient mLocationClient;
	private MyLocationListener myListener;
	/**
	 * The last fix from nowPosotion; both stay 0.0 until it arrives, so a search typed before then
	 * is centered at 0,0.
	 */
	private double mLatitude;
	private double mLongitude;
	private String mStreet;
	/**
	 * Holds whichever search answered last; each adapter instead reads the allPoi list captured
	 * when it was built.
	 */
	private List<PoiInfo> mAllPoi;
	private AbsSearchAdapter<PoiInfo> mNearbyAdapter;
	private AbsSearchAdapter<PoiInfo> mLocationAdapter;
	private GeoCoder mGeoCoder;
	private String mCity;
	private String mDistrict;
	private String mCountry;
	private String mProvince;

	/**
	 * Starts the page with startActivity; the chosen place is reported through
	 * PublishInfoManager's location listener.
	 */
	public static void createActivity(Activity activity)
	{
		Intent intent = new Intent(activity, PublishLocationSearchActivity.class);
		activity.startActivity(intent);
	}

	@Override
	protected void onBaseCreate(Bundle savedInstanceState)
	{
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setBaseContentView(R.layout.activity_publish_location);
		ButterKnife.bind(this);
		// Views, listeners and the location client are set up only inside the permission callback,
		// so they stay unset if permission is refused.
		initPermission();
		mSvLocation.setHint("请输入位置名称");
	}

	private void initPermission()
	{
		// Asks for both coarse and fine location; on refusal the page shows a toast and closes.
		checkPermission(new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION}, new OnPermissionResultListener()
		{
			@Override
			public void permissionResult(boolean isSuccess)
			{
				if(isSuccess)
				{
					// initLocation must run before getNowLocation, which starts the client that
					// initLocation creates.
					initView();
					initLocation();
					initListener();
					getNowLocation();
				}
				else
				{
					Toast.makeText(PublishLocationSearchActivity.this, "请允许权限", Toast.LENGTH_SHORT).show();
					finish();
				}
			}
		});
	}

	private void initListener()
	{
		mSvLocation.setListener(new SearchView.MListener()
		{
			@Override
			public void toSearch(String input)
			{
				// Each submitted query starts a new search and replaces the result list when it
				// answers.
				searchLocation(input);
			}

			@Override
			public void onBack()
			{
				finish();
			}
		});
	}

	private void searchLocation(String key)
	{
		// A new PoiSearch is made on each call, and its results come back asynchronously to this
		// listener.
		PoiSearch poiSearch = PoiSearch.newInstance();
		poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener()
		{
			@Override
			public void onGetPoiResult(PoiResult poiResult)
			{
				// A null or failed answer is ignored, which leaves the previous result list on
				// screen.
				if(poiResult != null && poiResult.error == SearchResult.ERRORNO.NO_ERROR)
				{
					Log.i("白吃白喝", "接收到搜索数据了 ");
					mAllPoi = poiResult.getAllPoi();
					setLocationData(mAllPoi);
				}
			}

			@Override
			public void onGetPoiDetailResult(PoiDetailResult poiDetailResult)
			{

			}

			@Override
			public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult)
			{

			}
		});
		PoiNearbySearchOption option = new PoiNearbySearchOption();
		// Results are ordered nearest first around the stored fix, with up to 20 on the page.
		option.sortType(PoiSortType.distance_from_near_to_far);
		option.location(new LatLng(mLatitude, mLongitude));
		option.keyword(key);
		option.radius(android.R.attr.radius);
		option.pageCapacity(20);
		poiSearch.searchNearby(option);
	}

	private void initView()
	{
		mSvLocation.setTittle("位置");
	}

	/**
	 * 获取当前位置
	 */
	private void getNowLocation()
	{
		// Starts the single request configured in initLocation; the fix returns through
		// MyLocationListener, which calls nowPosotion on this activity.
		mLocationClient.start();
	}

	/**
	 * 初始化获得位置的服务
	 */
	private void initLocation()
	{
		// The activity gets fixes through the NowPosotionListener callback it registers on
		// MyLocationListener.
		myListener = new MyLocationListener();
		myListener.setNowPosotionListener(this);
		mLocationClient = new LocationClient(getApplicationContext());  //声明LocationClient类
		mLocationClient.registerLocationListener(myListener);    //注册监听函数
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，设置定位模式，默认高精度
		//LocationMode.Hight_Accuracy：高精度；
		//LocationMode. Battery_Saving：低功耗；
		//LocationMode. Device_Sensors：仅使用设备；
		option.setCoorType("bd09ll");//可选，设置返回经纬度坐标类型，默认gcj02
		//gcj02：国测局坐标；
		//bd09ll：百度经纬度坐标；
		//bd09：百度墨卡托坐标；
		//海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
		option.setScanSpan(0);//可选，设置发起定位请求的间隔，int类型，单位ms
		//如果设置为0，则代表单次定位，即仅定位一次，默认为0
		//如果设置非0，需设置1000ms以上才有效

		option.setOpenGps(true);//可选，设置是否使用gps，默认false
		//使用高精度和仅用设备两种定位模式的，参数必须设置为true

		option.setLocationNotify(true);//可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false

		option.setIgnoreKillProcess(false);//可选，定位SDK内部是一个service，并放到了独立进程。
		//设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)

		option.SetIgnoreCacheException(false);//可选，设置是否收集Crash信息，默认收集，即参数为false

		// 5 * 60 * 1000 ms is 300000 ms, a five-minute lifetime for the cached Wi-Fi scan.
		option.setWifiCacheTimeOut(5 * 60 * 1000);//可选
		//如果设置了该接口，首次启动定位时，会先判断当前WiFi是否超出有效期，若超出有效期，会先重新扫描WiFi，然后定位

		option.setEnableSimulateGps(false);//可选，设置是否需要过滤GPS仿真结果，默认需要，即参数为false

		// Address data is requested; nowPosotion receives the street from it, and that street
		// seeds the nearby search.
		option.setIsNeedAddress(true);//可选，是否需要地址信息，默认为不需要，即参数为false

		option.setIsNeedLocationDescribe(true);//可选，是否需要位置描述信息，默认为不需要，即参数为false
		//如果开发者需要获得当前点的位置信息，该处必须为true

		option.setIsNeedLocationPoiList(true);//可选，是否需要周边POI信息，默认为不需要，即参数为false
		//如果开发者需要获得周边POI信息，该处必须为true

		mLocationClient.setLocOption(option);
	}

	/**
	 * 根据当前的位置搜索附近的位置
	 */
	private void searchNearBy(String street)
	{
		// Works like searchLocation, but the keyword is the street from the fix and the results
		// fill the recommend list.
		PoiSearch poiSearch = PoiSearch.newInstance();
		poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener()
		{
			@Override
			public void onGetPoiResult(PoiResult poiResult)
			{
				Log.i("白吃白喝", "接收到搜索数据了 ");
				mAllPoi = poiResult.getAllPoi();
				setNearbyData(mAllPoi);
			}

			@Override
			public void onGetPoiDetailResult(PoiDetailResult poiDetailResult)
			{

			}

			@Override
			public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult)
			{

			}
		});
		PoiNearbySearchOption option = new PoiNearbySearchOption();
		option.sortType(PoiSortType.distance_from_near_to_far);
		option.location(new LatLng(mLatitude, mLongitude));
		option.keyword(street);
		option.radius(android.R.attr.radius);
		option.pageCapacity(20);
		poiSearch.searchNearby(option);
	}

	private void setLocationData(final List<PoiInfo> allPoi)
	{
		// A new adapter is built for each search and captures allPoi, so its rows keep reading
		// this search's list even after mAllPoi is reassigned.
		mLocationAdapter = new AbsSearchAdapter<PoiInfo>(this)
		{
			@Override
			public int getBlankRes()
			{
				return R.layout.item_search_result_blank;
			}

			@Override
			public RecyclerView.ViewHolder onCreateViewHolder2(ViewGroup parent, int viewType)
			{
				return new ItemViewHolder(LayoutInflater.from(PublishLocationSearchActivity.this).inflate(R.layout.item_search_location_nearby, parent, false), viewType);
			}

			@Override
			public void onBindViewHolder2(RecyclerView.ViewHolder holder, int position)
			{
				ItemViewHolder moreHolder = ((ItemViewHolder) holder);
				moreHolder.bindItem(position);
			}

			class ItemViewHolder extends RecyclerView.ViewHolder
			{
				private TextView mTvName;
				private TextView mTvAddress;
				private RelativeLayout mRlLocationSearch;

				ItemViewHolder(View itemView, final int position)
				{
					super(itemView);
					mTvName = (TextView) itemView.findViewById(R.id.tv_location_name_item);
					mTvAddress = (TextView) itemView.findViewById(R.id.tv_location_address_item);
					mRlLocationSearch = (RelativeLayout) itemView.findViewById(R.id.rl_item_publish_location_search);
					mRlLocationSearch.setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							// Reverse-geocodes the tapped POI and then calls finish right away;
							// the listener is called later from the geocoder callback, not before
							// the page closes.
							PoiInfo poiInfo = allPoi.get(position);
							LatLng location = allPoi.get(position).location;
							LatLng latLng = new LatLng(location.latitude, location.longitude);
							reCode(poiInfo);
							finish();
						}
					});
				}

				private void bindItem(int position)
				{
					// Each row shows the POI name above its address.
					mTvName.setText(allPoi.get(position).name);
					mTvAddress.setText(allPoi.get(position).address);
				}
			}
		};
		// Typed searches fill SearchView's result slot; the nearby search uses the recommend slot
		// instead.
		mSvLocation.setResultAdapter(mLocationAdapter);
		mLocationAdapter.setData(allPoi);
	}

	private void reCode(final PoiInfo poiInfo)
	{
		// Replaces mGeoCoder on each tap; only the reverse lookup's answer is acted on.
		mGeoCoder = GeoCoder.newInstance();
		mGeoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener()
		{
			@Override
			public void onGetGeoCodeResult(GeoCodeResult result)
			{
				String address = result.getAddress();
			}

			@Override
			public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result)
			{
				// A null or failed result ends silently, so the listener is never told about that
				// pick.
				if(result != null && result.error == SearchResult.ERRORNO.NO_ERROR)
				{
					if(result != null && result.error == SearchResult.ERRORNO.NO_ERROR)
					{
						String address = result.getAddress();
						ReverseGeoCodeResult.AddressComponent addressDetail = result.getAddressDetail();
						String country = addressDetail.countryName;
						String province = addressDetail.province;
						String city = addressDetail.city;
						String district = addressDetail.district;
						// The reported address is the country name with no separator before the
						// formatted address; for example, country "A" and address "B Road" give
						// "AB Road".
						address = country + address;
						// Passes the POI along with the full address, country, province, city and
						// district to the listener registered on PublishInfoManager, if there is
						// one.
						if(PublishInfoManager.getInstance().getOnLocationSearchListener() != null)
							PublishInfoManager.getInstance().getOnLocationSearchListener().onLocationChooseSearch(poiInfo, address, country, province, city, district);
					}
				}
			}
		});
		// The lookup uses the coordinates of the tapped POI.
		ReverseGeoCodeOption options = new ReverseGeoCodeOption().location(poiInfo.location);
		mGeoCoder.reverseGeoCode(options);
	}

	private void setNearbyData(final List<PoiInfo> allPoi)
	{
		// Uses the same row layout and tap behaviour as the result adapter, but supplies its own
		// blank layout resource.
		mNearbyAdapter = new AbsSearchAdapter<PoiInfo>(this)
		{
			@Override
			public int getBlankRes()
			{
				return R.layout.item_search_recommend_blank;
			}

			@Override
			public RecyclerView.ViewHolder onCreateViewHolder2(ViewGroup parent, int viewType)
			{
				return new ItemViewHolder(LayoutInflater.from(PublishLocationSearchActivity.this).inflate(R.layout.item_search_location_nearby, parent, false), viewType);
			}

			@Override
			public void onBindViewHolder2(RecyclerView.ViewHolder holder, int position)
			{
				ItemViewHolder moreHolder = ((ItemViewHolder) holder);
				moreHolder.bindItem(position);
			}

			class ItemViewHolder extends RecyclerView.ViewHolder
			{
				private TextView mTvName;
				private TextView mTvAddress;
				private RelativeLayout mRlLocationSearch;

				ItemViewHolder(View itemView, final int position)
				{
					super(itemView);
					mTvName = (TextView) itemView.findViewById(R.id.tv_location_name_item);
					mTvAddress = (TextView) itemView.findViewById(R.id.tv_location_address_item);
					mRlLocationSearch = (RelativeLayout) itemView.findViewById(R.id.rl_item_publish_location_search);
					mRlLocationSearch.setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							PoiInfo poiInfo = allPoi.get(position);
							reCode(poiInfo);
							finish();
						}
					});
				}

				private void bindItem(int position)
				{
					mTvName.setText(allPoi.get(position).name);
					mTvAddress.setText(allPoi.get(position).address);
				}
			}
		};
		// Fills SearchView's recommend slot, while typed searches use setResultAdapter.
		mSvLocation.setRecommendAdapter(mNearbyAdapter);
		mNearbyAdapter.setData(allPoi);

	}

	@Override
	public void nowPosotion(double latitude, double longitude, String country, String province, String city, String district, String street)
	{
		// Stores the fix so later typed searches center on it, then searches nearby using the
		// street as the keyword.
		mLatitude = latitude;
		mLongitude = longitude;
		mStreet = street;
		searchNearBy(mStreet);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// The client exists only if permission was granted and initLocation ran, hence the null
		// check before stopping it.
		if(mLocationClient != null)
		{
			mLocationClient.stop();
		}
	}
}
