/*
 * Shows the signed-in user's family messages as a paged, pull-to-refresh list, and lets the user
 * select and delete them in an edit mode or delete one row by swiping. On open, it also fetches
 * unread family messages and reports their ids back as read. Every server call builds a JSON body
 * with userId, ctime and a sign value taken from UrlEncryption.getUrl over string forms of the
 * same fields, then posts it through PersonalNetHelper. The selection counter, the select-all flag
 * and the edit mode are kept in step by hand with each bean's selected flag and with the header
 * and bottom-bar widgets. Deletions change the adapter list only after the server reports success.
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
import com.elnenor.kidscamera.personal_center.adapter.FamilyMsgAdapter;
import com.elnenor.kidscamera.personal_center.adapter.MsgItemDecoration;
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

public class FamilyMessageActivity extends BaseActivity {
    public static final String TAG = FamilyMessageActivity.class.getSimpleName();

    @BindView(R.id.family_msg_back_icon)
    AlphaImageView mBackIcon;
    @BindView(R.id.family_msg_change_select)
    AlphaTextView mChangeSelect;
    @BindView(R.id.message_family_recycler)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.message_family_bottom_check)
    CheckBox mBottomCheck;
    @BindView(R.id.message_family_bottom_num)
    TextView mBottomNum;
    @BindView(R.id.message_family_bottom_delete)
    TextView mBottomDelete;
    @BindView(R.id.family_message_smartRefresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.family_message_bottom_container)
    LinearLayout mBottomContainer;
    @BindView(R.id.family_msg_change_mode)
    AlphaTextView mChangeMode;
    @BindView(R.id.kids_other_state_layout)
    KidsStateLayout otherState;//普通网络请求错误



    /**
     * Holds the list from the most recent successful page response, before it is handed to the
     * adapter by upDate or append.
     */
    private List<FamilyMsgBean.DataBean.ListBean> mList;

    private FamilyMsgAdapter mAdapter;
    /**
     * Set just before each request so that the shared callback knows whether to finish a refresh
     * or a load-more; it is read when the response arrives, not when the request was sent.
     */
    private boolean ISLOADMORE = false;
    private static final int MODE_NORMAL = 0;
    private static final int MODE_EDIT = 1;
    /**
     * Toggled only by updateEditMode, which also pushes the new value to the adapter so that rows
     * and item clicks follow it.
     */
    private int mEditMode = MODE_NORMAL;
    /**
     * The page number is 1-based; a refresh resets it to 1, a load-more increments it, and a
     * failed load-more decrements it again.
     */
    private int mPageNum = 1;
    private int mPageSize = 10;

    /**
     * Counts rows whose selected flag is true; every place that flips a flag or removes rows
     * adjusts this counter itself, and checkDelete reads it to enable the delete button.
     */
    private int selectedNum =0;
    /**
     * Decides whether the select-all action selects or clears every row, and which label the
     * header select button shows.
     */
    private boolean isSelectedAll;
    /**
     * Collects the beans sent in the latest delete request, so that removeBean can take exactly
     * those out of the adapter once the server confirms.
     */
    private List<FamilyMsgBean.DataBean.ListBean> deleteList= new ArrayList<>();
    /**
     * Built lazily on the first delete and reused afterwards; its confirm handler reads the
     * adapter at click time, so reuse still sees the current selection.
     */
    private KidsCustomDialog mDialog;
    /**
     * Remembers which row a swipe delete targets, because the row is removed later in the
     * asynchronous success callback.
     */
    private int swipePosition;

    /**
     * The views must be bound before anything touches them. initRecycler creates the adapter
     * before initRefresh starts the first load, whose callback writes to the adapter. The final
     * two checks disable the delete and select buttons while the list is still empty.
     */
    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_family_message);
        ButterKnife.bind(this);
        getUnReadFamilyMessage();
        initRecycler();
        initRefresh();
        checkDelete();
        checkEditMode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posts a screen-view statistic with a fixed page code each time the screen becomes
        // visible, including on return from another screen.
        SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M11_P49_L1");
    }

    /**
     * Requests the unread messages of type 5 and passes their ids to setMessageRead; the returned
     * messages are not shown, since the visible list comes from getFamilyMessage.
     */
    private void getUnReadFamilyMessage() {
        String time = String.valueOf(System.currentTimeMillis());
        HashMap<String, String> sign = new HashMap<>();
        sign.put("userId", String.valueOf(KidsUser.USER_USERID));
        sign.put("msgType", "5");
        sign.put("chanel", "babycam");
        sign.put("ctime", time);
        // The same time string goes into both the signed map and the JSON body, so the ctime that
        // is sent matches the one that was signed.
        String mSign = UrlEncryption.getUrl(sign);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", KidsUser.USER_USERID);
            jsonObject.put("msgType", 5);
            jsonObject.put("chanel", "babycam");
            jsonObject.put("ctime", time);
            jsonObject.put("sign", mSign);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        new PersonalNetHelper(RetrofitHelper.Status.MESSAGE).postUnReadFamilyMsg(String.valueOf(jsonObject), new NetWorkCallBack<FamilyMsgBean>() {
            @Override
            public void onSuccess(Call<FamilyMsgBean> call, Response<FamilyMsgBean> response) {
                FamilyMsgBean body = response.body();
                if (response.code() == 200) {
                    // Ids are reported only for an HTTP 200 reply whose body code is also 200 and
                    // whose list is non-empty; failures are silently ignored.
                    if (body != null && body.getCode() == 200) {
                        if (body.getData() != null && body.getData().getList() != null && body.getData().getList().size() > 0) {
                            List<Long> familyMsgIds = new ArrayList<>();
                            List<FamilyMsgBean.DataBean.ListBean> list = body.getData().getList();

                            for (FamilyMsgBean.DataBean.ListBean bean :
                                    list) {
                                familyMsgIds.add(Long.valueOf(bean.getMessageId()));
                            }
                            setMessageRead(familyMsgIds);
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
     * Does nothing for a null or empty list; otherwise it copies the ids into a JSONArray and
     * calls the overload below.
     */
    private void setMessageRead(List<Long> unReadFamilyIds) {

        if(unReadFamilyIds!=null && unReadFamilyIds.size()>0){
            JSONArray array = new JSONArray();
            for (long msgId :
                    unReadFamilyIds) {
                array.put(msgId);
            }
            setMessageRead(array);
        }
    }


    /**
     * Sends the mark-read request; the signed map holds the array's JSON text, for example
     * [101,102] for ids 101 and 102, while the body holds the array itself.
     */
    private void setMessageRead(JSONArray unReadFamilyIds) {
        String time = String.valueOf(System.currentTimeMillis());
        HashMap<String, String> sign = new HashMap<>();
        sign.put("userId", String.valueOf(KidsUser.USER_USERID));
        sign.put("messageIds", String.valueOf(unReadFamilyIds));
        sign.put("ctime", String.valueOf(time));
        String mSign = UrlEncryption.getUrl(sign);

        JSONObject temp = new JSONObject();

        try {
            temp.put("userId", KidsUser.USER_USERID);
            temp.put("messageIds", unReadFamilyIds);
            temp.put("ctime", time);
            temp.put("sign", mSign);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Both callbacks are empty, so the outcome of marking messages read has no effect on this
        // screen.
        new PersonalNetHelper(RetrofitHelper.Status.MESSAGE).postSetMessageReaded(String.valueOf(temp), new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {

            }

            @Override
            public void onError(Call<String> call, Throwable t) {

            }
        });

    }


    /**
     * Wires pull-down refresh and pull-up load-more to getFamilyMessage, then starts the first
     * load with autoRefresh.
     */
    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always goes back to page 1 and replaces the whole adapter list.
                mPageNum = 1;
                ISLOADMORE = false;
                getFamilyMessage();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: after pages 1 and 2 have loaded, mPageNum is 2, and a pull-up requests
                // page 3, whose rows are appended.
                mPageNum++;
                ISLOADMORE = true;
                getFamilyMessage();
            }
        });
        mRefreshLayout.autoRefresh();
        // Load-more happens only through a user's pull, not automatically when the list scrolls to
        // its end.
        mRefreshLayout.setEnableAutoLoadmore(false);

    }

    /**
     * Sets up the list with a fixed item spacing, toggles row selection on tap in edit mode, and
     * deletes a single message on swipe.
     */
    private void initRecycler() {
        mAdapter = new FamilyMsgAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new MsgItemDecoration((int) (getResources().getDimension(R.dimen.x40))));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Taps do nothing unless the adapter is in a non-normal edit mode.
                if (mAdapter.getEditMode() != 0) {
                    List<FamilyMsgBean.DataBean.ListBean> familyMsgList = mAdapter.getFamilyMsgList();
                    FamilyMsgBean.DataBean.ListBean familyMsgBean = familyMsgList.get(position);
                    boolean isSelect = familyMsgBean.isSelected();
                    if (!isSelect) {
                        familyMsgBean.setSelected(true);
                        selectedNum++;
                        // Example: with 3 rows and 2 already selected, tapping the third makes
                        // selectedNum 3, which equals the size, so the header and bottom checkbox
                        // switch to the all-selected state.
                        if (selectedNum == familyMsgList.size()) {
                            isSelectedAll = true;
                            mChangeSelect.setText("取消全选");
                            mBottomCheck.setChecked(true);
                        }
                    } else {
                        // Clearing any one row always drops the all-selected state, whatever the
                        // count was.
                        familyMsgBean.setSelected(false);
                        selectedNum--;
                        isSelectedAll = false;
                        mChangeSelect.setText("全选");
                        mBottomCheck.setChecked(false);
                    }
                    // Refreshes the delete button from the new count, then redraws every row so
                    // that the check marks match the flags.
                    checkDelete();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        mAdapter.setChangeNumListener(new FamilyMsgAdapter.ChangeNumListener() {
            @Override
            public void swipeItem(int position, List<FamilyMsgBean.DataBean.ListBean> beanList) {
                PLog.i("FamilyMsgAdapter", "position==" + position + "\n" + selectedNum + "\n" + mAdapter.getFamilyMsgList().size());
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(beanList.get(position).getMessageId());
                deleteList.clear();
                deleteList.add(beanList.get(position));
                swipePosition = position;
                deletePushMsg(jsonArray,true);
            }



        });
    }

    /**
     * Loads page mPageNum of messages of type 5, with mPageSize rows per page, and either replaces
     * or appends the adapter list depending on ISLOADMORE.
     */
    private void getFamilyMessage() {
        String time = String.valueOf(System.currentTimeMillis());
        /**
         * 验签
         */
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(KidsUser.USER_USERID));
        map.put("msgType", "5");
        map.put("chanel", "babycam");
        map.put("pageNum", String.valueOf(mPageNum));
        map.put("pageSize", String.valueOf(mPageSize));
        map.put("ctime", time);
        String sign = UrlEncryption.getUrl(map);

        JSONObject obj = new JSONObject();

        try {
            obj.put("userId", KidsUser.USER_USERID);
            obj.put("msgType", 5);
            obj.put("chanel", "babycam");
            obj.put("pageNum", mPageNum);
            obj.put("pageSize", mPageSize);
            obj.put("ctime", time);
            obj.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        new PersonalNetHelper(RetrofitHelper.Status.MESSAGE).postInteractivityMsg(String.valueOf(obj), new NetWorkCallBack<FamilyMsgBean>() {
            @Override
            public void onSuccess(Call<FamilyMsgBean> call, Response<FamilyMsgBean> response) {
                // The refresh or load-more animation is finished before the response is checked,
                // so it stops even when the reply is not usable.
                if (ISLOADMORE) {
                    mRefreshLayout.finishLoadmore();
                } else {
                    mRefreshLayout.finishRefresh();
                    // A new refresh clears any earlier no-more-data state, so that load-more works
                    // again after the list reaches its end.
                    mRefreshLayout.resetNoMoreData();
                }
                FamilyMsgBean body = response.body();
                if (response.code() == 200) {
                    if (body != null && body.getCode() == 200) {
                        mList = body.getData().getList();
                        if (mList != null && mList.size() > 0) {
                            otherState.showContentView();
                            // Any non-empty page switches from an empty or error view back to the
                            // list.
                            if (ISLOADMORE) {
                                mAdapter.append(mList);
                            } else {
                                // Replacing the list drops all earlier selections, so the counter,
                                // the select-all flag and the checkbox are reset, and the button
                                // states are recomputed for the new rows.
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
                            // An empty page during load-more means the end of the list; an empty
                            // first page shows the empty state instead.
                            if (ISLOADMORE) {
                                mRefreshLayout.finishLoadmoreWithNoMoreData();
                            }else{
                                otherState.showEmptyView();
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Call<FamilyMsgBean> call, Throwable t) {
                if (ISLOADMORE) {
                    // Undoes the increment from onLoadmore, so the next pull retries the same
                    // page; for example, a failed page 3 leaves mPageNum at 2, and the next pull
                    // asks for 3 again.
                    mPageNum--;
                    mRefreshLayout.finishLoadmore();
                } else {
                    mRefreshLayout.finishRefresh();
                }
                // If rows are already on screen they are kept and only a toast appears; with
                // nothing loaded, the full error view is shown.
                if (mAdapter!=null && mAdapter.getFamilyMsgList().size()>0){
                    AppToast.getInstance().show(getString(R.string.kids_no_net));
                }else{
                    otherState.showErrorView();
                }
            }
        });

    }

    /**
     * Does nothing when no row is selected; otherwise it asks for confirmation before deleting
     * every selected row.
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
                        public void onClick(DialogInterface dialog, int which) {
                            JSONArray jsonArray = new JSONArray();
                            deleteList.clear();
                            int size = mAdapter.getFamilyMsgList().size();
                            // Walks the adapter list from the last row to the first, without
                            // removing anything, so the ids and deleteList come out in reverse
                            // display order.
                            for (int i = size; i > 0; i--) {
                                FamilyMsgBean.DataBean.ListBean bean = mAdapter.getFamilyMsgList().get(i - 1);
                                if (bean.isSelected()) {
                                    jsonArray.put(bean.getMessageId());
                                    deleteList.add(bean);
                                }
                            }
                           // The dialog stays open here; removeBean dismisses it once the server
                           // confirms, and a failed delete only shows a toast.
                           deletePushMsg(jsonArray, false);
                        }
                    })
                    .setCancelListener("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .build();
        }
        mDialog.show();

    }

    /**
     * Posts the signed delete request for the given ids while a loading indicator is shown; the
     * indicator is dismissed on both success and error.
     */
    private void deletePushMsg(JSONArray jsonArray, boolean isSwipe) {
        String time = String.valueOf(System.currentTimeMillis());
        /**
         * 验签
         */
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(KidsUser.USER_USERID));
        map.put("messageIds", String.valueOf(jsonArray));
        map.put("ctime", time);
        String sign = UrlEncryption.getUrl(map);

        JSONObject obj = new JSONObject();

        try {
            obj.put("userId", KidsUser.USER_USERID);
            obj.put("messageIds", jsonArray);
            obj.put("ctime", time);
            obj.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        showLoading();

        new PersonalNetHelper(RetrofitHelper.Status.MESSAGE).postDeleteMsg(String.valueOf(obj), new NetWorkCallBack<OperationBean>() {
            @Override
            public void onSuccess(Call<OperationBean> call, Response<OperationBean> response) {
                dismissLoading();
                OperationBean body = response.body();
                // Local rows are removed only when both the HTTP code and the body code are 200;
                // any other reply leaves the list and the selections untouched.
                if (response.code() == 200 && body != null && body.getCode() == 200) {

                    removeBean(isSwipe);
                }else{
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
     * Applies a confirmed deletion to the adapter list and to the selection state, then shows the
     * empty view if no rows remain.
     */
    private void removeBean(boolean isSwipe) {
        if (isSwipe) {
            // Handles a swiped row that was also selected. selectedNum drops by one, so the
            // counter matches the selected rows that remain.
            if (mAdapter.getFamilyMsgList().get(swipePosition).isSelected()) {
                selectedNum--;
                if (selectedNum == 0) {
                    mBottomCheck.setChecked(false);
                    isSelectedAll = false;
                } else if (selectedNum == (mAdapter.getFamilyMsgList().size() - 1)) {
                    mBottomCheck.setChecked(true);
                    isSelectedAll = true;
                }
            }
            // These button checks run before the swiped row is taken out, so they see the count
            // and the list as they were before the removal.
            checkEditMode();
            checkDelete();
            // Removes the swiped row and animates it out; notifyItemRangeChanged rebinds the later
            // rows so that their positions match the shortened list.
            mAdapter.getFamilyMsgList().remove(mAdapter.getFamilyMsgList().get(swipePosition));
            mAdapter.notifyItemRemoved(swipePosition);
            mAdapter.notifyItemRangeChanged(swipePosition, mAdapter.getFamilyMsgList().size());
        } else {
            // Removes each deleted bean by equality and lowers the counter once per bean, because
            // every bean in deleteList was selected.
            for (int i = 0; i < deleteList.size(); i++) {
                mAdapter.getFamilyMsgList().remove(deleteList.get(i));
                selectedNum--;
            }
            mAdapter.notifyDataSetChanged();
            if (mAdapter.getFamilyMsgList().size() <= 0) {
                mBottomCheck.setChecked(false);
                isSelectedAll = false;
            }
            checkDelete();
            // A bulk delete can only start from edit mode, so this toggle always returns the
            // screen to normal mode.
            updateEditMode();
            mDialog.dismiss();
        }
        if (mAdapter == null || mAdapter.getFamilyMsgList().size() <= 0) {
            otherState.showEmptyView();
        }
    }

    /**
     * Selects every row when not all are selected, otherwise clears them all, and sets the header
     * label and the counter to match.
     */
    private void selectAllMain() {
        if (mAdapter != null) {
            if (!isSelectedAll) {
                PLog.i(TAG, "size=" + mAdapter.getFamilyMsgList().size());
                for (int i = 0; i < mAdapter.getFamilyMsgList().size(); i++) {
                    mAdapter.getFamilyMsgList().get(i).setSelected(true);
                    isSelectedAll = true;
                    mChangeSelect.setText("取消全选");
                    PLog.i(TAG, "count=" + i);

                }
                // The counter is set from the adapter's item count, not by counting rows, so it
                // equals the list size only if the adapter has no extra items.
                selectedNum = mAdapter.getItemCount();
            } else {
                for (int i = 0; i < mAdapter.getFamilyMsgList().size(); i++) {
                    mAdapter.getFamilyMsgList().get(i).setSelected(false);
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
     * Flips between normal and edit mode. Edit mode shows the mode button and the bottom bar and
     * hides the back icon; normal mode reverses this.
     */
    private void updateEditMode() {

        mEditMode = (mEditMode == MODE_NORMAL) ? MODE_EDIT : MODE_NORMAL;
        if (mEditMode == MODE_EDIT) {
            mChangeSelect.setText(isSelectedAll ? "取消全选" : "全选");
            mChangeMode.setVisibility(View.VISIBLE);
            mBackIcon.setVisibility(View.GONE);
            mBottomContainer.setVisibility(View.VISIBLE);
        } else {
            // The header label also acts as state: onViewClicked treats this exact text as the
            // request to enter edit mode rather than to select all.
            mChangeSelect.setText("编辑");
            mChangeMode.setVisibility(View.GONE);
            mBackIcon.setVisibility(View.VISIBLE);
            mBottomContainer.setVisibility(View.GONE);
            checkEditMode();
        }
        // The adapter receives the new mode last, after the header and bottom-bar changes are
        // done.
        mAdapter.setEditMode(mEditMode);
    }

    /**
     * Dims and disables delete when nothing is selected; a negative count matches neither branch
     * and leaves the button unchanged.
     */
    private void checkDelete() {
        if (selectedNum == 0) {
            mBottomDelete.setAlpha(0.2f);
            mBottomDelete.setEnabled(false);
        } else if (selectedNum > 0) {
            mBottomDelete.setAlpha(1f);
            mBottomDelete.setEnabled(true);
        }
    }

    /**
     * The header select button is usable only when the adapter has at least one row.
     */
    private void checkEditMode() {
        if (mAdapter != null && mAdapter.getFamilyMsgList().size() > 0) {
            mChangeSelect.setAlpha(1f);
            mChangeSelect.setEnabled(true);

        } else {
            mChangeSelect.setAlpha(0.2f);
            mChangeSelect.setEnabled(false);
        }
    }

    /**
     * Handles header and bottom-bar taps; taps on the bottom checkbox and on the count label are
     * ignored here.
     */
    @OnClick({R.id.family_msg_change_mode, R.id.family_msg_back_icon, R.id.family_msg_change_select, R.id.message_family_bottom_check
            , R.id.message_family_bottom_num, R.id.message_family_bottom_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.family_msg_change_mode:
                // The mode button clears all selections before the toggle, so leaving edit mode
                // always starts the next edit session with nothing selected.
                if (mAdapter != null && mAdapter.getFamilyMsgList().size() > 0) {
                    for (int i = 0; i < mAdapter.getFamilyMsgList().size(); i++) {
                        mAdapter.getFamilyMsgList().get(i).setSelected(false);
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
                if (mAdapter != null && mAdapter.getFamilyMsgList().size() > 0) {
                    // The same header button enters edit mode while it reads the edit label, and
                    // acts as select-all or deselect-all otherwise.
                    if (mChangeSelect.getText().toString().equals("编辑")) {
                        updateEditMode();
                    } else {
                        selectAllMain();
                    }
                }
                break;
            case R.id.message_family_bottom_check:
                break;
            case R.id.message_family_bottom_num:
                break;
            case R.id.message_family_bottom_delete:
                deleteMsg();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // In edit mode, back leaves edit mode instead of closing the screen; if neither view is
        // visible, back does nothing, because super is never called.
        if (mChangeMode.getVisibility() == View.VISIBLE) {
            updateEditMode();
        } else if (mBackIcon.getVisibility() == View.VISIBLE) {
            exitFinish();
        }
    }
}
