/*
 * Wraps a Dialog around a single FrameLayout so callers can stack views over the whole window.
 * Each constructor runs Init, which sets the window attributes to match the parent, passes the
 * activity to ShareData.InitData and builds the frame. onCreate then installs that frame as the
 * content and sizes the window again. AddView and RemoveView act on the same frame, so they work
 * either before or after the dialog is shown.
 */
package cn.garmevio.tianutils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class FullScreenDlg extends Dialog {
    public FrameLayout m_fr;
    public FullScreenDlg(Activity context) {
        super(context);
        Init(context);
    }

    public FullScreenDlg(Activity context, int theme) {
        super(context, theme);
        Init(context);
    }

    public FullScreenDlg(Activity context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        Init(context);
    }

    protected void Init(Activity context){
        WindowManager.LayoutParams params  = this.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        ShareData.InitData(context);

        m_fr = new FrameLayout(getContext());
        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        m_fr.setLayoutParams(fl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(m_fr);
        // Called after setContentView so that the window fills the full width and height of the
        // screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    public void AddView(View child, FrameLayout.LayoutParams params){
        // Without params, the child keeps its own layout params or gets the frame's defaults.
        if(params != null) m_fr.addView(child, params);
        else m_fr.addView(child);
    }

    public void RemoveView(View child){
        // A null child is ignored.
        if(child != null) m_fr.removeView(child);
    }
}
