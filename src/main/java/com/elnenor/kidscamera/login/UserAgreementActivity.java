/*
 * Shows agreement text passed in the launching Intent under the "user_agreement" extra, and
 * finishes when the back image is tapped. While alive it registers itself in LoginRegisteConfig,
 * so that clearAllActivity can finish it, and it clears that slot in onDestroy.
 */
package com.elnenor.kidscamera.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.login.config.LoginRegisteConfig;

/************************** 用户协议页面*********************************************
 */
public class UserAgreementActivity extends BaseActivity {

    @BindView(R.id.iv_back_useragreementactivity)
    ImageView mIv_back_userAgreementActivity;
    @BindView(R.id.tv_agreement_useragreementactivity)
    TextView mTv_agreement_userAgreementActivity;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which looks the annotated views up in
        // it.
        setContentView(R.layout.activity_user_agreement);
        ButterKnife.bind(this);
        LoginRegisteConfig.userAgreementActivity = this;
        initData();
    }

    private void initData() {
        // If the extra is absent this is null, and TextView.setText(null) shows empty text.
        String user_agreement = getIntent().getStringExtra("user_agreement");
        mTv_agreement_userAgreementActivity.setText(user_agreement);
        mIv_back_userAgreementActivity.setOnClickListener((View v) -> { finish(); });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the slot keeps clearAllActivity from calling exitFinish on a destroyed
        // activity.
        LoginRegisteConfig.userAgreementActivity = null;
    }
}
