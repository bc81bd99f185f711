package com.lorvetro.common;

import com.github.xingshuangs.iot.protocol.s7.enums.EPlcType;

public class S7object {
    public S7control plccontrol;
    private EPlcType plcType = EPlcType.S1500;
    private String ip = System.getProperty("plc.ip", "192.168.10.1");
    private int port = 102;
    private static volatile S7object instance = null;

    private S7object() {
        if(plccontrol == null) {
            // Builds one S7control with S1500 type, the plc.ip address and port; later callers share it
            // through getinstance.
            plccontrol = new S7control(plcType, ip, port, 0, 0);
        }
    }

    //实例变量创建方法
    public static S7object getinstance()  {
        // Same double-checked locking as in S7control, relying on the volatile field.
        if(instance == null){
            synchronized (S7object.class){
                if(instance == null){
                    instance = new S7object();
                }
            }
        }
        return instance;
    }
}
