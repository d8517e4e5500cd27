/*
 * Tests Classification.validate with two helpers, one that builds an instance from source address,
 * destination ports and destination address, and one that expects validate to throw a
 * RuntimeException with an exact message.
 */
package com.torlelin.nvproxyserver.api;

import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ClassificationTest {

    private static Classification classification(String srcIp, List<String> dstPort, String dstIp) {
        Classification c = new Classification();
        c.setSrcIp(srcIp);
        c.setDstPort(dstPort);
        c.setDstIp(dstIp);
        return c;
    }

    private static void assertInvalid(String message, Classification c) {
        assertEquals(message, assertThrows(RuntimeException.class, c::validate).getMessage());
    }

    @Test
    void validateReplacesAddressesByNumericText() {
        Classification c = classification("::1", Arrays.asList("1", "65535"), "localhost");
        c.validate();
        assertEquals("127.0.0.1", c.getDstIp());
        assertEquals("0:0:0:0:0:0:0:1", c.getSrcIp());
        Classification expected = classification("0:0:0:0:0:0:0:1", Arrays.asList("1", "65535"), "127.0.0.1");
        assertEquals(expected, c);
        assertEquals(expected.hashCode(), c.hashCode());
    }

    @Test
    void validateRejectsEmptyClassificationAndBadAddresses() {
        // A blank source, an empty port list and a null destination together count as empty.
        assertInvalid("Invalid empty classification", classification("", Collections.emptyList(), null));
        assertInvalid("Invalid destination ip-address [zz]", classification(null, null, "[zz]"));
        // The destination is valid here, so only the source address can fail.
        assertInvalid("Invalid source ip-address [zz]", classification("[zz]", null, "127.0.0.1"));
    }

    @Test
    void validateChecksEachPort() {
        // Zero, 65536, negative, non-numeric and null ports each fail with the port text in the
        // message, even after a valid first port.
        for (String port : Arrays.asList("0", "65536", "-1", "abc", null)) {
            assertInvalid("Invalid port number " + port,
                    classification(null, Arrays.asList("80", port), "127.0.0.1"));
        }
        // An empty port list is accepted once an address is set.
        classification(null, Collections.emptyList(), "127.0.0.1").validate();
    }
}
