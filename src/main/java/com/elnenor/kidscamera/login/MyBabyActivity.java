/*
 * Collects a child's nickname, birthday, sex and optional avatar, then posts them to add a baby to
 * a family. The role and family id come from the launching intent's bundle. Text watchers keep the
 * add button clickable only while both the name and birthday fields hold text, and a second
 * watcher caps the name's weighted length. An avatar picked from the album or taken with the
 * camera is compressed, previewed with Glide and uploaded, and the returned URL is kept in picUrl
 * for the add request. AddBaby builds the sorted parameter map, requestParams wraps and signs it,
 * and a successful reply refreshes family info and closes the screen.
 */
package com.elnenor.kidscamera.login;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.beautyaccount.CallbackListener;
import com.elnenor.beautyaccount.HttpRequest;
import com.elnenor.beautyaccount.LoginConstant;
import com.elnenor.beautyaccount.RequestParam;
import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.activity.OnPermissionResultListener;
import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.frame.util.KeyBoardUtils;
import com.elnenor.frame.util.PLog;
import com.elnenor.frame.util.ViewUtil;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.CreateConstants;
import com.elnenor.kidscamera.create.utils.FileUtils;
import com.elnenor.kidscamera.create.utils.SoftKeyBoardListener;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.login.bean.AddBabyBean;
import com.elnenor.kidscamera.login.config.LoginRegisteConfig;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.login.loginnethelper.LoginNetHelper;
import com.elnenor.kidscamera.personal_center.Key;
import com.elnenor.kidscamera.personal_center.data.task.UpdateInfoTask;
import com.elnenor.kidscamera.personal_center.utils.DateFormatUtils;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.MyComparator;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.elnenor.kidscamera.utils.UrlEncryption;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.elnenor.kidscamera.views.CustomPopupWindow;
import com.elnenor.kidscamera.views.KidsCustomDialog;
import com.elnenor.kidscamera.views.RoundImageView;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.velmetix.beautyalbum.output.AlbumManager;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import me.xiaosai.imagecompress.ImageCompress;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The activity is its own TextWatcher, but only afterTextChanged does work; it is registered on
 * both the name and birthday fields so either edit re-evaluates the add button.
 */
public class MyBabyActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.iv_back_mybabyactivity)
    ImageView mIv_back_myBabyActivity;
    @BindView(R.id.iv_icon_mybabyactivity)
    ImageView mIv_icon_myBabyActivity;
    @BindView(R.id.et_kidname_mybabyactivity)
    EditText mEt_kidName_myBabyActivity;
    @BindView(R.id.et_kidbirthday_mybabyactivity)
    EditText mEt_kidBirthday_myBabyActivity;
    @BindView(R.id.tv_addkid_mybabyactivity)
    TextView mTv_addKid_myBabyActivity;
    @BindView(R.id.iv_babyicon_mybabyactivity)
    RoundImageView mIv_babyIcon_myBabyActivity;
    @BindView(R.id.riv_boy_mybabyactivity)
    RoundImageView mRiv_boy_myBabyActivity;
    @BindView(R.id.iv_boy_ring_mybabyactivity)
    ImageView mIv_boy_ring_myBabyActivity;
    @BindView(R.id.iv_boy_r_mybabyactivity)
    ImageView mIv_boy_r_myBabyActivity;
    @BindView(R.id.riv_girl_mybabyactivity)
    RoundImageView mRiv_girl_myBabyActivity;
    @BindView(R.id.iv_girl_ring_mybabyactivity)
    ImageView mIv_girl_ring_myBabyActivity;
    @BindView(R.id.iv_girl_r_mybabyactivity)
    ImageView mIv_girl_r_myBabyActivity;
    @BindView(R.id.ll_ll_mybabyactivity)
    RelativeLayout mLl_ll_myBabyActivity;
    //头像地址
    private String photoPath;
    //头像网络图片
    private String picUrl = "";
    /**
     * Built in initBirth and reused for every birthday click; initEvent attaches a dismiss
     * listener to it, so initBirth must run first.
     */
    private TimePickerView mTimePickerView;
    /*性别*/
    private int sex;  //0未选择   1男    2女
    /**
     * picYear, picMonth and picDay are written only by the picker's select callback, with a
     * 1-based month, and stay 0 until a date is picked.
     */
    private int picYear;
    private int picMonth;
    private int picDay;
    private CustomPopupWindow mPopupWindow;
    private int REQUEST_TAKE_PHOTO_CODE = 201;
    /*宝贝权限*/
    private int mRole;
    /**
     * A value of -1 makes AddBaby leave familyId out of the request entirely.
     */
    private long mFamilyId;
    @BindView(R.id.ll_translate_mybabyactivity)
    LinearLayout mLl_translate_mybabyActivity;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mybaby);
        ButterKnife.bind(this);
        LoginRegisteConfig.myBabyActivity = MyBabyActivity.this;
        // Callers must put a bundle under "base_data"; getBundleExtra returns null when it is
        // absent, and the next line would then throw.
        Bundle bundle = getIntent().getBundleExtra("base_data");
        mRole = bundle.getInt("ADD_BABY_ROLE");
        mFamilyId = bundle.getLong("ADD_BABY_FAMILY_ID");
        // Restoring photoPath lets onActivityResult find the camera output file if the activity
        // was recreated while the camera app was in front.
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString("photoPath");
        }

        // The button stays unclickable until afterTextChanged sees both fields non-empty.
        mTv_addKid_myBabyActivity.setClickable(false);
        // Order matters: initEvent dereferences mTimePickerView, which only initBirth creates.
        initBirth();
        ViewUtil.setEditTextInhibitInputSpace(mEt_kidName_myBabyActivity);
        initEvent();
    }

    private void initEvent() {
        mEt_kidBirthday_myBabyActivity.addTextChangedListener(this);
        mEt_kidName_myBabyActivity.addTextChangedListener(this);
        // While the soft keyboard is up, the form panel is lifted by the x172 dimension so the
        // fields stay visible, and it drops back to 0 when the keyboard hides.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mLl_translate_mybabyActivity.setTranslationY(0 - getResources().getDimension(R.dimen.x172));
            }

            @Override
            public void keyBoardHide(int height) {
                mLl_translate_mybabyActivity.setTranslationY(0);
            }
        });
        // A second watcher on the name field enforces a weighted length limit of 10 units,
        // separate from the activity's own enable/disable watcher.
        mEt_kidName_myBabyActivity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //首先获得EditText的文本（这里就是要编辑修改的文本）
                Editable editable = mEt_kidName_myBabyActivity.getText();
                String str = editable.toString().trim();
                //记录当前光标位置
                int selEndIndex = Selection.getSelectionEnd(editable);
                //设置字符串长度
                int mTextMaxlenght = 0;
                // Walks the trimmed text, adding each character's weight, and stops at the first
                // character that pushes the total past 10.
                for (int i = 0; i < str.length(); i++) {
                    //如果遇到汉字，截取的总长度加2，否则加1
                    char temp = str.charAt(i);
                    // Characters from space through 'z' weigh 1 and all others, including CJK
                    // characters, weigh 2; for example "小明abc" weighs 2+2+1+1+1 = 7 and is kept.
                    if (temp >= ' ' && temp <= 'z') {
                        mTextMaxlenght++;
                    } else {
                        mTextMaxlenght += 2;
                    }
                    //当遇到一个汉字时，字符长度加2，判断是否大于限制長度，全角算2个长度，半角算一个长度
                    if (mTextMaxlenght > 10) {
                        // substring(0, i) drops the character that crossed the limit and
                        // everything after it; six CJK characters reach 10 after five, so the
                        // sixth makes 12 and the text is cut to the first five.
                        String newStr = str.substring(0, i);
                        // setText fires the watchers again, but the shortened text weighs at most
                        // 10, so that second pass truncates nothing and ends the loop normally.
                        mEt_kidName_myBabyActivity.setText(newStr);
                        editable = mEt_kidName_myBabyActivity.getText();
                        //新字符串的长度
                        int newLen = editable.length();
                        //旧光标位置超过字符串长度
                        if (selEndIndex > newLen) {
                            selEndIndex = editable.length();
                        }
                        //设置新光标所在的位置
                        Selection.setSelection(editable, selEndIndex);
                        AppToast.getInstance().show("宝宝昵称不能太长哦");
                        break;
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Any dismissal of the picker, including tapping outside it, puts the panel back at its
        // resting position.
        mTimePickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                mLl_translate_mybabyActivity.setTranslationY(0);
            }
        });
    }

    @OnClick({2131755503, 2131755502, 2131755498, 2131755500, 2131755508, 2131755510, 2131755511})
    public void onClickView(View view) {
        // Each branch matches an R.id constant; the sex branches set the field that AddBaby later
        // requires to be non-zero.
        switch (view.getId()) {
            // Back goes through the same confirmation dialog as the hardware back key instead of
            // closing directly.
            case R.id.iv_back_mybabyactivity:
                giveUpAddKids();
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M01_P05_L1_F00");
                break;
            case R.id.iv_icon_mybabyactivity:
                initPopupWindows();
                break;
            // Shows the boy's ring and mark and hides the girl's, so only one selection is ever
            // visible; sex becomes 1.
            case R.id.riv_boy_mybabyactivity:
                mIv_boy_ring_myBabyActivity.setVisibility(View.VISIBLE);
                mIv_boy_r_myBabyActivity.setVisibility(View.VISIBLE);
                mIv_girl_ring_myBabyActivity.setVisibility(View.GONE);
                mIv_girl_r_myBabyActivity.setVisibility(View.GONE);
                sex = 1;
                break;
            // Mirror of the boy branch; sex becomes 2.
            case R.id.riv_girl_mybabyactivity:
                mIv_boy_ring_myBabyActivity.setVisibility(View.GONE);
                mIv_boy_r_myBabyActivity.setVisibility(View.GONE);
                mIv_girl_ring_myBabyActivity.setVisibility(View.VISIBLE);
                mIv_girl_r_myBabyActivity.setVisibility(View.VISIBLE);
                sex = 2;
                break;
            // The keyboard is closed before the picker opens, and the panel is lifted by the same
            // x172 offset used while typing; the picker's buttons and dismiss listener reset it.
            case R.id.et_kidbirthday_mybabyactivity:
                KeyBoardUtils.closeKeyboard(MyBabyActivity.this);
                mLl_translate_mybabyActivity.setTranslationY(0 - getResources().getDimension(R.dimen.x172));
                mTimePickerView.show();
                break;
            // Only reachable once afterTextChanged has made the button clickable, i.e. both name
            // and birthday are filled.
            case R.id.tv_addkid_mybabyactivity:
                AddBaby();
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M01_P05_L1_F05");
                break;
        }
    }

    /**
     * "是" finishes the activity without saving anything; "否" only closes the dialog and leaves the
     * form as it was.
     */
    private void giveUpAddKids() {
        KidsCustomDialog dialog = new KidsCustomDialog.Builder(MyBabyActivity.this)
                .setMessage(getString(R.string.kids_main_switch_baby_give_up_baby))
                .setConfirmListener("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setCancelListener("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .build();
        dialog.show();
    }

    /**
     * Builds the birthday picker once; it opens on today's date and limits selection to the range
     * set below.
     */
    public void initBirth() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar currentDate = Calendar.getInstance();
        int year = endDate.get(Calendar.YEAR);
        int month = endDate.get(Calendar.MONTH);
        int day = endDate.get(Calendar.DAY_OF_MONTH);
        // The picker range starts 100 years before today and ends 20 years after it, as on the
        // baby edit page. Calendar months are 0-based, as read from Calendar.MONTH.
        startDate.set(year - 100, month, day);
        endDate.set(year + 20, month, day);
        currentDate.set(year, month, day);
        //时间选择器 ，自定义布局
        mTimePickerView = new TimePickerView.Builder(MyBabyActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Calendar calendar = Calendar.getInstance();
                int curYear = calendar.get(Calendar.YEAR);
                int curMonth = 1 + calendar.get(Calendar.MONTH);
                int curDay = calendar.get(Calendar.DAY_OF_MONTH);
                calendar.setTime(date);
                // Calendar months are 0-based, so a picked date in March gives MONTH 2 and
                // picMonth 3, the 1-based value AddBaby sends.
                picYear = calendar.get(Calendar.YEAR);
                picMonth = 1 + calendar.get(Calendar.MONTH);
                picDay = calendar.get(Calendar.DAY_OF_MONTH);
                String birthdayStr = DateFormatUtils.getTime(date);
                // Setting the text fires afterTextChanged, which is what can enable the add button
                // after the name is entered.
                mEt_kidBirthday_myBabyActivity.setText(birthdayStr);
            }
        })
                .setContentSize(18)
                .setTextColorCenter(Color.GRAY)
                .setLineSpacingMultiplier(2)
                .setDate(currentDate)
                .setRangDate(startDate, endDate)
                .setTextColorCenter(getResources().getColor(R.color.kids_color_333333))
                .setLayoutRes(R.layout.pickerview_custom_born, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final AlphaTextView tvSubmit = (AlphaTextView) v.findViewById(R.id.picker_finish);
                        final AlphaTextView ivCancel = (AlphaTextView) v.findViewById(R.id.picker_cancel);
                        TextView titleTv = (TextView) v.findViewById(R.id.picker_title);
                        tvSubmit.setOnClickListener(view -> {
                            mTimePickerView.returnData();
                            mLl_translate_mybabyActivity.setTranslationY(0);
                            mTimePickerView.dismiss();
                        });
                        ivCancel.setOnClickListener(view -> {
                            mLl_translate_mybabyActivity.setTranslationY(0);
                            mTimePickerView.dismiss();
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(0x33000000)
                .setBackgroundId(0x66000000)
                .build();
    }

    /**
     * The popup is created on first use and reused afterwards; its three item listeners are set
     * again on every show, replacing the previous ones.
     */
    private void initPopupWindows() {
        if (mPopupWindow == null) {
            mPopupWindow = new CustomPopupWindow.Builder(this)
                    .setContentView(R.layout.select_pop_mybaby)
                    .setOutSideCancel(true)
                    .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.bottom_pop)
                    .builder();
        }
        // Anchored at the bottom of the root layout with full width.
        mPopupWindow.showAtLocation(mLl_ll_myBabyActivity, Gravity.BOTTOM, 0, 0);
        TextView cancel = (TextView) mPopupWindow.getItemView(R.id.tv_cancel_mybabyic);
        TextView take_photo = (TextView) mPopupWindow.getItemView(R.id.tv_take_mybabyic);
        TextView select = (TextView) mPopupWindow.getItemView(R.id.tv_select_mybabyic);
        cancel.setOnClickListener(v -> mPopupWindow.dismiss());
        select.setOnClickListener(v -> {
            mPopupWindow.dismiss();
            // The album result arrives in onPhotoChose; video, cancel and destroy callbacks do
            // nothing here.
            AlbumManager.getInstance().open(this, true, false, 1, new AlbumManager.AlbumListener() {
                @Override
                public void onPhotoChose(Activity activity, List<String> list) {
                    AlbumManager.getInstance().close();
                    // Only the first chosen path is used; an empty list would throw here.
                    String path = list.get(0);
                    mPopupWindow.dismiss();
                    // Skips everything when the path is empty or the file no longer exists.
                    if (!TextUtils.isEmpty(path) && FileUtils.fileExists(path)) {
                        // The compressed copy is written into PHOTO_ALBUM_PATH; its success
                        // callback previews it, moves photoPath to it and uploads it.
                        ImageCompress.with(MyBabyActivity.this).load(path).setTargetDir(CreateConstants.PHOTO_ALBUM_PATH)
                                .ignoreBy(150).setOnCompressListener(new ImageCompress.OnCompressListener() {
                            @Override
                            public void onStart() {
                                PLog.e("compress", "onStart");
                            }

                            @Override
                            public void onSuccess(String outputPath) {
                                PLog.e("compress", "onSuccess=" + outputPath);
                                Glide.with(MyBabyActivity.this).load(outputPath).into(mIv_babyIcon_myBabyActivity);
                                photoPath = outputPath;
                                MultipartBody multipartParam = RequestParam.uploadPicParam(KidsUser.USER_USERID, KidsUser.ACCESSTOKEN, new File(photoPath));
                                HttpRequest.getInstance().uploadPic(LoginConstant.UPLOAD_PIC_LIMIT_ONE, multipartParam, new
                                        CallbackListener() {
                                            @Override
                                            public void success(JSONObject result, String requestUrl) {
                                                // The uploaded picture's URL replaces picUrl, which
                                                // AddBaby sends as userIcon.
                                                picUrl = result.getString("picUrl");
                                                PLog.i("xu", "相册picUrl: " + picUrl);
                                            }

                                            @Override
                                            public void failure(int errorType, String error, String requestUrl) {
                                                PLog.i("xu", "相册picUrl: " + "failure" + error);
                                            }
                                        }, null);
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                Log.e("compress", "onError");
                            }
                        }).launch();
                        // The uncompressed original is uploaded as well, right after the
                        // compression is launched; since both success callbacks write picUrl,
                        // whichever response arrives last decides the URL sent.
                        MultipartBody multipartParam = RequestParam.uploadPicParam(KidsUser.USER_USERID, KidsUser.ACCESSTOKEN, new File(path));
                        HttpRequest.getInstance().uploadPic(LoginConstant.UPLOAD_PIC_LIMIT_ONE, multipartParam, new CallbackListener() {
                            @Override
                            public void success(JSONObject result, String requestUrl) {
                                picUrl = result.getString("picUrl");
                            }

                            @Override
                            public void failure(int errorType, String error, String requestUrl) {
                            }
                        }, null);
                    }
                }

                @Override
                public void onVideoChose(Activity activity, String s) {
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onDestory() {
                }
            });
        });
        // The camera is used only after CAMERA permission is granted; a refusal shows a toast
        // pointing the user to settings.
        take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                checkPermission(new String[]{Manifest.permission.CAMERA}, new OnPermissionResultListener() {
                    @Override
                    public void permissionResult(boolean isSuccess) {
                        if (isSuccess) {
                            // When external storage is not mounted nothing happens at all, and no
                            // toast is shown.
                            if (Environment.getExternalStorageState().equals("mounted")) {
                                // The output name is the millisecond timestamp plus ".jpg" inside
                                // PHOTO_ALBUM_PATH; an empty file is created first so the camera
                                // can write into it.
                                photoPath = CreateConstants.PHOTO_ALBUM_PATH + System.currentTimeMillis() + ".jpg";
                                File imageDir = new File(photoPath);
                                if (!imageDir.exists()) {
                                    try {
                                        imageDir.createNewFile();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                                takePhotoByMethod();
                            }
                        } else {
                            AppToast.getInstance().show("请在设置页手动打开相机权限");
                        }
                    }
                });
            }
        });
    }

    //调用系统相机拍照获取照片
    private void takePhotoByMethod() {
        // The camera writes straight to photoPath through EXTRA_OUTPUT, so the result intent
        // carries no image and onActivityResult reads the file instead.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(photoPath)));
        startActivityForResult(intent, REQUEST_TAKE_PHOTO_CODE);
    }

    /*添加宝贝网络请求*/
    private void AddBaby() {

        // Sex is the only field checked here; name and birthday are already guaranteed non-empty
        // by the button's clickable state.
        if (sex == 0) {
            AppToast.getInstance().show("请选择宝宝的性别");
        } else {
            // Keys are kept ordered by MyComparator, so the JSON built from this map has a fixed
            // key order.
            TreeMap<String, Object> stringObjectHashMap = new TreeMap<>(new MyComparator());
            if (mFamilyId != -1) {
                stringObjectHashMap.put("familyId", mFamilyId);
            }
            stringObjectHashMap.put("nickname", mEt_kidName_myBabyActivity.getText().toString().trim());
            stringObjectHashMap.put("birthdayYear", new Integer(picYear));
            stringObjectHashMap.put("birthdayMonth", new Integer(picMonth));
            stringObjectHashMap.put("birthdayDay", new Integer(picDay));
            // May be an empty string when no avatar was chosen or its upload has not yet
            // succeeded.
            stringObjectHashMap.put("userIcon", picUrl);
            stringObjectHashMap.put("role", mRole);
            stringObjectHashMap.put("sex", new Integer(sex));
            stringObjectHashMap.put("userId", KidsUser.USER_USERID);
            JSONObject jsonObject = new JSONObject(stringObjectHashMap);
            // The flat map is turned into a signed envelope before posting.
            String params = requestParams(jsonObject);
            // The loading indicator is dismissed in both the success and error callbacks.
            showLoading();
            new LoginNetHelper(RetrofitHelper.Status.BUSINESS).postAddBabyInfo(params, new NetWorkCallBack<AddBabyBean>() {
                @Override
                public void onSuccess(Call<AddBabyBean> call, Response<AddBabyBean> response) {
                    dismissLoading();
                    AddBabyBean addBabyBean = response.body();
                    // Both the HTTP status and the body's own code must be 200 and isSuccess must
                    // hold; any other reply just hides the loading view and leaves the form open
                    // without a message.
                    if (response.code() == 200 && addBabyBean != null) {
                        if (addBabyBean.getCode() == 200 && addBabyBean.isSuccess()) {
                            // Family info is refreshed for the current user before exitFinish
                            // closes this screen.
                            UpdateInfoTask.getInstance().updateAllFamilyInfo(KidsUser.USER_USERID);
                            exitFinish();
                        }
                    }
                }

                @Override
                public void onError(Call<AddBabyBean> call, Throwable t) {
                    dismissLoading();
                    // Only an error whose text is exactly that network message shows a toast;
                    // other failures are silent.
                    if (TextUtils.equals(t.toString(), "java.lang.Throwable: 网络异常")) {
                        AppToast.getInstance().show("网络开小差了,稍后再试试吧");
                    }
                }
            });
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Checks the raw text with isEmpty, so a name of only spaces still enables the button even
     * though AddBaby sends it trimmed.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (mEt_kidName_myBabyActivity.getText().toString().isEmpty() || mEt_kidBirthday_myBabyActivity.getText().toString().isEmpty()) {
            mTv_addKid_myBabyActivity.setClickable(false);
            mTv_addKid_myBabyActivity.setBackgroundResource(R.drawable.next_noclick_loginregist);
        } else {
            mTv_addKid_myBabyActivity.setClickable(true);
            mTv_addKid_myBabyActivity.setBackgroundResource(R.drawable.next_canclick_loginregist);
        }
    }

    @Override
    public void onBackPressed() {
        giveUpAddKids();
        SensorStatisticsUtils.postSensorClickStatics("P420_B01_M01_P05_L1_F00");
    }

    /**
     * Builds the signed request body: the same fields go into a flat string map for signing and
     * into the JSON envelope, with the signature added under "sign".
     */
    public String requestParams(JSONObject params) {
        // One ctime value feeds both copies; using separate timestamps would make the signed value
        // differ from the one sent.
        long ctime = System.currentTimeMillis();
        HashMap<String, String> map = new HashMap<>();
        map.put("appName", "kids_camera_android");
        map.put("deviceMark", "qinzi");
        map.put("version", Key.VERSION);
        map.put("osType", "android");
        map.put("ctime", String.valueOf(ctime));
        map.put("isEnc", "0");
        // String.valueOf turns a null token or id into the text "null" rather than throwing.
        map.put("accessToken", String.valueOf(KidsUser.ACCESSTOKEN));
        map.put("userId", String.valueOf(KidsUser.USER_USERID));
        // For signing, param is the JSON text of the request map, while the envelope below nests
        // it as an object; both copies must keep the same fields and values, or the sign no longer
        // matches what is sent.
        map.put("param", params.toString().trim());
        String sign = UrlEncryption.getUrl(map);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appName", "kids_camera_android");
            jsonObject.put("deviceMark", "qinzi");
            jsonObject.put("version", Key.VERSION);
            jsonObject.put("osType", "android");
            jsonObject.put("isEnc", "0");
            jsonObject.put("ctime", String.valueOf(ctime));
            jsonObject.put("accessToken", String.valueOf(KidsUser.ACCESSTOKEN));
            jsonObject.put("userId", String.valueOf(KidsUser.USER_USERID));
            jsonObject.put("param", params);
            jsonObject.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns the envelope serialized as a JSON string, ready for postAddBabyInfo.
        return String.valueOf(jsonObject);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the camera target path so it outlives recreation while the camera app is in the
        // foreground.
        outState.putString("photoPath", photoPath);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference set in onBaseCreate so the finished activity is no longer
        // reachable through LoginRegisteConfig.
        LoginRegisteConfig.myBabyActivity = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on this screen's camera request code when the user confirmed the shot; a
        // cancelled capture leaves the empty placeholder file behind.
        if (requestCode == REQUEST_TAKE_PHOTO_CODE && resultCode == RESULT_OK) {
            File file = new File(photoPath);
            if (file.exists()) {
                // Same compress, preview and upload sequence as the album branch, but only the
                // compressed file is uploaded here.
                ImageCompress.with(this).load(photoPath).setTargetDir(CreateConstants.PHOTO_ALBUM_PATH)
                        .ignoreBy(150).setOnCompressListener(new ImageCompress.OnCompressListener() {
                    @Override
                    public void onStart() {
                        PLog.e("compress", "onStart");
                    }

                    @Override
                    public void onSuccess(String outputPath) {
                        PLog.e("compress", "onSuccess=" + outputPath);
                        Glide.with(MyBabyActivity.this).load(outputPath).into(mIv_babyIcon_myBabyActivity);
                        // photoPath now points at the compressed copy, so a saved state after this
                        // refers to that file.
                        photoPath = outputPath;
                        MultipartBody multipartParam = RequestParam.uploadPicParam(KidsUser.USER_USERID, KidsUser.ACCESSTOKEN, new File(photoPath));
                        HttpRequest.getInstance().uploadPic(LoginConstant.UPLOAD_PIC_LIMIT_ONE, multipartParam, new CallbackListener() {
                            @Override
                            public void success(JSONObject result, String requestUrl) {
                                picUrl = result.getString("picUrl");
                                PLog.i("xu", "picUrl: " + picUrl);
                            }

                            @Override
                            public void failure(int errorType, String error, String requestUrl) {
                                PLog.i("xu", "picUrl: " + "failure" + error);
                            }
                        }, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Log.e("compress", "onError");
                    }
                }).launch();

            } else {
                // Shown when the camera returned success but no file exists at photoPath.
                AppToast.getInstance().show("图片文件不存在");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen's view event each time it comes to the foreground, including returns
        // from the camera or album.
        SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M01_P05_L1");
    }
}
