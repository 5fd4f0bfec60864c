/*
 * Lists filter groups from two parallel lists, with cover i and name i in row i, and tracks the
 * checked rows as a set of positions. Each bind attaches a fresh check listener and then sets the
 * box from the set. The listener and setAllChecked both recompute the delete bar from whether the
 * set is empty, and isChecked lets callers read the set.
 */
package com.elnenor.kidscamera.create.storenetwork.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elnenor.kidscamera.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The downloaded filter groups, each with its cover, name and a check box. The delete bar is
 * clear and clickable while any row of the list is checked, faded otherwise. The checked positions
 * are kept here, so rows off screen keep their state too.
 */
public class FilterManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Parallel to nameList; the row count comes from nameList, so this list needs at least as many
     * entries.
     */
    private final List<String> coverList;
    private final List<String> nameList;
    private final RecyclerView mRecyclerView;
    private final LinearLayout mDeleteBar;
    /**
     * Row positions; setAllChecked rewrites it whole.
     */
    private final Set<Integer> mCheckedPositions = new HashSet<>();

    public FilterManageAdapter(Context context, List<String> coverList, List<String> nameList, RecyclerView recyclerView,
                               LinearLayout deleteBar) {
        this.context = context;
        this.coverList = coverList;
        this.nameList = nameList;
        mRecyclerView = recyclerView;
        mDeleteBar = deleteBar;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder made for one row is only reused for that
        // same row.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty subclass; the views are looked up on each bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_filtermanageadapter, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The listener goes on before the box is set below. If setChecked changes the state, the
        // listener fires with the set's own value, adding or removing the same position, so the
        // set is left unchanged.
        View view = holder.itemView;
        Glide.with(context).load(coverList.get(position)).into((ImageView) view.findViewById(R.id.round_iv_filtermanageadapter));
        ((TextView) view.findViewById(R.id.tv_name_filtermanageadapter)).setText(nameList.get(position));
        ((CheckBox) view.findViewById(R.id.cb_cb_filtermanageadapter)).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            // A set, so checking twice keeps one entry; remove gets a boxed
                            // Integer, so it removes that value rather than an index.
                            mCheckedPositions.add(position);
                        } else {
                            mCheckedPositions.remove(position);
                        }
                        // Delete bar: opaque and clickable while one or more rows are checked;
                        // alpha 0.2 and not clickable when none are.
                        boolean any = !mCheckedPositions.isEmpty();
                        mDeleteBar.setAlpha(any ? 1f : 0.2f);
                        mDeleteBar.setClickable(any);
                    }
                });
        ((CheckBox) view.findViewById(R.id.cb_cb_filtermanageadapter)).setChecked(mCheckedPositions.contains(position));
    }

    /**
     * Checks or clears every row of the list, shown or not.
     */
    public void setAllChecked(boolean checked) {
        mCheckedPositions.clear();
        // Fills 0 to count − 1 only when checked is true: 4 rows give {0, 1, 2, 3}; false leaves
        // the set empty.
        for (int i = 0; checked && i < getItemCount(); i++) {
            mCheckedPositions.add(i);
        }
        // Set here as well, since rebinding may fire no listener, for instance when there are no
        // rows.
        mDeleteBar.setAlpha(mCheckedPositions.isEmpty() ? 0.2f : 1f);
        mDeleteBar.setClickable(!mCheckedPositions.isEmpty());
        notifyDataSetChanged();
    }

    public boolean isChecked(int position) {
        // False for any position never checked, including one past the end.
        return mCheckedPositions.contains(position);
    }

    @Override
    public int getItemCount() {
        return nameList.size();
    }
}
