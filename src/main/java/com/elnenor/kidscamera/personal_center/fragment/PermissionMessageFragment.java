/*
 * Shows three notification switches, for new messages, comments and likes, each mirroring a flag
 * in the SetCenterConfig singleton. On view creation the layout is inflated and the toolbar's back
 * action is wired to backFragment. The fragment then registers itself as listener on each switch
 * and loads each switch from its stored flag. isOpen writes a change back, choosing the flag by
 * the switch's id.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnenor.frame.fragment.BaseFragment;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.config.SetCenterConfig;
import com.elnenor.kidscamera.personal_center.views.SwitchLayout;
import com.elnenor.kidscamera.views.KidsToolBar;

/**
 * 消息设置: 新消息, 评论和点赞通知的开关
 */
public class PermissionMessageFragment extends BaseFragment implements SwitchLayout.SwitchChangeListener {
    public static final String TAG = PermissionMessageFragment.class.getSimpleName();

    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_permission_message, container, false);
        setBaseContentView(view);
        KidsToolBar toolBar = view.findViewById(R.id.permission_message_toolbar);
        toolBar.setBack(this::backFragment);
        SwitchLayout newNotify = view.findViewById(R.id.permission_message_new);
        SwitchLayout commentNotify = view.findViewById(R.id.permission_message_comment);
        SwitchLayout likeNotify = view.findViewById(R.id.permission_message_like);
        newNotify.setSwitchListener(this);
        commentNotify.setSwitchListener(this);
        likeNotify.setSwitchListener(this);
        // Initial states are set after the listeners are attached, so any callback that
        // setSwitchCheck fires only writes the same stored value back.
        newNotify.setSwitchCheck(SetCenterConfig.getInstance().isMessageNewNotify());
        commentNotify.setSwitchCheck(SetCenterConfig.getInstance().isMessageCommentNotify());
        likeNotify.setSwitchCheck(SetCenterConfig.getInstance().isMessageLikeNotify());
    }

    @Override
    public void isOpen(View view, boolean isOpen, int id) {
        // Ids other than these three are ignored, so a new switch in the layout also needs its own
        // case here.
        switch (id) {
            case R.id.permission_message_new:
                SetCenterConfig.getInstance().setMessageNewNotify(isOpen);
                break;
            case R.id.permission_message_comment:
                SetCenterConfig.getInstance().setMessageCommentNotify(isOpen);
                break;
            case R.id.permission_message_like:
                SetCenterConfig.getInstance().setMessageLikeNotify(isOpen);
                break;
        }
    }
}
