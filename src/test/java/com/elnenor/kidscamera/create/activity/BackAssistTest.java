/*
 * Registers three back handlers on the BackAssist singleton, each recording its name in a list
 * when called, then checks the call order and what backPress returns over two presses and once no
 * handler is left.
 */
package com.elnenor.kidscamera.create.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elnenor.frame.listener.Interpolator;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The back key goes to the panel opened last; the page goes back only when no panel takes it.
 */
public class BackAssistTest {

    @Test
    public void latestPanelTakesTheBackKeyAndCanCloseItself() {
        final List<String> calls = new ArrayList<>();
        final BackAssist assist = BackAssist.getInstance();
        // The singleton keeps handlers between tests, so it is cleared before registering.
        assist.clearAllBackListener();
        Interpolator select = () -> {
            calls.add("select");
            return true;
        };
        Interpolator sort = new Interpolator() {
            @Override
            public boolean interpolator() {
                calls.add("sort");
                // Removes itself from inside its own call, so only the first press reaches it.
                assist.removeBackInterpolator(this);
                return true;
            }
        };
        Interpolator passing = () -> {
            calls.add("passing");
            return false;
        };
        assist.addBackInterpolator(select);
        assist.addBackInterpolator(sort);
        assist.addBackInterpolator(passing);

        // Press 1: passing returns false, so sort is tried; sort takes the key and removes itself.
        // Press 2: passing, then select. A handler's false lets the one added before it try.
        assertFalse(assist.backPress());
        assertFalse(assist.backPress());
        assertEquals("[passing, sort, passing, select]", calls.toString());

        assist.clearAllBackListener();
        // With no handler left, backPress returns true: the page itself goes back.
        assertTrue(assist.backPress());
    }
}
