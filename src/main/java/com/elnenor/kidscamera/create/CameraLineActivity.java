/*
 * Shows every camera line group as a tab page and returns the one the user picks to the calling
 * activity. Tab names come from the asset database's linetabname table, each giving a
 * database-backed page, and the entries of cameraline/cameraline.json are appended after them as
 * built-in pages. The static LineConfig.linePosition and LineConfig.kidLinePosition hold the
 * chosen page and the item within it: this activity sets the page, the page fragments set the
 * item, and the select button reads both. The result carries lineName, ratio and isBuilt, so the
 * caller knows whether lineName is a database source or an asset path.
 */
package com.elnenor.kidscamera.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.database.AssetSqliteHelper;
import com.elnenor.kidscamera.create.javabean.BuiltCameraLine;
import com.elnenor.kidscamera.create.utils.GetJsonUtil;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class CameraLineActivity extends BaseActivity {

    @BindView(R.id.tl_line_camera)
    TabLayout mTlLine;
    @BindView(R.id.vp_line_camera)
    ViewPager mVpLine;
    @BindView(R.id.tv_select_line_camera)
    AlphaTextView mTvSelect;
    @BindView(R.id.iv_back_camera)
    ImageView mIv_back_camera;

    /**
     * Tab titles in first-seen order; the adapter later appends the built-in page titles to this
     * same list, so title i names page i.
     */
    private List<String> tabTitleName = new ArrayList<>();
    /**
     * One fragment per page, database pages first and built-in pages after them, in the same order
     * as tabTitleName.
     */
    private List<Fragment> datalist = new ArrayList<>();
    private BuiltCameraLine builtCameraLine;

    /**
     * Kept after addBuiltAsset so the select button can parse the chosen built-in entry again.
     */
    private JSONArray builtLinejsonArray;
    /**
     * Number of database pages, taken before the adapter appends the built-in titles; subtracting
     * it from a page index gives the JSON entry index.
     */
    private int cameraLineSize;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_camera_line);
        // Binding must come before initData, which uses mVpLine and mTlLine.
        ButterKnife.bind(this);
        initData();
        initEvent();
    }

    private void initData() {
        // Reads the tab names under the helper's shared lock and drops duplicates so each name
        // gives one page, e.g. rows A, B, A give tabs A and B.
        synchronized (AssetSqliteHelper.LockObject) {
            AssetSqliteHelper assetSqliteHelper = AssetSqliteHelper.getInstance();
            SQLiteDatabase db = assetSqliteHelper.getReadableDatabase();
            Cursor cursor = db.query("linetabname", new String[]{"name"}, null, null, null, null, null, null);
            tabTitleName.clear();
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("NAME"));
                if (!tabTitleName.contains(name))
                    tabTitleName.add(name);
            }
            cursor.close();
            db.close();
        }
        cameraLineSize = tabTitleName.size();
        datalist.clear();
        // Each database page gets its tab name as an argument, which its fragment uses to query
        // its own covers.
        for (int a = 0; a < tabTitleName.size(); a++) {
            CameraLineFragment cameraLineFragment = new CameraLineFragment();
            Bundle bundle = new Bundle();
            bundle.putString("name", tabTitleName.get(a));
            cameraLineFragment.setArguments(bundle);
            datalist.add(cameraLineFragment);
        }
        // Built-in pages are appended after the database pages, so their indices start at
        // cameraLineSize.
        addBuiltAsset();
        // The adapter appends the built-in titles to tabTitleName, which keeps tabs and pages
        // lined up.
        CameraLineActivityPAdapter cameraLineActivityPAdapter = new CameraLineActivityPAdapter(getSupportFragmentManager(), datalist, tabTitleName);
        mVpLine.setAdapter(cameraLineActivityPAdapter);
        mTlLine.setupWithViewPager(mVpLine);
        // Restores the last chosen page; the listener from initEvent is not attached yet, so this
        // call leaves kidLinePosition unchanged.
        mVpLine.setCurrentItem(LineConfig.linePosition);
        // Hands the last chosen item to the current page before its view is built, so that page
        // opens on it; the page's type decides which posit field is set.
        if (datalist.get(LineConfig.linePosition) instanceof CameraLineFragment) {
            ((CameraLineFragment) datalist.get(LineConfig.linePosition)).posit = LineConfig.kidLinePosition;
        } else {
            ((BuiltCameraLineFragment) datalist.get(LineConfig.linePosition)).posit = LineConfig.kidLinePosition;
        }

    }

    /**
     * Parses the JSON array of built-in lines, and each entry becomes a BuiltCameraLineFragment
     * carrying that entry as a serializable argument. On a JSONException the pages already added
     * stay and the rest are skipped.
     */
    private void addBuiltAsset() {
        String builtLineJson = GetJsonUtil.getJson(this, "cameraline/cameraline.json");
        Gson gson = new Gson();
        try {
            builtLinejsonArray = new JSONArray(builtLineJson);
            for (int i = 0; i < builtLinejsonArray.length(); i++) {
                builtCameraLine = gson.fromJson(builtLinejsonArray.get(i).toString(), BuiltCameraLine.class);
                BuiltCameraLineFragment builtCameraLineFragment = new BuiltCameraLineFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("BUILTLINE", builtCameraLine);
                builtCameraLineFragment.setArguments(bundle);
                datalist.add(builtCameraLineFragment);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tv_select_line_camera, R.id.iv_back_camera})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_line_camera:
                // the last seven pages hold the built-in lines from the assets
                if (LineConfig.linePosition < datalist.size()-7) {
                    // For a database page, the row is looked up by a key made of linePosition
                    // followed by kidLinePosition as text, e.g. page 2, item 3 gives "23".
                    AssetSqliteHelper assetSqliteHelper = AssetSqliteHelper.getInstance();
                    SQLiteDatabase db = assetSqliteHelper.getReadableDatabase();
                    Cursor cursor = db.query("cameraline", new String[]{"groupsource", "groupradio"}, "position=?", new String[]{LineConfig.linePosition +""+ LineConfig.kidLinePosition+""}, null, null, null, null);
                    String source = "";
                    String ratio = "";
                    // If several rows match, the last one wins; with no match, source and ratio
                    // stay empty strings.
                    while (cursor.moveToNext()) {
                        source = cursor.getString(cursor.getColumnIndex("GROUPSOURCE"));
                        ratio = cursor.getString(cursor.getColumnIndex("GROUPRADIO"));

                    }
                    cursor.close();
                    db.close();
                    // isBuilt false tells the caller that lineName is the database source value.
                    Intent intent = new Intent();
                    intent.putExtra("lineName", source);
                    intent.putExtra("ratio", ratio);
                    intent.putExtra("isBuilt", false);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Gson gson = new Gson();
                    try {
                        // Built-in entries are indexed from the first built-in page, e.g. with 5
                        // database pages, page 6 reads entry 1.
                        BuiltCameraLine builtLine = gson.fromJson(builtLinejsonArray.get(LineConfig.linePosition - cameraLineSize).toString(), BuiltCameraLine.class);
                        Intent intent = new Intent();
                        // The source gets the asset folder prefix so the caller can load it from
                        // the assets.
                        intent.putExtra("lineName", "cameraline/" + builtLine.getGroup().get(LineConfig.kidLinePosition).getSource());
                        intent.putExtra("ratio", builtLine.getGroup().get(LineConfig.kidLinePosition).getRatio());
                        intent.putExtra("isBuilt", true);
                        setResult(RESULT_OK, intent);
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.iv_back_camera:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Started this way, the result set on selection is not delivered to the caller.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, CameraLineActivity.class);
        context.startActivity(intent);
    }

    /**
     * Use this form to receive lineName, ratio and isBuilt in onActivityResult under requestCode.
     */
    public static void actionStart(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CameraLineActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    private void initEvent() {
        mVpLine.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting another page resets the chosen item to the first item of that page.
                LineConfig.linePosition = position;
                PLog.i("tao", "onViewClick: "+LineConfig.linePosition+"    "+tabTitleName.size()+"    "+cameraLineSize);
                LineConfig.kidLinePosition = 0;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
