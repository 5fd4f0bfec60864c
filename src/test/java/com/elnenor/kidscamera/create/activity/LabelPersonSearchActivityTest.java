/*
 * Registers a person-label listener on the LabelSearchManager singleton that copies its two
 * arguments into picked, then drives LabelPersonSearchActivity. Typing a name makes the page
 * search the server and list the matches. Clicking a row hands over the LabelBean with a null name
 * and finishes the page, while the add button hands over a null label with the typed name. The
 * listener is cleared after each test because the manager outlives the test instance.
 */
package com.elnenor.kidscamera.create.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.manager.LabelSearchManager;
import com.elnenor.kidscamera.main.bean.LabelBean;
import com.elnenor.kidscamera.main.network.SocialNetHelper;
import com.elnenor.kidscamera.touch.bean.CreateLabelBean;
import com.elnenor.kidscamera.touch.network.TouchRequestParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Servers;

/**
 * The person search lists the server's person labels for the typed name and hands the pick, or
 * the typed name, to the label panel.
 */
@RunWith(RobolectricTestRunner.class)
public class LabelPersonSearchActivityTest {
    /**
     * Slot 0 receives the label and slot 1 the typed name. It is an instance field, so each test
     * starts with both null.
     */
    private final Object[] picked = new Object[2];

    @Before
    public void start() throws Exception {
        Servers.start();
        LabelSearchManager.getInstance().setOnPersonLabelSearchListener((labelBean, name) -> {
            picked[0] = labelBean;
            picked[1] = name;
        });
    }

    @After
    public void stop() {
        // Without this, the listener of one test would stay on the shared manager and write into
        // an older test's array.
        LabelSearchManager.getInstance().clearAllListener();
    }

    @Test
    public void listsThePersonsOfTheTypedNameAndHandsOnThePick() throws Exception {
        for (String name : new String[]{"小明", "小明妈妈", "小红"}) {
            // The three person labels are created on the server through postCreateLabel with
            // person parameters. A search for 小明 must then match two of them and not 小红.
            Servers.<CreateLabelBean>answer(call -> SocialNetHelper.getInstance().postCreateLabel(TouchRequestParams.getPersonParams(true, name), call));
        }
        LabelPersonSearchActivity activity = Robolectric.setupActivity(LabelPersonSearchActivity.class);
        ((EditText) activity.findViewById(R.id.et_label_person_search)).setText("小明");
        RecyclerView list = activity.findViewById(R.id.rv_label_person_search);
        // The search answer arrives asynchronously, so the test waits until the list has rows.
        Servers.await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        // The list is measured and laid out by hand, so its rows exist as children to click.
        list.layout(0, 0, 480, 800);
        // Child 1 is the second match, 小明妈妈.
        list.getChildAt(1).performClick();
        assertEquals("小明妈妈", ((LabelBean) picked[0]).getName());
        assertNull(picked[1]);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addsTheTypedNameWhenNoLabelIsPicked() {
        LabelPersonSearchActivity activity = Robolectric.setupActivity(LabelPersonSearchActivity.class);
        ((EditText) activity.findViewById(R.id.et_label_person_search)).setText("外婆");
        // The add button hands over the typed text, since no label was picked.
        activity.findViewById(R.id.tv_label_person_add).performClick();
        assertNull(picked[0]);
        assertEquals("外婆", picked[1]);
    }
}
