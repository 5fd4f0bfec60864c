/*
 * Lays out a RecyclerView of four fixed-height rows with a SectionDecoration and reads back each
 * row's top decoration height. A header band the size of the x70 dimension must appear only where
 * a row starts a new group. The callback turns a null group into the id "-1", so the null row
 * forms a group of its own.
 */
package com.elnenor.kidscamera.personal_center.decoration;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.elnenor.kidscamera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SectionDecorationTest {

    @Test
    public void theFirstItemOfEachGroupGetsAHeaderBand() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The first two entries share a group, the third starts another and the null one stands
        // apart, which gives the expected pattern: header, none, header, header.
        final List<String> groups = Arrays.asList("2018-05", "2018-05", "2018-06", null);
        RecyclerView list = new RecyclerView(activity);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        list.setLayoutManager(manager);
        list.addItemDecoration(new SectionDecoration(groups, activity, new SectionDecoration.DecorationCallback() {
            @Override
            public String getGroupId(int position) {
                // Null becomes "-1" so the decoration always compares strings; "-1" differs from
                // the third entry, so the last row gets its own header.
                return groups.get(position) != null ? groups.get(position) : "-1";
            }

            @Override
            public String getGroupFirstLine(int position) {
                // A null group gets empty header text rather than null.
                return groups.get(position) != null ? groups.get(position) : "";
            }
        }));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                // Rows are a fixed 50 pixels high, so all four items fit in the 1000-pixel list
                // and findViewByPosition finds a laid-out view for each.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return groups.size();
            }
        });
        activity.setContentView(list);
        // Measuring and laying out by hand applies the decoration's offsets at once, without
        // waiting for a frame to be drawn.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 1000);

        int header = activity.getResources().getDimensionPixelSize(R.dimen.x70);
        int[] tops = new int[groups.size()];
        for (int i = 0; i < groups.size(); i++) {
            tops[i] = manager.getTopDecorationHeight(manager.findViewByPosition(i));
        }
        // Comparing the Arrays.toString forms shows the whole list of heights when the test fails.
        assertEquals(Arrays.toString(new int[]{header, 0, header, header}), Arrays.toString(tops));
    }
}
