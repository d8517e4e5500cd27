/*
 * Collects the URL path pieces used to reach the NV server; their leading and trailing slashes
 * differ, so any joining must keep them exactly as written.
 */
package com.torlelin.nvproxyserver.api;

public class NvServerPaths {
    public static final String INFO_PATH = "/manage/info";
    public static final String CONFIG_PATH = "/api/config";
    public static final String STATUS_CONNECTION_PATH = "/api/status/connection";
    public static final String LOGFILE_PATH = "/logfile";
    public static final String DEVICES_PATH = "/api/devices/";
    public static final String STATS = "/stats";
    public static final String IP_CONFIG = "/ip-config";
    public static final String MAC = "mac/";
    public static final String STATE = "/state";

}
