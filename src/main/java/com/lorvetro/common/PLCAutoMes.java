/*
 * Loads three PLC parameter objects from JSON files on the classpath when the class is first
 * loaded. Once started as a thread, it polls every 100 ms and refreshes the PlcMesObject values
 * through InitUtil. The parsed objects are public static fields shared with any caller, and
 * getInstance hands out one lazily created instance. Only the message parameters are refreshed in
 * the loop; the read and frame objects keep their load-time values.
 */
package com.lorvetro.common;

import com.lorvetro.device.PlcParameterObject;
import com.lorvetro.tools.InitUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.context.annotation.Configuration;

/**
 * @Description 自动化接口
 *
 */
public class PLCAutoMes extends Thread {
    private Configuration config;
    private static InitUtil initUtil;

    private static PLCAutoMes instance;

    /**
     * Each path is resolved during static initialisation; if a file is missing, getResource
     * returns null and the class fails to load.
     */
    private static String PlcMes = PLCAutoMes.class.getResource("/JsonFile/PlcMes.json").getPath();
    private static String PlcRead = PLCAutoMes.class.getResource("/JsonFile/PlcRead.json").getPath();
    private static String Plcframe = PLCAutoMes.class.getResource("/JsonFile/Plcframe.json").getPath();
    private static String PlcAlarm = PLCAutoMes.class.getResource("/JsonFile/PlcAlarm.json").getPath();

    public static PlcParameterObject PlcMesObject;
    public static PlcParameterObject PlcReadObject;
    public static PlcParameterObject PlcframeObject;

    static {
        PlcMesObject = InitUtil.initword(PlcMes);
        PlcReadObject = InitUtil.initword(PlcRead);
        PlcframeObject = InitUtil.initword(Plcframe);
    }


    /**
     * 构造初始化
     */
    public PLCAutoMes() throws IOException {
        //初始化工具类
        initUtil = new InitUtil();
    }

    /**
     * 单例模式
     */
    public static synchronized PLCAutoMes getInstance() throws IOException {
        // Because getInstance is synchronized, concurrent first calls still create only one
        // instance.
        if (instance == null) {
            instance = new PLCAutoMes();
        }
        return instance;
    }


    @Override
    public void run() {
        // 接收与生产传入信息
        while (this != null) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // An interrupt stops the polling.
                e.printStackTrace();
                return;
            }
            // 读取并更新PLC参数值
            InitUtil.readAndUpdateWordValues(PlcMesObject);
            List<String> addresses = new ArrayList<>();
            addresses.add("FeedID");
            addresses.add("AddStart");

            List<String> carStatusAddresses = new ArrayList<>();
            carStatusAddresses.add("FeedID");
            carStatusAddresses.add("FeedCarStatus");

        }
    }
}
