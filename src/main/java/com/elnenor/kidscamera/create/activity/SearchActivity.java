/*
 * Shows a search screen built on a SearchView that holds a recommend adapter and a result adapter.
 * A submitted query produces placeholder result rows, one per character of the query. Each adapter
 * is an anonymous AbsSearchAdapter subclass that supplies a blank layout and an item layout, and
 * its row holder reads text from the adapter's inherited data list.
 */
package com.elnenor.kidscamera.create.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.adapter.AbsSearchAdapter;
import com.elnenor.kidscamera.create.view.SearchView;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends AppCompatActivity {

	private static final String TAG = "fuck";
	private AbsSearchAdapter<String> searchResultAdapter;
	private AbsSearchAdapter<String> searchRecommendAdapter;

	/**
	 * Starts the screen with no extras, because it needs no input.
	 */
	public static void create(Activity activity) {
		Intent intent = new Intent(activity, SearchActivity.class);
		activity.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		SearchView sv = (SearchView) findViewById(R.id.sv);
		sv.setTittle("大事件");
		sv.setListener(new SearchView.MListener() {

			@Override
			public void toSearch(String text) {
				// Builds one row per character of the query. For example, "ab" yields "ab 搜索结果 0"
				// and "ab 搜索结果 1", and an empty query yields an empty list.
				List<String> data = new ArrayList<>();
				for (int i = 0; i < text.length(); i++) {
					data.add(text + " 搜索结果 " + i);
				}
				// The field is read when a search runs. By then onCreate has assigned it further
				// down, so it is not null.
				searchResultAdapter.setData(data);
			}

			@Override
			public void onBack() {

			}
		});

		// In this adapter, onBindViewHolder2 is left empty, so its holders never call bindItem.
		searchRecommendAdapter = new AbsSearchAdapter<String>(this) {
			@Override
			public int getBlankRes() {
				return R.layout.item_search_recommend_blank;
			}

			@Override
			public RecyclerView.ViewHolder onCreateViewHolder2(ViewGroup parent, int viewType) {
				return new ItemViewHolder(LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_search_recommend, parent, false));
			}

			@Override
			public void onBindViewHolder2(RecyclerView.ViewHolder holder, int position) {
			}

			class ItemViewHolder extends RecyclerView.ViewHolder {

				public TextView mTv;

				public ItemViewHolder(View itemView) {
					super(itemView);
					mTv = (TextView) itemView.findViewById(R.id.tv_item_publish_moment);
				}

				/**
				 * Reads the adapter's inherited data list at the given index.
				 */
				public void bindItem(int position) {
					String s = data.get(position);
					mTv.setText(s);
				}
			}
		};
		sv.setRecommendAdapter(searchRecommendAdapter);

		searchResultAdapter = new AbsSearchAdapter<String>(this) {
			@Override
			public int getBlankRes() {
				return R.layout.item_search_result_blank;
			}

			@Override
			public RecyclerView.ViewHolder onCreateViewHolder2(ViewGroup parent, int viewType) {
				// Each result row is inflated without being attached; RecyclerView attaches it.
				return new ItemViewHolder(LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_search_result, parent, false));
			}

			@Override
			public void onBindViewHolder2(RecyclerView.ViewHolder holder, int position) {
				ItemViewHolder moreHolder = (ItemViewHolder) holder;
				// Shifts the position down by one, so adapter position 1 shows data index 0 and
				// position 0 never indexes the data list.
				moreHolder.bindItem(position - 1);
			}

			class ItemViewHolder extends RecyclerView.ViewHolder {

				public TextView mTv;

				public ItemViewHolder(View itemView) {
					super(itemView);
					mTv = (TextView) itemView.findViewById(R.id.tv_item_publish_moment);
				}

				public void bindItem(int position) {
					String s = data.get(position);
					mTv.setText(s);
				}
			}
		};
		sv.setResultAdapter(searchResultAdapter);
	}


}
