/*
 * Holds one header modification, a name and a value, which Jackson reads from the JSON keys "name"
 * and "value" through the annotated fields.
 */
package com.torlelin.nvproxyserver.api;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One HTTP header modification: the header's name and its value.
 */
@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class HdrModsItem {

    @JsonProperty("name")
    private String name;

    @JsonProperty("value")
    private String value;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return
                "HdrModsItem{" +
                        "name = '" + name + '\'' +
                        ",value = '" + value + '\'' +
                        "}";
    }

    // Throws when the name is null or empty, with the message "Invalid header name " followed by
    // the name, so an empty name leaves only the prefix. The value is never checked, so a null or
    // empty value passes.
    public void validate() throws RuntimeException {
        if (name == null || name.isEmpty()) {
            throw new RuntimeException("Invalid header name " + name);
        }
    }
}
