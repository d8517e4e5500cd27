/*
 * Checks that the path constants, joined with a MAC address between them, form the device state
 * path.
 */
package com.torlelin.nvproxyserver.api;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class NvServerPathsTest {

    @Test
    void constantsJoinIntoDevicePath() {
        assertEquals("/api/devices/mac/aa:bb/state",
                NvServerPaths.DEVICES_PATH + NvServerPaths.MAC + "aa:bb" + NvServerPaths.STATE);
    }
}
