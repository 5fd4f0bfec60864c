/*
 * Checks that TagMgr loads the named preferences file and writes its tags back to it.
 */
package cn.garmevio.system;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TagMgrTest {

    @Test
    public void tagsAreReadFromAndSavedBackToTheirPreferencesFile() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("tags", Context.MODE_PRIVATE);
        // commit() writes at once, so the value exists before TagMgr reads the file.
        prefs.edit().putString("shown", "3").commit();

        TagMgr.Init("tags");
        // The stored string "3" is read as the int 3.
        assertEquals(3, TagMgr.GetTagIntValue(context, "shown"));
        TagMgr.SetTag(context, "guide");
        TagMgr.ResetTag(context, "shown");
        TagMgr.Save(context);

        // SetTag stores 1 for "guide", ResetTag drops "shown", and Save leaves only what remains.
        assertEquals("{guide=1}", prefs.getAll().toString());
    }
}
