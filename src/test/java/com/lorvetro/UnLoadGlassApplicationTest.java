/*
 * Starts the whole unloading application once per class through its main method, with an S7 server
 * listening on the local PLC port, and checks it from outside. It looks at WebSocket messages, at
 * the rows the background unloading loop writes, and at the data-block words that
 * DownGlassCacheLogic reads and writes. The context, JdbcTemplate, logic bean and PLC client are
 * set once in start and shared by every test, so each test resets only the tables and PLC words it
 * relies on. PLC tests write the input words first, then call the logic, then read the output word
 * DB14.32.
 */
package com.lorvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.github.xingshuangs.iot.protocol.s7.service.S7PLC;
import com.lorvetro.downstorage.service.DownGlassCacheLogic;
import com.lorvetro.tools.WebSocketServer;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.boot.web.servlet.context.ServletWebServerApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.socket.TextMessage;
import org.springframework.web.socket.WebSocketSession;
import org.springframework.web.socket.client.standard.StandardWebSocketClient;
import org.springframework.web.socket.handler.TextWebSocketHandler;

/**
 * Under UnLoadGlassApplication as its main starts it, with the PLC on 127.0.0.1:
 * the unloading loop, the WebSocket channel and the unloading cache logic.
 */
public class UnLoadGlassApplicationTest {
    /**
     * Taken from WebSocketServer's static field after main returns, because main hands back no
     * context of its own.
     */
    private static ServletWebServerApplicationContext context;
    private static JdbcTemplate jdbc;
    private static DownGlassCacheLogic logic;
    private static S7PLC plc;

    @BeforeClass
    public static void start() {
        // Started first so that port 102 is already serving when the application starts up.
        PlcTestServer.start();
        // Port 0 lets the embedded web server pick a free port, which connect reads back from the
        // context.
        UnLoadGlassApplication.main(new String[] {"--server.port=0"});
        context = (ServletWebServerApplicationContext) WebSocketServer.applicationContext;
        jdbc = context.getBean(JdbcTemplate.class);
        logic = context.getBean(DownGlassCacheLogic.class);
        // A separate client of the test's own, so tests can set and read PLC words independently
        // of the application.
        plc = PlcTestServer.client();
    }

    @AfterClass
    public static void stop() {
        // without the context the unloading loop ends at its next pass
        WebSocketServer.setApplicationContext(null);
        // Closes only the test's client; the server started by PlcTestServer keeps running for the
        // rest of the JVM.
        plc.close();
    }

    /**
     * Fills the {username} template variable, waits up to 5 s for the handshake and queues every
     * text payload received. Only the "tester" session sends a message; other names just listen.
     */
    private static BlockingQueue<String> connect(String username) throws Exception {
        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        WebSocketSession session = new StandardWebSocketClient().doHandshake(new TextWebSocketHandler() {
            @Override
            protected void handleTextMessage(WebSocketSession session, TextMessage message) {
                received.add(message.getPayload());
            }
        }, "ws://127.0.0.1:" + context.getWebServer().getPort() + "/api/talk/{username}", username).get(5, TimeUnit.SECONDS);
        if (username.equals("tester")) {
            session.sendMessage(new TextMessage("{\"data\":\"x\"}"));
        }
        return received;
    }

    private static Object column(String sql) {
        return jdbc.queryForObject(sql, Object.class);
    }

    @Test
    public void aTalkMessageIsEchoed() throws Exception {
        // The {"data":"x"} sent in connect comes back with its value under "message".
        assertEquals("{\"message\":\"x\"}", connect("tester").poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void theUnloadingLoopRecordsGlassFillsRacksAndNotifiesTheScreen() throws Exception {
        // Truncated so that only the rows inserted below drive the loop.
        WebJobTest.empty(jdbc, "down_glass_task", "down_glass_info", "down_workstation_task", "down_workstation");
        BlockingQueue<String> screen = connect("unloadglass");
        // Workstation 2 holds NG2 with 1 of 3 pieces on its racks.
        jdbc.update("INSERT INTO down_workstation (workstation_id, flow_card_id, total_quantity, racks_number) VALUES (2,'NG2',3,1)");
        // NG2's last recorded glass has sequence 4.
        jdbc.update("INSERT INTO down_glass_info (flow_card_id, sequence) VALUES ('NG2',4)");
        // Two pending tasks in status 1: NG2, which has a workstation, and NG9, which has none.
        jdbc.update("INSERT INTO down_glass_task (id, flow_card_id, width, filmsid, task_stauts) VALUES (1,'NG2',900,'F1',1),(2,'NG9',700,'F2',1)");

        // until gives up after 10 s without failing, so a loop that never finishes shows up in the
        // assertions below.
        WebJobTest.until(() -> jdbc.queryForObject("SELECT COUNT(*) FROM down_glass_task WHERE task_stauts=1 OR flow_card_id='NG2'", Integer.class) == 0);
        // NG2's new glass takes the next sequence, 4 + 1 = 5, and carries its task width of 900.
        assertEquals(5, column("SELECT MAX(sequence) FROM down_glass_info WHERE flow_card_id='NG2'"));
        assertEquals(900.0, column("SELECT width FROM down_glass_info WHERE flow_card_id='NG2' AND sequence=5"));
        // NG9 had no earlier glass rows, so its count starts at 1.
        assertEquals(1, column("SELECT sequence FROM down_glass_info WHERE flow_card_id='NG9'"));
        // The rack count of workstation 2 goes from 1 to 2.
        assertEquals(2, column("SELECT racks_number FROM down_workstation WHERE workstation_id=2"));
        // NG2 gets workstation-task state 0, while NG9, which has no workstation, gets state 1,
        // and its task row stays with status 0.
        assertEquals(0, column("SELECT state FROM down_workstation_task WHERE flow_card_id='NG2'"));
        assertEquals(1, column("SELECT state FROM down_workstation_task WHERE flow_card_id='NG9'"));
        assertEquals(0, column("SELECT task_stauts FROM down_glass_task WHERE flow_card_id='NG9'"));
        assertEquals("{\"data\":[1]}", screen.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void identifyTellsThePlcTheRequestIsTaken() {
        // Cleared first so that the 1 read back can only come from identify.
        plc.writeInt16("DB14.32", (short) 0);
        logic.identify("1");
        assertEquals(1, plc.readInt16("DB14.32"));
    }

    @Test
    public void processWithNoPlaceInTheCacheLeavesEverything() {
        // down_storage_cage stays empty, so there is no slot that could take the glass.
        WebJobTest.empty(jdbc, "glass_info", "down_glass_task", "down_storage_cage", "down_storage_cage_details");
        jdbc.update("INSERT INTO glass_info (id, flowcard_id, width, tempering_layout_id, tempering_feed_sequence) VALUES (7,'NG7',900,1,2)");
        plc.writeInt16("DB14.32", (short) 0);
        // Glass id 7 sits in DB14.2, and process runs once for each request word from 0 to 3 in
        // DB14.0.
        plc.writeInt16("DB14.2", (short) 7);
        for (short word : new short[] {0, 1, 2, 3}) {
            plc.writeInt16("DB14.0", word);
            logic.process();
        }
        // Nothing was acknowledged and no task was created for any of the four words.
        assertEquals(0, plc.readInt16("DB14.32"));
        assertEquals(0L, column("SELECT COUNT(*) FROM down_glass_task"));
    }

    @Test
    public void processIntoPutsAKnownGlassInAFreeCacheSlot() {
        WebJobTest.empty(jdbc, "glass_info", "down_glass_task", "down_storage_cage", "down_storage_cage_details");
        jdbc.update("INSERT INTO glass_info (id, flowcard_id, width, height, thickness, tempering_layout_id, tempering_feed_sequence) VALUES (7,'NG7',900,600,6,1,2)");
        // Slot 3 has 5000 of remaining width, enough for the 900-wide glass.
        jdbc.update("INSERT INTO down_storage_cage (slot, remain_width) VALUES (3,5000)");
        plc.writeInt16("DB14.32", (short) 0);
        assertTrue(logic.processInto("7"));
        assertEquals(1, plc.readInt16("DB14.32"));
        // The task takes the glass id as its own id and the free slot as its end cell.
        assertEquals("3", column("SELECT end_cell FROM down_glass_task WHERE id=7 AND task_stauts=0 AND width=900 AND flow_card_id='NG7'"));
    }

    @Test
    public void processMbAnswersAKnownGlassOnly() {
        WebJobTest.empty(jdbc, "glass_info");
        jdbc.update("INSERT INTO glass_info (id, flowcard_id) VALUES (7,'NG7')");
        // Zeroes bytes 20 to 33, which cover both answer fields at DB14.20 and DB14.30.
        plc.writeByte("DB14.20", new byte[14]);
        logic.processMb("8");
        // For id 8, which has no glass_info row, both fields stay zero.
        assertEquals(0, plc.readInt16("DB14.20") + plc.readInt16("DB14.30"));
        logic.processMb("7");
        assertEquals("1", plc.readString("DB14.20"));
        assertEquals("2", plc.readString("DB14.30"));
    }

    @Test
    public void glassQueriesAnswerWhetherTheGlassExists() {
        WebJobTest.empty(jdbc, "glass_info");
        jdbc.update("INSERT INTO glass_info (id, flowcard_id) VALUES (7,'NG7')");
        // Id 7 has a glass_info row, so all three queries must answer true; id 8 has none, so all
        // three must answer false.
        assertTrue(logic.selectMessageId("7") && logic.deleteMessageId("7") && logic.isExist("7"));
        assertFalse(logic.selectMessageId("8") || logic.deleteMessageId("8") || logic.isExist("8"));
    }
}
