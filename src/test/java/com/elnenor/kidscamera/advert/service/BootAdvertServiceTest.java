package com.elnenor.kidscamera.advert.service;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.BitmapFactory;

import com.elnenor.kidscamera.advert.database.BootAdvertHelper;
import com.elnenor.kidscamera.advert.output.bean.BootAdvert;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Servers;

/**
 * The boot advert service, started as the advert manager starts it, stores the boot advert the
 * replacement server hands out with its picture fetched.
 */
@RunWith(RobolectricTestRunner.class)
public class BootAdvertServiceTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Servers.start();
    }

    @Test
    public void theBootAdvertIsStoredWithItsPicture() throws Exception {
        Servers.app();
        Robolectric.buildService(BootAdvertService.class, new Intent()).create().startCommand(0, 1);
        Servers.await(() -> !BootAdvertHelper.getInstance().findAll().isEmpty());
        BootAdvert advert = BootAdvertHelper.getInstance().findAll().get(0);
        assertEquals("boot1", advert.getAdvertId());
        assertEquals(64, BitmapFactory.decodeFile(advert.getResourcePaths()[0]).getWidth());
    }
}
