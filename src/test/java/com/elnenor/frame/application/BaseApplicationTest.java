/*
 * Checks that starting an application built on BaseApplication calls its onBaseCreate hook;
 * Robolectric creates App from the Config annotation before the test runs, and the override
 * records the call in created.
 */
package com.elnenor.frame.application;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationTest.App.class)
public class BaseApplicationTest {
    public static class App extends BaseApplication {
        boolean created;

        @Override
        protected void onBaseCreate() {
            created = true;
        }
    }

    @Test
    public void theStartOfTheApplicationRunsOnBaseCreate() {
        assertTrue(((App) RuntimeEnvironment.getApplication()).created);
    }
}
