/*
 * Lists one filter group. Row 0 is a header built from the group bean, and the rows after it show
 * the group's filters, so every filter index is shifted by one. The view type follows the same
 * split and picks the layout. Row views are looked up with findViewById on each bind rather than
 * cached in a holder.
 */
package com.elnenor.kidscamera.create.storenetwork.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.storenetwork.javabean.FilterList;

import java.util.List;

/**
 * A filter group's details: a header with the group's cover, name and description, then each
 * filter of the group with its sample picture and title.
 */
public class FilterDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_NORMAL = 1;
    private final Context context;
    private final List<FilterList.DataBean.RetDataBean.ListBean.GroupBean> datalist;
    private final FilterList.DataBean.RetDataBean.ListBean listBean;

    public FilterDetailAdapter(Context context, List<FilterList.DataBean.RetDataBean.ListBean.GroupBean> datalist,
                               FilterList.DataBean.RetDataBean.ListBean listBean) {
        this.context = context;
        this.datalist = datalist;
        this.listBean = listBean;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? R.layout.head_filterdetail : R.layout.item_filterdetailadapter;
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to wrap
        // the inflated row.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        if (position == 0) {
            Glide.with(context).load(listBean.getCover()).into((ImageView) view.findViewById(R.id.iv_cover_filterdetailactivity));
            ((TextView) view.findViewById(R.id.tv_title_filterdetailactivity)).setText(listBean.getName());
            // Turns the escaped line-break markup into real newlines. A null description leaves
            // the text view as it was.
            if (listBean.getDesc() != null) {
                ((TextView) view.findViewById(R.id.tv_desc_filterdetailactivity))
                        .setText(listBean.getDesc().replace("&lt;br rel=auto&gt;", "\n"));
            }
        } else {
            // Row n shows filter n - 1; for example, row 1 shows datalist.get(0).
            FilterList.DataBean.RetDataBean.ListBean.GroupBean bean = datalist.get(position - 1);
            Glide.with(context).load(bean.getCover()).into((ImageView) view.findViewById(R.id.iv_cover_filterdetailadapter));
            ((TextView) view.findViewById(R.id.tv_title_filterdetailadapter)).setText(bean.getTitle());
        }
    }

    @Override
    public int getItemCount() {
        // One more than the filters, for the header. An empty group still shows the header alone.
        return datalist.size() + 1;
    }
}
