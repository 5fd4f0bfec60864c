/*
 * A labelled checkbox row built from XML attributes. The AttributeSet constructor inflates
 * switch_layout, binds the views with ButterKnife, applies the label and initial state, and then
 * installs the change listener. Only changes made by a user press are forwarded to
 * SwitchChangeListener, together with this layout's id.
 */
package com.elnenor.kidscamera.personal_center.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.IdRes;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnenor.kidscamera.R;

public class SwitchLayout extends RelativeLayout {
    private static final String TAG = "SwitchLayout";
    @BindView(R.id.switch_layout_options)
    TextView mOptions;
    @BindView(R.id.switch_layout_switch)
    CheckBox mSwitch;

    /**
     * Initial checked state from attribute index 1, defaulting to true.
     */
    private boolean isSwitchOpen;
    private String optionsText;
    private SwitchChangeListener switchListener;


    public SwitchLayout(Context context) {
        super(context);
    }

    public SwitchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.switch_layout, this, true);
        ButterKnife.bind(this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.switchLayout);
        // Attribute index 1 is the initial checked state and index 0 is the label text.
        isSwitchOpen = typedArray.getBoolean(1, true);
        optionsText = typedArray.getString(0);
        typedArray.recycle();
        // initView runs before initListener, so the initial setChecked fires no listener.
        initView();
        initListener();
    }

    public SwitchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSwitchCheck(boolean tf) {
        mSwitch.setChecked(tf);
    }

    private void initView() {
        if (optionsText != null) {
            mOptions.setText(optionsText);
        }
        mSwitch.setChecked(isSwitchOpen);

    }

    private void initListener() {
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.d(TAG, "onCheckedChanged: isChecked = " + isChecked);
                // isPressed filters out programmatic changes such as setSwitchCheck, so only user
                // touches reach switchListener.
                if (buttonView.isPressed()) {
                    if (switchListener != null) {
                        // Passes the SwitchLayout's own id, not the checkbox's, so one listener
                        // can tell several rows apart.
                        switchListener.isOpen(buttonView, isChecked, getId());
                    }
                }
            }
        });
    }

    public boolean getChecked() {
        return mSwitch.isChecked();
    }

    public void setSwitchListener(SwitchChangeListener switchListener) {
        this.switchListener = switchListener;
    }

    public interface SwitchChangeListener {
        void isOpen(View view, boolean isOpen, @IdRes int id);
    }

}
