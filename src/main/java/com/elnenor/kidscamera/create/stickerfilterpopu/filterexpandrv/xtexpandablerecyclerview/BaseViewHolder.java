/*
 * Lets one row layout serve both groups and children. The constructor finds both parts by the ids
 * the subclass returns and shows one of them, hiding the other as GONE so that it takes no space.
 */
package com.elnenor.kidscamera.create.stickerfilterpopu.filterexpandrv.xtexpandablerecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A row of the expandable list. Its layout holds a group part and a child part; the row shows
 * the one its view type asks for.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_PARENT = 1;
    public static final int VIEW_TYPE_CHILD = 2;

    public BaseViewHolder(Context context, View itemView, int viewType) {
        super(itemView);
        // These abstract methods run inside the superclass constructor, before the subclass's own
        // fields are set, so they must return fixed ids; a viewType other than the two constants
        // hides both parts.
        itemView.findViewById(getGroupViewResId()).setVisibility(viewType == VIEW_TYPE_PARENT ? View.VISIBLE : View.GONE);
        itemView.findViewById(getChildViewResId()).setVisibility(viewType == VIEW_TYPE_CHILD ? View.VISIBLE : View.GONE);
    }

    /** The id of the group part in the row's layout. */
    public abstract int getGroupViewResId();

    /** The id of the child part in the row's layout. */
    public abstract int getChildViewResId();
}
