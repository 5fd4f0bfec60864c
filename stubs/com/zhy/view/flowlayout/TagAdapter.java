package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/** Stand-in for flowlayout-lib's TagAdapter: makes the view of each item of a list. */
public abstract class TagAdapter<T> {
    private final List<T> mDatas;

    public TagAdapter(List<T> datas) {
        mDatas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    int getCount() {
        return mDatas.size();
    }

    T getItem(int position) {
        return mDatas.get(position);
    }
}
