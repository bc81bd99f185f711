/*
 * Runs an unload polling loop. About every 100 ms it fetches the DownGlassLogic bean from the
 * Spring context held by WebSocketServer, runs insertdownglassinfo and then downWorkstation, and
 * pushes a message to each socket registered under "unloadglass". The bean is looked up on each
 * pass rather than injected. The loop ends once the thread's interrupt flag is set.
 */
package com.lorvetro.common;

import cn.hutool.json.JSONObject;

import com.lorvetro.downworkstation.service.DownGlassLogic;
import com.lorvetro.tools.WebSocketServer;

import java.util.ArrayList;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Component;

@Component
public class Plchome extends Thread {
    private int i = 1;
    private static final Logger log = LogManager.getLogger(Plchome.class);


    /**
     * The Supplier defers the lookup, so the application context only has to exist when the loop
     * runs, not when this component is built.
     */
    private final Supplier<DownGlassLogic> downGlassLogicSupplier = () -> WebSocketServer.applicationContext.getBean(DownGlassLogic.class);

    @Override
    public void run() {
        while (!Thread.currentThread().isInterrupted()) {
            try {
                i++;
                // Sleeping first means the first pass runs after 100 ms; an interrupt here skips
                // both unloading calls.
                Thread.sleep(100);  // 线程休眠
                DownGlassLogic downGlassLogic = downGlassLogicSupplier.get();
                downGlassLogic.insertdownglassinfo();
                downGlassLogic.downWorkstation();
            } catch (InterruptedException e) {
                // Restoring the flag makes the while condition false, so the loop exits after this
                // pass's broadcast.
                Thread.currentThread().interrupt();  // 重新设置中断标志
                e.printStackTrace();  // 记录异常信息
            }

            JSONObject jsonObject = new JSONObject();
            jsonObject.append("data", 1);

            ArrayList<WebSocketServer> webSocketServers = WebSocketServer.sessionMap.get("unloadglass");
            // A null list means no client has joined the unloadglass group yet, so nothing is
            // sent.
            if (webSocketServers != null) {
                for (WebSocketServer webserver : webSocketServers) {
                    webserver.sendMessage(jsonObject.toString());
                    log.info("准备向 WebSocket 服务器发送消息: {}", jsonObject.toString());
                }
            }
        }
    }

}
