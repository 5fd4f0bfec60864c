/*
 * Shows one list built from two sources: saved LabelBean entries, followed by PoiInfo results from
 * Baidu map search. Each row shows a name and a location line. setAllData replaces both lists at
 * once and rebinds, and a null list counts as empty.
 */
package com.elnenor.kidscamera.create.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.frame.adapter.CommonViewHolder;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.main.bean.LabelBean;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public class LabelLocationAdapter extends BaseAdapter<CommonViewHolder> {

    private final Context mContext;
    private List<LabelBean> mLocalData;
    /**
     * Both lists start null, so the adapter shows no rows until setAllData is called.
     */
    private List<PoiInfo> mBaiduData;

    public LabelLocationAdapter(Context context) {
        mContext = context;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_label_location, parent, false);
        return CommonViewHolder.create(inflate);
    }


    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        TextView name = holder.getView(R.id.tv_item_location_name);
        TextView location = holder.getView(R.id.tv_item_location);

        // Local labels come first, followed by Baidu search results
        int localSize = mLocalData == null ? 0 : mLocalData.size();
        // For example, with 2 local labels and 5 results, positions 0 and 1 show labels and
        // position 4 shows result index 2.
        if (position < localSize) {
            LabelBean labelBean = mLocalData.get(position);
            name.setText(labelBean.getName());
            location.setText(labelBean.getLocationDetail());
            return;
        }
        PoiInfo poiInfo = mBaiduData.get(position - localSize);
        name.setText(poiInfo.name);
        location.setText(poiInfo.address);
    }

    @Override
    public int getItemCount() {
        // This sum matches the index split in onBindViewHolder, where a null list contributes no
        // rows.
        if (mLocalData != null && mBaiduData != null) {
            return mLocalData.size() + mBaiduData.size();
        } else if (mLocalData != null) {
            return mLocalData.size();
        } else if (mBaiduData != null) {
            return mBaiduData.size();
        }
        return 0;
    }

    /**
     * The given lists are held as passed, so later changes made to them appear only after another
     * notify.
     */
    public void setAllData(List<LabelBean> localData, List<PoiInfo> baiduData) {
        this.mLocalData = localData;
        this.mBaiduData = baiduData;
        notifyDataSetChanged();
    }
}
