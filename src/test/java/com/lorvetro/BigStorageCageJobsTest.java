/*
 * Drives the big storage cage through its web endpoints, its background task loop and
 * BigStorageCageService directly, each test first emptying the tables it uses and inserting its
 * own rows. The loop test calls nothing itself; it polls the tables with until until the loop has
 * acted, then checks what is left.
 */
package com.lorvetro;

import static org.hamcrest.Matchers.contains;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.lorvetro.bigstorage.entity.BigStorageCageDetails;
import com.lorvetro.bigstorage.service.BigStorageCageService;
import com.lorvetro.glassinfo.entity.GlassInfo;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The big storage cage and its feed and out tasks, read through the controllers,
 * the task loop, and the cage service's rules for feeding and taking out glass.
 */
public class BigStorageCageJobsTest extends WebJobTest {
    @Autowired
    private BigStorageCageService bigStorageCageService;

    @Test
    public void cageSlotsComeWithTheirGlassRows() throws Exception {
        // Slot 1 gets no detail rows and slot 2 gets G1 and G2, so the cage list is checked for
        // both an empty and a filled slot.
        empty(jdbc, "big_storage_cage", "big_storage_cage_details");
        jdbc.update("INSERT INTO big_storage_cage (device_id, slot, enable_state, remain_width) VALUES (1,1,'0',5000),(1,2,'0',2800)");
        jdbc.update("INSERT INTO big_storage_cage_details (slot, glass_id, width, gap, state) VALUES (2,'G1',1200,30,0),(2,'G2',900,30,0)");

        mvc.perform(get("/bigStorageCage/index")).andExpect(content().string("hello world"));
        // An empty slot carries no bigStorageCageDetails in the JSON, and slot 2's rows come back
        // as G1 then G2.
        mvc.perform(get("/bigStorageCage/bigStorageCage"))
                .andExpect(jsonPath("$[0].slot").value(1))
                .andExpect(jsonPath("$[0].bigStorageCageDetails").doesNotExist())
                .andExpect(jsonPath("$[1].bigStorageCageDetails[*].glassId", contains("G1", "G2")));
        mvc.perform(post("/bigStorageCageDetails/bigStorageCageDetails"))
                .andExpect(jsonPath("$[*].glassId", contains("G1", "G2")));
    }

    @Test
    public void feedAndOutTasksAreListedByState() throws Exception {
        empty(jdbc, "big_storage_cage_feed_task", "big_storage_cage_out_task");
        jdbc.update("INSERT INTO big_storage_cage_feed_task (id, task_state, line, traget_slot) VALUES (11,0,1,2),(12,2,1,3),(13,0,2,4)");
        jdbc.update("INSERT INTO big_storage_cage_out_task (id, start_slot, task_state) VALUES (21,2,2),(22,3,0),(23,4,2)");

        // The second element, task 13, reports slot 4, which checks the traget_slot column
        // mapping.
        mvc.perform(get("/big-storage-cage-feed-task/querybigStorageCageTask").param("taskState", "0"))
                .andExpect(jsonPath("$[*].id", contains(11, 13)))
                .andExpect(jsonPath("$[1].tragetSlot").value(4));
        mvc.perform(get("/big-storage-cage-out-task/querybigStorageCageTask").param("taskState", "2"))
                .andExpect(jsonPath("$[*].id", contains(21, 23)));
    }

    /**
     * Ids in ascending order, so a whole table is compared with one list.
     */
    private List<Long> ids(String table) {
        return jdbc.queryForList("SELECT id FROM " + table + " ORDER BY id", Long.class);
    }

    @Test
    public void theTaskLoopBindsFinishedFeedTasksAndRemovesFinishedOutTasks() throws Exception {
        empty(jdbc, "big_storage_cage_details", "big_storage_cage_feed_task", "big_storage_cage_out_task", "tempering_glass_info");
        // Details 10 and 11 in slot 1 have feed tasks at states 1 and 0; details 20 and 21 in slot
        // 2 each have a tempering row and an out task, again at states 1 and 0.
        jdbc.update("INSERT INTO big_storage_cage_details (id, slot, state) VALUES (10,1,0),(11,1,0),(20,2,1),(21,2,1)");
        jdbc.update("INSERT INTO tempering_glass_info (id, state) VALUES (20,1),(21,1)");
        jdbc.update("INSERT INTO big_storage_cage_feed_task (id, task_state) VALUES (10,1),(11,0)");
        jdbc.update("INSERT INTO big_storage_cage_out_task (id, task_state) VALUES (20,1),(21,0)");

        // The loop runs on its own schedule, so the test waits until each task table is down to
        // one row.
        until(() -> ids("big_storage_cage_feed_task").size() == 1 && ids("big_storage_cage_out_task").size() == 1);
        assertEquals(Arrays.asList(11L), ids("big_storage_cage_feed_task"));
        // Only detail 10, whose feed task had state 1, moves to 1; out task 20 took detail 20 and
        // tempering row 20 with it.
        assertEquals(Arrays.asList(1, 0, 1), jdbc.queryForList("SELECT state FROM big_storage_cage_details ORDER BY id", Integer.class));
        assertEquals(Arrays.asList(21L), ids("big_storage_cage_out_task"));
        assertEquals(Arrays.asList(21L), ids("tempering_glass_info"));
        assertEquals(Arrays.asList(10L, 11L, 21L), ids("big_storage_cage_details"));
    }

    /**
     * Feeds a 1000-wide glass with a gap of 20 and returns the slot chosen for it.
     */
    private Integer feed(int layout, int sequence) {
        GlassInfo glass = new GlassInfo();
        glass.setWidth(1000.0);
        glass.setTemperingLayoutId(layout);
        glass.setTemperingFeedSequence(sequence);
        BigStorageCageDetails details = new BigStorageCageDetails();
        details.setGap(20);
        return bigStorageCageService.feedGlass(glass, details).getSlot();
    }

    @Test
    public void feedingPutsGlassBesideItsLayoutElseInTheDeviceWithFewestLayouts() {
        empty(jdbc, "big_storage_cage", "big_storage_cage_details");
        // Device 1 has slots 1 and 2, device 2 has slots 3 and 4; a layout-9 glass already in slot
        // 2 gives device 1 one layout and device 2 none.
        jdbc.update("INSERT INTO big_storage_cage (device_id, slot, enable_state, remain_width) VALUES (1,1,'0',5000),(1,2,'0',3000),(2,3,'0',5000),(2,4,'0',5000)");
        jdbc.update("INSERT INTO big_storage_cage_details (device_id, slot, tempering_layout_id, tempering_feed_sequence, width, gap) VALUES (1,2,9,1,1980,20)");

        // Layout 5 is nowhere in the cage, so its first glass goes to device 2, which has fewer
        // layouts, in slot 3; its second glass stays in device 2, in slot 4.
        assertEquals(Integer.valueOf(3), feed(5, 1));
        assertEquals(Integer.valueOf(4), feed(5, 3));
        // Each feed takes width plus gap, 1000 + 20 = 1020, off its slot: 5000 − 1020 = 3980 for
        // slots 3 and 4, while slot 2 keeps 3000 because the detail insert did not touch
        // remain_width.
        assertEquals(Arrays.asList(5000, 3000, 3980, 3980), jdbc.queryForList("SELECT remain_width FROM big_storage_cage ORDER BY slot", Integer.class));
    }

    @Test
    public void outGlassLoadsTheTemperingGlassThatFitsTheCar() {
        empty(jdbc, "tempering_glass_info", "big_storage_cage_details");
        // With no tempering glass at all, outGlass reports false.
        assertFalse(bigStorageCageService.outGlass());
        jdbc.update("INSERT INTO tempering_glass_info (id, width, state) VALUES (1,2400,0),(2,2400,0),(3,100,0)");
        assertTrue(bigStorageCageService.outGlass());
        // Glasses 1 and 2 are marked 1, while glass 3, only 100 wide, stays 0.
        assertEquals(Arrays.asList(1, 1, 0), jdbc.queryForList("SELECT state FROM tempering_glass_info ORDER BY id", Integer.class));
    }
}
