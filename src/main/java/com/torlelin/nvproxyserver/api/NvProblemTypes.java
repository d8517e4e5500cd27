/*
 * Lists the problem types reported for failures when talking to the NV server, each pairing HTTP
 * status 500 with a title, under the problem namespace given in the annotation.
 */
package com.torlelin.nvproxyserver.api;

import com.torlelin.service.common.ProblemNamespace;
import com.torlelin.service.common.ProblemType;

@ProblemNamespace("experitest/nv/")
public enum NvProblemTypes implements ProblemType<NvProblemTypes> {
    CONNECT_ERROR(500, "Failed to open communication with NV server"),
    COMMUNICATION_ERROR(500, "Failed to communicate with NV server"),
    NV_SERVER_ERROR(500, "NV server error");
    /**
     * A name for a port attribute; this enum does not use it itself.
     */
    public static final String PORT_ATTRIBUTE = "port";



    private final int status;
    private final String title;

    NvProblemTypes(int status, String title) {
        this.status = status;
        this.title = title;
    }
    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
