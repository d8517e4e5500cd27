/*
 * Checks that the communication error problem type reports status 500 and its title, and that the
 * type carries a namespace annotation readable at run time.
 */
package com.torlelin.nvproxyserver.api;

import com.torlelin.service.common.ProblemNamespace;
import com.torlelin.service.common.ProblemType;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class NvProblemTypesTest {

    @Test
    void problemTypesReportStatusTitleAndNamespace() {
        ProblemType<NvProblemTypes> type = NvProblemTypes.COMMUNICATION_ERROR;
        assertEquals(500, type.getStatus());
        assertEquals("Failed to communicate with NV server", type.getTitle());
        assertEquals("experitest/nv/", NvProblemTypes.class.getAnnotation(ProblemNamespace.class).value());
    }
}
