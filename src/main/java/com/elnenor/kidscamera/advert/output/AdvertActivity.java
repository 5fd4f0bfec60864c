/*
 * Shows one icon advert as a full page. createAdvertActivity hands the advert over in a static
 * field and starts the page; building the page reports a show monitor and loads the image with
 * Glide. Tapping the image reports a click monitor and opens the advert's click url in a browser,
 * and the back icon closes the page.
 */
package com.elnenor.kidscamera.advert.output;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.util.HttpUtil;
import com.elnenor.frame.util.PLog;
import com.elnenor.frame.util.PhoneUtil;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.advert.output.bean.IconAdvert;
import com.bumptech.glide.Glide;

public class AdvertActivity extends BaseActivity {

    @BindView(R.id.rl_advert)
    RelativeLayout rlAdvert;
    @BindView(R.id.iv_advert)
    ImageView ivAdvert;
    @BindView(R.id.iv_advert_back)
    ImageView ivAdvertBack;

    /**
     * Static rather than an Intent extra, so it lasts only as long as the process; a page
     * recreated in a new process finds it null and closes itself in onBaseCreate.
     */
    private static IconAdvert iconAdvert;

    public static void createAdvertActivity(Activity activity, IconAdvert iconAdvert){
        AdvertActivity.iconAdvert = iconAdvert;
        Intent intent = new Intent(activity,AdvertActivity.class);
        activity.startActivity(intent);
        // Called after startActivity so the right-in, left-out slide applies to this transition.
        activity.overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_left);
    }

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        if(iconAdvert == null){
            finish();
        } else {
            setBaseContentView(R.layout.activity_advert);
            // Binding needs the layout already set, otherwise the @BindView fields would find no
            // views.
            ButterKnife.bind(this);
            initConfig();
            initView();
            initListener();
        }
    }

    @Override
    protected void onResume(){
        super.onResume();
    }

    @Override
    protected void onStop(){
        super.onStop();
    }

    private void initConfig(){
        // Runs from onBaseCreate, so a show is reported each time the page is created.
        AdvertManager.getInstance().doMonitor(iconAdvert.getPageShowMonitor(),iconAdvert.getAdvertId());
    }

    protected void initView(){
        Glide.with(this).load(iconAdvert.getImgUrl()).into(ivAdvert);
    }

    protected void initListener(){
        ivAdvertBack.setOnClickListener(v -> finish());
        ivAdvert.setOnClickListener(v -> {
            AdvertManager.getInstance().doMonitor(iconAdvert.getPageClickMonitor(),iconAdvert.getAdvertId());
            go2Advertisement(iconAdvert.getClickUrl());
        });
    }

    private void go2Advertisement(String jumpUrl){
        PLog.d("AdvertActivity","go2Advertisement: jumpUrl = " + jumpUrl);
        // Invalid urls are ignored without any message; a valid one on a phone with no browser
        // shows a short toast instead of starting the view intent.
        if(HttpUtil.isUrlValid(jumpUrl)){
            if(PhoneUtil.hasBrowser(this)){
                Uri uri = Uri.parse(jumpUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                startActivity(intent);
            } else {
                Toast.makeText(this,"手机还没有安装浏览器",Toast.LENGTH_SHORT).show();
            }
        }
    }

}
