/*
 * Replaces libcore's numeric-address parse from API 29 so that only literal addresses are parsed.
 */
package server;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * The host's numeric-address check as on a device: a host name such as "localhost" is no numeric
 * address (Robolectric's own check resolves names), so the OSS SDK names the host of the upload.
 */
@Implements(className = "libcore.net.InetAddressUtils", minSdk = 29, isInAndroidSdk = false)
public class NumericAddresses {
    @Implementation
    protected static InetAddress parseNumericAddressNoThrow(String address) throws UnknownHostException {
        return address.matches("[0-9.]+|[0-9a-fA-F:.]*:[0-9a-fA-F:.]*") ? InetAddress.getByName(address) : null;
    }
}
