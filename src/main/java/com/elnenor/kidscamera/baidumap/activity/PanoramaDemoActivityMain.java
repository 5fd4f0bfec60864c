/*
 * Shows a street panorama for a latitude and longitude passed in the launching intent, with a
 * small map centred on the same spot. Once the storage and phone-state permissions are granted,
 * the point is converted to Mercator coordinates for the panorama view. When the panorama finishes
 * loading, the position it reports is parsed from the load result, converted back and used to
 * re-centre the map. A load error swaps the panorama for an error layout. The map SDK manager
 * lives on the application object and must exist before the layout is inflated, and the lifecycle
 * methods skip views that were never created because permission was refused.
 */
package com.elnenor.kidscamera.baidumap.activity;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ZoomControls;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.activity.OnPermissionResultListener;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.utils.AppToast;
import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.panoramaview.PanoramaView;
import com.baidu.lbsapi.panoramaview.PanoramaViewListener;
import com.baidu.lbsapi.tools.CoordinateConverter;
import com.baidu.lbsapi.tools.Point;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;

import java.math.BigDecimal;

public class PanoramaDemoActivityMain extends BaseActivity implements
        PanoramaViewListener, View.OnClickListener{
    private static final String TAG = "PanoramaDemoActivityMai";
    // 全景对象
    private PanoramaView mPanoView;
    //位置经纬度
    private double lat;
    /**
     * Set once in initData from the intent and read by initMapData to centre the map; the
     * panorama's reported position later re-centres the map without changing these.
     */
    private double lon;
    //地图
    private TextureMapView mMapView;
    /**
     * Obtained from mMapView in initMapData, so it stays null when permission is refused, which
     * onDestroy checks.
     */
    private BaiduMap mBaiduMap;
    //返回
    private ImageView mIvPanoramaBack;
    //获取覆盖物的资源
    BitmapDescriptor mCurrentMarker;
    /**
     * Shown in place of the panorama by onLoadPanoramaError, so it must be bound in initView
     * before the panorama starts loading.
     */
    private LinearLayout mLvMapErr;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        KidsApplication app = KidsApplication.getInstance();
        // The manager is kept on the application, so it is created and initialised once and reused
        // by later launches of this screen.
        if (app.mBMapManager == null) {
            app.mBMapManager = new BMapManager(app);
            //注意：请在试用setContentView前初始化BMapManager对象，否则会报错
            app.mBMapManager.init(new KidsApplication.MyGeneralListener());
        }
        setBaseContentView(R.layout.activity_panorama_demo_main);
        // Views are looked up and the map and panorama started only inside the permission
        // callback, so every view field stays null until it reports success.
        initPermission();

    }

    private void initPermission() {
        checkPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE},
                new OnPermissionResultListener() {
                    @Override
                    public void permissionResult(boolean isSuccess) {
                        if (isSuccess) {
                            // initView runs first because the panorama load started in initData
                            // can report an error that touches mLvMapErr, and initListener needs
                            // mIvPanoramaBack.
                            initView();
                            initData();
                            initListener();
                        }else {
                            AppToast.getInstance().show("请在设置中打开地理位置权限");
                            finish();
                        }
                    }
                });
    }

    private void initView() {
        mIvPanoramaBack = (ImageView) findViewById(R.id.iv_panorama_back);
        mLvMapErr = (LinearLayout) findViewById(R.id.lv_map_err);
    }

    private void initListener() {
        mIvPanoramaBack.setOnClickListener(this);
    }

    private void initData() {
        //获取位置
        Bundle locationData = getIntent().getBundleExtra("base_data");
        // Bundle.getDouble returns 0.0 for a missing key, so an absent coordinate becomes zero
        // rather than failing.
        double lattit = locationData.getDouble("LATITUDE");
        double longit = locationData.getDouble("LONGITUDE");
        lat = lattit;
        lon = longit;
        initMapData();

        mPanoView = (PanoramaView) findViewById(R.id.panorama);
        // 设置全景图监听者
        mPanoView.setPanoramaViewListener(this);
        //经纬度转墨卡托坐标
        Point point = CoordinateConverter.LLConverter2MC(lon, lat);
        BigDecimal newX = BigDecimal.valueOf(point.x);
        BigDecimal newY = BigDecimal.valueOf(point.y);
        mPanoView.setPanoramaImageLevel(PanoramaView.ImageDefinition.ImageDefinitionHigh);
        // intValue truncates toward zero, so a point of 12958160.97, 4825907.72 is requested as
        // 12958160, 4825907.
        mPanoView.setPanorama(newX.intValue(), newY.intValue());
        Log.i(TAG, "mPanoView newX: " + newX + "mPanoView newY:" + newY);

    }

    //地图
    private void initMapData() {
        Log.i(TAG, "initMapData: ");
        mMapView= (TextureMapView) findViewById(R.id.panorama_bmapView);
        //去掉地图缩放按钮
        mMapView.showZoomControls(false);
        // The map view's second child is hidden when it is an image or zoom control, on top of the
        // built-in zoom and scale switches; a child of any other type is left visible.
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        mMapView.showScaleControl(false);
        //获取mBaiduMap
        mBaiduMap = mMapView.getMap();
        // 定位初始化
        setMapCenter(lat, lon);
        //地图的显示模式
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        //      构造精度圈和定位图标
        mCurrentMarker = BitmapDescriptorFactory
                .fromResource(R.drawable.bro_map_sign_s);
        int accuracyCircleFillColor = 0xAAFFFF88;//填充颜色值
        int accuracyCircleStrokeColor = 0xAA00FF00;//描边颜色值
        new  BitmapDescriptorFactory();
        MyLocationConfiguration config = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, false, mCurrentMarker,
                accuracyCircleFillColor, accuracyCircleStrokeColor);

        mBaiduMap.setMyLocationConfiguration(config);
        mBaiduMap.setMyLocationEnabled(false);  //关闭定位

        // 构造定位数据
        MyLocationData locData = new MyLocationData.Builder().accuracy(0.0f)
                .direction(100).latitude(lat).longitude(lon).build();
        // 设置定位数据
        mBaiduMap.setMyLocationData(locData);

    }

    //定位
    private void setMapCenter(double lat, double lon) {
        // Applies a zoom-18 status around the given latitude and longitude at once; it needs
        // mBaiduMap, so it works only after initMapData has fetched the map, and onLoadPanoramaEnd
        // reuses it to move the map.
        LatLng cenpt = new LatLng(lat, lon);
        //定义地图状态
        MapStatus mMapStatus = new MapStatus.Builder().target(cenpt).zoom(18.0f).build();
        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        //改变地图状态
        mBaiduMap.setMapStatus(mMapStatusUpdate);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPanoView != null) {
            mPanoView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both views are resumed only when both exist, which holds once initData has run after a
        // granted permission.
        if (mPanoView != null&&mMapView!=null) {
            Log.i(TAG, "onResume: ");
            mPanoView.onResume();
            mMapView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each teardown is guarded because none of these objects exist if permission was refused.
        if (mPanoView != null) {
            mPanoView.destroy();
        }
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }

    }

    @Override
    public void onDescriptionLoadEnd(String arg0) {
        //全景图描述信息加载完成的回调

    }

    @Override
    public void onLoadPanoramaBegin() {
        //开始加载全景图数据的回调
    }

    //全景图打包的数据信息加载结束回调
    @Override
    public void onLoadPanoramaEnd(String arg0) {
        // Pulls the panorama's Mercator X and Y out of the result text by string search: each
        // value starts after the last "X": or "Y": key and ends at the nearer following comma or
        // closing brace. For {"X":1296,"Y":4820} the X value runs from index 5 to the comma at 9,
        // giving 1296, and the Y value ends at the brace at 18, giving 4820.
        Log.i(TAG, "onLoadPanoramaEnd: " + arg0);

        int indexx = arg0.lastIndexOf("\"X\":");
        int lastSpaceIndex = arg0.indexOf(",", indexx);
        int lastIIndex = arg0.indexOf("}", indexx);
        // If only one delimiter follows the key, the other index is -1 and is skipped, so the
        // delimiter that is present ends the value.
        int newxx = lastSpaceIndex >= 0 && (lastIIndex < 0 || lastSpaceIndex < lastIIndex) ? lastSpaceIndex : lastIIndex;
        int indexy = arg0.lastIndexOf("\"Y\":");
        int lastSpaceIndex1 = arg0.indexOf(",", indexy);
        int lastIIndex1 = arg0.indexOf("}", indexy);
        int newyy = lastSpaceIndex1 >= 0 && (lastIIndex1 < 0 || lastSpaceIndex1 < lastIIndex1) ? lastSpaceIndex1 : lastIIndex1;
        // The +4 skips the key itself, four characters counting both quotes and the colon.
        String newX = arg0.substring(indexx + 4, newxx);
        String newY = arg0.substring(indexy + 4, newyy);
        Log.i(TAG, "newX: " + newX + "---newY:" + newY);
        try {
            // A value that is not a number throws here and is swallowed, leaving the map where it
            // was.
            Point point = CoordinateConverter.MCConverter2LL(Double.valueOf(newX), Double.valueOf(newY));
            Log.i(TAG, "Double.valueOf(newX): " + Double.valueOf(newX) + "Double.valueOf(newY):" + Double.valueOf(newY));
            Log.i(TAG, "point.x: " + point.x + "point.y:" + point.y);
            // The converted point holds longitude in x and latitude in y, so they are swapped into
            // setMapCenter's latitude-then-longitude order.
            setMapCenter(point.y, point.x);
        } catch (NumberFormatException e) {
        }

    }
    //全景图加载失败的回调
    @Override
    public void onLoadPanoramaError(String arg0) {
        Log.i(TAG, "onLoadPanoramaError: ");
        // Posting through runOnUiThread makes the visibility switch happen on the UI thread even
        // if this callback arrives on another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPanoView.setVisibility(View.INVISIBLE);
                mLvMapErr.setVisibility(View.VISIBLE);
            }
        });
    }
    //全景图状态改变时消息的回调
    @Override
    public void onMessage(String arg0, int arg1) {
    }
    //自定义Marker被点击后的回调
    @Override
    public void onCustomMarkerClick(String id) {
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the back image is handled; it closes the screen.
            case R.id.iv_panorama_back:
                finish();
                break;
        }
    }
}
