/*
 * Gives fragments a build hook whose chosen view becomes the fragment's view, plus helpers that
 * stack pages in the host's container. goToFragment hides this fragment and adds the next one on
 * the back stack, so backFragment's pop removes it and shows this one again. The new fragment gets
 * this one as its target, together with requestCode. A loading dialog is made on first use.
 */
package com.elnenor.frame.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnenor.frame.load.LoadingDialog;

/**
 * Base of the app's fragments: the onBaseCreateView hook, child pages stacked in the host's
 * container, page jumps with a "base_data" bundle and a loading dialog.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    private View mContentView;
    private LoadingDialog mLoadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Used for the dialog and intents, and null before attach.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        onBaseCreateView(inflater, container, savedInstanceState);
        // Null when the hook never called setBaseContentView, which leaves the fragment without a
        // view.
        return mContentView;
    }

    protected abstract void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    protected void setBaseContentView(View view) {
        mContentView = view;
    }

    /**
     * Called by BaseActivity when this fragment is the shown one; true consumes the back press.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Shows fragment over this one in containerId; backFragment comes back here.
     */
    protected void goToFragment(int containerId, Fragment fragment, int requestCode, String tag) {
        fragment.setTargetFragment(this, requestCode);
        // commit is asynchronous, so the new fragment appears only after the current message has
        // been handled.
        getFragmentManager().beginTransaction()
                .hide(this)
                .add(containerId, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Puts fragment on top in containerId with no back-stack entry; this one stays shown below.
     */
    protected void goToFragmentNoStack(int containerId, Fragment fragment, int requestCode, String tag) {
        fragment.setTargetFragment(this, requestCode);
        // This adds no back-stack entry, so backFragment pops an earlier entry instead of removing
        // this fragment.
        getFragmentManager().beginTransaction()
                .add(containerId, fragment, tag)
                .commit();
    }

    protected void backFragment() {
        // Pops the last goToFragment transaction, undoing its hide and add. Does nothing when the
        // stack is empty.
        getFragmentManager().popBackStack();
    }

    protected void goToActivity(Class<?> cls, Bundle bundle) {
        // Uses mContext, so this works only while the fragment is attached.
        Intent intent = new Intent(mContext, cls);
        intent.putExtra("base_data", bundle);
        startActivity(intent);
    }

    protected void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
        }
        mLoadingDialog.show();
    }

    protected void dismissLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}
