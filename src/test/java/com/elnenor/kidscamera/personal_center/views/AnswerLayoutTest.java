/*
 * Drives AnswerLayout directly and through the invite page. The first test shows that the answer
 * text comes from the edit field until setType(DATE) hides that field; after that it comes from
 * the text view, and the listeners fire on changes and clicks. The second test starts the server
 * and app and opens InviteActivity with a Bundle under "base_data". It then opens the
 * SendInviteFragment, waits for its question list to load, picks the blood-type question by its
 * row text, and checks the answer popup. Popups are taken as the latest one Robolectric recorded,
 * so each is read right after the click that opened it.
 */
package com.elnenor.kidscamera.personal_center.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.Key;
import com.elnenor.kidscamera.personal_center.activity.InviteActivity;
import com.elnenor.kidscamera.personal_center.data.bean.MemberBean;
import com.elnenor.kidscamera.personal_center.fragment.SendInviteFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import server.Servers;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnswerLayoutTest {

    @Test
    public void aTypedAnswerComesFromTheInputAndAPickedOneFromTheClickedRow() {
        AnswerLayout answer = new AnswerLayout(RuntimeEnvironment.getApplication(), null);
        // Records each value given to the add-text listener; the test expects two calls in all,
        // both with true.
        List<Boolean> has = new ArrayList<>();
        answer.setAddTextListener(has::add);
        // A one-element array lets the lambda count clicks, because a captured local must be
        // effectively final.
        final int[] clicks = new int[1];
        answer.setOnViewClickListener(() -> clicks[0]++);

        ((EditText) answer.findViewById(R.id.send_invite_answer_edit)).setText("Beijing");
        assertEquals("Beijing", answer.getmTextContent());

        answer.setType(AnswerLayout.Type.DATE);
        assertEquals(View.GONE, answer.findViewById(R.id.send_invite_answer_edit).getVisibility());
        // After the switch the content no longer reflects the typed text: it reads empty until the
        // text view is set.
        assertEquals("", answer.getmTextContent());
        answer.findViewById(R.id.send_invite_answer_text).performClick();
        answer.setTextViewText("2018-06-01");
        assertEquals("2018-06-01", answer.getmTextContent());
        // Only the click on the text view reached the view-click listener; setting text adds no
        // click.
        assertEquals(1, clicks[0]);
        assertEquals("[true, true]", has.toString());
    }

    private static List<String> rows(PopupWindow pop, int listId) {
        // Runs pending main-looper work so the RecyclerView has bound its rows before its children
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) pop.getContentView().findViewById(listId);
        List<String> rows = new ArrayList<>();
        // Only attached children are read, so rows scrolled out of the popup would be missing from
        // the list.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.question_recycler_item)).getText().toString());
        }
        return rows;
    }

    @Test
    @Config(application = KidsApplication.class)
    public void aBloodTypeQuestionOpensItsListOfAnswers() throws Exception {
        Servers.start();
        Servers.app();
        MemberBean self = new MemberBean();
        self.setMemberId(21);
        self.setRole(1);
        // The invite page as an empty role of the member page opens it.
        Bundle data = new Bundle();
        data.putString(Key.INVITE_WHO, "妈咪");
        data.putInt(Key.INVITE_TAG, 0);
        data.putInt(Key.INVITE_DRAWABLE_ID, R.drawable.identity_ic_papa_nor);
        data.putSerializable(Key.MEMBERBEN_CURRENT, self);
        // setup() takes the activity through create, start and resume, so its views exist before
        // the help click.
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class, new Intent().putExtra("base_data", data)).setup().get();
        activity.findViewById(R.id.invite_help).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment send = activity.getSupportFragmentManager().findFragmentByTag(SendInviteFragment.TAG);
        // The fragment loads its questions over the network; the wait ends once secondBeanList is
        // set, read by reflection because it is not public.
        Servers.await(() -> ReflectionHelpers.getField(send, "secondBeanList") != null);

        send.getView().findViewById(R.id.send_invite_question2).performClick();
        PopupWindow questions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The row is found by its text rather than by position, so the test does not depend on the
        // order in which the server returns questions.
        int blood = rows(questions, R.id.question_recycler).indexOf("宝宝的血型是什么？");
        ((RecyclerView) questions.getContentView().findViewById(R.id.question_recycler)).getChildAt(blood).performClick();
        // After a blood-type question is picked, clicking the second answer's text view opens the
        // popup listing that question's answers.
        send.getView().findViewById(R.id.send_invite_answer2).findViewById(R.id.send_invite_answer_text).performClick();

        PopupWindow answers = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("[A, B, AB, O]", rows(answers, R.id.invite_recycler).toString());
        assertTrue(answers.isShowing());
    }
}
