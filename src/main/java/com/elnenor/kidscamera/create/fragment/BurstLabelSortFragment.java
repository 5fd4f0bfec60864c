/*
 * Lets the user pick an existing label, or create a new one, of three kinds for the burst edit
 * screen: a goods brand with an optional item name, a location, or a person. A row click registers
 * a callback on the LabelSearchManager singleton and then starts a search activity; when that
 * activity reports a choice, the callback fills the fields and shows the row's clear icon. A
 * confirm button either passes a chosen LabelBean straight to the LabelCreateManager listener, or
 * posts a create-label request through SocialNetHelper and passes on the LabelBean the server
 * returns. On every successful path the host frame is closed with setFrameVisible(false, true).
 */
package com.elnenor.kidscamera.create.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.elnenor.kidscamera.create.activity.BurstEditActivity;
import com.elnenor.kidscamera.create.activity.LabelGoodsSearchActivity;
import com.elnenor.kidscamera.create.activity.LabelLocationSearchActivity;
import com.elnenor.kidscamera.create.activity.LabelPersonSearchActivity;
import com.elnenor.kidscamera.create.manager.LabelCreateManager;
import com.elnenor.kidscamera.create.manager.LabelSearchManager;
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
 * interpolator() closes the frame and returns true. destroy() and onDestroy() both remove this
 * fragment from BackAssist.
 */
public class BurstLabelSortFragment extends BaseFragment implements Interpolator {
    private static final String TAG = "LabelSortFragment";
    @BindView(R.id.ll_sort_location)
    LinearLayout mLlSortLocation;
    @BindView(R.id.ll_sort_brand)
    LinearLayout mLlSortBrand;
    @BindView(R.id.ll_sort_person)
    LinearLayout mLlSortPerson;
    @BindView(R.id.rl_location_name)
    RelativeLayout mRlLocationName;
    @BindView(R.id.tv_label_sort_location_name)
    TextView mTvLabelSortLocationName;
    @BindView(R.id.iv_clear_sort_location_name)
    AlphaImageView mIvClearSortLocationName;
    @BindView(R.id.rl_rl_label_location_type)
    RelativeLayout mRlRlLabelLocationType;
    @BindView(R.id.tv_label_sort_location_type)
    TextView mTvLabelSortLocationType;
    @BindView(R.id.iv_clear_sort_location_type)
    AlphaImageView mIvClearSortLocationType;
    @BindView(R.id.tv_location_confirm)
    AlphaTextView mTvLocationConfirm;
    @BindView(R.id.rl_label_person)
    RelativeLayout mRlLabelPerson;
    @BindView(R.id.tv_label_sort_person)
    TextView mTvLabelSortPerson;
    @BindView(R.id.iv_clear_sort_person)
    AlphaImageView mIvClearSortPerson;
    @BindView(R.id.tv_person_confirm)
    AlphaTextView mTvPersonConfirm;
    @BindView(R.id.rl_label_goods_brand)
    RelativeLayout mRlLabelGoodsBrand;
    @BindView(R.id.tv_label_sort_goods_brand)
    TextView mTvLabelSortGoodsBrand;
    @BindView(R.id.iv_clear_sort_goods_brand)
    AlphaImageView mIvClearSortGoodsBrand;
    @BindView(R.id.rl_label_goods_name)
    RelativeLayout mRlLabelGoodsName;
    @BindView(R.id.tv_label_sort_goods_name)
    TextView mTvLabelSortGoodsName;
    @BindView(R.id.iv_clear_sort_goods_name)
    AlphaImageView mIvClearSortGoodsName;
    @BindView(R.id.tv_goods_confirm)
    AlphaTextView mTvGoodsConfirm;
    /**
     * Set true whenever a search reports a location type. The confirm paths here do not read it;
     * they read mLocationTypeData.
     */
    private boolean mLocationTypeChange;
    /**
     * True once a location name, either an existing label or a map place, has been chosen; the
     * location confirm shows a toast while it is false.
     */
    private boolean mLocationNameChange;
    private boolean mGoodsBrandChange;
    /**
     * The goods confirm checks mGoodsBrandChange and mGoodsName, not this flag.
     */
    private boolean mGoodsNameChange;
    /**
     * Used only when an existing location label is chosen: false means confirm reuses that label,
     * true means confirm posts a new label built from it and mLocationTypeData.
     */
    private boolean createLocation;
    /**
     * Gates the person confirm and is also passed to TouchRequestParams.getPersonParams.
     */
    private boolean mLabelPerson;
    private BurstEditActivity mActivity;
    /**
     * Existing location label picked in search. It is null when the user picked a map place
     * instead, which sends confirm down the create-from-place path.
     */
    private LabelBean mLocationData;
    @BindView(R.id.iv_label_sort_back)
    AlphaImageView mIvLabelSortBack;
    /**
     * Existing person label. It is null when the search returned a typed name, which is kept in
     * mPersonName and makes confirm post a new label.
     */
    private LabelBean mPersonData;
    private int mTaglibId;
    private ListByParentIdBean.DataBean mLocationTypeData;
    private String mPersonName;
    /**
     * Existing goods label that carries both a brand and an item name. When it is non-null,
     * confirm checks it before mGoodsBrandData.
     */
    private LabelBean mGoodsData;
    /**
     * Brand-only label, used by confirm and the name search whenever mGoodsData is null.
     */
    private LabelBean mGoodsBrandData;
    /**
     * Typed item name. When it is non-null, confirm posts a new goods label instead of passing on
     * the chosen one.
     */
    private String mGoodsName;
    private LabelBean mGoodsNameBean;
    /**
     * Map place and its reverse-geocode result. createLocationLabel uses them when no existing
     * location label is chosen.
     */
    private PoiInfo mPoiInfo;
    private ReverseGeoCodeResult mAddressResult;
    private int mLocationTypeId;
    private int mLocationResultType;
    private boolean requireCreate;

    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views must be bound before initView runs, because setSort's show methods do nothing
        // while the section layouts are still null.
        View view = inflater.inflate(R.layout.fragment_label_sort, container, false);
        setBaseContentView(view);
        ButterKnife.bind(this, view);
        initView();
        initListener();
    }

    private void initListener() {

    }

    private void initView() {
        // The cast throws if the host is not a BurstEditActivity, so this fragment only works
        // inside that activity.
        mActivity = (BurstEditActivity) getActivity();
        // Needs an arguments bundle. A missing key reads as 0, which matches no case, so all three
        // sections keep the visibility set in the layout.
        int sort = getArguments().getInt("key_label_sort");
        setSort(sort);
    }

    /**
     * @param type 1为品牌，2为地点，3为人物
     */
    public void setSort(int type) {
        // Any other value falls to default, and no section's visibility changes.
        switch (type) {
            case 1:
                showBrand();
                break;
            case 2:
                showLocation();
                break;
            case 3:
                showPerson();
                break;
            default:
                break;
        }
    }

    private void showLocation() {
        // Each show method makes one section visible and hides the other two. The null check makes
        // the call do nothing if the views are not bound yet.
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
     * Handles every clickable view in this screen by switching on the clicked view's id; an id
     * without a case reaches default and does nothing.
     */
    @OnClick({2131755812, 2131755815, 2131755816, 2131755809, 2131755820, 2131755821, 2131755817, 2131755825,
            2131755828, 2131755829, 2131755822, 2131755830, 2131755810, 2131755813, 2131755818, 2131755823, 2131755826
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The callback is registered before the search activity starts, so the result has
            // somewhere to go when it comes back.
            case R.id.rl_location_name:
                //地点
                LabelSearchManager.getInstance().setOnLocationLabelSearchListener(new LabelSearchManager.OnLocationLabelSearchListener() {
                    @Override
                    public void locationLabelSearch(int type, LabelBean labelBeans, PoiInfo poiInfo,
                                                    ReverseGeoCodeResult address, ListByParentIdBean.DataBean locationType) {
                        // An existing label was chosen. Both rows are filled from that one label,
                        // and createLocation is reset so confirm reuses the label unless a type
                        // with a different id is picked later.
                        if (labelBeans != null) {
                            mLocationNameChange = true;
                            mLocationNameChange = true;
                            mLocationData = labelBeans;
                            createLocation = false;
                            mTvLabelSortLocationName.setText(labelBeans.getName());
                            mTvLabelSortLocationType.setText(labelBeans.getCategoryName());
                            mIvClearSortLocationName.setVisibility(View.VISIBLE);
                            mIvClearSortLocationType.setVisibility(View.VISIBLE);
                        } else {
                            // A map place was chosen. poiInfo is read without a null check, so the
                            // search must return it whenever labelBeans is null. The type row is
                            // only overwritten when a type came back; otherwise the earlier type
                            // choice stays.
                            mLocationNameChange = true;
                            mLocationData = null;
                            mAddressResult = address;
                            mPoiInfo = poiInfo;
                            mTvLabelSortLocationName.setText(poiInfo.name);
                            mIvClearSortLocationName.setVisibility(View.VISIBLE);
                            if (locationType != null) {
                                mLocationTypeChange = true;
                                mLocationTypeData = locationType;
                                mTvLabelSortLocationType.setText(locationType.getName());
                                mIvClearSortLocationType.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                });
                LabelLocationSearchActivity.createActivity(getActivity(), 2);
                break;
            case R.id.iv_clear_sort_location_name:
                // Only the name side is reset here. The chosen type and createLocation are kept,
                // so a newly picked map place is confirmed against the earlier type choice.
                mLocationNameChange = false;
                mLocationData = null;
                mAddressResult = null;
                mPoiInfo = null;
                mTvLabelSortLocationName.setText(R.string.kids_edit_label_sort_location_name);
                mIvClearSortLocationName.setVisibility(View.GONE);
                break;
            // Picks a location type. The callback reads locationType without a null check, so this
            // search mode must always return one.
            case R.id.rl_rl_label_location_type:
                LabelSearchManager.getInstance().setOnLocationLabelSearchListener(new LabelSearchManager.OnLocationLabelSearchListener() {
                    @Override
                    public void locationLabelSearch(int type, LabelBean mChooseName, PoiInfo poiInfo,
                                                    ReverseGeoCodeResult addressDetail, ListByParentIdBean.DataBean locationType) {
                        mLocationTypeChange = true;
                        mLocationTypeData = locationType;
                        mTvLabelSortLocationType.setText(locationType.getName());
                        mIvClearSortLocationType.setVisibility(View.VISIBLE);
                        // Example: the chosen label has category id 3. Picking type 3 sets
                        // createLocation false, and confirm reuses the label. Picking type 7 sets
                        // it true, and confirm posts a new label built from the old label and type
                        // 7. With no existing label the flag is left alone, because confirm
                        // creates from the map place anyway.
                        if (mLocationData != null) {
                            if (mLocationData.getCategoryId() == locationType.getId()) {
                                createLocation = false;
                            } else {
                                createLocation = true;
                            }
                        }
                    }
                });
                LabelLocationSearchActivity.createActivity(getActivity(), 5);
                break;
            // Setting createLocation to true means an existing label chosen earlier will be posted
            // again with a null type at confirm, unless a new name pick resets the flag.
            case R.id.iv_clear_sort_location_type:
                mLocationTypeChange = false;
                mLocationTypeData = null;
                createLocation = true;
                mTvLabelSortLocationType.setText(R.string.kids_edit_label_sort_location_type);
                mIvClearSortLocationType.setVisibility(View.GONE);
                break;
            // Decision table: no name chosen gives a toast. An existing label with createLocation
            // false is handed over directly. An existing label with createLocation true is posted
            // with the current type. A map place is posted with its geocode result and type.
            case R.id.tv_location_confirm:
                //确定
                if (mLocationNameChange) {
                    if (mLocationData != null) {
                        if (createLocation) {
                            //重新创建
                            createLocationLabel(mLocationData, null, null, mLocationTypeData);
                        } else {
                            // The label is only delivered if a listener is registered, but the
                            // frame is closed either way.
                            if (LabelCreateManager.getInstance().getOnLabelCreateListener() != null) {
                                LabelCreateManager.getInstance().getOnLabelCreateListener().labelCreate(mLocationData);
                            }
                            mActivity.setFrameVisible(false, true);
                        }
                    } else {
                        //直接创建
                        createLocationLabel(null, mPoiInfo, mAddressResult, mLocationTypeData);
                    }
                } else {
                    AppToast.getInstance().show("请输入位置名称");
                }

                break;
            // Person search returns either an existing label or a typed name; both count as a
            // choice and show the clear icon.
            case R.id.rl_label_person:
                //人物
                LabelSearchManager.getInstance().setOnPersonLabelSearchListener(new LabelSearchManager.OnPersonLabelSearchListener() {
                    @Override
                    public void personLabelSearch(LabelBean dataBean, String name) {
                        mLabelPerson = true;
                        mIvClearSortPerson.setVisibility(View.VISIBLE);
                        if (dataBean != null) {
                            mPersonData = dataBean;
                            mTvLabelSortPerson.setText(dataBean.getName());
                        } else {
                            mPersonData = null;
                            mPersonName = name;
                            mTvLabelSortPerson.setText(name);
                        }
                    }
                });
                LabelPersonSearchActivity.createActivity(getActivity());
                break;
            // Only the flag, text and icon are reset. mPersonData and mPersonName stay, but
            // confirm is blocked until a new pick overwrites them.
            case R.id.iv_clear_sort_person:
                mLabelPerson = false;
                mTvLabelSortPerson.setText(R.string.kids_edit_label_person);
                mIvClearSortPerson.setVisibility(View.GONE);
                break;
            case R.id.tv_person_confirm:
                //确定
                if (mLabelPerson) {
                    //创建
                    if (mPersonData != null) {
                        if (LabelCreateManager.getInstance().getOnLabelCreateListener() != null) {
                            LabelCreateManager.getInstance().getOnLabelCreateListener().labelCreate(mPersonData);
                        }
                        mActivity.setFrameVisible(false, true);
                    } else {
                        //直接创建
                        createPersonLabel();
                    }
                } else {
                    AppToast.getInstance().show("请输入人物名称");
                }
                break;
            // Brand search, started with no brand filter.
            case R.id.rl_label_goods_brand:
                //品牌
                LabelSearchManager.getInstance().setOnGooodsLabelSearchListener(new LabelSearchManager.OnGooodsLabelSearchListener() {
                    @Override
                    public void onLabelSearch(int type, LabelBean labelBean, LabelBean goodsBrand, String goodsName) {
                        // Three result shapes are handled. A full goods label alone fills both
                        // rows from that label. A brand plus a typed name fills both rows. A brand
                        // alone clears the name row. Any other combination, such as all nulls,
                        // changes nothing.
                        if (labelBean != null && goodsBrand == null && goodsName == null) {
                            mGoodsData = labelBean;
                            mGoodsBrandData = null;
                            mGoodsName = null;
                            mGoodsBrandChange = true;
                            mGoodsNameChange = true;
                            mIvClearSortGoodsBrand.setVisibility(View.VISIBLE);
                            mIvClearSortGoodsName.setVisibility(View.VISIBLE);
                            mTvLabelSortGoodsBrand.setText(labelBean.getBrandName());
                            mTvLabelSortGoodsName.setText(labelBean.getItemName());
                        } else if (goodsBrand != null && goodsName != null) {
                            mGoodsBrandChange = true;
                            mGoodsNameChange = true;
                            mGoodsData = null;
                            mGoodsBrandData = goodsBrand;
                            mGoodsName = goodsName;
                            mIvClearSortGoodsBrand.setVisibility(View.VISIBLE);
                            mIvClearSortGoodsName.setVisibility(View.VISIBLE);
                            mTvLabelSortGoodsBrand.setText(goodsBrand.getBrandName());
                            mTvLabelSortGoodsName.setText(goodsName);
                        } else if (goodsBrand != null) {
                            mGoodsData = null;
                            mGoodsBrandData = goodsBrand;
                            mGoodsBrandChange = true;
                            mIvClearSortGoodsBrand.setVisibility(View.VISIBLE);
                            mTvLabelSortGoodsBrand.setText(goodsBrand.getBrandName());
                            mGoodsNameChange = false;
                            mGoodsName = null;
                            mIvClearSortGoodsName.setVisibility(View.GONE);
                            mTvLabelSortGoodsName.setText(R.string.kids_edit_label_sort_name);
                        }
                    }

                });
                LabelGoodsSearchActivity.createActivity(getActivity(), 4, null);
                break;
            // Both brand sources are dropped but the name row stays, so confirm shows a toast
            // until a brand is picked again.
            case R.id.iv_clear_sort_goods_brand:
                mGoodsBrandChange = false;
                mGoodsData = null;
                mGoodsBrandData = null;
                mTvLabelSortGoodsBrand.setText(R.string.kids_edit_label_sort_brand);
                mIvClearSortGoodsBrand.setVisibility(View.GONE);
                break;
            // Item-name search. Its callback either takes a full goods label, replacing both rows,
            // or keeps the typed name and redraws the brand row from the brand already held.
            case R.id.rl_label_goods_name:
                //商品名称
                LabelSearchManager.getInstance().setOnGooodsLabelSearchListener(new LabelSearchManager.OnGooodsLabelSearchListener() {
                    @Override
                    public void onLabelSearch(int type, LabelBean labelBean, LabelBean goodsBrand, String goodsName) {
                        if (labelBean != null) {
                            mGoodsBrandChange = true;
                            mGoodsNameChange = true;
                            mGoodsData = labelBean;
                            mGoodsName = null;
                            mIvClearSortGoodsBrand.setVisibility(View.VISIBLE);
                            mIvClearSortGoodsName.setVisibility(View.VISIBLE);
                            mTvLabelSortGoodsBrand.setText(labelBean.getBrandName());
                            mTvLabelSortGoodsName.setText(labelBean.getItemName());
                        } else {
                            mGoodsName = goodsName;
                            mGoodsNameChange = true;
                            mIvClearSortGoodsName.setVisibility(View.VISIBLE);
                            mTvLabelSortGoodsName.setText(goodsName);
                            mIvClearSortGoodsName.setVisibility(View.VISIBLE);
                            // When the brand row is redrawn, mGoodsData takes priority over
                            // mGoodsBrandData, the same order confirm uses.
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
                // The current brand name is passed to the search as a filter, from mGoodsData
                // first, then mGoodsBrandData. null means no brand has been chosen yet.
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
            // Clearing mGoodsName makes confirm hand over the chosen goods or brand label itself
            // instead of posting a new one.
            case R.id.iv_clear_sort_goods_name:
                mGoodsNameChange = false;
                mGoodsName = null;
                mTvLabelSortGoodsName.setText(R.string.kids_edit_label_sort_name);
                mIvClearSortGoodsName.setVisibility(View.GONE);
                break;
            case R.id.tv_goods_confirm:
                //确定
                if (mGoodsBrandChange) {
                    //创建
                    if (mGoodsData != null) {
                        if (mGoodsName == null) {
                            //选择商品
                            if (LabelCreateManager.getInstance().getOnLabelCreateListener() != null) {
                                LabelCreateManager.getInstance().getOnLabelCreateListener().labelCreate(mGoodsData);
                            }
                            mActivity.setFrameVisible(false, true);
                        } else {
                            createGoodsLabel(mGoodsData, null, mGoodsName);
                        }

                    } else {
                        if (mGoodsName == null) {
                            if (LabelCreateManager.getInstance().getOnLabelCreateListener() != null) {
                                LabelCreateManager.getInstance().getOnLabelCreateListener().labelCreate(mGoodsBrandData);
                            }
                            mActivity.setFrameVisible(false, true);
                        } else {
                            //直接创建
                            createGoodsLabel(null, mGoodsBrandData, mGoodsName);
                        }

                    }
                } else {
                    AppToast.getInstance().show("请输入品牌");
                }
                break;
            // Closes the frame through destroy(), the same way the back hook does.
            case R.id.iv_label_sort_back:
                destroy();
                break;
            default:
                break;
        }
    }


    /**
     * The request sends mLabelPerson and mPersonName, which is only meaningful on the typed-name
     * path chosen in the person confirm.
     */
    private void createPersonLabel() {
        SocialNetHelper.getInstance().postCreateLabel(TouchRequestParams.getPersonParams(mLabelPerson, mPersonName), new NetWorkCallBack<CreateLabelBean>() {
            @Override
            public void onSuccess(Call<CreateLabelBean> call, Response<CreateLabelBean> response) {
                CreateLabelBean body = response.body();
                // The frame is closed only when the response has a body and data; otherwise
                // nothing happens and the sort screen stays open.
                if (body != null && body.getData() != null) {
                    LabelBean labelBean = body.getData();
                    if (LabelCreateManager.getInstance().getOnLabelCreateListener() != null) {
                        LabelCreateManager.getInstance().getOnLabelCreateListener().labelCreate(labelBean);
                    }
                    mActivity.setFrameVisible(false, true);
                }
            }

            @Override
            public void onError(Call<CreateLabelBean> call, Throwable t) {
                // A toast is shown only when the error message equals one fixed string; any other
                // failure is silent.
                if ("网络异常".equals(t.getMessage())) {
                    AppToast.getInstance().show("网络开小差了,稍后再试试吧");
                }
            }
        });
    }

    /**
     * The mAddressResult parameter hides the field of the same name, so whatever the caller passes
     * is used, and the existing-label path passes null for both place arguments.
     */
    private void createLocationLabel(LabelBean labelBean, PoiInfo poiInfo, ReverseGeoCodeResult mAddressResult, ListByParentIdBean.DataBean locationTypeData) {
        SocialNetHelper.getInstance().postCreateLabel(TouchRequestParams.getLocationLabelParams(labelBean, poiInfo, mAddressResult, locationTypeData), new NetWorkCallBack<CreateLabelBean>() {
            @Override
            public void onSuccess(Call<CreateLabelBean> call, Response<CreateLabelBean> response) {
                CreateLabelBean body = response.body();
                if (body != null && body.getData() != null) {
                    LabelBean labelBean = body.getData();
                    if (LabelCreateManager.getInstance().getOnLabelCreateListener() != null) {
                        LabelCreateManager.getInstance().getOnLabelCreateListener().labelCreate(labelBean);
                    }
                    mActivity.setFrameVisible(false, true);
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

    private void createGoodsLabel(LabelBean labelData, LabelBean goodsBrandData, String goodsName) {
        // The leading 1 is passed through to TouchRequestParams.getGoodsParams unchanged.
        SocialNetHelper.getInstance().postCreateLabel(TouchRequestParams.getGoodsParams(1, labelData, goodsBrandData, goodsName), new NetWorkCallBack<CreateLabelBean>() {
            @Override
            public void onSuccess(Call<CreateLabelBean> call, Response<CreateLabelBean> response) {
                CreateLabelBean body = response.body();
                // Unlike the person and location requests, this one also requires a response code
                // of 200 before the label is delivered.
                if (body != null && body.getData() != null && body.getCode() == 200) {
                    LabelBean labelBean = body.getData();
                    if (LabelCreateManager.getInstance().getOnLabelCreateListener() != null) {
                        LabelCreateManager.getInstance().getOnLabelCreateListener().labelCreate(labelBean);
                    }
                    mActivity.setFrameVisible(false, true);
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

    @Override
    public boolean interpolator() {
        destroy();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the search callbacks set by the row clicks, because they write to this fragment's
        // fields and views.
        LabelSearchManager.getInstance().clearAllListener();
        BackAssist.getInstance().removeBackInterpolator(this);
    }

    /**
     * Hides the frame and removes the back hook; the fragment itself is not torn down here, and
     * onDestroy removes the hook again.
     */
    private void destroy() {
        mActivity.setFrameVisible(false, true);
        BackAssist.getInstance().removeBackInterpolator(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts a page-view statistics event with a fixed screen code each time the fragment
        // resumes.
        SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M07_P26_L1");
    }
}
