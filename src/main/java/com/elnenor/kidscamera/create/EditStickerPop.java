/*
 * Builds a bottom popup for picking stickers with two parallel pager-and-tab pairs, a large and a
 * compact one, and shows only one pair at a time. Pages come from three sources in a fixed order:
 * an optional recommended page read from a local database table, one page per passed-in model,
 * then one page per built-in group parsed from a bundled JSON asset. Both page lists are built in
 * the same order, so the page listeners can keep the two pagers on the same index. setListId swaps
 * in new models, rebuilds every page and selects the page whose model id matches.
 */
package com.elnenor.kidscamera.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.config.CreateConfig;
import com.elnenor.kidscamera.create.database.AssetSqliteHelper;
import com.elnenor.kidscamera.create.javabean.BuiltStickerBean;
import com.elnenor.kidscamera.create.listener.OnEditStickerSelectListener;
import com.elnenor.kidscamera.create.storenetwork.activity.AssetStoreActivity;
import com.elnenor.kidscamera.create.utils.GetJsonUtil;
import com.elnenor.kidscamera.views.CustomPopupWindow;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditStickerPop {
    private TabLayout mTb_big_photoStickerEdit;
    private TabLayout mTb_small_photoStickerEdit;
    private ImageView mIv_disMiss_photoStickerEdit;
    /**
     * viewBigList and viewSmallList are filled in the same order, so index i is the same group in
     * both; the page listeners depend on that alignment.
     */
    private List<FrameLayout> viewBigList=new ArrayList<>();
    private List<FrameLayout> viewSmallList=new ArrayList<>();
    private  int posit;
    private ViewPager mVp_big_photoStickerEdit;
    private ViewPager mVp_small_photoStickerEdit;
    private CustomPopupWindow mPopupWindow;
    private RelativeLayout mRl_bar_photoStickerEdit;
    private RelativeLayout mRl_store_photoStickerEdit;
    private OnEditStickerSelectListener mListener;
    /**
     * True while the large pager and its tabs are visible; the bar click flips it.
     */
    private boolean isBig=true;
    private List<EditStickerModel> mEditStickerModels;
    /**
     * Filled by getRecommendSticker with distinct covers and names, kept in order of first
     * appearance.
     */
    private List<String> coverList=new ArrayList<>();
    private List<String> nameList=new ArrayList<>();
    /**
     * Tab titles shared by both adapters: the model list names, with the first recommended name
     * put in front when a recommended page is inserted.
     */
    private List<String> downNameList=new ArrayList<>();
    private Context mContext;
    private List<BuiltStickerBean> builtSticker=new ArrayList<>();
    /**
     * Target model id set by setListId; initData selects the page of the model with this id.
     */
    private String listId;
    private String recommendName;
    private String recommendListId;
    /**
     * Only the model list names, never the recommended name; initData uses it to decide whether
     * page indices are shifted by one.
     */
    private List<String> downNameListTwo=new ArrayList<>();

    /**
     * The popup is built first because initView looks its child views up, and initView must run
     * before initData, which sets adapters on those pagers.
     */
    public EditStickerPop(Context context, List<EditStickerModel> editStickerModels, OnEditStickerSelectListener listener){
        mListener=listener;
        mContext = context;
        mEditStickerModels = editStickerModels;
        mPopupWindow = new CustomPopupWindow.Builder(context)
                .setContentView(R.layout.pop_photo_edit_sticker)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutSideCancel(false)
                .setAnimationStyle(R.style.bottom_pop)
                .isChangeBg(false)
                .builder();
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        mIv_disMiss_photoStickerEdit = (ImageView) mPopupWindow.getItemView(R.id.iv_dismiss_photostickeredit);
        mRl_bar_photoStickerEdit = (RelativeLayout) mPopupWindow.getItemView(R.id.rl_bar_photostickeredit);
        mRl_store_photoStickerEdit = (RelativeLayout) mPopupWindow.getItemView(R.id.rl_store_photostickeredit);
        mVp_big_photoStickerEdit = ((ViewPager) mPopupWindow.getItemView(R.id.vp_big_photostickeredit));
        mTb_big_photoStickerEdit = (TabLayout) mPopupWindow.getItemView(R.id.tb_big_photostickeredit);
        // Tabs take their titles from the adapter that initData sets later.
        mTb_big_photoStickerEdit.setupWithViewPager(mVp_big_photoStickerEdit);
        mVp_small_photoStickerEdit = (ViewPager) mPopupWindow.getItemView(R.id.vp_small_photostickeredit);
        mTb_small_photoStickerEdit = (TabLayout) mPopupWindow.getItemView(R.id.tb_small_photostickeredit);
        mTb_small_photoStickerEdit.setupWithViewPager(mVp_small_photoStickerEdit);

    }

    /**
     * Runs from the constructor and from setListId; each call clears the page and title lists and
     * sets new adapters on both pagers.
     */
    private void initData(){
        // Must run before the check below, which reads nameList.
        getRecommendSticker();
        viewSmallList.clear();
        viewBigList.clear();
        downNameList.clear();
        for(int i=0;i<mEditStickerModels.size();i++){
            String listName = mEditStickerModels.get(i).getListName();
            downNameList.add(listName);
        }
        // A recommended page is added only when a recommended row exists and its first name is not
        // already a model name. Example: nameList ["A"] and model names ["B","C"] give titles
        // ["A","B","C"], with the recommended page at index 0 in both lists.
        if(nameList.size()!=0){
            if(!downNameList.contains(nameList.get(0))){
                RecommendStickerView recommendStickerView = new RecommendStickerView(mContext, coverList, true, mPopupWindow, recommendListId);
                RecommendStickerView recommendStickerViewSmall = new RecommendStickerView(mContext, coverList, false, mPopupWindow, recommendListId);
                viewBigList.add(recommendStickerView);
                viewSmallList.add(recommendStickerViewSmall);
                downNameList.add(0,nameList.get(0));
            }
        }
        // 构建大的对象
        for(int i=0;i<mEditStickerModels.size();i++){
            StickerContentView stickerContentView =new StickerContentView(mContext,mEditStickerModels.get(i).getEditStickers(),true,mListener);
            viewBigList.add(stickerContentView);
        }
        PLog.i("xu", "initData: "+mEditStickerModels.size());
        // Built-in group pages follow the model pages.
        addBuiltSticker();
        for(int i=0;i<builtSticker.size();i++){
            BuiltStickerContentView builtStickerContentView =new BuiltStickerContentView(mContext,builtSticker.get(i).getGroup(),true,mListener);
            viewBigList.add(builtStickerContentView);
        }
        PhotoStickerEditPagerAdapter photoStickerEditPagerAdapter = new PhotoStickerEditPagerAdapter(mContext,viewBigList,downNameList);
        mVp_big_photoStickerEdit.setAdapter(photoStickerEditPagerAdapter);

        for(int i=0;i<mEditStickerModels.size();i++){
            StickerContentView stickerContentView =new StickerContentView(mContext,mEditStickerModels.get(i).getEditStickers(),false,mListener);
            viewSmallList.add(stickerContentView);
        }
        for(int i=0;i<builtSticker.size();i++){
            BuiltStickerContentView builtStickerContentView =new BuiltStickerContentView(mContext,builtSticker.get(i).getGroup(),false,mListener);
            viewSmallList.add(builtStickerContentView);
        }
        PhotoStickerEditPagerAdapter photoStickerEditPagerAdapter4Small = new PhotoStickerEditPagerAdapter(mContext,viewSmallList,downNameList);
        mVp_small_photoStickerEdit.setAdapter(photoStickerEditPagerAdapter4Small);

        downNameListTwo.clear();
        for(int i=0;i<mEditStickerModels.size();i++){
            downNameListTwo.add(mEditStickerModels.get(i).getListName());
        }

        // Stops at the first model whose id equals listId; when listId is null or nothing matches,
        // no page is selected here.
        for(int i=0;i<mEditStickerModels.size();i++){
            String id=mEditStickerModels.get(i).getListId();
            PLog.i("xu", "initData: "+listId+"    "+id+recommendName);


            if(listId!=null){
                if(listId.equals(id)){
                    Log.i("jxx", "initData: yes");
                    // If there is no recommended group, or its first name is among the downloaded
                    // names, no recommended page was inserted, so no offset applies.
                    if(nameList.isEmpty() || downNameListTwo.contains(nameList.get(0))){
                        mVp_big_photoStickerEdit.setCurrentItem(i);
                    }else {
                        // Example: a match at model index 1 with a recommended page at index 0
                        // selects pager item 2.
                        mVp_big_photoStickerEdit.setCurrentItem(i+1);
                    }
                    break;
                }
            }
        }

    }

    // 获取推荐贴纸
    private void getRecommendSticker(){
        nameList.clear();
        coverList.clear();
        //查询推荐贴纸
        AssetSqliteHelper assetSqliteHelper = AssetSqliteHelper.getInstance();
        SQLiteDatabase database = assetSqliteHelper.getReadableDatabase();
        Cursor c=database.query("stickerlist",new String[]{"listname","groupcover","listid"},"listdatagroup=?",new String[]{"-1"},null,null,null,null);
        while (c.moveToNext()){
            String cover=c.getString(c.getColumnIndex("GROUPCOVER"));
            String listname=c.getString(c.getColumnIndex("LISTNAME"));
            String listid = c.getString(c.getColumnIndex("LISTID"));
            // Overwritten on every row, so after the loop these hold the last row's values, and
            // that single id is passed to the recommended views.
            recommendListId = listid;
            recommendName =listname;
            // Duplicates are skipped, so nameList.get(0) is the name from the first row.
            if(!coverList.contains(cover)){
                coverList.add(cover);
            }
            if(!nameList.contains(listname)){
                nameList.add(listname);
            }
        }
        database.close();
    }

    private void initEvent() {
        // 跳转到贴纸商店页面
        mRl_store_photoStickerEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks where the store was opened from before launching it; the result comes back
                // to the host Activity with REQUESTCODE_EDIT_STICKER. The cast throws
                // ClassCastException if the context is not an Activity.
                CreateConfig.setStartFrom("edit_page");
                ((Activity) mContext).startActivityForResult(new Intent(mContext,AssetStoreActivity.class),CreateConstants.REQUESTCODE_EDIT_STICKER);
            }
        });
        // 收起、展开逻辑
        mRl_bar_photoStickerEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Switches between modes by changing the visibility of the pager and tab row of
               // both sizes together.
               if(isBig){
                   mVp_small_photoStickerEdit.setVisibility(View.VISIBLE);
                   mVp_big_photoStickerEdit.setVisibility(View.GONE);
                   mTb_small_photoStickerEdit.setVisibility(View.VISIBLE);
                   mTb_big_photoStickerEdit.setVisibility(View.GONE);
                   isBig = false;
               }else {
                   mVp_small_photoStickerEdit.setVisibility(View.GONE);
                   mVp_big_photoStickerEdit.setVisibility(View.VISIBLE);
                   mTb_small_photoStickerEdit.setVisibility(View.GONE);
                   mTb_big_photoStickerEdit.setVisibility(View.VISIBLE);

                   isBig = true;
               }
            }
        });

        // 关闭贴纸弹窗
        mIv_disMiss_photoStickerEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mVp_big_photoStickerEdit.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Copies the chosen page to the small pager so switching sizes keeps the same
                // group. ViewPager does not report a page that is already selected again, so the
                // two listeners do not bounce back and forth.
                posit =position;
                mVp_small_photoStickerEdit.setCurrentItem(posit);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mVp_small_photoStickerEdit.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirror of the large pager's listener in the other direction.
                posit =position;
                mVp_big_photoStickerEdit.setCurrentItem(posit);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }
    // 显示贴纸弹窗
    public void show(View parent){
        // Anchors the popup to the bottom of the parent's window with no offset.
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss(){
        mPopupWindow.dismiss();
    }

    /**
     * Each element of the bundled JSON array is turned back into a string and mapped by Gson. On
     * malformed JSON the stack trace is printed and builtSticker keeps only the elements parsed
     * before the error, or none.
     */
    private void addBuiltSticker(){
        builtSticker.clear();
        String builtStickerJson=GetJsonUtil.getJson(mContext,"sticker/sticker.json");
        Gson gson=new Gson();
        try {
            JSONArray jsonArray=new JSONArray(builtStickerJson);
                for(int i=0;i<jsonArray.length();i++){
                JSONObject jsonObject=jsonArray.getJSONObject(i);
                BuiltStickerBean builtStickerBean =gson.fromJson(jsonObject.toString(),BuiltStickerBean.class);
                builtSticker.add(builtStickerBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Replaces the models and the target id, then rebuilds every page so the new id can be
     * selected.
     */
    public void setListId(String id,List<EditStickerModel> editStickerModels){
        mEditStickerModels=editStickerModels;
        listId =id;
        Log.i("sssssssssssssssssss", "initData: "+listId);
        initData();
    }

    public boolean isShowing() {
        return  mPopupWindow.isShowing();
    }
}
