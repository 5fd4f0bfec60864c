/*
 * Edits the user's nickname in a single field capped at five characters, starting from the
 * "nick_name" argument. beforeText keeps the starting name and afterText follows each edit. The
 * toolbar's right button is enabled only when the text is non-empty and differs from beforeText.
 * Every exit closes the keyboard and posts a KidsData event carrying either the current text or
 * the original name. Leaving with a changed, non-empty name shows a save dialog first.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnenor.frame.fragment.BaseFragment;
import com.elnenor.frame.util.KeyBoardUtils;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.Key;
import com.elnenor.kidscamera.personal_center.event.KidsData;
import com.elnenor.kidscamera.personal_center.views.ClearEditText;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.views.KidsCustomDialog;
import com.elnenor.kidscamera.views.KidsToolBar;

import org.greenrobot.eventbus.EventBus;

public class NickNameEditFragment extends BaseFragment {

    public static final String TAG = NickNameEditFragment.class.getSimpleName();
    private Context mContext;
    private KidsCustomDialog mSaveDialog;

    @BindView(R.id.nick_name_edit_toolbar)
    KidsToolBar mToolbar;
    @BindView(R.id.kids_nick_name)
    ClearEditText mNickName;

    /**
     * Both stay "" when no nick_name argument is given.
     */
    private String beforeText = "";
    private String afterText = "";

    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        View view = inflater.inflate(R.layout.fragment_nick_name_edit, container, false);
        setBaseContentView(view);
        ButterKnife.bind(this, view);
        // getArgs sets the starting text before initView adds the watcher, so filling the field
        // does not run the watcher's logic.
        getArgs();
        initView();
    }

    private void getArgs() {
        Bundle bun = getArguments();
        // getArguments() is used without a null check, so the fragment must be created with an
        // arguments bundle.
        if (bun.getString("nick_name") != null) {
            mNickName.setText(bun.getString("nick_name"));
            beforeText = bun.getString("nick_name");
            afterText = bun.getString("nick_name");
        }
    }

    private void initView() {
        mToolbar.setBack(() -> {
            KeyBoardUtils.closeKeyboard(mNickName, mContext);
            // Exits without saving when the field is empty or unchanged; for example, before "Tom"
            // and after "" exits and posts "Tom".
            if(afterText.equals("") || beforeText.equals(afterText)){
                noSaveExit();
            }else{
                initDialog();
            }
        });
        mToolbar.setNext(() -> {
            KeyBoardUtils.closeKeyboard(mNickName, mContext);
            // Saves whenever the text differs from beforeText; emptiness is not checked here, only
            // through the button state.
            if (beforeText.equals(afterText)) {
                noSaveExit();
            } else {
                saveNickNameExit();
            }
        });
        checkSaveBtn(false);
        mNickName.requestFocus();
        KeyBoardUtils.openKeyboard(mNickName, mContext);
        mNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs before the edit is applied, so it uses the old length; afterTextChanged
                // sets the final state.
                mToolbar.setChildEnable(s.length() > 0);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: an edit that turns "abcd" into "abcdefg" shows the toast and deletes
                // from index 5, leaving "abcde". The delete runs this watcher again with length 5,
                // which skips this branch.
                if (s.length() > 5) {
                    AppToast.getInstance().show(getString(R.string.kids_modify_nickname_out_of_range));
                    s.delete(5, s.length());
                }
                afterText = String.valueOf(s);
                mToolbar.setChildEnable(s.length() > 0);
                // Overrides the line above: the button ends up on only for non-empty text that
                // differs from beforeText.
                checkSaveBtn(!(afterText.equals(beforeText)) && s.length() > 0);
            }
        });
    }

    private void initDialog() {
        // The dialog is built once and reused on later back presses.
        if(mSaveDialog == null){
            mSaveDialog = new KidsCustomDialog.Builder(getContext())
                    .setMessage("保存本次编辑？")
                    .setConfirmListener("保存", (dialog, which) -> {
                        // The isShowing check stops a second tap from saving or exiting twice.
                        if (mSaveDialog != null && mSaveDialog.isShowing()) {
                            mSaveDialog.dismiss();
                            saveNickNameExit();
                        }
                    }).setCancelListener("不保存", (dialog, which) -> {
                        if (mSaveDialog != null && mSaveDialog.isShowing()) {
                            mSaveDialog.dismiss();
                            noSaveExit();
                        }
                    }).build();
        }
        mSaveDialog.show();
    }

    /**
     * 改变按钮的状态
     *
     * @param isSave true可以保存 false 不可以保存
     */
    private void checkSaveBtn(boolean isSave) {
        if (isSave) {
            mToolbar.setChildEnable(true);
        } else {
            mToolbar.setChildEnable(false);
        }
    }

    /**
     * 保存昵称并退出
     */
    private void saveNickNameExit() {
        backFragment();
        // Posts the field's current text, which matches afterText once the watcher has run.
        postEvent(mNickName.getText().toString());
    }

    /**
     * 不想保存,退出界面
     */
    private void noSaveExit() {
        backFragment();
        // Posts the original name, so listeners get an event even when nothing changed.
        postEvent(beforeText);
    }

    private void postEvent(String msg) {
        KidsData event = new KidsData(Key.EVENT_NICK_NAME);
        // A null message is sent as an empty nickname.
        event.setNickName(msg != null ? msg : "");
        EventBus.getDefault().post(event);
    }

    @Override
    public boolean onBackPressed() {
        KeyBoardUtils.closeKeyboard(mNickName, mContext);
        if(afterText.equals("") || beforeText.equals(afterText)){
            noSaveExit();
        }else{
            initDialog();
        }
        // Returns true in every case, so the back press is always reported as handled here, even
        // when only the dialog was shown.
        return true;
    }
}
