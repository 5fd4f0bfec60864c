/*
 * Lets the user search person labels by name and pick one, or add the typed name as a new person.
 * Each text change either clears the list (when the text is empty) or sends a search, whose reply
 * replaces mData and refreshes the adapter. A tap on a row or on the add line calls choose, which
 * hands the pick to the person listener held by the LabelSearchManager singleton and closes the
 * screen. The caller sets that listener before starting this screen; if none is set, the pick is
 * dropped and the screen still closes.
 */
package com.elnenor.kidscamera.create.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.manager.LabelSearchManager;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.main.bean.LabelBean;
import com.elnenor.kidscamera.main.network.SocialNetHelper;
import com.elnenor.kidscamera.main.network.SocialRequestParams;
import com.elnenor.kidscamera.touch.bean.SearchLabelBean;
import com.elnenor.kidscamera.utils.AppToast;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Search screen for person labels: the person labels matching the typed name, or the typed name
 * itself as a new person; the pick goes to the person listener of LabelSearchManager.
 */
public class LabelPersonSearchActivity extends BaseActivity {
    private EditText mEtSearch;
    private TextView mTvAdd;
    /**
     * Replaced as a whole by each search reply rather than filled in place, so the adapter reads
     * the field afresh each time.
     */
    private List<LabelBean> mData = new ArrayList<>();
    /**
     * An anonymous adapter over mData; rows keep no view references, so each bind looks up the
     * text view again.
     */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_label_person_type, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            LabelBean labelBean = mData.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_item_person)).setText(labelBean.getName());
            // The listener is set again on every bind, so a recycled row picks the label now at
            // its position.
            holder.itemView.setOnClickListener(v -> choose(labelBean, null));
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }
    };

    public static void createActivity(Activity activity) {
        activity.startActivity(new Intent(activity, LabelPersonSearchActivity.class));
    }

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setBaseContentView(R.layout.activity_label_person);
        mEtSearch = findViewById(R.id.et_label_person_search);
        mTvAdd = findViewById(R.id.tv_label_person_add);
        RecyclerView rvSearch = findViewById(R.id.rv_label_person_search);
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.setAdapter(mAdapter);
        // Clearing the text fires afterTextChanged, which empties the list and hides the add line.
        findViewById(R.id.iv_label_person_delete).setOnClickListener(v -> mEtSearch.setText(""));
        findViewById(R.id.tv_label_person_search_cancel).setOnClickListener(v -> finish());
        // Passes the raw typed text as a new person, with no existing label.
        mTvAdd.setOnClickListener(v -> choose(null, mEtSearch.getText().toString()));
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = s.toString();
                mTvAdd.setText("点击添加人物：" + name);
                // The add line shows only while there is text to add.
                mTvAdd.setVisibility(name.isEmpty() ? View.GONE : View.VISIBLE);
                if (name.isEmpty()) {
                    mData.clear();
                    mAdapter.notifyDataSetChanged();
                } else {
                    // A request goes out on every non-empty text change, and each successful reply
                    // replaces the list.
                    search(name);
                }
            }
        });
    }

    /**
     * Person labels have first level id 3.
     */
    private void search(String name) {
        SocialNetHelper.getInstance().postLabelInfo(SocialRequestParams.searchLabelInfo(name, 3), new NetWorkCallBack<SearchLabelBean>() {
            @Override
            public void onSuccess(Call<SearchLabelBean> call, Response<SearchLabelBean> response) {
                SearchLabelBean body = response.body();
                // Only an HTTP 200 with a non-null body and data list updates the rows; any other
                // reply leaves the previous results on screen.
                if (response.code() == 200 && body != null && body.getData() != null) {
                    mData = body.getData();
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Call<SearchLabelBean> call, Throwable t) {
                // A toast appears only for an error whose message equals this exact string; all
                // other errors stay silent.
                if ("网络异常".equals(t.getMessage())) {
                    AppToast.getInstance().show("网络开小差了,稍后再试试吧");
                }
            }
        });
    }

    /**
     * Either an existing person label or, with none, a typed name to create.
     */
    private void choose(LabelBean labelBean, String name) {
        // Exactly one of labelBean and name is non-null: a row tap passes the label, and the add
        // line passes the text.
        if (LabelSearchManager.getInstance().getOnPersonLabelSearchListener() != null) {
            LabelSearchManager.getInstance().getOnPersonLabelSearchListener().personLabelSearch(labelBean, name);
        }
        // Closes whether or not a listener took the pick.
        finish();
    }
}
