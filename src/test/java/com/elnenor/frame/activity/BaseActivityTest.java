/*
 * Exercises the shared activity and fragment behaviour through BabyChooseActivity, built and
 * resumed fresh before each test by the controller. The tests cover which activity the token
 * dialog manager is offered, how checkPermission answers its callback either at once or from
 * onRequestPermissionsResult, how goToActivity passes a bundle under "base_data" and optionally
 * finishes, and how back presses reach the shown fragment before the fragment stack. PageFragment
 * is a minimal BaseFragment whose back handling and child navigation the back test drives.
 */
package com.elnenor.frame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elnenor.frame.fragment.BaseFragment;
import com.elnenor.frame.insert.TokenInsertManager;
import com.elnenor.kidscamera.publish.activity.BabyChooseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseActivityTest {
    /**
     * Public and static so the fragment manager can instantiate it; its content is an empty View,
     * since only back handling and navigation matter here.
     */
    public static class PageFragment extends BaseFragment {
        /**
         * Set by the test to decide whether onBackPressed reports the press as handled.
         */
        boolean consumeBack;

        @Override
        protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            setBaseContentView(new View(mContext));
        }

        @Override
        public boolean onBackPressed() {
            return consumeBack;
        }

        void open(int containerId, BaseFragment child) {
            // 6661 and "child" pass through to goToFragment; the back test then expects this
            // fragment hidden and set as the child's target fragment.
            goToFragment(containerId, child, 6661, "child");
        }
    }

    private ActivityController<BabyChooseActivity> controller;
    private BabyChooseActivity activity;
    private final List<Boolean> results = new ArrayList<>();

    @Before
    public void create() {
        // setup drives the activity to the resumed state, which the token test relies on for its
        // first offer.
        controller = Robolectric.buildActivity(BabyChooseActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void onlyTheResumedPageIsOfferedForTheTokenDialog() {
        List<Activity> offered = new ArrayList<>();
        TokenInsertManager.getInstance().setListener(offered::add);
        // Offered once while resumed and not again after pause, so the list holds exactly this one
        // activity.
        TokenInsertManager.getInstance().giveMeActivity();
        controller.pause();
        TokenInsertManager.getInstance().giveMeActivity();
        assertEquals(1, offered.size());
        assertSame(activity, offered.get(0));
    }

    @Test
    public void grantedPermissionsAnswerAtOnce() {
        shadowOf((Application) activity.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        // With the permission already granted, checkPermission answers synchronously with true and
        // makes no request.
        activity.checkPermission(new String[]{Manifest.permission.CAMERA}, results::add);
        assertEquals(1, results.size());
        assertTrue(results.get(0));
    }

    @Test
    public void missingPermissionsAreAskedAndAnsweredFromTheResult() {
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        activity.checkPermission(asked, results::add);
        // Nothing is answered until the result arrives, and the request carries both permissions.
        assertTrue(results.isEmpty());
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
        int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;

        // One denied out of two makes the answer false.
        activity.onRequestPermissionsResult(requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});

        // A second activity with both granted answers true; results is shared, so the order is
        // false then true.
        BabyChooseActivity second = Robolectric.buildActivity(BabyChooseActivity.class).setup().get();
        second.checkPermission(asked, results::add);
        second.onRequestPermissionsResult(shadowOf(second).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(2, results.size());
        assertFalse(results.get(0));
        assertTrue(results.get(1));
    }

    @Test
    public void goToActivityHandsTheBundleOnAsBaseDataAndMayFinish() {
        Bundle bundle = new Bundle();
        bundle.putLong("strategy_id", 7L);
        // The bundle travels as the "base_data" extra and the caller keeps running.
        activity.goToActivity(BabyChooseActivity.class, bundle);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BabyChooseActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7L, started.getBundleExtra("base_data").getLong("strategy_id"));
        assertFalse(activity.isFinishing());

        // The boolean overload sends no "base_data" extra and finishes the caller.
        activity.goToActivity(BabyChooseActivity.class, true);
        assertNull(shadowOf(activity).getNextStartedActivity().getBundleExtra("base_data"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backGoesToTheShownFragmentFirstThenPopsTheChildPage() {
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        // A container with a generated id gives goToFragment somewhere to place both fragments.
        activity.setContentView(container);
        PageFragment root = new PageFragment();
        PageFragment child = new PageFragment();
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), root).commitNow();
        root.open(container.getId(), child);
        // Runs the transaction that open queued, so the hidden and target state can be checked.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(root.isHidden());
        assertSame(root, child.getTargetFragment());

        child.consumeBack = true;
        // While the child consumes back, the press goes no further and the child stays visible.
        activity.onBackPressed();
        assertTrue(child.isVisible());

        child.consumeBack = false;
        // Once the child declines, the press pops the child page and root shows again; the
        // activity itself is not finished.
        activity.onBackPressed();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertFalse(child.isAdded());
        assertTrue(root.isVisible());
        assertFalse(activity.isFinishing());
    }
}
