package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for flowlayout-lib's TagFlowLayout: a flow of the adapter's tags; a tap reports the tag,
 * and one the listener does not consume toggles its selected state. Clearing the selected list
 * deselects every tag.
 */
public class TagFlowLayout extends FlowLayout {
    private OnTagClickListener mOnTagClickListener;
    private final Set<Integer> mSelected = new HashSet<Integer>() {
        @Override
        public void clear() {
            super.clear();
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(false);
            }
        }
    };

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        mSelected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setOnClickListener(v -> {
                // Here a listener that returns true stops the toggle; flowlayout-lib toggles the
                // tag before calling the listener and ignores its answer.
                if (mOnTagClickListener == null || !mOnTagClickListener.onTagClick(v, position, this)) {
                    v.setSelected(!v.isSelected());
                    if (v.isSelected()) {
                        mSelected.add(position);
                    } else {
                        mSelected.remove(position);
                    }
                }
            });
            addView(tag);
        }
    }

    /** The positions of the selected tags. */
    public Set<Integer> getSelectedList() {
        // This is the live set, unlike the library's, which hands out a copy.
        return mSelected;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
