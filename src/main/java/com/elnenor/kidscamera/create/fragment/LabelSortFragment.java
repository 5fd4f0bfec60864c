/*
 * Lets the user build a location, person or goods/brand label inside the photo editor and hands
 * the resulting LabelBean to the listener held by LabelCreateManager. The sort code in the
 * arguments picks which of the three panels is visible. Tapping a row registers a callback on
 * LabelSearchManager and then starts the matching search activity; when the search reports back,
 * that callback fills the selection fields below. Confirm buttons either pass an already existing
 * label straight on, or first create one through SocialNetHelper.postCreateLabel and pass on the
 * server's copy. Either way the editor frame is then hidden through
 * PhotoEditActivity.setFrameVisible(false, true), and the fragment unregisters itself from
 * BackAssist when closed or destroyed.
 */
package com.elnenor.kidscamera.create.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.frame.fragment.BaseFragment;
import com.elnenor.frame.listener.Interpolator;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.activity.BackAssist;
import com.elnenor.kidscamera.create.activity.LabelGoodsSearchActivity;
import com.elnenor.kidscamera.create.activity.LabelLocationSearchActivity;
import com.elnenor.kidscamera.create.activity.LabelPersonSearchActivity;
import com.elnenor.kidscamera.create.activity.PhotoEditActivity;
import com.elnenor.kidscamera.create.manager.LabelCreateManager;
import com.elnenor.kidscamera.create.manager.LabelSearchManager;
import com.elnenor.kidscamera.http.NetWorkBaseCode;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.main.bean.LabelBean;
import com.elnenor.kidscamera.main.network.SocialNetHelper;
import com.elnenor.kidscamera.touch.bean.CreateLabelBean;
import com.elnenor.kidscamera.touch.bean.ListByParentIdBean;
import com.elnenor.kidscamera.touch.network.TouchRequestParams;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Selection state lives in plain fields further down and survives the round trips to the search
 * activities, because those activities report back through callbacks that write into this
 * instance.
 */
public class LabelSortFragment extends BaseFragment implements Interpolator {

    private static final String TAG = "LabelSortFragment";
    /**
     * ButterKnife fills these views in onBaseCreateView; before that call they are null, which is
     * why the show methods check the panel layouts for null.
     */
    @BindView(R.id.iv_label_sort_back)
    AlphaImageView mIvLabelSortBack;
    @BindView(R.id.tv_location_confirm)
    AlphaTextView mTvLocationConfirm;
    @BindView(R.id.rl_location_name)
    RelativeLayout mRlLocationName;
    @BindView(R.id.iv_clear_sort_location_name)
    AlphaImageView mIvClearSortLocationName;
    @BindView(R.id.rl_rl_label_location_type)
    RelativeLayout mRlRlLabelLocationType;
    @BindView(R.id.iv_clear_sort_location_type)
    AlphaImageView mIvClearSortLocationType;
    @BindView(R.id.ll_sort_location)
    LinearLayout mLlSortLocation;
    @BindView(R.id.tv_person_confirm)
    AlphaTextView mTvPersonConfirm;
    @BindView(R.id.rl_label_person)
    RelativeLayout mRlLabelPerson;
    @BindView(R.id.iv_clear_sort_person)
    AlphaImageView mIvClearSortPerson;
    @BindView(R.id.ll_sort_person)
    LinearLayout mLlSortPerson;
    @BindView(R.id.tv_goods_confirm)
    AlphaTextView mTvGoodsConfirm;
    @BindView(R.id.rl_label_goods_name)
    RelativeLayout mRlLabelGoodsName;
    @BindView(R.id.iv_clear_sort_goods_name)
    AlphaImageView mIvClearSortGoodsName;
    @BindView(R.id.rl_label_goods_brand)
    RelativeLayout mRlLabelGoodsBrand;
    @BindView(R.id.iv_clear_sort_goods_brand)
    AlphaImageView mIvClearSortGoodsBrand;
    @BindView(R.id.ll_sort_brand)
    LinearLayout mLlSortBrand;
    @BindView(R.id.tv_label_sort_location_name)
    TextView mTvLabelSortLocationName;
    @BindView(R.id.tv_label_sort_location_type)
    TextView mTvLabelSortLocationType;
    @BindView(R.id.tv_label_sort_person)
    TextView mTvLabelSortPerson;
    @BindView(R.id.tv_label_sort_goods_brand)
    TextView mTvLabelSortGoodsBrand;
    @BindView(R.id.tv_label_sort_goods_name)
    TextView mTvLabelSortGoodsName;
    /**
     * The host is cast to PhotoEditActivity, so this fragment only works when hosted by that
     * activity; any other host throws ClassCastException in initView.
     */
    private PhotoEditActivity mActivity;

    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false and passed to setBaseContentView, so the base class
        // decides where the view is attached.
        View view = inflater.inflate(R.layout.fragment_label_sort, container, false);
        setBaseContentView(view);
        // Binding must come before initView, because setSort toggles the bound panel layouts;
        // called earlier, the null guards would make it silently do nothing.
        ButterKnife.bind(this, view);
        initView();
        initListener();
    }

    private void initListener() {
    }

    /**
     * Reads the panel choice from the fragment arguments, so the fragment must be created with an
     * arguments Bundle or getArguments() returns null and the getInt call fails.
     */
    private void initView() {

        mActivity = (PhotoEditActivity) getActivity();
        Bundle arguments = getArguments();
        // getInt returns 0 when the key is missing, which falls to the default branch of setSort
        // and leaves every panel as the layout defines it.
        int key_label_sort = arguments.getInt("key_label_sort");
        setSort(key_label_sort);
    }

    /**
     * Public, so the host can switch panels later. Example: setSort(3) runs showPerson, making the
     * person panel VISIBLE and the location and brand panels GONE; any value other than 1, 2 or 3
     * changes nothing.
     */
    public void setSort(int sort) {

        switch (sort) {
            case 2://位置
                showLocation();
                break;
            case 3://人物
                showPerson();
                break;
            case 1://品牌
                showBrand();
                break;
            default:
                break;
        }
    }

    private void showLocation() {
        // All three layouts must be bound before any visibility changes, so a call made before
        // binding is ignored as a whole rather than half-applied.
        if (mLlSortLocation != null && mLlSortBrand != null && mLlSortPerson != null) {
            mLlSortLocation.setVisibility(View.VISIBLE);
            mLlSortPerson.setVisibility(View.GONE);
            mLlSortBrand.setVisibility(View.GONE);
        }
    }

    private void showBrand() {
        if (mLlSortLocation != null && mLlSortBrand != null && mLlSortPerson != null) {
            mLlSortBrand.setVisibility(View.VISIBLE);
            mLlSortLocation.setVisibility(View.GONE);
            mLlSortPerson.setVisibility(View.GONE);
        }

    }

    private void showPerson() {
        if (mLlSortLocation != null && mLlSortBrand != null && mLlSortPerson != null) {

            mLlSortPerson.setVisibility(View.VISIBLE);
            mLlSortBrand.setVisibility(View.GONE);
            mLlSortLocation.setVisibility(View.GONE);
        }
    }

    /**
     * One ButterKnife handler serves every clickable element of the three panels and dispatches on
     * the view id.
     */
    @OnClick({R.id.iv_label_sort_back, R.id.tv_location_confirm, R.id.rl_location_name, R.id.iv_clear_sort_location_name, R.id.rl_rl_label_location_type,
            R.id.iv_clear_sort_location_type, R.id.tv_person_confirm, R.id.rl_label_person, R.id.iv_clear_sort_person, R.id.tv_goods_confirm, R.id.rl_label_goods_name,
            R.id.iv_clear_sort_goods_name, R.id.rl_label_goods_brand, R.id.iv_clear_sort_goods_brand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_label_sort_back:
                // The back icon closes the editor the same way a back press does through
                // interpolator().
                destroy();
                break;
            case R.id.rl_location_name:
                // The callback is registered before the search activity starts, so it is in place
                // when the search delivers its result.
                LabelSearchManager.getInstance().setOnLocationLabelSearchListener(new LabelSearchManager.OnLocationLabelSearchListener() {
                    @Override
                    public void locationLabelSearch(int type, LabelBean dataBean, PoiInfo poiInfo, ReverseGeoCodeResult addressDetail, ListByParentIdBean.DataBean mChooseLocationType) {

                        // A non-null dataBean means an existing location label was picked: it is
                        // reused as-is, its category fills the type row, and requireCreate is
                        // cleared because label and category already match. Otherwise a map point
                        // was picked and is kept, with its reverse-geocoded address, for creating
                        // a new label.
                        if (dataBean != null) {
                            mLocationNameChange = true;
                            mLocationNameChange = true;
                            mLocationData = dataBean;
                            requireCreate = false;
                            mTvLabelSortLocationName.setText(dataBean.getName());
                            mTvLabelSortLocationType.setText(dataBean.getCategoryName());
                            mIvClearSortLocationName.setVisibility(View.VISIBLE);
                            mIvClearSortLocationType.setVisibility(View.VISIBLE);
                        } else {
                            mLocationNameChange = true;
                            mLocationData = null;
                            mAddressResult = addressDetail;
                            mPoiInfo = poiInfo;
                            // In this branch poiInfo is dereferenced, so the search must supply a
                            // point whenever it supplies no existing label.
                            mTvLabelSortLocationName.setText(poiInfo.name);
                            mIvClearSortLocationName.setVisibility(View.VISIBLE);

                            // A type offered together with a new map point is optional; without
                            // one, the type row keeps whatever it showed before.
                            if (mChooseLocationType != null) {
                                mLocationTypeChange = true;
                                mLocationTypeData = mChooseLocationType;
                                mTvLabelSortLocationType.setText(mLocationTypeData.getName());
                                mIvClearSortLocationType.setVisibility(View.VISIBLE);
                            }
                        }


                    }
                });
                // Starts the location search with argument 2; the result comes back through the
                // callback registered just above.
                LabelLocationSearchActivity.createActivity(getActivity(), 2);
                break;
            case R.id.tv_location_confirm://确定位置标签
                // The click is reported before any check, so it is counted even when the user is
                // then only prompted to enter a name.
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M07_P29_L1_F02");
                // Three outcomes once a name is chosen: an existing label with requireCreate set
                // is re-created together with the chosen type; an existing label without it is
                // passed on unchanged; a map point plus address creates a new label. If neither
                // label nor point-and-address is present, nothing happens.
                if (mLocationNameChange) {

                    if (mLocationData != null) {

                        if (requireCreate) {//重新创建
                            createLocationLabel(mLocationData, null, null, mLocationTypeData);
                        } else {
                            if (LabelCreateManager.getInstance().getOnLabelCreateListener() != null) {
                                LabelCreateManager.getInstance().getOnLabelCreateListener().labelCreate(mLocationData);
                            }
                            // The frame is closed even when no create listener is registered, so
                            // the label is then simply dropped.
                            mActivity.setFrameVisible(false, true);

                        }
                    } else if (mPoiInfo != null && mAddressResult != null) {
                        //创建
                        createLocationLabel(null, mPoiInfo, mAddressResult, mLocationTypeData);
                    }


                } else {
                    // Shown when no name has been picked, or after the name was cleared.
                    AppToast.getInstance().show("请输入位置名称");
                }
                break;
            // Clearing the name wipes every name source, existing label and map point alike, so
            // confirm falls back to the prompt. The type selection is left as it was.
            case R.id.iv_clear_sort_location_name:
                mLocationNameChange = false;
                mLocationData = null;
                mAddressResult = null;
                mPoiInfo = null;
                mTvLabelSortLocationName.setText(R.string.kids_edit_label_sort_location_name);
                mIvClearSortLocationName.setVisibility(View.GONE);
                break;
            // This callback only uses the chosen type and ignores the name arguments. It stores
            // the type and, if an existing label is selected, compares categories. Example: label
            // category 7 with type 7 chosen keeps requireCreate false, while choosing type 9 sets
            // it true so confirm re-creates the label.
            case R.id.rl_rl_label_location_type:
                LabelSearchManager.getInstance().setOnLocationLabelSearchListener(new LabelSearchManager.OnLocationLabelSearchListener() {
                    @Override
                    public void locationLabelSearch(int type, LabelBean mChooseName, PoiInfo poiInfo, ReverseGeoCodeResult addressDetail, ListByParentIdBean.DataBean mChooseLocationType) {
                        mLocationTypeChange = true;
                        mLocationTypeData = mChooseLocationType;
                        // The chosen type is dereferenced here, so the type search must not report
                        // null.
                        mTvLabelSortLocationType.setText(mLocationTypeData.getName());
                        mIvClearSortLocationType.setVisibility(View.VISIBLE);
                        if (mLocationData != null) {
                            if (mLocationData.getCategoryId() == mChooseLocationType.getId()) {
                                requireCreate = false;
                            } else {
                                requireCreate = true;
                            }
                        }

                    }
                });
                // Starts the search with argument 5, which reports back through the type callback
                // above.
                LabelLocationSearchActivity.createActivity(getActivity(), 5);
                break;
            case R.id.iv_clear_sort_location_type:
                mLocationTypeChange = false;
                mLocationTypeData = null;
                // Clearing the type sets requireCreate, so confirming an existing label afterwards
                // goes through createLocationLabel with a null type instead of passing the label
                // on unchanged.
                requireCreate = true;
                mTvLabelSortLocationType.setText(R.string.kids_edit_label_sort_location_type);
                mIvClearSortLocationType.setVisibility(View.GONE);
                break;
            case R.id.tv_person_confirm://确定人物标签
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M07_P28_L1_F01");
                // mLabelPerson gates confirmation. An existing person label is passed on directly;
                // otherwise a label is created from the typed name in mPersonName.
                if (mLabelPerson) {
                    if (mPersonData != null) {
                        if (LabelCreateManager.getInstance().getOnLabelCreateListener() != null) {
                            LabelCreateManager.getInstance().getOnLabelCreateListener().labelCreate(mPersonData);
                        }
                        mActivity.setFrameVisible(false, true);
                    } else {
                        createPersonLabel();
                    }
                } else {
                    AppToast.getInstance().show("请输入人物名称");
                }
                break;
            case R.id.rl_label_person:
                LabelSearchManager.getInstance().setOnPersonLabelSearchListener(new LabelSearchManager.OnPersonLabelSearchListener() {
                    @Override
                    public void personLabelSearch(LabelBean dataBean, String mChooseName) {
                        mLabelPerson = true;
                        mIvClearSortPerson.setVisibility(View.VISIBLE);
                        if (dataBean != null) {
                            mPersonData = dataBean;
                            mTvLabelSortPerson.setText(dataBean.getName());
                        } else {
                            mPersonData = null;
                            mPersonName = mChooseName;
                            mTvLabelSortPerson.setText(mChooseName);
                        }
                    }
                });
                LabelPersonSearchActivity.createActivity(getActivity());
                break;
            case R.id.iv_clear_sort_person:
                // Clearing resets the gate and the picked label, so confirm shows the prompt
                // again.
                mLabelPerson = false;
                mPersonData = null;
                mTvLabelSortPerson.setText(R.string.kids_edit_label_person);
                mIvClearSortPerson.setVisibility(View.GONE);
                break;
            case R.id.tv_goods_confirm:
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M07_P27_L1_F02");
                // Decision table for goods: with a goods label and no typed name, pass the goods
                // label on; with a goods label and a typed name, create from both; with only a
                // brand label, pass it on if no name was typed, or create from brand plus name.
                if (mGoodsBrandChange) { //有变化
                    if (mGoodsData != null) {//商品
                        if (mGoodsName == null) {
                            if (LabelCreateManager.getInstance().getOnLabelCreateListener() != null) {
                                LabelCreateManager.getInstance().getOnLabelCreateListener().labelCreate(mGoodsData);
                            }
                            mActivity.setFrameVisible(false, true);
                        } else {
                            createGoodsLabel(mGoodsData, null, mGoodsName);

                        }
                    } else {//只有品牌

                        if (mGoodsName == null) {
                            if (LabelCreateManager.getInstance().getOnLabelCreateListener() != null) {
                                LabelCreateManager.getInstance().getOnLabelCreateListener().labelCreate(mGoodsBrandData);
                            }
                            mActivity.setFrameVisible(false, true);
                        } else {
                            //创建
                            createGoodsLabel(null, mGoodsBrandData, mGoodsName);
                        }

                    }
                } else {
                    AppToast.getInstance().show("请输入品牌");
                }
                break;
            case R.id.rl_label_goods_name:
                // Picking an existing goods label fills both rows from it and drops any typed
                // name. A typed name only fills the name row, and the brand row is refreshed from
                // the goods label first, else from the brand label.
                LabelSearchManager.getInstance().setOnGooodsLabelSearchListener(new LabelSearchManager.OnGooodsLabelSearchListener() {
                    @Override
                    public void onLabelSearch(int type, LabelBean dataBean, LabelBean mGoodsBrandSearchInfoData, String mChooseName) {


                        if (dataBean != null) {//商品&品牌
                            mGoodsBrandChange = true;
                            mGoodsNameChange = true;
                            mGoodsData = dataBean;
                            mGoodsName = null;
                            mIvClearSortGoodsBrand.setVisibility(View.VISIBLE);
                            mIvClearSortGoodsName.setVisibility(View.VISIBLE);
                            mTvLabelSortGoodsBrand.setText(dataBean.getBrandName());
                            mTvLabelSortGoodsName.setText(dataBean.getItemName());

                        } else {
                            mGoodsName = mChooseName;
                            mGoodsNameChange = true;
                            mIvClearSortGoodsName.setVisibility(View.VISIBLE);
                            mTvLabelSortGoodsName.setText(mChooseName);
                            mIvClearSortGoodsName.setVisibility(View.VISIBLE);

                            // With no goods or brand chosen yet, a typed name leaves
                            // mGoodsBrandChange as it was, so confirm can still prompt for the
                            // brand.
                            if (mGoodsData != null || mGoodsBrandData != null) {
                                if (mGoodsData == null) {
                                    mGoodsBrandChange = true;
                                    mIvClearSortGoodsBrand.setVisibility(View.VISIBLE);
                                    mTvLabelSortGoodsBrand.setText(mGoodsBrandData.getBrandName());

                                } else {
                                    mGoodsBrandChange = true;
                                    mIvClearSortGoodsBrand.setVisibility(View.VISIBLE);
                                    mTvLabelSortGoodsBrand.setText(mGoodsData.getBrandName());
                                }
                            }


                        }
                    }
                });

                // The name search gets argument 1 plus the current brand name, taken from the
                // goods label first, else from the brand label, or null when neither is set.
                if (mGoodsData == null && mGoodsBrandData == null) {
                    LabelGoodsSearchActivity.createActivity(getActivity(), 1, null);
                } else {
                    if (mGoodsData != null) {
                        LabelGoodsSearchActivity.createActivity(getActivity(), 1, mGoodsData.getBrandName());
                    } else {
                        LabelGoodsSearchActivity.createActivity(getActivity(), 1, mGoodsBrandData.getBrandName());
                    }
                }

                break;
            case R.id.iv_clear_sort_goods_name:
                // Only the typed name is cleared; any goods or brand selection stays, so a later
                // confirm passes that label on instead of creating one.
                mGoodsNameChange = false;
                mGoodsName = null;
                mTvLabelSortGoodsName.setText(R.string.kids_edit_label_sort_name);
                mIvClearSortGoodsName.setVisibility(View.GONE);
                break;
            case R.id.rl_label_goods_brand:
                LabelSearchManager.getInstance().setOnGooodsLabelSearchListener(new LabelSearchManager.OnGooodsLabelSearchListener() {
                    @Override
                    public void onLabelSearch(int type, LabelBean dataBean, LabelBean mGoodsBrandSearchInfoData, String mChooseName) {


                        // Three accepted shapes: a goods label alone replaces everything; a brand
                        // with a typed name sets both rows for creation; a brand alone sets the
                        // brand and resets the name row. Any other combination, such as all nulls,
                        // leaves the state unchanged.
                        if (dataBean != null && mGoodsBrandSearchInfoData == null && mChooseName == null) {//商品名称
                            mGoodsData = dataBean;
                            mGoodsBrandData = null;
                            mGoodsName = null;
                            mGoodsBrandChange = true;
                            mGoodsNameChange = true;
                            mIvClearSortGoodsBrand.setVisibility(View.VISIBLE);
                            mIvClearSortGoodsName.setVisibility(View.VISIBLE);
                            mTvLabelSortGoodsBrand.setText(dataBean.getBrandName());
                            mTvLabelSortGoodsName.setText(dataBean.getItemName());
                        } else if (mGoodsBrandSearchInfoData != null && mChooseName != null) {
                            mGoodsBrandChange = true;
                            mGoodsNameChange = true;
                            mGoodsData = null;
                            mGoodsBrandData = mGoodsBrandSearchInfoData;
                            mGoodsName = mChooseName;
                            mIvClearSortGoodsBrand.setVisibility(View.VISIBLE);
                            mIvClearSortGoodsName.setVisibility(View.VISIBLE);
                            mTvLabelSortGoodsBrand.setText(mGoodsBrandSearchInfoData.getBrandName());
                            mTvLabelSortGoodsName.setText(mChooseName);
                        } else if (mGoodsBrandSearchInfoData != null) {//品牌
                            mGoodsData = null;
                            mGoodsBrandData = mGoodsBrandSearchInfoData;
                            mGoodsBrandChange = true;
                            mIvClearSortGoodsBrand.setVisibility(View.VISIBLE);
                            mTvLabelSortGoodsBrand.setText(mGoodsBrandSearchInfoData.getBrandName());
                            mGoodsNameChange = false;
                            mGoodsName = null;
                            mIvClearSortGoodsName.setVisibility(View.GONE);
                            mTvLabelSortGoodsName.setText(R.string.kids_edit_label_sort_name);
                        }
                    }
                });
                // The brand search is started with argument 4 and no brand name, and reports back
                // through the brand callback registered above.
                LabelGoodsSearchActivity.createActivity(getActivity(), 4, null);
                break;
            case R.id.iv_clear_sort_goods_brand:
                // Clearing the brand drops both the goods and the brand label, so confirm prompts
                // again even if a typed name remains.
                mGoodsBrandChange = false;
                mGoodsData = null;
                mGoodsBrandData = null;
                mTvLabelSortGoodsBrand.setText(R.string.kids_edit_label_sort_brand);
                mIvClearSortGoodsBrand.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Sends a create request built from mLabelPerson and mPersonName. On a body with data, the new
     * label goes to the create listener and the frame closes. A body without data has its code
     * passed to NetWorkBaseCode; a null body does nothing.
     */
    private void createPersonLabel() {

        SocialNetHelper.getInstance().postCreateLabel(TouchRequestParams.getPersonParams(mLabelPerson, mPersonName), new NetWorkCallBack<CreateLabelBean>() {
            @Override
            public void onSuccess(Call<CreateLabelBean> call, Response<CreateLabelBean> response) {
                // Retrofit returns a null body for unsuccessful HTTP responses, which both null
                // checks below let through without any feedback.
                CreateLabelBean createLabelBean = response.body();
                if (createLabelBean != null && createLabelBean.getData() != null) {
                    LabelBean importantPersonBean = createLabelBean.getData();
                    if (LabelCreateManager.getInstance().getOnLabelCreateListener() != null) {
                        LabelCreateManager.getInstance().getOnLabelCreateListener().labelCreate(importantPersonBean);
                    }
                    Log.d(TAG, "onUpdateSuccess: 添加人物标签");
                    mActivity.setFrameVisible(false, true);
                } else if (createLabelBean != null) {
                    NetWorkBaseCode.getInstance().turnCode2Error(createLabelBean.getCode());
                }
            }

            @Override
            public void onError(Call<CreateLabelBean> call, Throwable t) {
                // Only a failure whose message equals the fixed network-error text gets a toast;
                // every other failure stays silent and leaves the editor open.
                if ("网络异常".equals(t.getMessage())) {
                    AppToast.getInstance().show("网络开小差了,稍后再试试吧");
                }
            }
        });
    }

    /**
     * The fields below are shared between the search callbacks and the confirm handlers. They are
     * reset only by the clear buttons and last as long as the fragment.
     */
    private boolean mLocationTypeChange;
    private String mPersonName;
    /**
     * Gate for the goods confirm button; set by the goods and brand callbacks and cleared by the
     * brand clear button.
     */
    private boolean mGoodsBrandChange;
    /**
     * A typed goods name; when non-null, goods confirm must create a new label rather than pass
     * one on.
     */
    private String mGoodsName;
    /**
     * 位置标签名称
     */
    private boolean mLocationNameChange;
    /**
     * An existing location label. Confirm checks it before the map point, so it wins when both are
     * set.
     */
    private LabelBean mLocationData;
    private int mLocationResultType;
    /**
     * A map point and its reverse-geocoded address; both are needed to create a new location
     * label.
     */
    private PoiInfo mPoiInfo;
    private ReverseGeoCodeResult mAddressResult;
    /**
     * 位置标签类型
     */
    private ListByParentIdBean.DataBean mLocationTypeData;
    /**
     * Gate for the person confirm button, also sent in the create request.
     */
    private boolean mLabelPerson;
    /**
     * An existing person label; null means confirm creates one from mPersonName.
     */
    private LabelBean mPersonData;
    /**
     * A brand-only label, used when no goods label is chosen.
     */
    private LabelBean mGoodsBrandData;
    /**
     * A goods label carrying both brand and item name; checked before mGoodsBrandData everywhere.
     */
    private LabelBean mGoodsData;
    private int mTaglibId;
    private boolean mGoodsNameChange;
    private LabelBean mGoodsNameBean;
    private int mLocationTypeId;
    /**
     * Only read when mLocationData is set; true sends the existing label through
     * createLocationLabel instead of passing it on.
     */
    private boolean requireCreate;


    /**
     * Called with either an existing label or a map point plus address, together with the optional
     * type. Success and error handling match createPersonLabel.
     */
    private void createLocationLabel(LabelBean labelBean, PoiInfo poiInfo, ReverseGeoCodeResult addressDetail, ListByParentIdBean.DataBean chooseLocationType) {

        Log.d(TAG, "onUpdateSuccess: createLocationLabel");
        SocialNetHelper.getInstance().postCreateLabel(TouchRequestParams.getLocationLabelParams(labelBean, poiInfo, addressDetail, chooseLocationType), new NetWorkCallBack<CreateLabelBean>() {
            @Override
            public void onSuccess(Call<CreateLabelBean> call, Response<CreateLabelBean> response) {
                CreateLabelBean createLabelBean = response.body();

                Log.d(TAG, "onUpdateSuccess: createLocationLabel  TouchNetHelper");
                if (createLabelBean != null && createLabelBean.getData() != null) {
                    LabelBean importantPersonBean = createLabelBean.getData();
                    if (LabelCreateManager.getInstance().getOnLabelCreateListener() != null) {
                        LabelCreateManager.getInstance().getOnLabelCreateListener().labelCreate(importantPersonBean);
                    }
                    Log.d(TAG, "onUpdateSuccess: 添加位置标签");
                    mActivity.setFrameVisible(false, true);
                } else if (createLabelBean != null) {
                    NetWorkBaseCode.getInstance().turnCode2Error(createLabelBean.getCode());
                }
            }

            @Override
            public void onError(Call<CreateLabelBean> call, Throwable t) {
                if ("网络异常".equals(t.getMessage())) {
                    AppToast.getInstance().show("网络开小差了,稍后再试试吧");
                }
            }
        });

    }


    /**
     * Called with either the goods label or the brand label as the filled argument, plus the typed
     * name; the request builder also receives the constant 1.
     */
    private void createGoodsLabel(LabelBean brandData, LabelBean goodsBrandData, String goodsName) {


        SocialNetHelper.getInstance().postCreateLabel(TouchRequestParams.getGoodsParams(1, brandData, goodsBrandData, goodsName), new NetWorkCallBack<CreateLabelBean>() {
            @Override
            public void onSuccess(Call<CreateLabelBean> call, Response<CreateLabelBean> response) {
                CreateLabelBean createLabelBean = response.body();

                // Unlike the person and location requests, success here also requires code 200, so
                // a body with data but another code is routed to turnCode2Error.
                if (createLabelBean != null && createLabelBean.getData() != null && createLabelBean.getCode()==200) {

                    LabelBean importantPersonBean = createLabelBean.getData();

                    if (LabelCreateManager.getInstance().getOnLabelCreateListener() != null) {
                        LabelCreateManager.getInstance().getOnLabelCreateListener().labelCreate(importantPersonBean);
                    }
                    mActivity.setFrameVisible(false, true);

                } else if (createLabelBean != null) {
                    NetWorkBaseCode.getInstance().turnCode2Error(createLabelBean.getCode());
                }
            }

            @Override
            public void onError(Call<CreateLabelBean> call, Throwable t) {
                if ("网络异常".equals(t.getMessage())) {
                    AppToast.getInstance().show("网络开小差了,稍后再试试吧");
                }
            }
        });
    }

    /**
     * Back-press hook: it closes the editor just like the back icon and reports true to its
     * caller.
     */
    @Override
    public boolean interpolator() {
        Log.d(TAG, "interpolator: ----");
        destroy();
        return true;
    }

    /**
     * The search callbacks registered in onViewClicked capture this fragment's fields and views,
     * so LabelSearchManager is asked to drop its listeners when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LabelSearchManager.getInstance().clearAllListener();
        BackAssist.getInstance().removeBackInterpolator(this);
    }

    /**
     * Hides the editor frame through the host and stops intercepting back presses. The fragment
     * instance itself is not removed here.
     */
    private void destroy() {
        mActivity.setFrameVisible(false, true);
        BackAssist.getInstance().removeBackInterpolator(this);
    }

    /**
     * Resumes also happen on returning from each search activity, so the screen-view event is
     * reported again after every search.
     */
    @Override
    public void onResume() {
        super.onResume();
        SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M07_P26_L1");
    }
}
