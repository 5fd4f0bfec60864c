/*
 * Serves an expandable list from Group objects, each with its own list of Child entries that wrap
 * a MemberBean. Group rows show a title, a small title and a large tick. Child rows show an avatar
 * loaded through Glide, a display name and a small tick. Selection state lives in the Group and
 * Child objects, not in the adapter, so after changing it the caller has to notify the adapter for
 * the rows to redraw.
 */
package com.elnenor.kidscamera.publish.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.data.bean.MemberBean;
import com.elnenor.kidscamera.publish.activity.PublishPermissionActivity.Child;
import com.elnenor.kidscamera.publish.activity.PublishPermissionActivity.Group;

import java.util.List;

/**
 * Who may see a publish: the permission groups with their hint and a tick on the chosen one,
 * and under the partial group the family members, each ticked when chosen.
 */
public class ExpandListAdapter extends BaseExpandableListAdapter {
    /**
     * Held by reference: the caller and the adapter share the same groups, and getGroupList hands
     * that list back so the selections can be read.
     */
    private final List<Group> mGroups;

    public ExpandListAdapter(List<Group> groups) {
        mGroups = groups;
    }

    public List<Group> getGroupList() {
        return mGroups;
    }

    @Override
    public int getGroupCount() {
        return mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group's child list must not be null; a group with no members needs an empty list.
        return mGroups.get(groupPosition).getChildList().size();
    }

    @Override
    public Group getGroup(int groupPosition) {
        return mGroups.get(groupPosition);
    }

    @Override
    public Child getChild(int groupPosition, int childPosition) {
        return mGroups.get(groupPosition).getChildList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, and hasStableIds is false, so the list view doesn't count on
        // them across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Rows are recycled, so every field is set on each call; otherwise a reused row would keep
        // the values of an earlier group.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expand_group_indicator, parent, false);
        }
        Group group = getGroup(groupPosition);
        ((TextView) convertView.findViewById(R.id.tv_expand_group_title)).setText(group.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_expand_group_small_title)).setText(group.getSmallTitle());
        ((ImageView) convertView.findViewById(R.id.iv_expand_group_select))
                .setImageResource(group.isSelect() ? R.drawable.btn_chose_l_sel : R.drawable.btn_chose_l_nor);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expand_child, parent, false);
        }
        Child child = getChild(groupPosition, childPosition);
        MemberBean member = child.getBean();
        // Glide ties the request to the image view, so a recycled row's earlier load is replaced.
        // The placeholder shows until the icon arrives.
        Glide.with(parent.getContext()).load(member.getIcon()).placeholder(R.drawable.kids_avatar_defalt)
                .into((ImageView) convertView.findViewById(R.id.iv_expand_child_icon));
        ((TextView) convertView.findViewById(R.id.tv_expand_child_name))
                .setText(TextUtils.isEmpty(member.getRemarkName()) ? member.getRoleName() : member.getRemarkName());
        ((ImageView) convertView.findViewById(R.id.iv_expand_child_select))
                .setImageResource(child.isSelect() ? R.drawable.btn_chose_s_sel : R.drawable.btn_chose_s_nor);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children must be selectable for the list's child-click callback to fire.
        return true;
    }
}
