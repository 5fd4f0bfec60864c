/*
 * Opens the SMS app's compose screen addressed to phone, with text already filled in, so the user
 * still sends the message from there.
 */
package com.elnenor.kidscamera.personal_center.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Sends an invitation through the phone's own SMS app.
 */
public class InviteUtils {

    public static void systemMessage(Context context, String phone, String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        intent.putExtra("sms_body", text);
        // NEW_TASK lets a context that is not an activity start the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
