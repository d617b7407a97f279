/*
 * Checks that ShareDB round-trips the string, int, boolean and long keys that UserInfo uses, and
 * the defaults a missing key reads as: null, 0 and false. It also checks that after
 * UserInfo.logout the union id still comes back as a primitive 0.
 */
package com.jx.jingxuan.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jx.jingxuan.util.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareDBTest {

    /** The values UserInfo keeps: token, userType, unionId, the auto-recognition flag. */
    @Test
    public void userInfoValuesRoundTrip() {
        // A missing string key reads as null; this relies on Robolectric giving each test fresh
        // preferences.
        assertNull(ShareDB.getString("token"));
        ShareDB.save("token", "t-1");
        assertEquals("t-1", ShareDB.getString("token"));

        assertEquals(0, ShareDB.getInt("userType"));
        ShareDB.save("userType", 2);
        assertEquals(2, ShareDB.getInt("userType"));

        assertFalse(ShareDB.getBoolean("autoAutoRecognition"));
        ShareDB.save("autoAutoRecognition", true);
        assertTrue(ShareDB.getBoolean("autoAutoRecognition"));

        // 9000000001 is above the int range, so reading it back intact shows it is stored as a
        // long and not truncated.
        ShareDB.save("unionId", 9000000001L);
        assertEquals(Long.valueOf(9000000001L), ShareDB.getLong("unionId"));
    }

    /** Logout stores a null unionId; reading it back must still unbox (JDkeyActivity does). */
    @Test
    public void loggedOutUnionIdReadsBackAsZero() {
        UserInfo.login("t-2", UserInfo.TUIKE, 5L);
        assertEquals(Long.valueOf(5L), ShareDB.getLong("unionId"));
        UserInfo.logout();
        // Assigning to a primitive long is the point: it would throw a NullPointerException if
        // getUnionId handed back a null Long.
        long unionId = UserInfo.getUnionId();
        assertEquals(0L, unionId);
    }
}
