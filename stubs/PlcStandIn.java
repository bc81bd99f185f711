// Stand-in for the glass line's Siemens S7 PLC: it is not the PLC, only an S7 server from the
// iot-communication package holding the data blocks the service reads and writes (DB13 PlcRead,
// DB14 PlcMes and the cache words, DB15 Plcframe, DB100 alarms and tempering), so the service can
// run on a machine without the device. Memory starts zeroed and keeps what clients write. It serves
// port 102, the port S7control connects to, until the process is stopped (Ctrl-C).
//
// Run (see README): java -cp "$(cat target/classpath.txt)" stubs/PlcStandIn.java

import com.github.xingshuangs.iot.protocol.s7.service.S7PLCServer;

public class PlcStandIn {
    public static void main(String[] args) throws InterruptedException {
        S7PLCServer server = new S7PLCServer(102);
        server.addDBArea(13, 14, 15, 100);
        server.start();
        System.out.println("PLC stand-in listening on port 102, areas " + server.getAvailableAreas());
        // the server's threads do not keep the JVM alive on their own
        Thread.currentThread().join();
    }
}
