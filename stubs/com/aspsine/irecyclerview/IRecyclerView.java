/*
 * Puts all header views into one vertical row at adapter position 0, ahead of the wrapped
 * adapter's rows, and shifts each position and change notice by one.
 */
package com.aspsine.irecyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for IRecyclerView (com.aspsine): a RecyclerView whose first row holds the header views
 * above the adapter's rows. The adapter sees its own positions; getAdapterPosition counts the row
 * of headers too.
 */
public class IRecyclerView extends RecyclerView {
    private static final int HEADER_TYPE = Integer.MIN_VALUE;
    private final LinearLayout mHeaders;

    public IRecyclerView(Context context) {
        this(context, null);
    }

    public IRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaders = new LinearLayout(context);
        mHeaders.setOrientation(LinearLayout.VERTICAL);
        mHeaders.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void addHeaderView(View header) {
        mHeaders.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @SuppressWarnings("unchecked")
    public void setIAdapter(final RecyclerView.Adapter adapter) {
        final RecyclerView.Adapter<ViewHolder> wrapper = new RecyclerView.Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return viewType == HEADER_TYPE ? new ViewHolder(mHeaders) {
                } : adapter.onCreateViewHolder(parent, viewType);
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                if (position > 0) {
                    adapter.onBindViewHolder(holder, position - 1);
                }
            }

            @Override
            public int getItemViewType(int position) {
                return position == 0 ? HEADER_TYPE : adapter.getItemViewType(position - 1);
            }

            @Override
            public int getItemCount() {
                // Only one extra row here; the library's wrapper also adds a refresh-header row
                // and footer and load-more rows, so its positions are offset differently.
                return adapter.getItemCount() + 1;
            }
        };
        adapter.registerAdapterDataObserver(new AdapterDataObserver() {
            @Override
            public void onChanged() {
                wrapper.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                wrapper.notifyItemRangeChanged(positionStart + 1, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                wrapper.notifyItemRangeInserted(positionStart + 1, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                wrapper.notifyItemRangeRemoved(positionStart + 1, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                wrapper.notifyItemMoved(fromPosition + 1, toPosition + 1);
            }
        });
        setAdapter(wrapper);
    }
}
