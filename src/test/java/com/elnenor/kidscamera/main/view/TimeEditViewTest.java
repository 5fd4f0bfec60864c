/*
 * Drives the emoji panel of TimeEditView by hand: it builds the first page of its pager, binds and
 * taps the emoji at position 3, then taps the page's delete key. The listener must hear that
 * emoji's name and then a delete, in that order.
 */
package com.elnenor.kidscamera.main.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.elnenor.kidscamera.main.emoji.EmojiInfo;
import com.elnenor.kidscamera.main.emoji.EmojiParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeEditViewTest {

    @Test
    public void aTapOnAPagesEmojiChoosesThatEmojiAndTheDeleteKeyDeletes() {
        TimeEditView panel = new TimeEditView(RuntimeEnvironment.getApplication(), null);
        final List<String> events = new ArrayList<>();
        panel.setOnTimeEmojiChooseListener(new TimeEditView.OnTimeEmojiChooseListener() {
            @Override
            public void onChoose(EmojiInfo emojiBean) {
                events.add(emojiBean.resName);
            }

            @Override
            public void onDelete() {
                events.add("delete");
            }
        });
        ViewPager pager = (ViewPager) panel.getChildAt(0);
        // A ViewPager adapter builds its pages only when asked, so instantiateItem creates page 0
        // directly. The page holds the emoji grid as child 0 and the delete key as child 1.
        ViewGroup page = (ViewGroup) pager.getAdapter().instantiateItem(pager, 0);
        RecyclerView grid = (RecyclerView) page.getChildAt(0);
        RecyclerView.Adapter adapter = grid.getAdapter();
        // The grid is never laid out here, so a holder is created and bound to position 3 by hand
        // before its view is clicked.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(grid, 0);
        adapter.onBindViewHolder(holder, 3);
        holder.itemView.performClick();
        page.getChildAt(1).performClick();

        // The expected name comes from a fresh EmojiParser read, so position 3 of page 0 must map
        // to entry 3 of that list.
        EmojiInfo[] emoji = new EmojiParser(RuntimeEnvironment.getApplication()).readEmojiExpression();
        assertEquals("[" + emoji[3].resName + ", delete]", events.toString());
    }
}
