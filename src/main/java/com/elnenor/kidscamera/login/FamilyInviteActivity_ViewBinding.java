/*
 * Connects FamilyInviteActivity's annotated fields and its onViewClicked handler to views found in
 * a layout, and undoes this in unbind. The constructor looks up every view by id, casts it to the
 * field's type and stores it on the activity. The back, skip and finish views also get a debounced
 * click listener that forwards to onViewClicked. Those three views are kept here so unbind can
 * detach their listeners.
 */
package com.elnenor.kidscamera.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.login.views.InviteView;
import com.elnenor.kidscamera.views.AlphaTextView;

public class FamilyInviteActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It becomes null in unbind, which is how a second unbind is detected.
     */
    private FamilyInviteActivity target;

    /**
     * Views that carry click listeners, kept so unbind can remove those listeners.
     */
    private View view2131755384;
    private View view2131755385;
    private View view2131755393;

    @UiThread
    public FamilyInviteActivity_ViewBinding(FamilyInviteActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FamilyInviteActivity_ViewBinding(final FamilyInviteActivity target, View source) {
        this.target = target;

        View view;
        // The findRequiredView methods throw when an id is missing, and the quoted text names the
        // field in the error message.
        target.mBabyContainer = Utils.findRequiredViewAsType(source, R.id.family_invite_container, "field 'mBabyContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.family_invite_back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.family_invite_back, "field 'mBack'", ImageView.class);
        view2131755384 = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // pending, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.family_invite_pass, "field 'mPass' and method 'onViewClicked'");
        target.mPass = Utils.castView(view, R.id.family_invite_pass, "field 'mPass'", TextView.class);
        view2131755385 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mFather = Utils.findRequiredViewAsType(source, R.id.family_invite_father, "field 'mFather'", InviteView.class);
        target.mMom = Utils.findRequiredViewAsType(source, R.id.family_invite_mom, "field 'mMom'", InviteView.class);
        target.mGrandFa = Utils.findRequiredViewAsType(source, R.id.family_invite_grandFa, "field 'mGrandFa'", InviteView.class);
        target.mGrandMom = Utils.findRequiredViewAsType(source, R.id.family_invite_grandMom, "field 'mGrandMom'", InviteView.class);
        target.mGrandPa = Utils.findRequiredViewAsType(source, R.id.family_invite_grandPa, "field 'mGrandPa'", InviteView.class);
        target.mGrandGenny = Utils.findRequiredViewAsType(source, R.id.family_invite_grandGenny, "field 'mGrandGenny'", InviteView.class);
        view = Utils.findRequiredView(source, R.id.family_invite_finish, "field 'mFinish' and method 'onViewClicked'");
        target.mFinish = Utils.castView(view, R.id.family_invite_finish, "field 'mFinish'", AlphaTextView.class);
        view2131755393 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        FamilyInviteActivity target = this.target;
        // A second call throws instead of silently clearing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The activity's fields are set to null so it no longer holds the views.
        target.mBabyContainer = null;
        target.mBack = null;
        target.mPass = null;
        target.mFather = null;
        target.mMom = null;
        target.mGrandFa = null;
        target.mGrandMom = null;
        target.mGrandPa = null;
        target.mGrandGenny = null;
        target.mFinish = null;
        // Each listener is removed before the stored view reference is cleared.
        view2131755384.setOnClickListener(null);
        view2131755384 = null;
        view2131755385.setOnClickListener(null);
        view2131755385 = null;
        view2131755393.setOnClickListener(null);
        view2131755393 = null;
    }
}
