/*
 * Runs the screen for inviting a family member in one of two modes chosen by the "invite_tag"
 * argument: tag 0 composes a new invite, and tag 1 shows a pending invite that can be sent again
 * or cancelled. In compose mode, getQuestion fills two question lists from the server. Picking a
 * question in a bottom popup sets the matching AnswerLayout's input type. Text watchers and answer
 * callbacks keep five flags that checkSend turns into the send button's enabled state. Sending
 * opens a way-of-sending popup whose SMS or WeChat choice, together with isRepeatInvite, routes to
 * sendInvite or inviteRepeat, each posting a TreeMap-built request and, on success, opening the
 * system message screen or a WeChat share. The fragment registers with FamilyManager on create and
 * unregisters in onDestroy, and an update with order 4 finishes the hosting activity.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.frame.fragment.BaseFragment;
import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.frame.util.KeyBoardUtils;
import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.personal_center.Key;
import com.elnenor.kidscamera.personal_center.adapter.AnswerAdapterOne;
import com.elnenor.kidscamera.personal_center.adapter.AnswerAdapterTwo;
import com.elnenor.kidscamera.personal_center.adapter.Question1Adapter;
import com.elnenor.kidscamera.personal_center.adapter.Question2Adapter;
import com.elnenor.kidscamera.personal_center.bean.InviteBean;
import com.elnenor.kidscamera.personal_center.bean.InviteSuccessBean;
import com.elnenor.kidscamera.personal_center.bean.InviteTypeBean;
import com.elnenor.kidscamera.personal_center.data.bean.MemberBean;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.personal_center.data.manager.OnUpdateListener;
import com.elnenor.kidscamera.personal_center.data.task.InviteTask;
import com.elnenor.kidscamera.personal_center.event.KidsData;
import com.elnenor.kidscamera.personal_center.network.PersonalNetHelper;
import com.elnenor.kidscamera.personal_center.network.RequestParams;
import com.elnenor.kidscamera.personal_center.utils.DateFormatUtils;
import com.elnenor.kidscamera.personal_center.utils.InviteUtils;
import com.elnenor.kidscamera.personal_center.views.AnswerLayout;
import com.elnenor.kidscamera.personal_center.views.ClearEditText;
import com.elnenor.kidscamera.personal_center.views.QuestionLayout;
import com.elnenor.kidscamera.utils.AES;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.MyComparator;
import com.elnenor.kidscamera.utils.PatternUtils;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.elnenor.kidscamera.utils.ShareUtil;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.elnenor.kidscamera.views.CustomPopupWindow;
import com.elnenor.kidscamera.views.KidsCustomDialog;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.TimePickerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 发送邀请
 */

public class SendInviteFragment extends BaseFragment implements View.OnClickListener, OnUpdateListener {

    /**
     * Log tag used when printing request params and WeChat share errors.
     */
    public static final String TAG = SendInviteFragment.class.getSimpleName();

    @BindView(R.id.send_invite_avatar)
    CircleImageView mAvatar;
    @BindView(R.id.send_invite_who)
    TextView mWho;
    @BindView(R.id.send_invite_input_phone)
    ClearEditText mInputPhone;
    @BindView(R.id.send_invite_current_phone)
    TextView mCurrentPhone;
    @BindView(R.id.send_invite_question1)
    QuestionLayout mQuestion1;
    @BindView(R.id.send_invite_question2)
    QuestionLayout mQuestion2;
    @BindView(R.id.send_invite_send)
    AlphaTextView mSend;
    @BindView(R.id.send_invite_root)
    CoordinatorLayout mRoot;
    @BindView(R.id.send_invite_back)
    AlphaImageView mBack;
    @BindView(R.id.send_invite_bottom_container1)
    LinearLayout mBottomContainer1;
    @BindView(R.id.send_invite_bottom_container2)
    LinearLayout mBottomContainer2;
    @BindView(R.id.send_invite_answer1)
    AnswerLayout mAnswer1;
    @BindView(R.id.send_invite_answer2)
    AnswerLayout mAnswer2;
    @BindView(R.id.send_invite_send_again)
    TextView mSendRepeat;
    @BindView(R.id.send_invite_send_cancel)
    TextView mCancelSend;


    /**
     * Popup listing question 1 choices; built on its first show and reused afterwards, with its
     * adapter replaced on every show.
     */
    private CustomPopupWindow questionPop;
    /**
     * Same as questionPop but for the second question list; onClick dismisses whichever of the two
     * is showing.
     */
    private CustomPopupWindow questionPop2;
    //问题回答
    private CustomPopupWindow anwserPop;

    /**
     * Set only by getQuestion when the response is 200, successful and carries both lists; stays
     * null until then. Selection flags on its items and their options are changed in place by the
     * popups.
     */
    private List<InviteBean.DataBean.FIRSTBean> firstBeanList;
    private List<InviteBean.DataBean.SECONDBean> secondBeanList;
    /**
     * True only after the phone field held exactly 11 characters that passed
     * PatternUtils.isPhoneLegal; it is one of the five flags checkSend requires.
     */
    private boolean hasPhone;
    //问题1是否有值
    private boolean hasQuestion1;
    //问题2是否有值
    private boolean hasQuestion2;
    //答案1是否有值
    private boolean answer1Has;
    //答案2是否有值
    private boolean answew2Has;
    /**
     * Popup offering SMS, WeChat or cancel; its buttons are routed to onClick, which reads
     * isRepeatInvite to pick the request.
     */
    private CustomPopupWindow inviteWayPop;
    /**
     * Question 1 item last tapped in the popup; sendInvite reads its id and type, and its type
     * decides whether hyphens are stripped from the answer.
     */
    private InviteBean.DataBean.FIRSTBean selectFirstBean;
    private InviteBean.DataBean.SECONDBean selectSecondBean;
    /**
     * Display name of the invited role; shown in mWho and compared against Key.MEMBERARRAY in
     * sendInvite to choose invitedRole.
     */
    private String who;
    /**
     * 0 shows the compose container, wires the listeners and loads questions; 1 shows the
     * resend/cancel container and fills the form from inviteData. Any other value shows the second
     * container without filling it.
     */
    private int mTag = 0;
    /**
     * Current user's member record from the "MEMBERBEN_CURRENT" argument; supplies familyId,
     * memberId and role to sendInvite.
     */
    private MemberBean selfMemberBean;
    private String babyName;

    //服务器获取的当前邀请信息
    private InviteTypeBean.DataBean inviteData;
    /**
     * Dialog offered when the typed phone is reported as registered; built once and reused.
     */
    private KidsCustomDialog isRegistPop;
    /**
     * Set by the button that opened the way popup: false for send, true for send again. onClick
     * uses it to choose sendInvite or inviteRepeat.
     */
    private boolean isRepeatInvite;
    /**
     * Kept as a field so the finish and cancel listeners attached inside the builder's layout
     * callback can reach the picker after build returns.
     */
    private TimePickerView mTimePickerView;

    /**
     * ButterKnife binding must come before getArgs, because getArgs writes to the bound views at
     * once.
     */
    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_send_invite, container, false);
        setBaseContentView(view);
        ButterKnife.bind(this, view);
        // Paired with removeUpdateListener in onDestroy so FamilyManager stops calling back after
        // the fragment is gone.
        FamilyManager.getInstance().addUpdateListener(this);
        getArgs();
    }

    /**
     * Reads the arguments bundle and configures the screen for the mode in mTag; the bundle is
     * expected to carry "invite_who", "invite_tag", "babyname" and "invite_drawable_id".
     */
    private void getArgs() {
        Bundle args = getArguments();
        who = args.getString("invite_who");
        mTag = args.getInt("invite_tag");
        babyName = args.getString("babyname");
        // The two bottom containers are exclusive: tag 0 shows the send button, and any other tag
        // shows send-again and cancel.
        mBottomContainer1.setVisibility(mTag == 0 ? View.VISIBLE : View.GONE);
        mBottomContainer2.setVisibility(mTag != 0 ? View.VISIBLE : View.GONE);

        mWho.setText("被邀请人:" + who);
        mAvatar.setImageResource(args.getInt("invite_drawable_id"));
        // Without a member record no watchers are attached and no questions are requested, so the
        // compose form stays unwired.
        if (mTag == 0) {
            if (args.containsKey("MEMBERBEN_CURRENT")) {
                selfMemberBean = (MemberBean) args.getSerializable("MEMBERBEN_CURRENT");
                initListener();
                getQuestion();
            }
        } else if (mTag == 1) {
            // In view mode the phone field only displays the stored number, so focus is removed
            // and the keyboard closed.
            mInputPhone.setFocusable(false);
            mInputPhone.clearFocus();
            KeyBoardUtils.closeKeyboard(mInputPhone, mContext);
            if (args.containsKey("invite_member_bean")) {

                // Stored invite whose ids are later used by cancelInvite and inviteRepeat;
                // initViewData then copies its phone, questions and answers into the views.
                inviteData = (InviteTypeBean.DataBean) args.getSerializable("invite_member_bean");

                initViewData();
            }
        }
    }

    /**
     * Posts a screen-view statistic each time the fragment resumes, with a different code for
     * compose and view mode.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mTag == 0) {
            SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M14_P61_L1");
        } else if (mTag == 1) {
            SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M14_P63_L1");
        }
    }

    /**
     * Wires the compose form; the first checkSend runs while every flag is still false, so the
     * send button starts grey and unclickable.
     */
    private void initListener() {
        //默认情况不能发送
        checkSend();


        // The phone watcher is keyed by the view id and the question watchers by 1 and 2;
        // afterTextChanged switches on that key to know which flag to update.
        mInputPhone.addTextChangedListener(new MyTextWatcher(R.id.send_invite_input_phone));
        // Watching the question text views means setQuestionText, called when a question is
        // picked, updates hasQuestion1 and hasQuestion2 through afterTextChanged.
        mQuestion1.getTextView().addTextChangedListener(new MyTextWatcher(1));
        mQuestion2.getTextView().addTextChangedListener(new MyTextWatcher(2));

        // Answer layouts report whether they hold text through this callback instead of a
        // TextWatcher; each report rechecks the send button.
        mAnswer1.setAddTextListener(new AnswerLayout.HasTextOnView() {
            @Override
            public void hasText(boolean has) {
                answer1Has = has;
                checkSend();
            }
        });

        mAnswer2.setAddTextListener(new AnswerLayout.HasTextOnView() {
            @Override
            public void hasText(boolean has) {
                answew2Has = has;
                checkSend();
            }
        });
    }

    /**
     * Shows the question 1 list at the bottom of mRoot. Choosing an item sets the question text,
     * marks that item as the only selected one, switches mAnswer1 to the item's answer type and
     * rebinds mAnswer1's click to open the matching answer picker.
     */
    private void initQuestionPop1() {
        if (questionPop == null) {
            questionPop = new CustomPopupWindow.Builder(mContext)
                    .setContentView(R.layout.recycler_layout)
                    .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setAnimationStyle(R.style.bottom_pop)
                    .setOutSideCancel(true)
                    .builder();

        }

        RecyclerView recyclerView = (RecyclerView) questionPop.getItemView(R.id.question_recycler);
        TextView title = (TextView) questionPop.getItemView(R.id.question_recycler_title);
        title.setText(getString(R.string.kids_send_invite_question1_no));

        // The cancel button goes to onClick, which dismisses whichever question popup is showing.
        questionPop.getItemView(R.id.question_recycler_cancel).setOnClickListener(this);

        Question1Adapter adapter = new Question1Adapter(mContext, firstBeanList);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // The popup closes and selectFirstBean is updated before the same-item check
                // below, so tapping the current question only closes the popup.
                questionPop.dismiss();
                selectFirstBean = firstBeanList.get(position);
                // Returns when the tapped row is already selected, leaving the current answer
                // untouched; for example, re-tapping selected row 2 returns here, while tapping
                // row 3 continues.
                for (int i = 0; i < firstBeanList.size(); i++) {
                    if (firstBeanList.get(i).isSelect() && i == position) {
                        return;
                    }
                }
                // Setting the text fires the question 1 watcher, which sets hasQuestion1 unless
                // the text is the placeholder.
                mQuestion1.setQuestionText(selectFirstBean.getQuestion());

                //更新状态
                for (int i = 0; i < firstBeanList.size(); i++) {
                    // Single selection: every item is cleared and only the tapped position is
                    // marked, so the adapter highlights one row.
                    firstBeanList.get(i).setSelect(false);
                    if (position == i) {
                        firstBeanList.get(i).setSelect(true);
                    }
                }
                adapter.notifyDataSetChanged();
                // Held final so the click listener below can capture it; codes other than 1 to 4
                // leave mAnswer1's type as it was.
                final int type = selectFirstBean.getType();
                //在这里回答设置类型
                switch (type) {
                    case 1://文字

                        mAnswer1.setType(AnswerLayout.Type.TEXT);
                        break;
                    case 2://选择
                        mAnswer1.setType(AnswerLayout.Type.SELECT);
                        // A select-type answer starts from a placeholder, and every option's
                        // selected flag is cleared so a choice made under an earlier pick does not
                        // stay highlighted.
                        mAnswer1.setAnswerText("请选择答案");
                        List<InviteBean.DataBean.FIRSTBean.SelectsBean> selects = selectFirstBean.getSelects();
                        if (selects != null) {
                            for (InviteBean.DataBean.FIRSTBean.SelectsBean selectsBean : selects) {
                                selectsBean.setSelected(false);
                            }
                        }
                        break;
                    case 3://日期
                        mAnswer1.setType(AnswerLayout.Type.DATE);
                        break;
                    case 4://地址
                        mAnswer1.setType(AnswerLayout.Type.LOCATION);
                        break;
                }

                // Replaced on every question change so that a click opens the picker for the
                // current question's type and list position.
                mAnswer1.setOnViewClickListener(new AnswerLayout.OnViewClickListener() {
                    @Override
                    public void viewClick() {
                        initAnswer(type, mAnswer1, position);
                    }
                });

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        questionPop.showAtLocation(mRoot, Gravity.BOTTOM, 0, 0);
        // The keyboard is closed so it does not cover the popup that was just shown.
        KeyBoardUtils.closeKeyboard(((BaseActivity) mContext));
    }

    /**
     * Mirrors initQuestionPop1 for the second list and mAnswer2; here item clicks are handled only
     * while the popup is still showing, so a click arriving after dismissal does nothing.
     */
    private void initQuestionPop2() {
        if (questionPop2 == null) {
            questionPop2 = new CustomPopupWindow.Builder(mContext)
                    .setContentView(R.layout.recycler_layout)
                    .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setAnimationStyle(R.style.bottom_pop)
                    .setOutSideCancel(true)
                    .builder();

        }

        RecyclerView recyclerView = (RecyclerView) questionPop2.getItemView(R.id.question_recycler);
        TextView title = (TextView) questionPop2.getItemView(R.id.question_recycler_title);
        title.setText(getString(R.string.kids_send_invite_question2_no));
        questionPop2.getItemView(R.id.question_recycler_cancel).setOnClickListener(this);

        Question2Adapter adapter = new Question2Adapter(mContext, secondBeanList);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                if (questionPop2.isShowing()) {
                    // As with question 1, the selection is recorded before the already-selected
                    // check, so re-tapping the current question changes nothing else.
                    selectSecondBean = secondBeanList.get(position);
                    questionPop2.dismiss();

                    for (int i = 0; i < secondBeanList.size(); i++) {
                        if (secondBeanList.get(i).isSelect() && i == position) {
                            return;
                        }
                    }
                    mQuestion2.setQuestionText(selectSecondBean.getQuestion());

                    //改变状态
                    for (int i = 0; i < secondBeanList.size(); i++) {
                        // Clears every item and marks only the tapped one, keeping a single
                        // selected question 2.
                        secondBeanList.get(i).setSelect(false);
                        if (position == i) {
                            secondBeanList.get(i).setSelect(true);
                        }
                    }

                    adapter.notifyDataSetChanged();

                    final int type = selectSecondBean.getType();
                    //在这里回答设置类型
                    switch (type) {
                        case 1://文字
                            mAnswer2.setType(AnswerLayout.Type.TEXT);
                            break;
                        case 2://选择
                            // The placeholder is set and the option flags cleared before the
                            // layout switches to SELECT; question 1 does the same steps after
                            // setType.
                            mAnswer2.setAnswerText("请选择答案");
                            List<InviteBean.DataBean.SECONDBean.SelectsBean> selects = selectSecondBean.getSelects();
                            if (selects != null) {
                                for (InviteBean.DataBean.SECONDBean.SelectsBean selectsBean : selects) {
                                    selectsBean.setSelect(false);
                                }
                            }

                            mAnswer2.setType(AnswerLayout.Type.SELECT);
                            break;
                        case 3://日期
                            mAnswer2.setType(AnswerLayout.Type.DATE);
                            break;
                        case 4://地址
                            mAnswer2.setType(AnswerLayout.Type.LOCATION);
                            break;
                    }

                    // Captures this question's type and position so the answer click opens the
                    // picker for what is currently chosen.
                    mAnswer2.setOnViewClickListener(new AnswerLayout.OnViewClickListener() {
                        @Override
                        public void viewClick() {
                            initAnswer(type, mAnswer2, position);
                        }
                    });

                }

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        questionPop2.showAtLocation(mRoot, Gravity.BOTTOM, 0, 0);
        KeyBoardUtils.closeKeyboard(((BaseActivity) mContext));
    }

    /**
     * Opens the input matching a question's type code: 2 opens the option list for whichever
     * answer layout was clicked, 3 opens the date picker, and 1 and 4 open nothing here. Any other
     * code shows a prompt to choose a question first.
     */
    private void initAnswer(int type, AnswerLayout answerLayout, int pos) {
        switch (type) {
            case 1://文字
                break;
            case 2://选择
                if (answerLayout == mAnswer1) {
                    initSelectPop1(pos);
                } else if (answerLayout == mAnswer2) {
                    initSelectPop2(pos);
                }
                break;
            case 3://日期
                initDateView(answerLayout);
                break;
            case 4://地址
                break;
            default:
                AppToast.getInstance().show("请选择问题");
                break;
        }
    }

    /**
     * Shows the options of the question at list index pos (captured when the question was picked).
     * Choosing one writes its answer into mAnswer1 and leaves only that option marked selected.
     */
    private void initSelectPop1(final int pos) {
        if (anwserPop == null) {
            anwserPop = new CustomPopupWindow.Builder(mContext)
                    .setContentView(R.layout.invite_send_recycler_pop)
                    .setOutSideCancel(true)
                    .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.bottom_pop)
                    .builder();
        }
        RecyclerView recyclerView = (RecyclerView) anwserPop.getItemView(R.id.invite_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        AlphaTextView cancel = (AlphaTextView) anwserPop.getItemView(R.id.invite_recycler_cancel);
        TextView title = (TextView) anwserPop.getItemView(R.id.invite_recycler_title);
        title.setText("问题1·答案");
        cancel.setOnClickListener(this);

        // A new adapter is built on every call over the chosen question's option list, so flags
        // set earlier on those options are reflected.
        final AnswerAdapterOne adapter = new AnswerAdapterOne(mContext, firstBeanList.get(pos).getSelects());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                anwserPop.dismiss();
                // The option's answer text becomes mAnswer1's content, which sendInvite later
                // sends as the question 1 answer.
                mAnswer1.setTextViewText(firstBeanList.get(pos).getSelects().get(position).getAnswer());
                List<InviteBean.DataBean.FIRSTBean.SelectsBean> selects = firstBeanList.get(pos).getSelects();
                // Clears every option and then marks the chosen one, keeping a single selected
                // answer per question.
                for (InviteBean.DataBean.FIRSTBean.SelectsBean selectsBean : selects) {
                    selectsBean.setSelected(false);
                }
                firstBeanList.get(pos).getSelects().get(position).setSelected(true);
                adapter.notifyDataSetChanged();

            }
        });

        anwserPop.showAtLocation(mCancelSend, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Same as initSelectPop1 but for question 2: it reads secondBeanList and writes to mAnswer2,
     * sharing the anwserPop instance.
     */
    private void initSelectPop2(final int pos) {
        if (anwserPop == null) {
            anwserPop = new CustomPopupWindow.Builder(mContext)
                    .setContentView(R.layout.invite_send_recycler_pop)
                    .setOutSideCancel(true)
                    .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.bottom_pop)
                    .builder();
        }
        RecyclerView recyclerView = (RecyclerView) anwserPop.getItemView(R.id.invite_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        AlphaTextView cancel = (AlphaTextView) anwserPop.getItemView(R.id.invite_recycler_cancel);
        TextView title = (TextView) anwserPop.getItemView(R.id.invite_recycler_title);
        cancel.setOnClickListener(this);
        title.setText("问题2·答案");

        // Fresh adapter over the options of the question 2 item at pos.
        final AnswerAdapterTwo adapter = new AnswerAdapterTwo(mContext, secondBeanList.get(pos).getSelects());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                anwserPop.dismiss();
                mAnswer2.setTextViewText(secondBeanList.get(pos).getSelects().get(position).getAnswer());
                List<InviteBean.DataBean.SECONDBean.SelectsBean> selects = secondBeanList.get(pos).getSelects();
                // Keeps one selected option for question 2: every option is cleared, then the
                // chosen one is marked.
                for (InviteBean.DataBean.SECONDBean.SelectsBean selectsBean : selects) {
                    selectsBean.setSelect(false);
                }
                secondBeanList.get(pos).getSelects().get(position).setSelect(true);
                adapter.notifyDataSetChanged();

            }
        });

        anwserPop.showAtLocation(mCancelSend, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 从底部弹出时间选择器
     */
    private void initDateView(final AnswerLayout answerLayout) {
        //选择添加日期

        Calendar startDate = Calendar.getInstance();//起始日期
        // The picker is rebuilt on every call; its range and start date are computed from the
        // current moment each time.
        Calendar endDate = Calendar.getInstance();//终止日期
        Calendar currentDate = Calendar.getInstance();//当前日期
        // The allowed range runs from 100 years before today to 20 years after, on today's month
        // and day; for year Y it spans Y-100 to Y+20, and it opens on today.
        int y = endDate.get(Calendar.YEAR);
        int m = endDate.get(Calendar.MONTH);
        int d = endDate.get(Calendar.DATE);

        startDate.set(y - 100, m, d);
        endDate.set(y + 20, m, d);
        currentDate.set(y, m, d);
        // On confirm, the chosen date is formatted with DateFormatUtils.getTime and written into
        // whichever answer layout opened the picker; sendInvite later strips hyphens from date
        // answers.
        mTimePickerView = new TimePickerView.Builder(mContext, (Date date, View v) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            answerLayout.setTextViewText(DateFormatUtils.getTime(date));
        })
                .setContentSize(18)
                .setTextColorCenter(Color.GRAY)
                .setLineSpacingMultiplier(2.0f)
                .setDate(currentDate)
                .setRangDate(startDate, endDate)
                .setTextColorCenter(getResources().getColor(R.color.kids_color_333333))
                .setLayoutRes(R.layout.pickerview_custom_born, (View v) -> {
                    // The custom layout supplies its own buttons: finish calls returnData, which
                    // fires the callback above, then dismisses, while cancel only dismisses
                    // without writing anything.
                    final AlphaTextView tvSubmit = (AlphaTextView) v.findViewById(R.id.picker_finish);
                    AlphaTextView ivCancel = (AlphaTextView) v.findViewById(R.id.picker_cancel);
                    TextView title = (TextView) v.findViewById(R.id.picker_title);
                    tvSubmit.setOnClickListener((View view) -> {
                        mTimePickerView.returnData();
                        mTimePickerView.dismiss();
                    });
                    ivCancel.setOnClickListener((View view) -> {
                        mTimePickerView.dismiss();
                    });
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(0x33000000)
                .setBackgroundId(0x66000000)
                .build();

        // Shows only year, month and day columns, as set by the boolean type array.
        mTimePickerView.show();

    }

    /**
     * Back pops this fragment in compose mode and finishes the activity in view mode; the question
     * rows open their popups only in compose mode.
     */
    @OnClick({2131755928, 2131755930, 2131755932, 2131755927, 2131755929, 2131755935, 2131755925, 2131755934,
            2131755921})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_invite_back:
                if (mTag == 0) {
                    backFragment();
                } else if (mTag == 1) {
                    ((BaseActivity) mContext).exitFinish();
                }
                break;
            case R.id.send_invite_question1:
                if (mTag == 0) {
                    initQuestionPop1();
                }
                break;
            case R.id.send_invite_question2:
                if (mTag == 0) {
                    initQuestionPop2();
                }
                break;
            case R.id.send_invite_send:
                // isRepeatInvite is shared with send-again, so it is reset here before opening the
                // same way popup.
                isRepeatInvite = false;
                //发送邀请
                initInviteWayPop();
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M14_P61_L1_F01");
                break;
            case R.id.send_invite_send_again:
                // Marks the request as a resend, so onClick calls inviteRepeat using the stored
                // invite instead of sendInvite.
                isRepeatInvite = true;
                initInviteWayPop();
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M14_P63_L1_F01");
                break;
            case R.id.send_invite_send_cancel:
                //取消邀请
                cancelInvite();
                break;
        }
    }

    /**
     * Builds the way popup once; the three buttons are rebound to onClick on every show, and the
     * popup is anchored at the bottom of mRoot.
     */
    private void initInviteWayPop() {
        if (inviteWayPop == null) {
            inviteWayPop = new CustomPopupWindow.Builder(mContext)
                    .setContentView(R.layout.send_invite_layout_pop)
                    .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setOutSideCancel(true)
                    .setAnimationStyle(R.style.bottom_pop)
                    .builder();
        }
        inviteWayPop.getItemView(R.id.send_invite_pop_msg).setOnClickListener(this);
        inviteWayPop.getItemView(R.id.send_invite_pop_weixin).setOnClickListener(this);
        inviteWayPop.getItemView(R.id.send_invite_pop_cancel).setOnClickListener(this);

        inviteWayPop.showAtLocation(mRoot, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 检测是否已注册
     */
    private void checkPhone(String phone) {
        // The loading indicator is dismissed in both the success and error callbacks.
        showLoading();
        // Keys are kept in the order MyComparator defines before the map becomes the JSON body.
        TreeMap<String, Object> map = new TreeMap<>(new MyComparator());
        // The phone is AES-encrypted before being sent as the username; the type is "mobile" and
        // the zone number is fixed to 86.
        map.put("username", AES.Encrypt(phone, "YOUR_AES_KEY_16B"));
        map.put("type", "mobile");
        map.put("zoneNum", "86");
        JSONObject object = new JSONObject(map);
        String params = RequestParams.requestWithoutToken(object);
        // The registration check uses the LOGIN helper and a request without token; getQuestion
        // uses the BUSINESS helper.
        PersonalNetHelper netHelper = new PersonalNetHelper(RetrofitHelper.Status.LOGIN);
        netHelper.postCheckPhone(params, new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                dismissLoading();
                String s = response.body();
                // The dialog is offered only on HTTP 200 with a body whose "data" is boolean true.
                // A false value, an empty body or a JSON error (including a missing "data" key)
                // leaves the form as it is.
                if (response.code() == 200) {
                    if (s != null) {
                        try {
                            org.json.JSONObject jsonObject = new org.json.JSONObject(s);
                            if (jsonObject.getBoolean("data")) {
                                initHaveRegister();
                                SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M14_P62_L1");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                dismissLoading();
            }
        });

    }


    /**
     * Asks whether to invite the registered number directly; the dialog is built once and shown
     * again on later matches.
     */
    private void initHaveRegister() {
        if (isRegistPop == null) {
            isRegistPop = new KidsCustomDialog.Builder(mContext)
                    .setMessage(getString(R.string.kids_send_invite_dialog_title))
                    .setCancelListener("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setConfirmListener("直接发送邀请", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Confirming posts a KidsData event of type EVENT_INVITE_DERECT
                            // carrying the phone on the default EventBus, then leaves this screen.
                            KidsData data = new KidsData(Key.EVENT_INVITE_DERECT);
                            // The phone is read from the field at confirm time, not the value that
                            // was checked.
                            data.setPhone(mInputPhone.getText().toString());
                            EventBus.getDefault().post(data);
                            backFragment();
                            SensorStatisticsUtils.postSensorClickStatics("P420_B01_M14_P62_L1_F00");
                        }
                    })
                    .build();
        }
        isRegistPop.show();
    }

    /**
     * Requests the question lists with an empty parameter map. Both lists are replaced only if the
     * response is 200, successful and has both FIRST and SECOND; an error leaves them unchanged.
     */
    private void getQuestion() {
        TreeMap<String, Object> map = new TreeMap<>(new MyComparator());
        org.json.JSONObject object = new org.json.JSONObject(map);
        String params = RequestParams.requestWithParams(object);
        PersonalNetHelper netHelper = new PersonalNetHelper(RetrofitHelper.Status.BUSINESS);
        netHelper.postGetQuestion(params, new NetWorkCallBack<InviteBean>() {
            @Override
            public void onSuccess(Call<InviteBean> call, Response<InviteBean> response) {
                InviteBean body = response.body();
                if (response.code() == 200 && body != null
                        && body.isSuccess()
                        && body.getData().getFIRST() != null && body.getData().getSECOND() != null) {
                    firstBeanList = body.getData().getFIRST();
                    secondBeanList = body.getData().getSECOND();
                }
            }

            @Override
            public void onError(Call<InviteBean> call, Throwable t) {

            }
        });
    }

    /**
     * Builds the invite request from the current form and, on success, delivers the returned
     * invite text by the chosen way ("短信" for system SMS, "微信" for WeChat). Both selected
     * questions must be set before this runs.
     */
    private void sendInvite(String way) {


        TreeMap<String, Object> map = new TreeMap<>(new MyComparator());

        TreeMap<String, Object> map0 = new TreeMap<>(new MyComparator());

        List<JSONObject> memberPasswordVOS = new ArrayList<>();

        // Each question becomes one entry holding its id, type, 1-based position, displayed
        // question text and answer.
        map0.put("questionId", selectFirstBean.getId());
        map0.put("type", selectFirstBean.getType());
        map0.put("position", 1);
        map0.put("question", mQuestion1.getTextContent());
        // A date-type answer (type 3) has every '-' removed before sending, so text like 1-2-3 is
        // sent as 123; other types are sent as displayed.
        if (selectFirstBean.getType() == 3) {
            map0.put("answer", mAnswer1.getmTextContent().replace("-", ""));
        } else {
            map0.put("answer", mAnswer1.getmTextContent());
        }
        JSONObject object0 = new JSONObject(map0);
        memberPasswordVOS.add(object0);

        TreeMap<String, Object> map1 = new TreeMap<>(new MyComparator());
        map1.put("questionId", selectSecondBean.getId());
        map1.put("type", selectSecondBean.getType());
        map1.put("position", 2);
        map1.put("question", mQuestion2.getTextContent());
        if (selectSecondBean.getType() == 3) {
            map1.put("answer", mAnswer2.getmTextContent().replace("-", ""));
        } else {
            map1.put("answer", mAnswer2.getmTextContent());
        }

        JSONObject object1 = new JSONObject(map1);
        memberPasswordVOS.add(object1);

        // Both entries go in as a list under familyMemberPasswordVOS, question 1 first.
        map.put("familyMemberPasswordVOS", memberPasswordVOS);
        map.put("familyId", selfMemberBean.getFamilyId());

        map.put("familyMemberId", selfMemberBean.getMemberId());
        map.put("userId", KidsUser.USER_USERID);
        map.put("role", selfMemberBean.getRole());
        map.put("phone", mInputPhone.getText().toString());
        // New invites are sent with inviteType 2, and babyName comes from the arguments.
        map.put("inviteType", 2);
        map.put("babyName", babyName);
        // Maps the role name to a code: MEMBERARRAY indices 0, 1, 2, 3, 4, 5 send 1, 2, 3, 5, 4,
        // 6; for example, who equal to MEMBERARRAY[3] sends 5. A name matching none leaves
        // invitedRole out of the request.
        if (who.equals(Key.MEMBERARRAY[0])) {
            map.put("invitedRole", 1);
        } else if (who.equals(Key.MEMBERARRAY[1])) {
            map.put("invitedRole", 2);
        } else if (who.equals(Key.MEMBERARRAY[2])) {
            map.put("invitedRole", 3);
        } else if (who.equals(Key.MEMBERARRAY[3])) {
            map.put("invitedRole", 5);
        } else if (who.equals(Key.MEMBERARRAY[4])) {
            map.put("invitedRole", 4);
        } else if (who.equals(Key.MEMBERARRAY[5])) {
            map.put("invitedRole", 6);
        }

        JSONObject object = new JSONObject(map);
        // Wrapped as a request that includes the user id.
        String params = RequestParams.requestWithParamsWithUserId(object);
        PLog.i(TAG, "params=" + params);

        showLoading();
        InviteTask.getInstance().sendInviteMember(params, new InviteTask.InviteListener() {
            @Override
            public void inviteSuccess(InviteSuccessBean.DataBean data) {
                dismissLoading();
                inviteWayPop.dismiss();
                // SMS opens the system message screen addressed to the typed phone with the
                // server's text. WeChat shares the returned content, first icon and url, and
                // reports the outcome through toasts.
                if (way.equals("短信")) {
                    InviteUtils.systemMessage(mContext, mInputPhone.getText().toString(), data.getText());
                } else if (way.equals("微信")) {
                    ShareUtil.getInstance().share2WeCheatFriend(mContext, data.getContent_weChat(), "加入我的家庭就能看到宝宝所有的成长瞬间啦", data.getIconList_weChat().get(0), data.getUrl_weChat(), new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                            AppToast.getInstance().show("分享成功");
                        }

                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {
                            Log.d(TAG, "onError: " + throwable.getMessage());
                            AppToast.getInstance().show("分享失败");
                        }

                        @Override
                        public void onCancel(Platform platform, int i) {
                            AppToast.getInstance().show("分享取消");
                        }
                    });
                }

            }

            // A failure only hides the loading indicator; the form keeps its contents for another
            // try.
            @Override
            public void inviteFailed(int error) {
                dismissLoading();
            }
        });

    }


    //取消邀请
    private void cancelInvite() {

        // Reads inviteData, which is set only in view mode when the "invite_member_bean" argument
        // was present; the cancel button is shown only outside compose mode.
        TreeMap<String, Object> map = new TreeMap<>(new MyComparator());

        map.put("id", inviteData.getInviteInfo().getId());
        map.put("invitedUserId", inviteData.getInviteInfo().getInvitedUserId());
        map.put("invitedFamilyMemberId", inviteData.getInviteInfo().getInvitedFamilyMemberId());
        // Cancellation is sent with type 2 together with the invite id, invited user id and
        // invited member id.
        map.put("type", 2);

        JSONObject object = new JSONObject(map);
        String params = RequestParams.requestWithParamsWithUserId(object);
        PLog.i(TAG, "params=" + params);

        showLoading();
        // The invited member id is passed both separately and inside params; a success here only
        // hides the loading indicator.
        InviteTask.getInstance().cancelInviteMember(inviteData.getInviteInfo().getInvitedFamilyMemberId(), params, new InviteTask.InviteListener() {
            @Override
            public void inviteSuccess(InviteSuccessBean.DataBean bean) {
                dismissLoading();

            }

            @Override
            public void inviteFailed(int error) {
                dismissLoading();
            }
        });

    }

    //重新邀请
    private void inviteRepeat(String way) {
        // Resends the stored invite using its id, role name, type and family id rather than the
        // form's questions. Delivery matches sendInvite, except that the WeChat share has no
        // result listener and so shows no toasts.
        TreeMap<String, Object> map = new TreeMap<>(new MyComparator());
        map.put("babyName", babyName);
        map.put("inviteId", inviteData.getInviteInfo().getId());
        map.put("invitedRoleName", inviteData.getInviteInfo().getRoleName());
        map.put("inviteType", inviteData.getInviteInfo().getType());
        map.put("familyId", inviteData.getInviteInfo().getFamilyId());

        JSONObject object = new JSONObject(map);

        String params = RequestParams.requestWithParamsWithUserId(object);
        showLoading();
        InviteTask.getInstance().repeatInvite(params, new InviteTask.InviteListener() {
            @Override
            public void inviteSuccess(InviteSuccessBean.DataBean bean) {
                dismissLoading();
                if (way.equals("短信")) {
                    // The SMS goes to the number in the phone field, which initViewData filled
                    // from the stored invite.
                    InviteUtils.systemMessage(mContext, mInputPhone.getText().toString(), bean.getText());
                } else if (way.equals("微信")) {
                    ShareUtil.getInstance().share2WeCheatFriend(mContext, bean.getContent_weChat(), "加入我的家庭就能看到宝宝所有的成长瞬间啦", bean.getIconList_weChat().get(0), bean.getUrl_weChat());
                }
            }

            @Override
            public void inviteFailed(int error) {
                dismissLoading();
            }
        });
    }

    /**
     * Handles buttons inside the popups, which route here through setOnClickListener(this); the
     * fragment's own buttons go through onViewClicked instead.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.invite_recycler_cancel:
                // Both answer-option popups share anwserPop and this cancel id.
                anwserPop.dismiss();
                break;
            case R.id.question_recycler_cancel:
                // both question pops share this cancel id
                if (questionPop != null && questionPop.isShowing()) {
                    questionPop.dismiss();
                }
                if (questionPop2 != null && questionPop2.isShowing()) {
                    questionPop2.dismiss();
                }
                break;
            case R.id.send_invite_pop_msg:
                // The way popup is closed before the request starts; the SMS branch also posts a
                // click statistic, but only for a first send.
                inviteWayPop.dismiss();
                //分享短信以及微信
                if (isRepeatInvite) {
                    //重新发送
                    inviteRepeat("短信");
                } else {
                    sendInvite("短信");
                    SensorStatisticsUtils.postSensorClickStatics("P420_B01_M14_P61_L1_F02");
                }

                break;
            case R.id.send_invite_pop_weixin:
                // Same routing as the SMS button, with "微信" as the delivery way.
                inviteWayPop.dismiss();
                //微信
                if (isRepeatInvite) {
                    //重新发送
                    inviteRepeat("微信");
                } else {
                    sendInvite("微信");
                    SensorStatisticsUtils.postSensorClickStatics("P420_B01_M14_P61_L1_F03");
                }

                break;
            case R.id.send_invite_pop_cancel:
                inviteWayPop.dismiss();
                break;
        }

    }

    /**
     * Enables the send button only when the phone, both questions and both answers are present.
     * For example, a valid phone and two questions with an empty second answer keep the button
     * grey and unclickable.
     */
    private void checkSend() {
        if (hasPhone && hasQuestion1 && hasQuestion2 && answer1Has && answew2Has) {
            mSend.setBackgroundResource(R.drawable.shape_dialog_confirm);
            mSend.setClickable(true);
        } else {
            mSend.setBackgroundResource(R.drawable.shape_no_invite);
            mSend.setClickable(false);
        }
    }

    //初始化填充邀请信息
    private void initViewData() {
        // Fills the view-mode form from the stored invite. Questions and answers are copied only
        // when memberPassword has at least two entries, and each field only when it is non-null.
        // No watchers are attached in this mode, so these writes do not change the send flags.
        InviteTypeBean.DataBean.InviteInfoBean inviteInfo = inviteData.getInviteInfo();
        if (inviteInfo != null) {
            if (inviteInfo.getPhone() != null) {
                mInputPhone.setText(inviteInfo.getPhone());
            }

            if (inviteData.getMemberPassword() != null && inviteData.getMemberPassword().size() > 1) {
                List<InviteTypeBean.DataBean.MemberPasswordBean> password = inviteData.getMemberPassword();
                if (password.get(0).getQuestion() != null) {
                    mQuestion1.setQuestionText(password.get(0).getQuestion());
                }
                if (password.get(1).getQuestion() != null) {
                    mQuestion2.setQuestionText(password.get(1).getQuestion());
                }
                if (password.get(0).getAnswer() != null) {
                    mAnswer1.setAnswerText(password.get(0).getAnswer());
                }
                if (password.get(1).getAnswer() != null) {
                    mAnswer2.setAnswerText(password.get(1).getAnswer());
                }

            }

        }
    }

    /**
     * Only order 4 is handled, and it finishes the hosting activity; every other order is ignored.
     */
    @Override
    public void onUpdate(int order, Object info) {
        switch (order) {
            case 4:
                ((BaseActivity) mContext).exitFinish();
                break;
        }
    }


    /**
     * One watcher class serves the phone field and both question views, telling them apart by the
     * key given to the constructor.
     */
    class MyTextWatcher implements TextWatcher {

        private int resId;

        public MyTextWatcher(int resId) {
            this.resId = resId;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //s 输入框中原来的内容
            //start 将要替换的字符的起始位置
            //count 将要被替换的字符的数量，如果是新增的话是0
            //after 我们准备替换的字符数

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //start 添加字符的起始位置
            //before 原字符串将要被换掉的字符个数，新增的话将是0
            //count 添加字符的个数

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each change updates the flag for its field, and checkSend then runs for every key.
            switch (resId) {
                case R.id.send_invite_input_phone://输入邀请人的手机号
                    // An 11-character legal number hides the mCurrentPhone hint, sets hasPhone and
                    // checks registration. An illegal 11-character number shows the hint without
                    // touching the flag, and any other length clears hasPhone.
                    if (s.length() == 11) {
                        if (PatternUtils.isPhoneLegal(String.valueOf(s))) {
                            mCurrentPhone.setVisibility(View.GONE);
                            hasPhone = true;
                            checkPhone(String.valueOf(s));
                        } else {
                            mCurrentPhone.setVisibility(View.VISIBLE);
                        }
                    } else {
                        hasPhone = false;
                    }

                    // Input past 11 characters is cut back to 11. The delete re-enters this
                    // watcher with the 11-character text, so that nested call runs the length-11
                    // checks, including the registration request.
                    if (s.length() > 11) {
                        s.delete(11, s.length());
                    }
                    break;
                //监听问题1
                case 1:
                    // Any text other than the placeholder counts as a chosen question, including
                    // empty text.
                    hasQuestion1 = !s.toString().equals("请选择问题");
                    break;
                case 2:
                    hasQuestion2 = !s.toString().equals("请选择问题");
                    break;
            }
            // Runs after every edit, so the button state always reflects the latest flags.
            checkSend();
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from FamilyManager so onUpdate cannot reach a destroyed fragment's context.
        FamilyManager.getInstance().removeUpdateListener(this);
    }
}
