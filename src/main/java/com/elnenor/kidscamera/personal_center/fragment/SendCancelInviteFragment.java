/*
 * Shows the send-invite layout with its phone input locked. After inflating and binding, it makes
 * the ClearEditText unfocusable, drops any focus it had and asks KeyBoardUtils to close the
 * keyboard, so the field is displayed without taking input focus.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnenor.frame.fragment.BaseFragment;
import com.elnenor.frame.util.KeyBoardUtils;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.views.ClearEditText;

public class SendCancelInviteFragment extends BaseFragment {
    public static final String TAG = SendCancelInviteFragment.class.getSimpleName();
    @BindView(R.id.send_invite_input_phone)
    ClearEditText editText;

    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through the fragment's context rather than the inflater passed in.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_send_invite_cancel, container, false);
        setBaseContentView(view);
        ButterKnife.bind(this, view);
        editText.setFocusable(false);
        editText.clearFocus();
        KeyBoardUtils.closeKeyboard(editText, mContext);
    }
}
