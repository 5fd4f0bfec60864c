/*
 * Background worker that, for each intent it receives, asks UpdateInfoTask to refresh all family
 * information for the user id currently held by UserManager; the intent's contents are ignored, so
 * every start request triggers the same refresh.
 */
package com.elnenor.kidscamera.personal_center.data.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.personal_center.data.manager.UserManager;
import com.elnenor.kidscamera.personal_center.data.task.UpdateInfoTask;

public class FamilyService extends IntentService {

    public FamilyService() {
        super("FamilyService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        PLog.d("FamilyService", "onHandleIntent: ");
        initResource();
    }

    private void initResource() {
        PLog.d("FamilyService", "initResource: ");
        UpdateInfoTask.getInstance().updateAllFamilyInfo(UserManager.getInstance().getUserId());
    }
}
