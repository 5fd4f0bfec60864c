/*
 * Shows the burst photos passed in as a 3-column grid; the adapter holds the chosen paths and
 * controls the next button. Tapping a photo opens BurstSelectLargeActivity under request code 200,
 * with the full list, the current choice, the position and the ratio. onActivityResult takes the
 * choice back from that screen. Next sends the chosen paths to BurstEditActivity.
 */
package com.elnenor.kidscamera.create.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.adapter.BurstSelectAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 连拍选择: the burst photos in a grid; the chosen ones, in the order picked, go on to the burst
 * editor, and a photo opens large where the choice can be changed too.
 */
public class BurstSelectActivity extends BaseActivity {
    private ArrayList<String> mList;
    private float mRatio;
    private View mTvNext;
    private BurstSelectAdapter mAdapter;

    public static void actionStart(Activity activity, List<String> photos, float ratio, int requestCode) {
        Intent intent = new Intent(activity, BurstSelectActivity.class);
        intent.putStringArrayListExtra("list", new ArrayList<>(photos));
        intent.putExtra("ratio", ratio);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_burst_select);
        mList = getIntent().getStringArrayListExtra("list");
        // Width-to-height ratio of the shots, 4:3 when the caller passed none. It is only passed
        // on to the large view.
        mRatio = getIntent().getFloatExtra("ratio", 4F / 3F);
        mTvNext = findViewById(R.id.tv_burst_select);
        RecyclerView rvBurst = findViewById(R.id.rv_burst_select);
        rvBurst.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new BurstSelectAdapter(this, mList, mTvNext);
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 200 is the request code that onActivityResult checks for.
                BurstSelectLargeActivity.actionStart(BurstSelectActivity.this, mList, mAdapter.getSelectedList(), position, 200, mRatio);
            }
        });
        rvBurst.setAdapter(mAdapter);
        findViewById(R.id.tv_back_burst_select).setOnClickListener(v -> finish());
        mTvNext.setOnClickListener(v -> BurstEditActivity.actionStart(this, (ArrayList<String>) mAdapter.getSelectedList()));
    }

    /**
     * The large view hands back the choice as it left it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data leaves the grid's choice unchanged.
        if (requestCode == 200 && data != null) {
            mAdapter.setSelectedList(data.getStringArrayListExtra("selectList"));
            // Next stays on only while at least one photo is chosen.
            mTvNext.setEnabled(mAdapter.getSelectedList().size() > 0);
            mAdapter.notifyDataSetChanged();
        }
    }
}
