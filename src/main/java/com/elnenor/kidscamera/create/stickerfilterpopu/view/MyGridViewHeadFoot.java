/*
 * setAdapter wraps the given adapter in an anonymous BaseAdapter that appends mFooters.size()
 * positions after the adapter's count and returns the stored footer views at those positions. The
 * wrapper passes on the inner adapter's change notices, so the grid refreshes along with it. The
 * footer list is read live, so a footer added after setAdapter appears at the grid's next refresh.
 */
package com.elnenor.kidscamera.create.stickerfilterpopu.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid that shows footer views after its items. The footers take the positions after the
 * adapter's and cannot be clicked; changes of the adapter show at once.
 */
public class MyGridViewHeadFoot extends GridView {
    /**
     * Footers show in the order they were added; the wrapper reads this list on every call.
     */
    private final List<View> mFooters = new ArrayList<>();

    public MyGridViewHeadFoot(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addFooterView(View footer) {
        mFooters.add(footer);
    }

    @Override
    public void setAdapter(final ListAdapter adapter) {
        super.setAdapter(new BaseAdapter() {
            {
                // Runs in the wrapper's initializer, so adapter must be non-null; each setAdapter
                // call adds one more observer to the adapter it is given.
                adapter.registerDataSetObserver(new DataSetObserver() {
                    @Override
                    public void onChanged() {
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onInvalidated() {
                        notifyDataSetInvalidated();
                    }
                });
            }

            @Override
            public int getCount() {
                return adapter.getCount() + mFooters.size();
            }

            @Override
            public Object getItem(int position) {
                return position < adapter.getCount() ? adapter.getItem(position) : null;
            }

            @Override
            public long getItemId(int position) {
                return position < adapter.getCount() ? adapter.getItemId(position) : -1;
            }

            @Override
            public int getViewTypeCount() {
                return adapter.getViewTypeCount();
            }

            @Override
            public int getItemViewType(int position) {
                // Footers get IGNORE_ITEM_VIEW_TYPE, so the grid never recycles them as item rows
                // and getViewTypeCount needs no extra type.
                return position < adapter.getCount() ? adapter.getItemViewType(position) : IGNORE_ITEM_VIEW_TYPE;
            }

            @Override
            public boolean isEnabled(int position) {
                return position < adapter.getCount() && adapter.isEnabled(position);
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // convertView is ignored for footers; e.g. with 10 items, position 11 returns the
                // second footer.
                return position < adapter.getCount() ? adapter.getView(position, convertView, parent)
                        : mFooters.get(position - adapter.getCount());
            }
        });
    }
}
