/*
 * Lets the user pick a moment theme for a post by searching for it. SearchView hands the typed
 * text to getSearchData, which posts a find request and shows the results through a fresh result
 * adapter. When no theme matches the query exactly (ignoring case), a create entry is put at the
 * top of the list. Tapping a row either asks the server to create the theme (createMoment) or
 * picks an existing one, then passes the chosen bean to the listener held by PublishInfoManager
 * and finishes. The current choice arrives through the static mDataBean set by createActivity, is
 * shown as a check icon, and is cleared in onDestroy; setRecommendData fills a second list whose
 * taps return the theme as an activity result.
 */
package com.elnenor.kidscamera.publish.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.adapter.AbsSearchAdapter;
import com.elnenor.kidscamera.create.view.SearchView;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.main.bean.CreateMomentBean;
import com.elnenor.kidscamera.main.bean.MomentsGroupBean;
import com.elnenor.kidscamera.main.bean.PublishMomentBean;
import com.elnenor.kidscamera.main.network.SocialNetHelper;
import com.elnenor.kidscamera.main.network.SocialRequestParams;
import com.elnenor.kidscamera.publish.manage.PublishInfoManager;
import com.elnenor.kidscamera.utils.AppToast;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @file: PublishMomentSearchActivity<br>
 * @description: 发布页面标签的选择
 */
public class PublishMomentSearchActivity extends BaseActivity {
    /**
     * Static because createActivity puts no extras on the Intent; bindItem compares its id to mark
     * the current theme, and onDestroy resets it to null.
     */
    private static CreateMomentBean.DataBean mDataBean;
    @BindView(R.id.sv_publish_moment)
    SearchView mSv;
    /**
     * Synthetic create row that getSearchData puts at index 0 when the query matches no returned
     * theme; only its theme text is set.
     */
    private CreateMomentBean.DataBean mFirstData;

    /**
     * 抛出生命周期
     */
    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        /*布局*/setBaseContentView(R.layout.activity_publish_moment);
        /*初始黄刀*/ButterKnife.bind(this);
        /*初始化控件*/initView();
        /*初始化数据*/initData();
        /*初始化监听*/initListener();
    }

    private void initListener() {
        // Submitting a query starts a new search; back closes the screen without notifying any
        // listener.
        mSv.setListener(new SearchView.MListener() {
            @Override
            public void toSearch(String context) {
                getSearchData(context);
            }

            @Override
            public void onBack() {
                finish();
            }
        });
    }

    /**
     * Holds the theme of the recommend row bound most recently; each bindItem call overwrites it.
     */
    private String mRecommendData;

    /**
     * 提供者静态方法
     *
     * @param activity
     * @param bean
     */
    public static void createActivity(Activity activity, CreateMomentBean.DataBean bean) {
        Intent intent = new Intent(activity, PublishMomentSearchActivity.class);
        // Set before startActivity so the new instance can already read the current choice when
        // its rows bind.
        mDataBean = bean;
        activity.startActivity(intent);
    }

    /**
     * 初始化控件之初始化标题
     */
    private void initView() {
        mSv.setTittle("大事件");
    }

    /**
     * 初始化数据
     */
    private void initData() {
    }


    /**
     * 回车搜索的数据
     */
    private void getSearchData(String string) {
        // Each submit sends the query to the server, and setSearchResultData replaces the whole
        // result adapter. A non-200 HTTP code, a null body or a non-200 body code is ignored, so
        // the previous list stays on screen.
        SocialNetHelper.getInstance().postFindMomentList(SocialRequestParams.findMomentLists(string), new NetWorkCallBack<PublishMomentBean>() {
            @Override
            public void onSuccess(Call<PublishMomentBean> call, Response<PublishMomentBean> response) {
                PublishMomentBean publishMomentBean = response.body();
                if (response.code() == 200 && publishMomentBean != null && publishMomentBean.getCode() == 200) {
                    List<CreateMomentBean.DataBean> data = publishMomentBean.getData();
                    boolean isEquals = false;
                    // Exact match ignoring case: the query "cat" matches the theme "Cat" and sets
                    // isEquals, so no create row is added; "ca" matches nothing, and a create row
                    // goes first.
                    for (int i = 0; i < data.size(); i++) {
                        CreateMomentBean.DataBean dataBean = data.get(i);
                        if (dataBean.getTheme().equalsIgnoreCase(string)) {
                            isEquals = true;
                            break;
                        }
                    }
                    if (!isEquals) {
                        // Put at index 0 so the click handler can treat position 0 as the create
                        // action whenever isAdd is false.
                        mFirstData = new CreateMomentBean.DataBean();
                        mFirstData.setTheme("创建： " + string);
                        data.add(0, mFirstData);
                    }
                    // isEquals is passed as isAdd: true means row 0 is a server result, false
                    // means row 0 is the create row.
                    setSearchResultData(data, string, isEquals);
                }
            }


            @Override
            public void onError(Call<PublishMomentBean> call, Throwable t) {
                // Only the one network-failure message gets a toast; other errors are silent.
                // getMessage() can be null for some Throwables, and then no toast is shown.
                if ("网络异常".equals(t.getMessage())) {
                    AppToast.getInstance().show("网络开小差了,稍后再试试吧");
                }
            }
        });
    }

    /**
     * 回车搜索后的结果
     */

    private AbsSearchAdapter<CreateMomentBean.DataBean> mSearchResultAdapter;
    private AbsSearchAdapter<MomentsGroupBean.DataBeanX.DataBean> mSearchRecommendAdapter;

    /**
     * Builds a new adapter on every search instead of updating the previous one, installs it on
     * the SearchView, then gives it the rows.
     */
    private void setSearchResultData(List<CreateMomentBean.DataBean> dataBeans, final String content, final boolean isAdd) {
        mSearchResultAdapter = new AbsSearchAdapter<CreateMomentBean.DataBean>(PublishMomentSearchActivity.this) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder2(ViewGroup parent, int viewType) {
                ItemViewHolder holder = new ItemViewHolder(LayoutInflater.from(PublishMomentSearchActivity.this).inflate(R.layout.item_search_result, parent, false), viewType);
                return holder;
            }

            @Override
            public void onBindViewHolder2(RecyclerView.ViewHolder holder, int position) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                itemViewHolder.bindItem(position);
            }

            class ItemViewHolder extends RecyclerView.ViewHolder {
                private TextView mTv;
                private RelativeLayout mRlRecommend;
                private ImageView mIvAffirm;

                /**
                 * The int kept here is the viewType that onCreateViewHolder2 passes in, and the
                 * click handler branches on it.
                 */
                ItemViewHolder(View itemView, final int position) {
                    super(itemView);
                    mTv = (TextView) itemView.findViewById(R.id.tv_item_search_result);
                    mRlRecommend = (RelativeLayout) itemView.findViewById(R.id.rl_item_publish_moment_search);
                    mIvAffirm = (ImageView) itemView.findViewById(R.id.iv_item_search_affirm);
                    mRlRecommend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Row 0 with no match creates the typed theme on the server. Row 0
                            // with a match, and every other row, is picked directly: it is marked
                            // selected, sent to the listener, its count is raised by id, and the
                            // screen closes.
                            if (position == 0) {
                                if (!isAdd) {
                                    // Here the listener call and finish happen only in
                                    // createMoment's success callback, not on the tap itself.
                                    createMoment(content);
                                } else {
                                    dataBeans.get(0).setSelect(true);
                                    if (PublishInfoManager.getInstance().getOnMomentSearchListener() != null) {
                                        PublishInfoManager.getInstance().getOnMomentSearchListener().onMomentSearch(dataBeans.get(0));
                                    }
                                    addMomentCount(dataBeans.get(0).getId());
                                    finish();
                                }
                            } else {
                                dataBeans.get(position).setSelect(true);
                                if (PublishInfoManager.getInstance().getOnMomentSearchListener() != null) {
                                    PublishInfoManager.getInstance().getOnMomentSearchListener().onMomentSearch(dataBeans.get(position));
                                }
                                addMomentCount(dataBeans.get(position).getId());
                                finish();
                            }
                        }
                    });
                }

                private void bindItem(final int position) {
                    // Reads from the adapter's own data list, which setData fills with the same
                    // rows.
                    CreateMomentBean.DataBean dataBean = data.get(position);
                    String text = dataBean.getTheme();
                    // The check icon is shown only for the row whose id equals the id of the bean
                    // given to createActivity.
                    if (mDataBean != null && mDataBean.getId() == dataBean.getId()) {
                        mIvAffirm.setVisibility(View.VISIBLE);
                    }
                    mTv.setText(text);

                }
            }


            @Override
            public int getBlankRes() {
                return R.layout.item_search_result_blank;
            }
        };
        mSv.setResultAdapter(mSearchResultAdapter);
        mSearchResultAdapter.setData(dataBeans);
    }

    /**
     * 创建事件
     */
    private void createMoment(String content) {
        // Sends the query text as a new theme. On a 200 body code with non-null data, the server's
        // bean goes to the listener and the screen closes; in every other case the screen stays
        // open.
        SocialNetHelper.getInstance().postCreateMoment(SocialRequestParams.getCreateMomentJson(content), new NetWorkCallBack<CreateMomentBean>() {
            @Override
            public void onSuccess(Call<CreateMomentBean> call, Response<CreateMomentBean> response) {
                CreateMomentBean createMomentBean = response.body();
                if (createMomentBean != null && createMomentBean.getCode() == 200 && createMomentBean.getData() != null) {
                    CreateMomentBean.DataBean data = createMomentBean.getData();
                    if (PublishInfoManager.getInstance().getOnMomentSearchListener() != null) {
                        PublishInfoManager.getInstance().getOnMomentSearchListener().onMomentSearch(data);
                    }
                    finish();
                }
            }

            @Override
            public void onError(Call<CreateMomentBean> call, Throwable t) {
                // Same message filter as the error handler of the search request.
                if ("网络异常".equals(t.getMessage())) {
                    AppToast.getInstance().show("网络开小差了,稍后再试试吧");
                }
            }
        });
    }

    /**
     * 初始化推荐数据
     */
    public void setRecommendData(List<MomentsGroupBean.DataBeanX.DataBean> dataBeans) {
        // Each call replaces the recommend adapter. A tap returns the row's theme under the extra
        // key PUBLISH_MOMENT_SEARCH with RESULT_OK, then finishes.
        mSearchRecommendAdapter = new AbsSearchAdapter<MomentsGroupBean.DataBeanX.DataBean>(PublishMomentSearchActivity.this) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder2(ViewGroup parent, int viewType) {
                ItemViewHolder holder = new ItemViewHolder(LayoutInflater.from(PublishMomentSearchActivity.this).inflate(R.layout.item_search_recommend, parent, false), viewType);
                return holder;
            }

            @Override
            public void onBindViewHolder2(RecyclerView.ViewHolder holder, int position) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                itemViewHolder.bindItem(position);
            }

            class ItemViewHolder extends RecyclerView.ViewHolder {
                private TextView mTv;
                private RelativeLayout mRlRecommend;

                ItemViewHolder(View itemView, final int position) {
                    super(itemView);
                    mTv = (TextView) itemView.findViewById(R.id.tv_item_publish_moment);
                    mRlRecommend = (RelativeLayout) itemView.findViewById(R.id.rl_item_publish_moment_recommend);
                    mRlRecommend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The toast is shown before the result is set and the screen closes.
                            AppToast.getInstance().show("基础数据");
                            Intent intent = new Intent();
                            intent.putExtra("PUBLISH_MOMENT_SEARCH", data.get(position).getTheme());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });
                }

                private void bindItem(int position) {
                    mRecommendData = data.get(position).getTheme();
                    mTv.setText(mRecommendData);

                }
            }


        };
        mSv.setRecommendAdapter(mSearchRecommendAdapter);
        mSearchRecommendAdapter.setData(dataBeans);
    }

    private void addMomentCount(int momentId) {
        // Both callbacks are empty, so neither the outcome nor a failure of the count update is
        // reported.
        SocialNetHelper.getInstance().momentAddCount(SocialRequestParams.addMomentCount(momentId), new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {

            }

            @Override
            public void onError(Call<String> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static choice so a later launch that does not go through createActivity shows
        // no stale check icon.
        mDataBean = null;
    }
}
