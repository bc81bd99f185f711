/*
 * Runs a WebSocket endpoint at /api/talk/{username} that echoes the data field of each text
 * message back to its sender. The container creates one instance per connection, and the static
 * sessionMap groups these instances by username so that several connections can share a name.
 * onOpen adds the instance, and onClose removes it, dropping the whole entry along with its last
 * instance. Each instance also keeps the texts it received, which its accessors can read and
 * clear.
 */
package com.lorvetro.tools;

import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.websocket.OnClose;
import javax.websocket.OnError;
import javax.websocket.OnMessage;
import javax.websocket.OnOpen;
import javax.websocket.Session;
import javax.websocket.server.PathParam;
import javax.websocket.server.ServerEndpoint;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.stereotype.Component;

@ServerEndpoint("/api/talk/{username}")
@Component("webSocketServer")
public class WebSocketServer {
    /**
     * Static, so it is set once through setApplicationContext and shared by every connection
     * instance.
     */
    public static ConfigurableApplicationContext applicationContext;
    /**
     * 日志工具
     */
    private static final Logger log = LoggerFactory.getLogger(WebSocketServer.class);
    /**
     * 消息集合，存储当前端给的消息
     */
    private List<String> messages = new ArrayList<>();
    /**
     * 用来存放所有在线客户端
     */
    public final static Map<String, ArrayList<WebSocketServer>> sessionMap = new ConcurrentHashMap<>();
    /**
     * 与某个客户端的会话
     */
    String username;
    /**
     * Set in onOpen, and sendMessage writes through it, so a send before open only logs an error.
     */
    Session session;

    public static void setApplicationContext(ConfigurableApplicationContext configurableApplicationContext){
        applicationContext=configurableApplicationContext;
    }

    /**
     * 建立连接所调用的方法
     *
     * @param session  与某个客户端的连接会话，需要通过它来给客户端发送消息
     * @param username 用户名称
     */
    @OnOpen
    public void onOpen(Session session, @PathParam("username") String username) {


        this.username = username;
        this.session = session;

        // The first connection for a name creates its list, and later connections append to that
        // existing list in place.
        List<WebSocketServer> webSocketServers=sessionMap.get(username);
        if (webSocketServers==null){
            ArrayList<WebSocketServer> arrayListwebserver=new ArrayList<>();
            arrayListwebserver.add(this);
            sessionMap.put(username,arrayListwebserver);
        }else{
            webSocketServers.add(this);
        }



        // The count logged is the number of connections under this username, not the total across
        // all users.
        log.info("有新用户加入，username={}, 当前在线人数为：{}", username, sessionMap.get(username).size());

    }

    /**
     * 关闭连接时调用的方法
     *
     * @param session  与某个客户端的连接会话，需要通过它来给客户端发送消息
     * @param username 用户名称
     */
    @OnClose
    public void onClose(Session session, @PathParam("username") String username) {

        List<WebSocketServer> webSocketServers=sessionMap.get(username);
        // The remaining instances are copied into a new list that replaces the old one, instead of
        // being removed from the old list.
        ArrayList<WebSocketServer> arrayListwebserver=new ArrayList<>();
        // No list for the username, for example when open never completed: nothing to remove.
        if (webSocketServers==null){
            return;
        }
        // Other sessions stay listed, also when the only one listed is not this instance.
        if (webSocketServers.size()>1 || !webSocketServers.contains(this)){
            for (WebSocketServer webSocketServer:webSocketServers){
                if (webSocketServer!=this){
                    arrayListwebserver.add(webSocketServer);
                }
            }
            sessionMap.put(username,arrayListwebserver);
            log.info("移除username={}一名用户session, {}的当前在线人数为：{}", username, username, sessionMap.get(username).size());
        }else{
            // The last session, this instance, takes the whole entry with it.
            sessionMap.remove(username);

            log.info("移除username={}一名用户session, {}连接关闭, 当前连接数为：{}", username, username, sessionMap.size());

        }

    }

    /**
     * 收到消息后调用的方法
     *
     * @param message 客户端发送过来的消息
     */
    @OnMessage
    public void onMessage(String message, Session session, @PathParam("username") String username) {
        log.info("服务端收到用户username={}的消息:{}", username, message);

        // The message must be a JSON object; only its "data" field is used, and it is resent as
        // {"message": text} to this session alone, not to other users.
        JSONObject obj = JSONUtil.parseObj(message);
        String text= obj.getStr("data");

        JSONObject jsonObject=new JSONObject();

            jsonObject.set("message",text);

        messages.add(text);
        sendMessage(jsonObject.toString());
    }

    /**
     * 出现错误时调用的方法
     *
     * @param session 与某个客户端的连接会话，需要通过它来给客户端发送消息
     * @param error   错误内容
     */
    @OnError
    public void onError(Session session, Throwable error) {
        log.error("发生错误");
        error.printStackTrace();
    }
    /**
     * 服务端发送消息给客户端
     */
    public void sendMessage(String message) {
        try {
            // Sends synchronously, and any failure, including an unset session, is logged and not
            // rethrown.
            session.getBasicRemote().sendText(message);
        } catch (Exception e) {
            log.error("服务端发送消息给客户端失败", e);
        }
    }


    /**
     * Returns the live list, so clearMessages also empties the list a caller is holding.
     */
    public List<String> getMessages() {
        return messages;
    }

    public void clearMessages() {
        messages.clear();
    }

}
