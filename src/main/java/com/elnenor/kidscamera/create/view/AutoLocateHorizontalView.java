package com.elnenor.kidscamera.create.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal list that keeps its selected item in the middle. Its adapter reports the item
 * view and hears which item is selected through {@link IAutoLocateHorizontalView}.
 */
public class AutoLocateHorizontalView extends RecyclerView {

    public AutoLocateHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface IAutoLocateHorizontalView {
        View getItemView();

        void onViewSelected(boolean isSelected, int pos, RecyclerView.ViewHolder holder, int itemWidth);
    }
}
