package com.lorvetro;

import com.github.xingshuangs.iot.protocol.s7.enums.EPlcType;
import com.github.xingshuangs.iot.protocol.s7.service.S7PLC;
import com.github.xingshuangs.iot.protocol.s7.service.S7PLCServer;

/**
 * Starts one S7PLCServer on 127.0.0.1:102 for the whole test JVM (the same areas as
 * stubs/PlcStandIn) and gives tests their own client to it.
 */
final class PlcTestServer {
    private static S7PLCServer server;

    private PlcTestServer() {
    }

    static synchronized void start() {
        // Both test classes call start(); port 102 can be bound only once per JVM.
        if (server == null) {
            server = new S7PLCServer(102);
            server.addDBArea(13, 14, 15, 100);
            server.start();
        }
    }

    /**
     * Each call opens a new connection, which the caller closes.
     */
    static S7PLC client() {
        return new S7PLC(EPlcType.S1500, "127.0.0.1");
    }
}
