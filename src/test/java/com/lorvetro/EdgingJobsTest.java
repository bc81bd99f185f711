/*
 * Exercises the edging cage endpoints and service, the cache lookups of HangzhouMesMapper, the
 * cut-layout and edging-task endpoints and the glass info endpoints, all against one cage that the
 * @Before method rebuilds for every test.
 */
package com.lorvetro;

import static org.hamcrest.Matchers.contains;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.lorvetro.edgstoragecage.service.EdgStorageCageService;
import com.lorvetro.taskcache.mapper.HangzhouMesMapper;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;

/**
 * The edging cage, the edging tasks and cut layouts, and the glass info.
 */
public class EdgingJobsTest extends WebJobTest {
    @Autowired
    private EdgStorageCageService edgStorageCageService;
    @Autowired
    private HangzhouMesMapper hangzhouMesMapper;

    @Before
    public void cage() {
        empty(jdbc, "edg_storage_cage", "edg_storage_cage_details", "optimize_detail", "task_cache", "glass_info");
        // Three slots of remain width 5000 and enable state '0'; glass 11 (layout 1, sequence 2)
        // sits in slot 1 and glass 12 (layout 1, sequence 1) in slot 2, while slot 3 stays empty.
        jdbc.update("INSERT INTO edg_storage_cage (id, slot, enable_state, remain_width) VALUES (1,1,'0',5000),(2,2,'0',5000),(3,3,'0',5000)");
        jdbc.update("INSERT INTO edg_storage_cage_details (slot, glass_id, tempering_layout_id, tempering_feed_sequence, state) VALUES (1,11,1,2,0),(2,12,1,1,0)");
    }

    /**
     * Posts a JSON body to the insert, update or delete endpoint named by path and expects $.data
     * to be 1.
     */
    private void postCage(String path, String body) throws Exception {
        mvc.perform(post("/edgStorageCage/" + path + "EdgStorageCage").contentType(MediaType.APPLICATION_JSON).content(body))
                .andExpect(jsonPath("$.data").value(1));
    }

    @Test
    public void cageSlotsAreReadInsertedUpdatedAndDeleted() throws Exception {
        // glass_id lists only 11 and 12 because slot 3 holds no glass.
        mvc.perform(post("/edgStorageCage/selectEdgStorageCage"))
                .andExpect(jsonPath("$.data[*].slot", contains(1, 2, 3)))
                .andExpect(jsonPath("$.data[*].glass_id", contains(11, 12)));
        // Slot 3, the only slot without a detail row, is the first empty one.
        assertEquals(3, edgStorageCageService.selectCacheEmpty().get(0).get("slot"));
        postCage("insert", "{\"slot\":4,\"enableState\":\"0\"}");
        postCage("update", "{\"id\":2,\"enableState\":\"1\"}");
        postCage("delete", "{\"id\":3}");
        // After slot 4 is inserted, id 2 is set to '1' and id 3 is deleted, slots 1, 2 and 4
        // remain with states '0', '1' and '0'.
        assertEquals(Arrays.asList("0", "1", "0"), jdbc.queryForList("SELECT enable_state FROM edg_storage_cage ORDER BY slot", String.class));
        assertEquals(Arrays.asList(1, 2, 4), jdbc.queryForList("SELECT slot FROM edg_storage_cage ORDER BY slot", Integer.class));
    }

    @Test
    public void cachedGlassIsFoundByLayoutAndSequenceOrByEarlierLayouts() {
        // With arguments 1, 2 and 100.0 the first row is glass 12, the sequence-1 glass of layout
        // 1; the earlier-layout query with 2 and 100.0 returns both layout-1 glasses.
        assertEquals(Integer.valueOf(12), hangzhouMesMapper.selectIsExistIntoCache(1, 2, 100.0).get(0).getGlassId());
        assertEquals(2, hangzhouMesMapper.selectIsExistIntoCacheEarlierLayout(2, 100.0).size());
    }

    @Test
    public void cutLayoutsAndEdgingTasksAreRead() throws Exception {
        // Project P24032204 has stocks 1 and 2 and P9 has stock 1, so the by-project query must
        // leave P9's row out.
        jdbc.update("INSERT INTO optimize_detail (project_no, stock_id) VALUES ('P24032204','1'),('P24032204','2'),('P9','1')");
        jdbc.update("INSERT INTO task_cache VALUES (1,'A1','1','2','2'),(2,'A2','1','2','0'),(3,'A3','2','2','2')");

        mvc.perform(post("/taskCache/cutTerritory").param("current", "P24032204"))
                .andExpect(jsonPath("$.data[*].stock_id", contains("1", "2")));
        // The current-layout query names only P24032204, with stock 1 in first place.
        mvc.perform(post("/taskCache/currentCutTerritory"))
                .andExpect(jsonPath("$.data[*].project_no", contains("P24032204")))
                .andExpect(jsonPath("$.data[0].stock_id").value("1"));
        mvc.perform(post("/taskCache/selectCutTerritory").param("TerritoryId", "2"))
                .andExpect(jsonPath("$.data[*].stock_id", contains("1")));
        mvc.perform(post("/taskCache/selectCageInfo")).andExpect(jsonPath("$.data[*].slot", contains(1, 2, 3)));
        // Of the three task_cache rows, only A1 is returned as an edging task.
        mvc.perform(post("/taskCache/selectEdgTask")).andExpect(jsonPath("$.data[*].start_cell", contains("A1")));
    }

    @Test
    public void identifyingAGlassSetsItsStateToTheControlId() throws Exception {
        // Glass 12's state becomes the control id 5, while glass 11 keeps 0.
        mvc.perform(post("/taskCache/identControls").param("identId", "12").param("controlsId", "5"))
                .andExpect(jsonPath("$.data").value(true));
        assertEquals(5, jdbc.queryForObject("SELECT state FROM edg_storage_cage_details WHERE glass_id=12", Integer.class).intValue());
        assertEquals(0, jdbc.queryForObject("SELECT state FROM edg_storage_cage_details WHERE glass_id=11", Integer.class).intValue());

        // An unknown glass id gives false, and leaving controlsId out still succeeds but sets
        // glass 12's state to null.
        mvc.perform(post("/taskCache/identControls").param("identId", "99").param("controlsId", "5"))
                .andExpect(jsonPath("$.data").value(false));
        mvc.perform(post("/taskCache/identControls").param("identId", "12")).andExpect(jsonPath("$.data").value(true));
        assertNull(jdbc.queryForObject("SELECT state FROM edg_storage_cage_details WHERE glass_id=12", Integer.class));
    }

    @Test
    public void glassInfoIsReadByIdAllAndFlowCard() throws Exception {
        jdbc.update("INSERT INTO glass_info (id, flowcard_id, width) VALUES (1,'NG1',1000),(2,'NG2',900),(3,'NG1',800)");

        // ProcessId 2 picks the NG2 glass, and flow card NG1 has ids 1 and 3.
        mvc.perform(post("/glassInfo/selectId").param("ProcessId", "2")).andExpect(jsonPath("$.data[*].width", contains(900.0)));
        mvc.perform(post("/glassInfo/selectAll")).andExpect(jsonPath("$.data[*].id", contains(1, 2, 3)));
        mvc.perform(post("/glassInfo/selectFlowCardId").param("flowCardId", "NG1"))
                .andExpect(jsonPath("$.data[*].id", contains(1, 3)));
    }
}
