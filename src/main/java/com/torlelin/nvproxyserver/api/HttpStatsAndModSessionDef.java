/*
 * Describes one session of HTTP statistics and header changes, bound from JSON by Jackson: a
 * required classification choosing the traffic, an optional list of header modifications, and
 * three flags. validate must run before use; it checks that a classification exists and then hands
 * off to the validate methods of the classification and of each header item. The three flags are
 * primitives, so any that the JSON omits stay false.
 */
package com.torlelin.nvproxyserver.api;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class HttpStatsAndModSessionDef {

    // May be null or empty, and then no header items are checked.
    @JsonProperty("hdrMods")
    private List<HdrModsItem> hdrMods;

    @JsonProperty("classification")
    private Classification classification;

    @JsonProperty("transparentProxy")
    private boolean transparentProxy;

    @JsonProperty("collectHttpStats")
    private boolean collectHttpStats;

    @JsonProperty("httpStatsSaveContent")
    private boolean httpStatsSaveContent;

    public void setHdrMods(List<HdrModsItem> hdrMods) {
        this.hdrMods = hdrMods;
    }

    public List<HdrModsItem> getHdrMods() {
        return hdrMods;
    }

    public void setClassification(Classification classification) {
        this.classification = classification;
    }

    public Classification getClassification() {
        return classification;
    }

    public void setTransparentProxy(boolean transparentProxy) {
        this.transparentProxy = transparentProxy;
    }

    public boolean isTransparentProxy() {
        return transparentProxy;
    }

    public void setCollectHttpStats(boolean collectHttpStats) {
        this.collectHttpStats = collectHttpStats;
    }

    public boolean isCollectHttpStats() {
        return collectHttpStats;
    }

    public void setHttpStatsSaveContent(boolean httpStatsSaveContent) {
        this.httpStatsSaveContent = httpStatsSaveContent;
    }

    public boolean isHttpStatsSaveContent() {
        return httpStatsSaveContent;
    }

    // Stops at the first failure; it throws a RuntimeException and leaves any later items
    // unchecked.
    public void validate() throws RuntimeException {
        if (classification == null) {
            throw new RuntimeException("HttpStatsAndModSessionDef must include a valid classification");
        }
        // Runs before the header items, so source and destination addresses are already in numeric
        // form when those items are validated.
        classification.validate();
        if (hdrMods != null) {
            for (HdrModsItem hdrMod : hdrMods) {
                hdrMod.validate();
            }
        }
    }

    @Override
    public String toString() {
        return
                "HttpStatsAndModSessionDef{" +
                        "hdrMods = '" + hdrMods + '\'' +
                        ",classification = '" + classification + '\'' +
                        ",transparentProxy = '" + transparentProxy + '\'' +
                        ",collectHttpStats = '" + collectHttpStats + '\'' +
                        ",httpStatsSaveContent = '" + httpStatsSaveContent + '\'' +
                        "}";
    }
}
