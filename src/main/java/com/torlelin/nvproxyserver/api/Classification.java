/*
 * Holds the traffic-matching criteria (source address, destination address, destination ports)
 * that Jackson binds from the JSON names src_ip, dst_ip and dst_port. Callers fill it through the
 * setters or deserialization, then call validate, which both checks the values and rewrites host
 * names to numeric addresses. Because validate changes fields in place, equals and hashCode can
 * give different results before and after it runs.
 */
package com.torlelin.nvproxyserver.api;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Objects;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class Classification {

    @JsonProperty("src_ip")
    private String srcIp;

    // Ports arrive as strings, so they are only checked as numbers inside validate.
    @JsonProperty("dst_port")
    private List<String> dstPort;

    @JsonProperty("dst_ip")
    private String dstIp;

    public void setSrcIp(String srcIp) {
        this.srcIp = srcIp;
    }

    public String getSrcIp() {
        return srcIp;
    }

    public void setDstPort(List<String> dstPort) {
        this.dstPort = dstPort;
    }

    public List<String> getDstPort() {
        return dstPort;
    }

    public void setDstIp(String dstIp) {
        this.dstIp = dstIp;
    }

    public String getDstIp() {
        return dstIp;
    }

    @Override
    public String toString() {
        return
                "Classification{" +
                        "src_ip = '" + srcIp + '\'' +
                        ",dst_port = '" + dstPort + '\'' +
                        ",dst_ip = '" + dstIp + '\'' +
                        "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        Classification that = (Classification) o;
        // Compares all three fields, so two objects built from a host name and its numeric address
        // are only equal once both have been validated.
        return Objects.equals(dstIp, that.dstIp) &&
               Objects.equals(dstPort, that.dstPort) &&
               Objects.equals(srcIp, that.srcIp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(dstIp, dstPort, srcIp);
    }

    // A classification is rejected only when all three criteria are null or empty, so any one of
    // them alone is enough to pass the first check.
    public void validate() throws RuntimeException {
        if ((dstIp == null || dstIp.isEmpty())
                && (dstPort == null || dstPort.isEmpty())
                && (srcIp == null || srcIp.isEmpty())) {
            throw new RuntimeException("Invalid empty classification");
        } else {
            // Addresses are resolved and replaced by their numeric form
            if (dstIp != null && !dstIp.isEmpty()) {
                try {
                    // getByName may do a name lookup; for example a host name becomes its resolved
                    // address, while a numeric address comes back in its numeric form.
                    dstIp = InetAddress.getByName(dstIp).getHostAddress();
                } catch (UnknownHostException e) {
                    throw new RuntimeException("Invalid destination ip-address " + dstIp);
                }
            }
            if (srcIp != null && !srcIp.isEmpty()) {
                try {
                    srcIp = InetAddress.getByName(srcIp).getHostAddress();
                } catch (UnknownHostException e) {
                    throw new RuntimeException("Invalid source ip-address " + srcIp);
                }
            }
            // An empty list passes, and a null entry fails parsing and is reported as "Invalid
            // port number null".
            if (dstPort != null) {
                for (String port : dstPort) {
                    int num = 0;
                    try {
                        num = Integer.parseInt(port);
                    } catch (NumberFormatException e) {
                        throw new RuntimeException("Invalid port number " + port);
                    }
                    // Accepts 1 to 65535, so "8080" passes while "0" or "70000" throws, just like
                    // "abc" does in parsing.
                    if (num > 0 && num <= 65535) {
                        continue;
                    } else {
                        throw new RuntimeException("Invalid port number " + port);
                    }
                }
            }
        }
    }
}
