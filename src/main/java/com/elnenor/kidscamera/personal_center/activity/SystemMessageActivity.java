/*
 * Shows the signed-in user's system messages (message type 1) in a paged pull-to-refresh list, and
 * deletes them either one at a time by swiping or in bulk from an edit mode. On creation it
 * fetches the unread system messages and posts their IDs back as read. It then loads pages through
 * initData, which the refresh and load-more listeners share; ISLOADMORE and mPageNum tell its one
 * callback whether to replace the list or append to it. Each request body carries userId, a ctime
 * timestamp and a sign that UrlEncryption builds from the same fields as strings. Selection lives
 * in the items' selected flags, mirrored by selectedNum and isSelectedAll, which checkDelete and
 * checkEditMode turn into button states.
 */
package com.elnenor.kidscamera.personal_center.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.personal_center.adapter.SystemItemDecoration;
import com.elnenor.kidscamera.personal_center.adapter.SystemMsgAdapter;
import com.elnenor.kidscamera.personal_center.bean.FamilyMsgBean;
import com.elnenor.kidscamera.personal_center.bean.OperationBean;
import com.elnenor.kidscamera.personal_center.network.PersonalNetHelper;
import com.elnenor.kidscamera.personal_center.views.SwipeMenuRecyclerView;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.elnenor.kidscamera.utils.UrlEncryption;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.elnenor.kidscamera.views.KidsCustomDialog;
import com.elnenor.kidscamera.views.KidsStateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 系统消息 activity
 */

public class SystemMessageActivity extends BaseActivity {
    public static final String TAG = SystemMessageActivity.class.getSimpleName();
    @BindView(R.id.family_msg_back_icon)
    AlphaImageView mBackIcon;
    @BindView(R.id.family_msg_change_select)
    AlphaTextView mChangeSelect;
    @BindView(R.id.family_msg_change_mode)
    AlphaTextView mChangeMode;
    @BindView(R.id.message_family_bottom_delete)
    TextView mBottomDelete;
    @BindView(R.id.message_family_bottom_num)
    TextView mBottomNum;
    @BindView(R.id.message_family_bottom_check)
    CheckBox mBottomCheck;
    @BindView(R.id.message_family_recycler)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.family_message_bottom_container)
    LinearLayout mBottomContainer;
    @BindView(R.id.family_message_smartRefresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.kids_system_state_layout)
    KidsStateLayout mStateLayout;
    /**
     * Set by the refresh and load-more listeners just before initData, so the shared response
     * callback knows which gesture to finish and whether to replace or append.
     */
    private boolean ISLOADMORE = false;
    private SystemMsgAdapter mAdapter;
    /**
     * Built on the first bulk delete and reused after that; removeBean dismisses it once the
     * server confirms the deletion.
     */
    private KidsCustomDialog mDialog;
    /**
     * Holds only the most recently fetched page; the adapter keeps the full list that is shown.
     */
    private List<FamilyMsgBean.DataBean.ListBean> mList;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_system_message);
        // Must run before any of the calls below, since they all touch the bound views.
        ButterKnife.bind(this);
        // Runs on its own, in parallel with the list load; its outcome never changes what the list
        // shows.
        getUnReadSystemMessage();
        // Runs before the adapter exists: selectedNum is 0, so the delete button starts dimmed and
        // disabled, and checkEditMode finds a null adapter and dims the select label.
        checkDelete();
        checkEditMode();
        initRefresh();
        initRecycler();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M11_P50_L1");
    }

    /**
     * Asks the server for unread system messages and hands every returned ID to setRead; a failed
     * call, a non-200 code or an empty list ends here silently.
     */
    private void getUnReadSystemMessage() {
        // The same time string goes into both the signed map and the JSON body, so the sign
        // matches the values sent.
        String time = String.valueOf(System.currentTimeMillis());
        HashMap<String, String> stringMap = new HashMap<>();
        stringMap.put("userId", String.valueOf(KidsUser.USER_USERID));
        stringMap.put("msgType", "1");
        stringMap.put("chanel", "babycam");
        stringMap.put("ctime", time);
        String sign = UrlEncryption.getUrl(stringMap);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", KidsUser.USER_USERID);
            jsonObject.put("msgType", 1);
            jsonObject.put("chanel", "babycam");
            jsonObject.put("ctime", time);
            jsonObject.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PersonalNetHelper netHelper = new PersonalNetHelper(RetrofitHelper.Status.MESSAGE);
        netHelper.postUnReadFamilyMsg(String.valueOf(jsonObject), new NetWorkCallBack<FamilyMsgBean>() {
            @Override
            public void onSuccess(Call<FamilyMsgBean> call, Response<FamilyMsgBean> response) {
                FamilyMsgBean familyMsgBean = response.body();
                // The HTTP status and the code inside the body must both be 200 before any ID is
                // read.
                if (response.code() == 200 && familyMsgBean != null) {
                    if (familyMsgBean.getCode() == 200) {
                        if (familyMsgBean.getData() != null &&
                                familyMsgBean.getData().getList() != null &&
                                familyMsgBean.getData().getList().size() > 0) {
                            List<Long> systemMsgIds = new ArrayList<>();
                            List<FamilyMsgBean.DataBean.ListBean> list =
                                    familyMsgBean.getData().getList();
                            for (FamilyMsgBean.DataBean.ListBean listBean : list) {
                                long ids;
                                ids = listBean.getMessageId();
                                systemMsgIds.add(ids);
                            }
                            setRead(systemMsgIds);
                        }
                    }
                }
            }

            @Override
            public void onError(Call<FamilyMsgBean> call, Throwable t) {

            }
        });
    }

    /**
     * A null or empty list sends no request at all.
     */
    private void setRead(List<Long> unReadSystemIds) {
        if (unReadSystemIds != null && unReadSystemIds.size() > 0) {
            JSONArray jsonArray = new JSONArray();
            for (long ids : unReadSystemIds) {
                jsonArray.put(ids);
            }
            setMessageRead(jsonArray);
        }
    }

    /**
     * Posts the message IDs to be marked read; both callbacks are empty, so a failure leaves the
     * messages unread with no feedback.
     */
    private void setMessageRead(JSONArray unReadFamilyIds) {
        String time = String.valueOf(System.currentTimeMillis());
        HashMap<String, String> stringMap = new HashMap<>();
        stringMap.put("userId", String.valueOf(KidsUser.USER_USERID));
        // The signed map takes the array's JSON text, for IDs 12 and 15 the string [12,15], while
        // the body embeds the array itself.
        stringMap.put("messageIds", String.valueOf(unReadFamilyIds));
        stringMap.put("ctime", time);
        String sign = UrlEncryption.getUrl(stringMap);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", KidsUser.USER_USERID);
            jsonObject.put("messageIds", unReadFamilyIds);
            jsonObject.put("ctime", time);
            jsonObject.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PersonalNetHelper netHelper = new PersonalNetHelper(RetrofitHelper.Status.MESSAGE);
        netHelper.postSetMessageReaded(String.valueOf(jsonObject), new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {

            }

            @Override
            public void onError(Call<String> call, Throwable t) {

            }
        });
    }

    private static final int MODE_NORMAL = 0;
    private static final int MODE_EDIT = 1;
    /**
     * Changed only by updateEditMode, which copies it into the adapter.
     */
    private int mEditMode = MODE_NORMAL;
    /**
     * Counts items whose selected flag is set; every selection change must adjust it so the delete
     * button and select-all state stay correct.
     */
    private int selectedNum = 0;
    private boolean isSelectedAll;
    /**
     * Items to drop locally once the server confirms a delete: one item for a swipe, every
     * selected item for a bulk delete.
     */
    private List<FamilyMsgBean.DataBean.ListBean> deleteList = new ArrayList<>();
    /**
     * Remembers the swiped row across the asynchronous delete call, so removeBean can find it
     * again.
     */
    private int swipePosition;

    private void initRecycler() {
        mAdapter = new SystemMsgAdapter(SystemMessageActivity.this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new SystemItemDecoration(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicks do nothing outside edit mode; updateEditMode sets the adapter's mode, and
                // MODE_NORMAL is 0.
                if (mAdapter.getEditMode() != 0) {
                    List<FamilyMsgBean.DataBean.ListBean> familyMsgList = mAdapter.getSystemMsgList();
                    FamilyMsgBean.DataBean.ListBean familyMsgBean = familyMsgList.get(position);
                    boolean isSelect = familyMsgBean.isSelected();
                    if (!isSelect) {
                        familyMsgBean.setSelected(true);
                        selectedNum++;
                        // Example: with 3 items and 2 already selected, selecting the third makes
                        // selectedNum 3, which equals the size, so the select-all state turns on.
                        if (selectedNum == familyMsgList.size()) {
                            isSelectedAll = true;
                            mChangeSelect.setText("取消全选");
                            mBottomCheck.setChecked(true);
                        }
                    } else {
                        familyMsgBean.setSelected(false);
                        selectedNum--;
                        // Deselecting any single item always clears the select-all state.
                        isSelectedAll = false;
                        mChangeSelect.setText("全选");
                        mBottomCheck.setChecked(false);
                    }
                    checkDelete();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        mAdapter.setChangeNumListener(new SystemMsgAdapter.ChangeNumListener() {
            @Override
            public void swipeItem(int position, List<FamilyMsgBean.DataBean.ListBean> beanList) {
                JSONArray jsonArray = new JSONArray();
                // A swipe deletes right away, with no confirmation dialog, and sends a one-ID
                // array.
                jsonArray.put(beanList.get(position).getMessageId());
                deleteList.clear();
                deleteList.add(beanList.get(position));
                swipePosition = position;
                deletePushMsg(jsonArray, true);
            }
        });
    }

    /**
     * Starts at 1 and is reset to 1 on every pull-to-refresh.
     */
    private int mPageNum = 1;
    private int mPageSize = 10;

    private void initData() {
        String time = String.valueOf(System.currentTimeMillis());
        HashMap<String, String> stringMap = new HashMap<>();
        stringMap.put("userId", String.valueOf(KidsUser.USER_USERID));
        stringMap.put("msgType", "1");
        stringMap.put("chanel", "babycam");
        stringMap.put("pageNum", String.valueOf(mPageNum));
        stringMap.put("pageSize", String.valueOf(mPageSize));
        stringMap.put("ctime", time);
        String sign = UrlEncryption.getUrl(stringMap);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", KidsUser.USER_USERID);
            jsonObject.put("msgType", 1);
            jsonObject.put("chanel", "babycam");
            jsonObject.put("pageNum", mPageNum);
            jsonObject.put("pageSize", mPageSize);
            jsonObject.put("ctime", time);
            jsonObject.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PersonalNetHelper netHelper = new PersonalNetHelper(RetrofitHelper.Status.MESSAGE);
        netHelper.postInteractivityMsg(String.valueOf(jsonObject), new NetWorkCallBack<FamilyMsgBean>() {
            @Override
            public void onSuccess(Call<FamilyMsgBean> call, Response<FamilyMsgBean> response) {
                // Stops whichever animation the current request started, before the response is
                // checked.
                if (ISLOADMORE == true) {
                    mRefreshLayout.finishLoadmore();
                } else {
                    mRefreshLayout.finishRefresh();
                    // Re-enables load-more after an earlier empty page marked the list as having
                    // no more data.
                    mRefreshLayout.resetNoMoreData();
                }
                FamilyMsgBean systemMsgBean = response.body();
                if (response.code() == 200 && systemMsgBean != null && systemMsgBean.getCode() == 200) {
                    mList = systemMsgBean.getData().getList();
                    if (mList != null && mList.size() > 0) {
                        mStateLayout.showContentView();
                        if (ISLOADMORE) {
                            mAdapter.append(mList);
                        } else {
                            // A replaced list invalidates the old selection, so the counters, the
                            // bottom checkbox and the button states are reset with it.
                            mAdapter.upDate(mList);
                            selectedNum = 0;
                            isSelectedAll = false;
                            mBottomCheck.setChecked(false);
                            if (mEditMode == MODE_EDIT) {
                                mChangeSelect.setText("全选");
                            }
                            checkDelete();
                            checkEditMode();
                        }
                    } else {
                        if (ISLOADMORE) {
                            // An empty page during load-more marks the end of the data and keeps
                            // the rows already shown.
                            mRefreshLayout.finishLoadmoreWithNoMoreData();
                        } else {
                            mStateLayout.showEmptyView();
                        }
                    }
                } else {
                    // Any answer that is not 200, on refresh or load-more, replaces the view with
                    // the error state.
                    mStateLayout.setErrorText("数据加载失败，请重新加载");
                    mStateLayout.showErrorView();
                }
            }

            @Override
            public void onError(Call<FamilyMsgBean> call, Throwable t) {
                if (ISLOADMORE == true) {
                    mRefreshLayout.finishLoadmore();
                    // Undoes the increment made by the load-more listener, so the next pull asks
                    // for the same page again.
                    mPageNum--;
                } else {
                    mRefreshLayout.finishRefresh();
                }
                // If rows are already shown they stay, and only a toast reports the network
                // problem.
                if (mAdapter != null && mAdapter.getSystemMsgList().size() > 0) {
                    AppToast.getInstance().show(getString(R.string.kids_no_net));
                } else {
                    mStateLayout.showErrorView();
                }
            }
        });
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPageNum = 1;
                ISLOADMORE = false;
                initData();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number is raised before the request. It stays raised when the request
                // comes back empty, and a network error lowers it again.
                mPageNum++;
                ISLOADMORE = true;
                initData();
            }
        });
        // Starts a refresh when the screen opens; with auto load-more disabled, later pages load
        // only when the user pulls up.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setEnableAutoLoadmore(false);
    }

    @OnClick({R.id.family_msg_change_mode, R.id.family_msg_back_icon, R.id
            .family_msg_change_select, R.id.message_family_bottom_delete, R.id
            .family_msg_delete, R.id.family_msg_um_read})
    public void onViewClicked(View view) {
        int vid = view.getId();
        switch (vid) {
            case R.id.family_msg_change_mode:
                // mChangeMode is visible only in edit mode, so this clears every selection and
                // leaves edit mode. The next edit session then starts with nothing selected.
                if (mAdapter != null && mAdapter.getSystemMsgList().size() > 0) {
                    for (int count = 0; count < mAdapter.getSystemMsgList().size(); count++) {
                        mAdapter.getSystemMsgList().get(count).setSelected(false);
                        isSelectedAll = false;
                    }
                    selectedNum = 0;
                    checkDelete();
                }
                updateEditMode();
                break;
            case R.id.family_msg_back_icon:
                exitFinish();
                break;
            case R.id.family_msg_change_select:
                if (mAdapter != null && mAdapter.getSystemMsgList().size() > 0) {
                    // The same label enters edit mode when its text is "编辑", which is the
                    // normal-mode text, and toggles select-all in edit mode.
                    if (mChangeSelect.getText().toString().equals("编辑")) {
                        updateEditMode();
                    } else {
                        selectAllMain();
                    }
                }
                break;
            case R.id.message_family_bottom_delete:
                deleteMsg();
                break;
        }
    }

    /**
     * Does nothing while nothing is selected; otherwise it asks for confirmation before sending a
     * bulk delete.
     */
    private void deleteMsg() {
        if (selectedNum == 0) {
            return;
        }
        if (mDialog == null) {
            mDialog = new KidsCustomDialog.Builder(this)
                    .setMessage("确定要删除所选内容吗?")
                    .setConfirmColor(R.drawable.shape_delete_select_msg)
                    .setConfirmListener("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            JSONArray jsonArray = new JSONArray();
                            deleteList.clear();
                            // Walks from the last item to the first and rebuilds deleteList on
                            // each confirm. With 3 items where the first and third are selected,
                            // it sends the third item's ID, then the first's.
                            for (int c = mAdapter.getSystemMsgList().size(); c > 0; c--) {
                                FamilyMsgBean.DataBean.ListBean familyMsgBean = mAdapter
                                        .getSystemMsgList().get(c - 1);
                                boolean isSelectedMain = familyMsgBean.isSelected();
                                if (isSelectedMain) {
                                    jsonArray.put(familyMsgBean.getMessageId());
                                    deleteList.add(familyMsgBean);
                                }
                            }
                            deletePushMsg(jsonArray, false);
                        }
                    }).setCancelListener("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).build();
        }
        mDialog.show();
    }

    private void deletePushMsg(JSONArray jsonArray, final boolean isSwipe) {
        String time = String.valueOf(System.currentTimeMillis());
        HashMap<String, String> stringMap = new HashMap<>();
        stringMap.put("userId", String.valueOf(KidsUser.USER_USERID));
        stringMap.put("messageIds", String.valueOf(jsonArray));
        stringMap.put("ctime", time);
        String sign = UrlEncryption.getUrl(stringMap);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", KidsUser.USER_USERID);
            jsonObject.put("messageIds", jsonArray);
            jsonObject.put("ctime", time);
            jsonObject.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The loading indicator stays until one of the two callbacks dismisses it.
        showLoading();
        PersonalNetHelper netHelper = new PersonalNetHelper(RetrofitHelper.Status.MESSAGE);
        netHelper.postDeleteMsg(String.valueOf(jsonObject), new NetWorkCallBack<OperationBean>() {
            @Override
            public void onSuccess(Call<OperationBean> call, Response<OperationBean> response) {
                dismissLoading();
                OperationBean deleteBean = response.body();
                if (response.code() == 200 && deleteBean != null) {
                    if (deleteBean.getCode() == 200) {
                        // The local list changes only after the server reports code 200; any other
                        // outcome only shows a failure toast.
                        removeBean(isSwipe);
                    } else {
                        AppToast.getInstance().show("删除失败");
                    }
                } else {
                    AppToast.getInstance().show("删除失败");
                }
            }

            @Override
            public void onError(Call<OperationBean> call, Throwable t) {
                dismissLoading();
                AppToast.getInstance().show("删除失败");
            }
        });
    }

    /**
     * Applies a confirmed delete to the adapter's list and brings the counters and button states
     * back in line with it.
     */
    private void removeBean(boolean isSwipe) {
        if (isSwipe) {
            FamilyMsgBean.DataBean.ListBean familyMsgBean = mAdapter.getSystemMsgList()
                    .get(swipePosition);
            boolean isSelected = familyMsgBean.isSelected();
            // A swipe made in edit mode can remove a selected item, so the count has to drop with
            // it.
            if (isSelected) {
                selectedNum--;
                checkDelete();
                if (selectedNum == 0) {
                    mBottomCheck.setChecked(false);
                    isSelectedAll = false;
                } else {
                    // This test runs before the removal. Example: 4 items, all selected; swiping
                    // one leaves selectedNum 3, which equals 4 - 1, so all remaining items are
                    // still selected.
                    if (selectedNum == mAdapter.getSystemMsgList().size() - 1) {
                        mBottomCheck.setChecked(true);
                        isSelectedAll = true;
                    }
                }
            }
            checkEditMode();
            // The row is removed by its position, and the range change makes later rows rebind
            // their shifted positions.
            mAdapter.getSystemMsgList().remove(mAdapter.getSystemMsgList().get(swipePosition));
            mAdapter.notifyItemRemoved(swipePosition);
            mAdapter.notifyItemRangeChanged(swipePosition, mAdapter.getSystemMsgList().size());
        } else {
            // Each confirmed item is removed by object and counted off; with 2 selected items,
            // selectedNum goes from 2 to 0.
            for (int count = 0; count < deleteList.size(); count++) {
                mAdapter.getSystemMsgList().remove(deleteList.get(count));
                selectedNum--;
            }
            mAdapter.notifyDataSetChanged();
            if (mAdapter.getSystemMsgList().size() <= 0) {
                mBottomCheck.setChecked(false);
                isSelectedAll = false;
            }
            checkDelete();
            // Bulk delete can only start from edit mode, so this toggle returns the screen to
            // normal mode.
            updateEditMode();
            mDialog.dismiss();
        }
        // When no rows remain, the empty state replaces the list.
        if (mAdapter == null || mAdapter.getSystemMsgList().size() <= 0) {
            mStateLayout.showEmptyView();
        }
    }

    /**
     * Toggles between selecting every item and none, setting each item's flag and the counter to
     * match.
     */
    private void selectAllMain() {
        if (mAdapter != null) {
            if (!isSelectedAll) {
                PLog.i(TAG, "size=" + mAdapter.getSystemMsgList().size());
                for (int count = 0; count < mAdapter.getSystemMsgList().size(); count++) {
                    mAdapter.getSystemMsgList().get(count).setSelected(true);
                    isSelectedAll = true;
                    mChangeSelect.setText("取消全选");
                    PLog.i(TAG, "count=" + count);
                }
                // The count is taken from the adapter's item count rather than by counting flags.
                selectedNum = mAdapter.getItemCount();
            } else {
                for (int count = 0; count < mAdapter.getSystemMsgList().size(); count++) {
                    mAdapter.getSystemMsgList().get(count).setSelected(false);
                    isSelectedAll = false;
                }
                selectedNum = 0;
                mChangeSelect.setText("全选");
            }
            checkDelete();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Flips between the two modes, swaps the title controls and bottom bar, and copies the mode
     * into the adapter, which the item click handler checks.
     */
    private void updateEditMode() {
        mEditMode = (mEditMode == MODE_NORMAL ? MODE_EDIT : MODE_NORMAL);
        if (mEditMode == MODE_EDIT) {
            mChangeSelect.setText(isSelectedAll ? "取消全选" : "全选");
            mChangeMode.setVisibility(View.VISIBLE);
            mBackIcon.setVisibility(View.GONE);
            mBottomContainer.setVisibility(View.VISIBLE);
        } else {
            mChangeSelect.setText("编辑");
            mChangeMode.setVisibility(View.GONE);
            mBackIcon.setVisibility(View.VISIBLE);
            mBottomContainer.setVisibility(View.GONE);
            // Back in normal mode, the "编辑" label is dimmed again if the list is empty.
            checkEditMode();
        }
        mAdapter.setEditMode(mEditMode);
    }

    private void checkDelete() {
        // A negative count matches neither branch and leaves the button as it was.
        if (selectedNum == 0) {
            mBottomDelete.setAlpha(0.2f);
            mBottomDelete.setEnabled(false);
        } else if (selectedNum > 0) {
            mBottomDelete.setAlpha(1.0f);
            mBottomDelete.setEnabled(true);
        }
    }

    private void checkEditMode() {
        // The select label is usable only while the adapter exists and holds at least one item.
        if (mAdapter != null && mAdapter.getSystemMsgList().size() > 0) {
            mChangeSelect.setAlpha(1.0f);
            mChangeSelect.setEnabled(true);
        } else {
            mChangeSelect.setAlpha(0.2f);
            mChangeSelect.setEnabled(false);
        }
    }
}
