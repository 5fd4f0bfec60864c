/*
 * Subclasses AbsSearchAdapter anonymously and records which view types onCreateViewHolder2
 * receives and which data indexes onBindViewHolder2 receives. Adapter position 0 must be a blank
 * row built from getBlankRes, which reaches neither hook. Every later position p must be handed on
 * as data index p - 1.
 */
package com.elnenor.kidscamera.create.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elnenor.kidscamera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AbsSearchAdapterTest {

    @Test
    public void aBlankRowComesFirstAndEachDataRowIsTypedAndBoundByItsIndex() {
        final List<Integer> created = new ArrayList<>();
        final List<Integer> bound = new ArrayList<>();
        AbsSearchAdapter<String> adapter = new AbsSearchAdapter<String>(RuntimeEnvironment.getApplication()) {
            @Override
            public int getBlankRes() {
                return R.layout.kids_loading_layout_empty;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder2(ViewGroup parent, int viewType) {
                // Records the view type the adapter passes on for a data row.
                created.add(viewType);
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder2(RecyclerView.ViewHolder holder, int position) {
                bound.add(position);
                // Only adapter position 2 is bound below, and it must arrive as data index 1,
                // which holds "b".
                assertEquals("b", data.get(position));
            }
        };
        adapter.setData(Arrays.asList("a", "b", "c"));
        // Three data items plus the leading blank row give a count of 4.
        assertEquals(4, adapter.getItemCount());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        RecyclerView.ViewHolder blank = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        // The blank holder is inflated from kids_loading_layout_empty, which holds empty_text.
        // Binding it must not reach onBindViewHolder2.
        assertTrue(blank.itemView.findViewById(R.id.empty_text) != null);
        adapter.onBindViewHolder(blank, 0);

        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(2));
        adapter.onBindViewHolder(row, 2);
        // After both rows, onCreateViewHolder2 has seen view type 1 once and onBindViewHolder2 has
        // seen index 1 once. The blank row reached neither.
        assertEquals("[1]", created.toString());
        assertEquals("[1]", bound.toString());
    }
}
