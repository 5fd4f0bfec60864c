/*
 * Full-screen map screen that centres on a location passed in by createActivity and marks it with
 * a fixed location icon. The user can request a fix from the Baidu location SDK or open a
 * street-view screen. Creation runs initData, initView (which builds the map from the stored
 * coordinates), initListener and initLocation in that order. The location client is only
 * configured at creation and is started when the locate button is tapped. Fixes come back through
 * MyLocationListener to nowPosotion, which recentres the map and adds a marker.
 */
package com.elnenor.kidscamera.baidumap.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.util.SystemUtil;
import com.elnenor.kidscamera.R;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;

import org.greenrobot.eventbus.EventBus;

public class DingWeiActivity extends BaseActivity implements View.OnClickListener, MyLocationListener.NowPosotionListener {

    private TextureMapView mMapView;
    private BaiduMap mBaiduMap;
    private double mLatitude;
    private double mLongitude;
    private EventBus mEventBus;
    private ImageView mIvGetLocation;
    public LocationClient mLocationClient = null;
    private ImageView mBtMapBack;
    private TextView mTvJiejing;
    private String mName;
    private String mAddress;
    private TextView mTvLocationDescribe;
    private TextView mTvAddr;
    private MyLocationListener myListener;


    /**
     * The name argument is stored under LOCATION_NAME and shown in tv_locationDescribe.
     * locationName is stored under LOCATION_ADDRESS and shown in tv_addr. The coordinates become
     * the map centre.
     */
    public static void createActivity(Activity activity, String locationName, String name, double lat, double lng) {
        Intent intent = new Intent(activity, DingWeiActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("LOCATION_NAME", name);
        bundle.putString("LOCATION_ADDRESS", locationName);
        bundle.putDouble("LATITUDE", lat);
        bundle.putDouble("LONGITUDE", lng);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        //去除状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_ding_wei);
        // initData must run before initView, because initView and initMapData read mName, mAddress
        // and the coordinates that initData sets.
        initData();
        initView();
        initListener();
        initLocation();
    }

    private void initData() {
        // Expects the extras that createActivity supplies; a missing coordinate key reads as 0.0
        // from getDouble.
        Bundle data = getIntent().getExtras();
        double latitude = data.getDouble("LATITUDE");
        double longitude = data.getDouble("LONGITUDE");
        mLatitude = latitude;
        mLongitude = longitude;
        mName = data.getString("LOCATION_NAME");
        mAddress = data.getString("LOCATION_ADDRESS");

    }

    @Override
    protected void onResume() {
        // The map view is resumed along with the activity, and the street-view check repeats each
        // time the screen comes back to the front.
        mMapView.onResume();
        checkPhoneIsSupportStreetscape();
        super.onResume();
    }

    //检查手机是否支持绑定街景
    private void checkPhoneIsSupportStreetscape() {
        String systemModel = SystemUtil.getPhoneModel();
        String systemVersion = SystemUtil.getSystemVersion();
        // Only the major version is compared, e.g. "8.1.0" becomes "8" and hides the button, while
        // "7.1.2" becomes "7" and keeps it unless the model is OS105 or OD103. INVISIBLE keeps the
        // button's layout space, and nothing in this class shows it again.
        int pointPosition = systemVersion.indexOf(".");
        // 版本号可能不含小数点，如 "10"
        String newSystemVersion = pointPosition >= 0 ? systemVersion.substring(0, pointPosition) : systemVersion;
        if (Double.valueOf(newSystemVersion) >= 8.0){
            mTvJiejing.setVisibility(View.INVISIBLE);
        }else if (TextUtils.equals(systemModel, "OS105") || TextUtils.equals(systemModel, "OD103")) {
            mTvJiejing.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * All three views share the single onClick handler below, which tells them apart by view id.
     */
    private void initListener() {
        mIvGetLocation.setOnClickListener(this);
        mBtMapBack.setOnClickListener(this);
        mTvJiejing.setOnClickListener(this);

    }


    private void initView() {
        mMapView = (TextureMapView) findViewById(R.id.bmapView);
        mIvGetLocation = (ImageView) findViewById(R.id.iv_get_location);
        mBtMapBack = (ImageView) findViewById(R.id.bt_map_back);
        mTvJiejing = (TextView) findViewById(R.id.tv_jiejing);
        mTvLocationDescribe = (TextView) findViewById(R.id.tv_locationDescribe);
        mTvAddr = (TextView) findViewById(R.id.tv_addr);
        mTvLocationDescribe.setText(mName);
        mTvAddr.setText(mAddress);
        initMapData();
    }

    private void initLocation() {


        myListener = new MyLocationListener();

        mLocationClient = new LocationClient(getApplicationContext()); //声明LocationClient类

        // Registering the listener and then pointing it back at this activity routes each fix to
        // nowPosotion.
        mLocationClient.registerLocationListener(myListener);    //注册监听函数
        myListener.setNowPosotionListener(this);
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

        option.setWifiCacheTimeOut(5 * 60 * 1000);//可选
        //如果设置了该接口，首次启动定位时，会先判断当前WiFi是否超出有效期，若超出有效期，会先重新扫描WiFi，然后定位

        option.setEnableSimulateGps(false);//可选，设置是否需要过滤GPS仿真结果，默认需要，即参数为false


        // Address, location description and POI list are requested so that MyLocationListener's
        // getters have data. The options apply once they are set on the client below, which
        // happens before any start.
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        mLocationClient.setLocOption(option);
    }


    /**
     * 设置地图基本属性
     */
    private void initMapData() {

        //去除放大缩小控件
        mMapView.showZoomControls(false);
        // Besides showZoomControls(false), hides the map view's child at index 1 when that child
        // is an image or a zoom control.
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }


        //去除比例尺
        mMapView.showScaleControl(false);

        // The map starts centred on the passed-in coordinates at zoom level 18.
        mBaiduMap = mMapView.getMap();
        //定义Maker坐标点
        LatLng cenpt = new LatLng(mLatitude, mLongitude);
        //定义地图状态
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(cenpt)
                .zoom(18)
                .build();
        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        //改变地图状态
        mBaiduMap.setMapStatus(mMapStatusUpdate);
//设置为普通地图，点睛之笔 mBaiduMap.MAP_TYPE_NORMAL为1
        mBaiduMap.setMapType(mBaiduMap.MAP_TYPE_NORMAL);

//        添加个人位置图层
        mCurrentMarker = BitmapDescriptorFactory.fromResource(R.drawable.bro_map_sign_s);
        int accuracyCircleStrokeColor = 0xAA00FF00;
        int accuracyCircleFillColor = 0xAAFFFF88;
        new BitmapDescriptorFactory();

        // The my-location layer uses the bro_map_sign_s icon. The fill colour is passed before the
        // stroke colour, matching the constructor's argument order.
        MyLocationConfiguration myLocationConfiguration = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, false, mCurrentMarker, accuracyCircleFillColor, accuracyCircleStrokeColor);
        mBaiduMap.setMyLocationConfiguration(myLocationConfiguration);
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // Puts the my-location icon on the passed-in coordinates with accuracy 0 and a fixed
        // direction of 100 degrees, rather than on a real fix.
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(0)
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(100).latitude(mLatitude)
                .longitude(mLongitude).build();
        mBaiduMap.setMyLocationData(locData);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Turns off the my-location layer and then destroys the map view, pairing with the map
        // setup done in initMapData.
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
    }


    /**
     * Icon for the my-location layer, assigned in initMapData.
     */
    BitmapDescriptor mCurrentMarker;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_map_back:
                finish();
                break;
            case R.id.iv_get_location:
                // mLocationClient is created in initLocation during creation. With a scan span of
                // 0, each start asks for a single fix, which is delivered to nowPosotion.
                if (mLocationClient != null) {
                    Log.i("白吃白喝", "onClick: 走了");
                    mLocationClient.start();//定位SDK
                }
                break;
            case R.id.tv_jiejing:
                // Street view receives the originally passed coordinates, because nowPosotion
                // never updates mLatitude or mLongitude.
                Bundle bundle = new Bundle();
                bundle.putDouble("LATITUDE", mLatitude);
                bundle.putDouble("LONGITUDE", mLongitude);
                goToActivity(PanoramaDemoActivityMain.class, bundle);
                break;

        }
    }

    @Override
    public void nowPosotion(double latitude, double longitude, String country, String province, String city, String district, String street) {
        Log.i("白吃白喝", "重新定位走了");
        Log.i("白吃白喝", "latitude: " + latitude + "++longitude: " + longitude + "++street:" + street);
        // Recentres the map on the new fix by setting only a target in the new map status.
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(new LatLng(latitude, longitude));
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        //设置Marker覆盖物的图标，相当于图标ID。
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.bro_map_point);
        //创建MarkerOption对象，同时设置Marker参数
        LatLng latLng = new LatLng(latitude, longitude);
        OverlayOptions mOverlayOptions = new MarkerOptions()
                .icon(bitmap)
                .position(latLng);
        // Each fix adds another bro_map_point marker and nothing here removes earlier ones, so
        // repeated taps leave several markers on the map.
        mBaiduMap.addOverlay(mOverlayOptions);
    }
}
