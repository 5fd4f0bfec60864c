/*
 * Lets the user choose who in the current family can see a post, using three groups in an
 * expandable list: every member, only members with role 1 or 2, or a hand-picked subset.
 * onBaseCreate loads the members from the local family store, builds the groups, then wires the
 * click listeners. Group clicks and child clicks keep mSelectList and permissionType (1, 2 or 3)
 * matched to the checked group. The Complete button is enabled only while mSelectList is
 * non-empty; on tap it sends the list and the type to PublishInfoManager's permission listener and
 * closes the screen.
 */
package com.elnenor.kidscamera.publish.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.data.bean.MemberBean;
import com.elnenor.kidscamera.personal_center.data.bean.UserBean;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.personal_center.data.manager.UserManager;
import com.elnenor.kidscamera.publish.adapter.ExpandListAdapter;
import com.elnenor.kidscamera.publish.manage.PublishInfoManager;
import com.elnenor.kidscamera.views.AlphaImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @file: PublishPermissionActivity<br>
 * @description: 选择发布内容对哪些家庭成员可见
 */
public class PublishPermissionActivity extends BaseActivity {
    @BindView(R.id.iv_back_baby_select)
    AlphaImageView mIvBackBabySelect;
    @BindView(R.id.tv_current_position_preview)
    TextView mTvCurrentPositionPreview;
    @BindView(R.id.tv_complete_baby_select)
    TextView mTvCompleteBabySelect;
    @BindView(R.id.publish_permission_expand_list)
    ExpandableListView mExpandableListView;
    List<Group> groupData = new ArrayList<>();
    /**
     * Child list of the third group; the adapter shares the same list object through Group.
     */
    List<Child> childData = new ArrayList<>();
    private ExpandListAdapter expandListAdapter;
    /**
     * Starts out as every member, matching the public group that is selected by default.
     */
    private List<MemberBean> mSelectList = new ArrayList<>();
    /**
     * 1 for the public group, 2 for the role-filtered group, 3 for hand-picked members; the group
     * click sets it.
     */
    private int permissionType = 1;
    private List<MemberBean> mMemberBeans;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        /*布局*/
        setContentView(R.layout.activity_publish_permission);
        ButterKnife.bind(this);
        // Must run before initData, which reads mMemberBeans. With no current user, or a null
        // member list, initData uses an empty list.
        getMemberDataFromDb();
        initData();
        initExpandListView();

    }

    private void getMemberDataFromDb() {
        // With no current user, mMemberBeans stays null; the Complete button is enabled here only
        // when the family has at least one member.
        UserBean currentUserBean = UserManager.getInstance().getCurrentUserBean();
        if (currentUserBean != null) {
            long currentFamilyId = currentUserBean.getCurrentFamilyId();
            mMemberBeans = FamilyManager.getInstance().getMemberByFamilyId(currentFamilyId);
            if (mMemberBeans != null && mMemberBeans.size() > 0) {
                mSelectList.addAll(mMemberBeans);
                checkFinishState(true);
            }

        }
    }

    private void initExpandListView() {
        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Only one group can be chosen: every group is deselected and collapsed first,
                // then the clicked group is marked and mSelectList is rebuilt from scratch for it.
                List<Group> groupList = expandListAdapter.getGroupList();
                //闭合之前点击的
                for (int i = 0; i < groupList.size(); i++) {
                    groupList.get(i).setSelect(false);
                    mExpandableListView.collapseGroup(i);
                }
                //设置当前点击的
                groupList.get(groupPosition).setSelect(true);
                mSelectList.clear();
                switch (groupPosition) {
                    case 0:
                        mSelectList.addAll(mMemberBeans);
                        permissionType = 1;
                        break;
                    case 1:
                        permissionType = 2;
                        // For members with roles 1, 2 and 3, the private group selects the first
                        // two.
                        for (MemberBean mMemberBean : mMemberBeans) {
                            if (mMemberBean.getRole() == 1 || mMemberBean.getRole() == 2) {
                                mSelectList.add(mMemberBean);
                            }
                        }
                        break;
                    case 2:
                        permissionType = 3;
                        // Restores picks made earlier in the third group, because Child flags
                        // persist when the user switches between groups.
                        List<Child> childList = groupList.get(groupPosition).getChildList();
                        for (Child child : childList) {
                            if (child.isSelect) {
                                mSelectList.add(child.getBean());
                            }
                        }
                        break;
                }
                expandListAdapter.notifyDataSetChanged();
                checkFinishState(mSelectList.size() > 0);
                // Returning true consumes the click, so the two empty groups never expand; false
                // lets the list expand the third group as usual.
                if (groupList.get(groupPosition).getChildList().size() == 0) {
                    return true;
                } else {
                    return false;
                }

            }

        });
        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                List<Group> groupList = expandListAdapter.getGroupList();
                List<Child> childList = groupList.get(groupPosition).getChildList();
                // Toggles a single member in or out of mSelectList; List.remove finds the bean
                // through equals, and the same bean object is the one that was added.
                if (childList.get(childPosition).isSelect) {
                    childList.get(childPosition).setSelect(false);
                    mSelectList.remove(childList.get(childPosition).getBean());
                } else {
                    childList.get(childPosition).setSelect(true);
                    mSelectList.add(childList.get(childPosition).getBean());
                }
                expandListAdapter.notifyDataSetChanged();
                checkFinishState(mSelectList.size() > 0);
                return true;
            }
        });
    }

    private void checkFinishState(boolean isCheck) {
        mTvCompleteBabySelect.setEnabled(isCheck);
        // The disabled button is drawn at 30% opacity.
        mTvCompleteBabySelect.setAlpha(isCheck ? 1 : (float) 0.3);
    }

    private void initData() {
        if (mMemberBeans == null) {
            mMemberBeans = new ArrayList<>();
        }
        // Members whose getSelf() is 1 are meant to be left out of the members the user can pick.
        List<MemberBean> selectMembers = new ArrayList<>();
        selectMembers.addAll(mMemberBeans);
        for (int i = 0; i < mMemberBeans.size(); i++) {
            if (mMemberBeans.get(i).getSelf() == 1) {
                selectMembers.remove(i);
            }
        }
        Group group = null;
        // The group order 0, 1, 2 is what onGroupClick's switch maps to permission types 1, 2 and
        // 3.
        for (int i = 0; i < 3; i++) {
            switch (i) {
                case 0:
                    group = new Group("公开", "所有家庭成员可见", true);
                    group.setChildList(new ArrayList<Child>());
                    break;
                case 1:
                    group = new Group("私密", "仅爸爸妈妈可见", false);
                    group.setChildList(new ArrayList<Child>());
                    break;
                case 2:
                    group = new Group("部分可见", "选择家庭成员可见", false);
                    for (int j = 0; j < selectMembers.size(); j++) {
                        Child child = new Child(selectMembers.get(j), false);
                        childData.add(child);
                    }
                    group.setChildList(childData);
                    break;
            }
            groupData.add(group);
        }
        expandListAdapter = new ExpandListAdapter(groupData);
        mExpandableListView.setAdapter(expandListAdapter);
        // Removes the default expand arrow and the row dividers.
        mExpandableListView.setGroupIndicator(null);
        mExpandableListView.setDivider(null);
    }

    @OnClick({R.id.iv_back_baby_select, R.id.tv_complete_baby_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_baby_select:
                exitFinish();
                break;
            case R.id.tv_complete_baby_select:
                PLog.i("算这样", "sss=" + mSelectList.toString());
                // With no listener registered, the selection is dropped and the screen still
                // closes.
                if (PublishInfoManager.getInstance().getOnPermissionSelectListener() != null) {
                    PublishInfoManager.getInstance().getOnPermissionSelectListener().onPermissionSelect(mSelectList, permissionType);
                }
                exitFinish();
                break;
        }
    }

    /**
     * One member row in the third group; the click listeners read isSelect directly as well as
     * through its getter.
     */
    public static class Child {
        MemberBean mBean;
        boolean isSelect;

        public Child(MemberBean bean, boolean isSelect) {
            mBean = bean;
            this.isSelect = isSelect;
        }

        public MemberBean getBean() {
            return mBean;
        }

        public void setBean(MemberBean bean) {
            mBean = bean;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }

    /**
     * One visibility option; isSelect marks the chosen option, and childList is empty for every
     * group but the third.
     */
    public static class Group {
        String title;
        String smallTitle;
        boolean isSelect;
        List<Child> childList;

        public List<Child> getChildList() {
            return childList;
        }

        public void setChildList(List<Child> childList) {
            this.childList = childList;
        }

        public Group(String title, String smallTitle, boolean isSelect) {
            this.title = title;
            this.smallTitle = smallTitle;
            this.isSelect = isSelect;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSmallTitle() {
            return smallTitle;
        }

        public void setSmallTitle(String smallTitle) {
            this.smallTitle = smallTitle;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
