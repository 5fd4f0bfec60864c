/*
 * A Robolectric shadow that, from API 29, serves UriGrantsManager.getService with a service
 * holding no grants.
 */
package server;

import android.app.IUriGrantsManager;
import android.content.UriPermission;
import android.content.pm.ParceledListSlice;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;

/**
 * The host's uri-grants service as on a device, holding no grant: Robolectric has none, and the
 * Baidu statistics SDK reads the persisted uri permissions on a worker thread, whose
 * NullPointerException the crash reporters turn into an exit of the JVM.
 */
@Implements(className = "android.app.UriGrantsManager", minSdk = 29, isInAndroidSdk = false)
public class UriGrants {
    @Implementation
    protected static IUriGrantsManager getService() {
        // IUriGrantsManager.Default answers every call with its type's default value;
        // getUriPermissions is overridden to give an empty list rather than null.
        return new IUriGrantsManager.Default() {
            @Override
            public ParceledListSlice<UriPermission> getUriPermissions(String packageName, boolean incoming, boolean persistedOnly) {
                return new ParceledListSlice<>(Collections.<UriPermission>emptyList());
            }
        };
    }
}
