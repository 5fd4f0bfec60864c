/*
 * Builds a KidsStateLayout by hand, as inflation would, with a content child and attributes.
 * Showing the content, empty or error state must make that view visible and hide the others, and
 * the empty and error texts must land in their views. A click on the error view must reach the
 * retry listener. A custom layout given by attribute must become the empty view.
 */
package com.elnenor.kidscamera.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.elnenor.kidscamera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KidsStateLayoutTest {

    /**
     * The content is added before onFinishInflate, which is called by hand as XML inflation would
     * call it; the second test relies on the content staying child 0 and the empty view becoming
     * child 1.
     */
    private KidsStateLayout inflate(AttributeSet attrs, View content) {
        KidsStateLayout layout = new KidsStateLayout(RuntimeEnvironment.getApplication(), attrs);
        layout.addView(content);
        layout.onFinishInflate();
        return layout;
    }

    @Test
    public void switchesBetweenContentEmptyAndErrorAndRetriesFromTheError() {
        View content = new View(RuntimeEnvironment.getApplication());
        // llEmptyText goes into the default empty layout's empty_text view.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.llEmptyText, "nothing yet").build();
        KidsStateLayout layout = inflate(attrs, content);
        View empty = layout.getEmptyLayoutResIdView();
        assertEquals("nothing yet", ((TextView) empty.findViewById(R.id.empty_text)).getText().toString());

        layout.showEmptyView();
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(View.VISIBLE, empty.getVisibility());

        final int[] retries = new int[1];
        layout.setRetryListener(v -> retries[0]++);
        layout.setErrorText("load failed");
        layout.showErrorView();
        TextView errorText = (TextView) layout.findViewById(R.id.error_text);
        assertEquals("load failed", errorText.getText().toString());
        assertEquals(View.GONE, empty.getVisibility());
        // The error view is the error text's parent, and its click is what the retry listener
        // receives.
        View error = (View) errorText.getParent();
        assertEquals(View.VISIBLE, error.getVisibility());
        error.performClick();
        assertEquals(1, retries[0]);

        layout.showContentView();
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void aCustomEmptyLayoutIsTheEmptyView() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.llEmptyResId, "@layout/kids_loading_layout_error").build();
        KidsStateLayout layout = inflate(attrs, new View(RuntimeEnvironment.getApplication()));
        View empty = layout.getEmptyLayoutResIdView();
        assertSame(empty, layout.getChildAt(1));
        assertEquals("", ((TextView) empty.findViewById(R.id.error_text)).getText().toString());
    }
}
