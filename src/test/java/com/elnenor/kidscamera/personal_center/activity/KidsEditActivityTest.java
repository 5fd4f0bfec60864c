/*
 * Opens KidsEditActivity with a baby handed over as callers do it: a BabyBean in a Bundle under
 * Key.BABYBEAN, stored as the base_data extra. It then checks that the nickname, birthday and sex
 * rows show that baby.
 */
package com.elnenor.kidscamera.personal_center.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.Key;
import com.elnenor.kidscamera.personal_center.data.bean.BabyBean;
import com.elnenor.kidscamera.personal_center.views.KidsSettingLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KidsEditActivityTest {

    @Test
    public void theBabyHandedOverIsTheOneShownForEditing() {
        BabyBean baby = new BabyBean();
        baby.setBabyId(11);
        baby.setNickname("Doudou");
        baby.setSex(2);
        baby.setBirthdayYear(2017);
        baby.setBirthdayMonth(5);
        baby.setBirthdayDay(20);
        Bundle data = new Bundle();
        data.putSerializable(Key.BABYBEAN, baby);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KidsEditActivity.class).putExtra("base_data", data);
        KidsEditActivity activity = Robolectric.buildActivity(KidsEditActivity.class, intent).setup().get();

        assertEquals("Doudou", ((KidsSettingLayout) activity.findViewById(R.id.kids_setting_layout_nick_name)).getmDesText());
        // The birthday is expected as year-month-day without zero padding, so 2017, 5 and 20 give
        // 2017-5-20. Sex 2 is expected to show as 女.
        assertEquals("2017-5-20", ((KidsSettingLayout) activity.findViewById(R.id.kids_setting_layout_born)).getmDesText());
        assertEquals("女", ((KidsSettingLayout) activity.findViewById(R.id.kids_setting_layout_sex)).getmDesText());
    }
}
