/*
 * Runs a two-stage label search: in mode 4 the user searches brands, and in mode 1 the user
 * searches goods names, optionally within a brand. Each edit of the search field sends a server
 * query through getLabelInfo, whose reply replaces mData and refills mAdapter. A header row above
 * the results offers the typed text as a new entry. Picking a brand, or tapping the header in mode
 * 4, switches the screen to mode 1. Picking a goods item, tapping the header in mode 1, or
 * cancelling reports to the listener held by the LabelSearchManager singleton and closes the
 * screen. mCurrentModel, mBrandName, mBrandData and mData are shared by the click handlers and
 * rewritten by the network callbacks.
 */
package com.elnenor.kidscamera.create.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.manager.LabelSearchManager;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.main.ErrorCode;
import com.elnenor.kidscamera.main.bean.LabelBean;
import com.elnenor.kidscamera.main.network.SocialNetHelper;
import com.elnenor.kidscamera.main.network.SocialRequestParams;
import com.elnenor.kidscamera.touch.LabelSearchAdapter;
import com.elnenor.kidscamera.touch.bean.CreateLabelBean;
import com.elnenor.kidscamera.touch.bean.SearchLabelBean;
import com.elnenor.kidscamera.touch.network.TouchRequestParams;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.aspsine.irecyclerview.IRecyclerView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class LabelGoodsSearchActivity extends BaseActivity {
    private static final String TAG = "GoodsSearchActivity";
    @BindView(R.id.tv_label_first_name)
    TextView mTvLabelFirstName;
    @BindView(R.id.et_label_search)
    EditText mEtLabelSearch;
    @BindView(R.id.iv_label_delete)
    AlphaImageView mIvLabelDelete;
    @BindView(R.id.tv_label_search_cancel)
    AlphaTextView mTvLabelSearchCancel;
    @BindView(R.id.rl_label_search_input)
    RelativeLayout mRlLabelSearchInput;
    @BindView(R.id.rv_label_search)
    IRecyclerView mRvLabelSearch;
    /**
     * The latest search results; null until the first successful reply, and item positions index
     * into it directly.
     */
    private List<LabelBean> mData;
    /**
     * The current search mode, 1 for goods names or 4 for brands; it decides the hint, the watcher
     * branch, the click handling and the search type sent to the server.
     */
    private int mCurrentModel;
    private String mInputText;
    private LabelSearchAdapter mAdapter;
    /**
     * 头布局
     */
    private View mHeadView;
    private TextView mTvHeadSearch;
    private static final String BRAND_NAME = "BRAND_NAME";
    /**
     * 商品标签选择标志位
     */
    private int mLabelType;
    private String mBrandName;
    /**
     * The brand bean chosen from the results or returned by createGoodsBrand; it stays null when
     * only a brand name arrived through the intent.
     */
    private LabelBean mBrandData;


    /**
     * labelBeforeType becomes the starting mode, and brandName, if given, is shown and scopes the
     * goods search.
     */
    public static void createActivity(Activity activity, int labelBeforeType, String brandName) {
        Intent intent = new Intent(activity, LabelGoodsSearchActivity.class);
        intent.putExtra("KEY_LABEL_TYPE", labelBeforeType);
        intent.putExtra(BRAND_NAME, brandName);
        activity.startActivity(intent);
    }


    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        // Order matters: bind fills the view fields, and initData then creates mHeadView and
        // mAdapter and sets mCurrentModel, which setHint and initListener both read.
        setBaseContentView(R.layout.activity_label_goods);
        ButterKnife.bind(this);
        initData();
        setHint();
        initListener();
    }

    /**
     * Only modes 1 and 4 set a hint; any other value, including the -1 default from initData,
     * keeps the layout's own hint.
     */
    private void setHint() {
        switch (mCurrentModel) {
            case 1:
                mEtLabelSearch.setHint(R.string.kids_edit_label_goods_name_hint);
                break;
            case 4:
                mEtLabelSearch.setHint(R.string.kids_edit_label_goods_brand_hint);
                break;
            default:
                break;
        }
    }


    /**
     * Runs on every edit, including the setText("") calls made by the click handlers; those show
     * an empty field, so the header is hidden and no search is sent.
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
            mInputText = s.toString();
            if (mInputText.equals("")) {
                mHeadView.setVisibility(View.GONE);
            } else {
                mHeadView.setVisibility(View.VISIBLE);
            }
            switch (mCurrentModel) {
                case 1:
                    mTvHeadSearch.setText("点击添加名称：" + s.toString());
                    mAdapter.setLabelMode(1);
                    if (!mInputText.equals("")) {
                        // The goods search is scoped to the current brand name, or to an empty
                        // brand string when none is set.
                        if (mBrandName != null) {
                            getLabelInfo(mBrandName, mInputText);
                        } else {
                            getLabelInfo("", mInputText);
                        }
                    }
                    break;
                case 4:
                    mTvHeadSearch.setText("点击添加品牌：" + s.toString());
                    mAdapter.setLabelMode(4);
                    if (!mInputText.equals("")) {
                        // A brand search always sends an empty brand string, so only the typed
                        // text filters it.
                        getLabelInfo("", mInputText);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void initListener() {
        mEtLabelSearch.addTextChangedListener(mWatcher);
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LabelBean dataBean = mData.get(position);
                // Mode 1 reports the picked result as the chosen label and closes the screen. Mode
                // 4 keeps the picked brand, switches to goods mode and lists that brand's goods
                // with an empty name query.
                switch (mCurrentModel) {
                    case 1:
                        if (mBrandData == null) {
                            if (LabelSearchManager.getInstance().getOnGooodsLabelSearchListener() != null) {
                                PLog.d(TAG, "onItemClick: 点击商品条目");
                                LabelSearchManager.getInstance().getOnGooodsLabelSearchListener().onLabelSearch(4, dataBean, null, null);
                            }
                        } else {
                            if (LabelSearchManager.getInstance().getOnGooodsLabelSearchListener() != null) {
                                PLog.d(TAG, "onItemClick: 点击商品条目");
                                LabelSearchManager.getInstance().getOnGooodsLabelSearchListener().onLabelSearch(4, dataBean, null, null);
                            }
                        }
                        finish();
                        break;
                    case 4:
                        // Must be set before getLabelInfo below, because that method sends
                        // mCurrentModel as the search type.
                        mCurrentModel = 1;
                        setHint();
                        mBrandData = mData.get(position);
                        mBrandName = mData.get(position).getBrandName();
                        mTvLabelFirstName.setText(mBrandName);
                        mEtLabelSearch.setText("");
                        mAdapter.setLabelMode(1);
                        getLabelInfo(mBrandName, "");
                        break;
                    default:
                        break;
                }
            }
        });
        mHeadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PLog.d(TAG, "onClick: mHeadView");
                switch (mCurrentModel) {
                    case 1:
                        // A brand name is set when a brand was chosen, created, or passed in the
                        // intent.
                        if (mBrandName != null) {
                            if (mData != null && mData.size() != 0) {
                                // The first entry whose name matches the typed text is reported
                                // once; if none matches, the typed text is reported as a new name.
                                LabelBean matched = null;
                                for (LabelBean labelBean : mData) {
                                    if (labelBean.getItemName().equals(mInputText)) {
                                        matched = labelBean;
                                        break;
                                    }
                                }
                                if (LabelSearchManager.getInstance().getOnGooodsLabelSearchListener() != null) {
                                    if (matched != null) {
                                        LabelSearchManager.getInstance().getOnGooodsLabelSearchListener().onLabelSearch(4, matched, null, null);
                                    } else {
                                        LabelSearchManager.getInstance().getOnGooodsLabelSearchListener().onLabelSearch(4, null, mBrandData, mInputText);
                                    }
                                }
                            } else {
                                // With a brand but no loaded results, the typed text is reported
                                // as a new name under mBrandData.
                                if (LabelSearchManager.getInstance().getOnGooodsLabelSearchListener() != null) {
                                    LabelSearchManager.getInstance().getOnGooodsLabelSearchListener().onLabelSearch(4, null, mBrandData, mInputText);
                                }
                            }
                        } else {
                            // With no brand, only the typed text is reported, with neither a label
                            // nor brand data.
                            if (LabelSearchManager.getInstance().getOnGooodsLabelSearchListener() != null) {
                                LabelSearchManager.getInstance().getOnGooodsLabelSearchListener().onLabelSearch(4, null, null, mInputText);
                            }
                        }
                        finish();
                        break;
                    case 4:
                        PLog.d(TAG, "onClick: brand");
                        // With no brand results, a new brand is created from the typed text.
                        // Otherwise a result with the same name is used, and a brand is created
                        // once only when no result matches.
                        if (mData == null || mData.size() <= 0) {
                            // createGoodsBrand is asynchronous, so mBrandName and the first-name
                            // view change only when the server replies, which may be after the
                            // mode switch below.
                            createGoodsBrand(mInputText);
                        } else {
                            LabelBean matched = null;
                            for (LabelBean labelBean : mData) {
                                if (labelBean.getBrandName().equals(mInputText)) {
                                    matched = labelBean;
                                    break;
                                }
                            }
                            if (matched != null) {
                                mBrandData = matched;
                                mTvLabelFirstName.setText(matched.getBrandName());
                                mBrandName = matched.getBrandName();
                            } else {
                                createGoodsBrand(mInputText);
                            }
                        }
                        // Whether the brand was matched or is being created, the screen moves to
                        // goods mode with an empty field. Clearing the field hides the header
                        // through mWatcher.
                        mCurrentModel = 1;
                        setHint();
                        mEtLabelSearch.setText("");
                        mAdapter.setLabelMode(mCurrentModel);
                        // Old brand results are dropped so they are not shown as goods.
                        if (mData != null && mData.size() > 0) {
                            mData.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * 创建新的品牌
     */
    private void createGoodsBrand(String labelName) {
        // Sends type 4 with the typed name. On code 200 with data, the returned bean becomes the
        // current brand. Any other code shows the matching ErrorCode message. onError does
        // nothing, so the brand stays unchanged when the request fails.
        SocialNetHelper.getInstance().postCreateLabel(TouchRequestParams.getSearchGoodsParams(4, null, labelName, null), new NetWorkCallBack<CreateLabelBean>() {
            @Override
            public void onSuccess(Call<CreateLabelBean> call, Response<CreateLabelBean> response) {
                CreateLabelBean body = response.body();
                if (body != null && body.getCode() == 200 && body.getData() != null) {
                    mBrandData = body.getData();
                    mBrandName = mBrandData.getBrandName();
                    mTvLabelFirstName.setText(mBrandName);
                } else if (body != null) {
                    AppToast.getInstance().show(ErrorCode.errorCode(body.getCode()));
                }
            }

            @Override
            public void onError(Call<CreateLabelBean> call, Throwable t) {

            }
        });
    }

    private void initData() {
        // The header is inflated with no parent and stays hidden until text is typed. It is added
        // to IRecyclerView so it sits above the results.
        mHeadView = LayoutInflater.from(this).inflate(R.layout.item_label_search, null, false);
        mTvHeadSearch = (TextView) mHeadView.findViewById(R.id.tv_item_search);
        mHeadView.setVisibility(View.GONE);
        // Yields -1 when the extra is absent. mCurrentModel copies this value at the end of the
        // method.
        mLabelType = getIntent().getIntExtra("KEY_LABEL_TYPE", -1);
        // A preset brand name fills the first-name view, but mBrandData stays null until a brand
        // is picked or created.
        mBrandName = getIntent().getStringExtra(BRAND_NAME);
        if (mBrandName != null) {
            mTvLabelFirstName.setText(mBrandName);
        }
        mAdapter = new LabelSearchAdapter(this);
        mRvLabelSearch.setLayoutManager(new LinearLayoutManager(this));
        mRvLabelSearch.setIAdapter(mAdapter);
        mRvLabelSearch.addHeaderView(mHeadView);
        mCurrentModel = mLabelType;
    }

    /**
     * Delete clears the field and the results and hides the header. Cancel reports the current
     * brand bean, with no label and no name, before closing, so a chosen brand reaches the caller
     * even without a goods pick.
     */
    @OnClick({R.id.iv_label_delete, R.id.tv_label_search_cancel, R.id.rv_label_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_label_delete:
                mEtLabelSearch.setText("");
                if (mData != null && mData.size() > 0) {
                    mData.clear();
                    mAdapter.notifyDataSetChanged();
                }
                mHeadView.setVisibility(View.GONE);
                break;
            case R.id.tv_label_search_cancel:
                if (mBrandData != null) {
                    LabelSearchManager.getInstance().getOnGooodsLabelSearchListener().onLabelSearch(4, null, mBrandData, null);
                }
                finish();
                break;
        }
    }

    /**
     * 搜索标签
     */
    private void getLabelInfo(String brandName, String labelName) {
        mEtLabelSearch.getText().toString();
        // The search type is mCurrentModel at the time of the call. The results replace mData only
        // for HTTP 200 with a body that has data, so any other reply leaves the previous list
        // showing.
        SocialNetHelper.getInstance().postLabelInfo(SocialRequestParams.searchGoodsLabelInfo(brandName, labelName, mCurrentModel), new NetWorkCallBack<SearchLabelBean>() {
            @Override
            public void onSuccess(Call<SearchLabelBean> call, Response<SearchLabelBean> response) {
                SearchLabelBean body = response.body();
                if (response.code() == 200 && body != null && body.getData() != null) {
                    mData = body.getData();
                    mAdapter.setData(mData);
                }
            }

            @Override
            public void onError(Call<SearchLabelBean> call, Throwable t) {
                // A toast is shown only when the error message equals this exact network-error
                // text; other failures are silent.
                if ("网络异常".equals(t.getMessage())) {
                    AppToast.getInstance().show("网络开小差了,稍后再试试吧");
                }
            }
        });
    }


}
