/*
 * Declares tap and long-press callbacks for an expandable list, split by group rows and child
 * rows; the child callbacks also receive a child index alongside the group and item positions.
 */
package com.elnenor.kidscamera.create.stickerfilterpopu.filterexpandrv.xtexpandablerecyclerview;

import android.view.View;

/**
 * 自定义点击事件监听
 */
public interface OnRecyclerViewListener {

    interface OnItemClickListener {
        void onGroupItemClick(int groupPosition, int itemPosition, View v);

        void onChildItemClick(int groupPosition, int childPosition, int itemPosition, View v);
    }

    interface OnItemLongClickListener {
        void onGroupItemLongClick(int groupPosition, int itemPosition, View v);

        void onChildItemLongClick(int groupPosition, int childPosition, int itemPosition, View v);
    }
}
