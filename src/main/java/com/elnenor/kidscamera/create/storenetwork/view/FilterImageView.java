/*
 * A FrameLayout that inflates a layout holding a cover image and a title, then fills them from one
 * entry of a group list. Glide loads the entry's cover into the image view and the title goes into
 * the text view. Only the constructor that takes a position and list supplies data; the
 * attribute-set constructors leave the list null, so their views stay empty. Data is read once,
 * during construction, and nothing here changes it later.
 */
package com.elnenor.kidscamera.create.storenetwork.view;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.storenetwork.javabean.FilterList;
import com.bumptech.glide.Glide;

import java.util.List;

public class FilterImageView extends FrameLayout {
    private List<FilterList.DataBean.RetDataBean.ListBean.GroupBean> group;
    private int position;

    public FilterImageView(@NonNull Context context, int position, List<FilterList.DataBean.RetDataBean.ListBean.GroupBean> group) {
        super(context);
        this.group = group;
        this.position = position;
        // Both fields must be assigned before initLayout, which reads them; a position outside the
        // list makes group.get throw.
        initLayout();
    }

    public FilterImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public FilterImageView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    private void initLayout() {
        // Attaches the inflated views as children of this layout, so the findViewById calls below
        // search inside it.
        inflate(getContext(), R.layout.filterimageview_layout, this);
        final ImageView mIv_cover_filterImageViewLayout = (ImageView) findViewById(R.id.iv_cover_filterimageviewlayout);
        final TextView mTv_title_filterImageViewLayout = (TextView) findViewById(R.id.tv_title_filterimageviewlayout);
        // Cover and title are set only when the list, the entry, its cover and its title are all non-null.
        // Otherwise the inflated views stay unfilled.
        if (group != null && group.get(position) != null && group.get(position).getCover() != null && group.get(position).getTitle() != null) {
            Glide.with(getContext()).load(group.get(position).getCover()).into(mIv_cover_filterImageViewLayout);
            mTv_title_filterImageViewLayout.setText(group.get(position).getTitle());
        }
    }
}
