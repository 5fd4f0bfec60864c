/*
 * Checks the four advert database helpers (boot, icon, banner and text) inside a Robolectric
 * application. Each test takes a helper singleton and calls init. It then inserts a record, often
 * a second time with one field changed, and reads it back to show two things: fields survive
 * storage, and a repeat insert replaces the row under the same key instead of adding one. The
 * database is opened through DbOpenHelper before every test, so each helper's init finds it ready.
 */
package com.elnenor.kidscamera.advert.database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.elnenor.frame.database.DbOpenHelper;
import com.elnenor.kidscamera.advert.output.bean.BannerAdvert;
import com.elnenor.kidscamera.advert.output.bean.BootAdvert;
import com.elnenor.kidscamera.advert.output.bean.IconAdvert;
import com.elnenor.kidscamera.advert.output.bean.TextAdvert;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdvertHelpersTest {

    @Before
    public void openDatabase() {
        // Runs before each test, and so before any helper's init, because the helpers read and
        // write through the database this opens.
        DbOpenHelper.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void bootAdvertIsKeptOncePerAdvertIdWithItsPathsAndType() {
        BootAdvertHelper helper = BootAdvertHelper.getInstance();
        helper.init();
        BootAdvert advert = new BootAdvert();
        advert.setAdvertId("b1");
        advert.setAdvertType(1);
        advert.setResourcePaths(new String[]{"/boot/b1_0.video", "/boot/b1_1.img"});
        advert.setShowTime("3");
        // The first insert stores show time "3"; the same object is then inserted again with "5".
        helper.insertOrUpdate(advert);
        advert.setShowTime("5");
        helper.insertOrUpdate(advert);

        // One row after two inserts shows the second insertOrUpdate updated the row keyed by
        // advert id "b1" instead of adding another.
        assertEquals(1, helper.findAll().size());
        // findByName is given the advert id here, so advert id is what these lookups match on.
        BootAdvert read = helper.findByName("b1");
        assertEquals(1, read.getAdvertType());
        assertEquals("5", read.getShowTime());
        // Both resource paths come back in the same order, so the array survives storage as a
        // whole.
        assertArrayEquals(advert.getResourcePaths(), read.getResourcePaths());
        // deleteById takes the row id from the read-back record, not the advert id; once the row
        // is gone, findById gives null.
        helper.deleteById(read.getId());
        assertNull(helper.findById(read.getId()));
    }

    @Test
    public void iconAdvertKeepsItsPageAndOrderUnderItsAdvertId() {
        IconAdvertHelper helper = IconAdvertHelper.getInstance();
        helper.init();
        IconAdvert advert = new IconAdvert();
        advert.setAdvertId("i1");
        advert.setSortOrder(2);
        advert.setImgUrl("/icon/i1_page.img");
        advert.setPageClickMonitor("http://monitor/click");
        advert.setResourcePaths(new String[]{"/icon/i1_0.img"});
        // Sort order, page picture and click monitor are stored alongside the advert id "i1".
        helper.insertOrUpdate(advert);

        IconAdvert read = helper.findByName("i1");
        assertEquals(2, read.getSortOrder());
        assertEquals("/icon/i1_page.img", read.getImgUrl());
        assertEquals("http://monitor/click", read.getPageClickMonitor());
        // Deleting by advert id must empty the table; the zero count holds only while no other
        // icon rows exist.
        helper.deleteByName("i1");
        assertEquals(0, helper.findAll().size());
    }

    @Test
    public void bannerAndTextAdvertsAreReplacedByName() {
        BannerAdvertHelper banners = BannerAdvertHelper.getInstance();
        banners.init();
        BannerAdvert banner = new BannerAdvert();
        banner.setName("n1");
        banner.setResourcePaths(new String[]{"/banner/n1_0.img"});
        banner.setText("old");
        // Banners are keyed by name: the second insert of "n1" with text "new" replaces the first.
        banners.insertOrUpdate(banner);
        banner.setText("new");
        banners.insertOrUpdate(banner);
        assertEquals(1, banners.findAll().size());
        assertEquals("new", banners.findByName("n1").getText());

        TextAdvertHelper texts = TextAdvertHelper.getInstance();
        texts.init();
        TextAdvert text = new TextAdvert();
        text.setName("t1");
        // An empty path array is accepted, so a text advert can be stored with no resources.
        text.setResourcePaths(new String[0]);
        text.setClickUrl("http://ad/1");
        texts.insertOrUpdate(text);
        text.setClickUrl("http://ad/2");
        texts.insertOrUpdate(text);
        assertEquals(1, texts.findAll().size());
        assertEquals("http://ad/2", texts.findByName("t1").getClickUrl());
    }
}
