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
import com.elnenor.kidscamera.login.views.AddBabyView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the role choice and baby views of FamilyMemberActivity and routes their clicks to onViewClicked.
 */
public class FamilyMemberActivity_ViewBinding implements Unbinder {
  private FamilyMemberActivity target;

  private View viewActivityFamilyMemberBack;

  private View viewActivityFamilyMemberPass;

  private View viewActivityFamilyAddBabyViewNo;

  private View viewActivityFamilyAddBabyViewRight;

  private View viewActivityFamilyFather;

  private View viewActivityFamilyMom;

  private View viewActivityFamilyNextStep;

  private View viewActivityFamilyAddBabyViewLeft;

  @UiThread
  public FamilyMemberActivity_ViewBinding(FamilyMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyMemberActivity_ViewBinding(final FamilyMemberActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_family_member_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.activity_family_member_back, "field 'mBack'", ImageView.class);
    viewActivityFamilyMemberBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_family_member_pass, "field 'mPass' and method 'onViewClicked'");
    target.mPass = Utils.castView(view, R.id.activity_family_member_pass, "field 'mPass'", TextView.class);
    viewActivityFamilyMemberPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFatherChoose = Utils.findRequiredViewAsType(source, R.id.activity_family_father_choose, "field 'mFatherChoose'", ImageView.class);
    target.mMomChoose = Utils.findRequiredViewAsType(source, R.id.activity_family_mom_choose, "field 'mMomChoose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_family_father, "field 'mFather' and method 'onViewClicked'");
    target.mFather = Utils.castView(view, R.id.activity_family_father, "field 'mFather'", CircleImageView.class);
    viewActivityFamilyFather = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_family_mom, "field 'mMom' and method 'onViewClicked'");
    target.mMom = Utils.castView(view, R.id.activity_family_mom, "field 'mMom'", CircleImageView.class);
    viewActivityFamilyMom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_family_next_step, "field 'mNextStep' and method 'onViewClicked'");
    target.mNextStep = Utils.castView(view, R.id.activity_family_next_step, "field 'mNextStep'", TextView.class);
    viewActivityFamilyNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBabyContainer = Utils.findRequiredViewAsType(source, R.id.activity_family_member_baby_container, "field 'mBabyContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_family_addBabyView_no, "field 'addBabyViewNo' and method 'onViewClicked'");
    target.addBabyViewNo = Utils.castView(view, R.id.activity_family_addBabyView_no, "field 'addBabyViewNo'", AddBabyView.class);
    viewActivityFamilyAddBabyViewNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_family_addBabyView_right, "field 'addBabyViewRight' and method 'onViewClicked'");
    target.addBabyViewRight = Utils.castView(view, R.id.activity_family_addBabyView_right, "field 'addBabyViewRight'", AddBabyView.class);
    viewActivityFamilyAddBabyViewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_family_addBabyView_left, "field 'addBabyViewLeft' and method 'onViewClicked'");
    target.addBabyViewLeft = Utils.castView(view, R.id.activity_family_addBabyView_left, "field 'addBabyViewLeft'", AddBabyView.class);
    viewActivityFamilyAddBabyViewLeft = view;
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
    FamilyMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mPass = null;
    target.mFatherChoose = null;
    target.mMomChoose = null;
    target.mFather = null;
    target.mMom = null;
    target.mNextStep = null;
    target.mBabyContainer = null;
    target.addBabyViewNo = null;
    target.addBabyViewRight = null;
    target.addBabyViewLeft = null;

    viewActivityFamilyMemberBack.setOnClickListener(null);
    viewActivityFamilyMemberBack = null;
    viewActivityFamilyMemberPass.setOnClickListener(null);
    viewActivityFamilyMemberPass = null;
    viewActivityFamilyAddBabyViewNo.setOnClickListener(null);
    viewActivityFamilyAddBabyViewNo = null;
    viewActivityFamilyAddBabyViewRight.setOnClickListener(null);
    viewActivityFamilyAddBabyViewRight = null;
    viewActivityFamilyFather.setOnClickListener(null);
    viewActivityFamilyFather = null;
    viewActivityFamilyMom.setOnClickListener(null);
    viewActivityFamilyMom = null;
    viewActivityFamilyNextStep.setOnClickListener(null);
    viewActivityFamilyNextStep = null;
    viewActivityFamilyAddBabyViewLeft.setOnClickListener(null);
    viewActivityFamilyAddBabyViewLeft = null;
  }
}
