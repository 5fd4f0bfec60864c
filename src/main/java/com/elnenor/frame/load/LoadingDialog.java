/*
 * Wraps a bare ProgressBar in a Dialog; only the code that shows it can close it, by calling
 * dismiss() when the request ends.
 */
package com.elnenor.frame.load;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * A spinner shown over the page while a request runs; it cannot be cancelled by the user.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCancelable(false);
        // Clears the default dialog background so only the spinner is visible over the page.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
