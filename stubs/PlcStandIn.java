// Stand-in for the glass line's Siemens S7 PLC: it is not the PLC, only an S7 server from the
// iot-communication package holding the data blocks the service reads and writes (DB13 PlcRead,
// DB14 PlcMes and the cache words, DB15 Plcframe, DB100 alarms and tempering), so the service can
// run on a machine without the device. Memory starts zeroed and keeps what clients write.
//
// Run (see README): java -cp "$(cat target/classpath.txt)" stubs/PlcStandIn.java [port]

import com.github.xingshuangs.iot.protocol.s7.service.S7PLCServer;

public class PlcStandIn {
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 102;
        S7PLCServer server = new S7PLCServer(port);
        server.addDBArea(13, 14, 15, 100);
        server.start();
        System.out.println("PLC stand-in listening on port " + port + ", areas " + server.getAvailableAreas());
    }
}
