/*
 * A row with an icon and a question text. Only the AttributeSet constructor inflates
 * question_layout and binds the views with ButterKnife, so the accessors work on instances created
 * from XML. doAnimation turns the icon to 180 degrees or back to 0 over 200 ms.
 */
package com.elnenor.kidscamera.personal_center.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnenor.kidscamera.R;

public class QuestionLayout extends RelativeLayout {


    @BindView(R.id.question_layout_icon)
    ImageView mIcon;
    @BindView(R.id.question_layout_content)
    TextView mContent;
    private String textContent;
    private ItemClickListener clickListener;
    private Context mContext;


    /**
     * Reads the text from the TextView instead of a stored field, so it reflects the latest
     * setQuestionText call.
     */
    public String getTextContent() {
        return mContent.getText().toString();
    }

    public QuestionLayout(Context context) {
        super(context);
        mContext = context;
    }

    public QuestionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.question_layout, this, true);
        ButterKnife.bind(this);
    }

    public QuestionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * true rotates the icon to 180 degrees and false back to 0. The rotation targets are absolute,
     * so repeated calls with the same value leave it still.
     */
    private void doAnimation(boolean tf) {
        if (tf) {
            mIcon.animate().rotation(180).setDuration(200);
        } else {
            mIcon.animate().rotation(0).setDuration(200);
        }
    }

    public TextView getTextView() {
        return mContent;
    }

    public void setQuestionText(String question) {
        mContent.setText(question);
    }

    public void setSelectListener(ItemClickListener clickListener) {

        this.clickListener = clickListener;
    }


    public interface ItemClickListener {
        void itemClick(View view, int pos);
    }
}
