/*
 * Reads session definitions from one JSON template to check that Jackson fills every field and
 * that validate resolves the classification before it checks header modifications. Boolean flags
 * absent from the JSON are expected to read as false.
 */
package com.torlelin.nvproxyserver.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class HttpStatsAndModSessionDefTest {

    /**
     * The %s slot holds the second header's name, so an empty argument makes only that header
     * invalid. The classification uses the keys dst_ip and dst_port.
     */
    private static final String JSON = "{\"hdrMods\":[{\"name\":\"X-Test\",\"value\":\"1\"},"
            + "{\"name\":\"%s\",\"value\":\"2\"}],"
            + "\"classification\":{\"dst_ip\":\"localhost\",\"dst_port\":[\"443\"]},"
            + "\"collectHttpStats\":true}";

    private static HttpStatsAndModSessionDef read(String json) throws Exception {
        return new ObjectMapper().readValue(json, HttpStatsAndModSessionDef.class);
    }

    @Test
    void readsEveryField() throws Exception {
        HttpStatsAndModSessionDef def = read(String.format(JSON, "Accept"));
        HdrModsItem second = def.getHdrMods().get(1);
        assertEquals("Accept", second.getName());
        assertEquals("2", second.getValue());
        assertEquals("localhost", def.getClassification().getDstIp());
        assertEquals("443", def.getClassification().getDstPort().get(0));
        assertTrue(def.isCollectHttpStats());
        assertFalse(def.isTransparentProxy());
        assertFalse(def.isHttpStatsSaveContent());
        assertTrue(def.toString().contains("name = 'X-Test'"), def.toString());
    }

    @Test
    void validateResolvesClassificationThenChecksHeaderMods() throws Exception {
        HttpStatsAndModSessionDef def = read(String.format(JSON, "Accept"));
        def.validate();
        assertEquals("127.0.0.1", def.getClassification().getDstIp());

        HttpStatsAndModSessionDef badHeader = read(String.format(JSON, ""));
        // The empty name fails with the message prefix alone.
        assertEquals("Invalid header name ",
                assertThrows(RuntimeException.class, badHeader::validate).getMessage());
        // The destination was still rewritten before the header check failed, so classification
        // validation runs first and its change survives the later exception.
        assertEquals("127.0.0.1", badHeader.getClassification().getDstIp());

        // A definition with header mods but no classification is expected to fail validation too.
        assertThrows(RuntimeException.class, read("{\"hdrMods\":[]}")::validate);
    }
}
