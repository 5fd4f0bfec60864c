/*
 * Lists point-of-interest search results from the map SDK, one row per PoiInfo, showing its name
 * and, when present, its address. Tapping a row hands the result's name, address and coordinates
 * to the registered OnAdressListItemClick. The list is given at construction and replaced as a
 * whole by updateData.
 */
package com.elnenor.kidscamera.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.frame.adapter.CommonViewHolder;
import com.elnenor.kidscamera.R;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public class SearchAdressPOIAdapter extends BaseAdapter<CommonViewHolder> {


    /**
     * Must be non-null, because getItemCount reads its size without a null check.
     */
    private List<PoiInfo> mData;
    /**
     * The listener can be set through the setter or directly. It is read at tap time, so a
     * listener set after binding still receives clicks.
     */
    public OnAdressListItemClick onAdressListItemClick;
    private Context mContext;

    public SearchAdressPOIAdapter(Context context, List<PoiInfo> list) {
        mContext = context;
        mData = list;
    }
    public void setOnAdressListItemClick(OnAdressListItemClick onAdressListItemClick) {
        this.onAdressListItemClick = onAdressListItemClick;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_poi, parent,
                false);
        CommonViewHolder viewHolder = CommonViewHolder.create(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        TextView tvSearchName = (TextView) holder.getView(R.id.tv_search_name);
        TextView tvSearchAddress = (TextView) holder.getView(R.id.tv_search_address);
        LinearLayout llSearchItem= (LinearLayout) holder.getView(R.id.ll_search_item);
        final PoiInfo poiInfo = mData.get(position);
        // The coordinates are copied out at bind time, so each entry's location must be non-null.
        final LatLng location = poiInfo.location;
        final double latitude = location.latitude;
        final double longitude = location.longitude;
        tvSearchName.setText(poiInfo.name);
        // TextUtils.isEmpty treats both null and empty addresses as missing, so the address line
        // is hidden instead of left as a blank row.
        if (!TextUtils.isEmpty(poiInfo.address)) {
            tvSearchAddress.setVisibility(View.VISIBLE);
            tvSearchAddress.setText(poiInfo.address);
        } else {
            tvSearchAddress.setVisibility(View.GONE);
        }
        llSearchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onAdressListItemClick!=null){
                    onAdressListItemClick.clickItem(poiInfo.name,poiInfo.address,latitude,longitude);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void updateData(List<PoiInfo> allAddress) {

        this.mData = allAddress;
        notifyDataSetChanged();
    }

    public interface  OnAdressListItemClick{

        /**
         * lat and lng are the latitude and longitude of the tapped result, taken from its LatLng.
         */
        void  clickItem(String name,String address,double lat,double lng);
    }
}
