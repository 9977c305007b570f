/*
 * Checks ShyaSdkTools.fillRoleData, which maps string arguments onto a PoolRoleInfo and parses the
 * two time strings into seconds with fallbacks.
 */
package com.alvitia.qyj3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvitia.qyj3d.sdk.shya_sm.ShyaSdkTools;
import com.sybevio.app.sdk.framework.PoolRoleInfo;

import org.junit.Test;

public class ShyaSdkToolsTest {
    private static PoolRoleInfo fill(String cTime, String uTime) {
        // Every argument is fixed except the two time strings, which vary per test.
        return ShyaSdkTools.fillRoleData("r1", "Hero", "warrior", "12", "3", "s1", "S1", "100", "gem", "c1",
                "m", "Guild", cTime, uTime);
    }

    @Test
    public void fillRoleDataMapsFieldsAndKeepsNumericTimes() {
        // Numeric strings are kept as they are, even when they are zero or negative.
        PoolRoleInfo role = fill("0", "-5");
        assertEquals("r1", role.getRoleID());
        assertEquals("12", role.getRoleLevel());
        assertEquals("S1", role.getServerName());
        assertEquals(0, role.getRoleCTime());
        assertEquals(-5, role.getRoleChangeTime());
    }

    @Test
    public void fillRoleDataFallsBackToNowThenToCreationTime() {
        long before = System.currentTimeMillis() / 1000;
        PoolRoleInfo role = fill("soon", null);
        // A non-numeric creation time falls back to the current time in seconds, bounded here by
        // readings taken before and after the call.
        assertTrue(role.getRoleCTime() >= before && role.getRoleCTime() <= System.currentTimeMillis() / 1000);
        // A null change time takes the creation time.
        assertEquals(role.getRoleCTime(), role.getRoleChangeTime());
        // A non-numeric change time also takes the creation time, here 1700000000.
        assertEquals(1700000000, fill("1700000000", "x").getRoleChangeTime());
    }
}
