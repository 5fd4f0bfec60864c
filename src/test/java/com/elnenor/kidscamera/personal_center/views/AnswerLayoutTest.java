package com.elnenor.kidscamera.personal_center.views;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import com.elnenor.kidscamera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnswerLayoutTest {

    @Test
    public void aTypedAnswerComesFromTheInputAndAPickedOneFromTheClickedRow() {
        AnswerLayout answer = new AnswerLayout(RuntimeEnvironment.getApplication(), null);
        List<Boolean> has = new ArrayList<>();
        answer.setAddTextListener(has::add);
        final int[] clicks = new int[1];
        answer.setOnViewClickListener(() -> clicks[0]++);

        ((EditText) answer.findViewById(R.id.send_invite_answer_edit)).setText("Beijing");
        assertEquals("Beijing", answer.getmTextContent());

        answer.setType(AnswerLayout.Type.DATE);
        assertEquals(View.GONE, answer.findViewById(R.id.send_invite_answer_edit).getVisibility());
        assertEquals("", answer.getmTextContent());
        answer.performClick();
        answer.setTextViewText("2018-06-01");
        assertEquals("2018-06-01", answer.getmTextContent());
        assertEquals(1, clicks[0]);
        assertEquals("[true, true]", has.toString());
    }
}
