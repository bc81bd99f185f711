/*
 * Drives the unloading workstation and cache-detail endpoints through the MockMvc of the Spring
 * context that WebJobTest starts. It checks the rows the endpoints leave in down_workstation and
 * down_storage_cage_details. Before each test the workstation, glass and cache-detail tables are
 * truncated and refilled with the same four workstations and three glass rows.
 */
package com.lorvetro;

import static org.hamcrest.Matchers.contains;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.lorvetro.downworkstation.service.DownWorkstationService;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;

/**
 * The unloading workstations and the unloading cache details.
 */
public class UnloadJobsTest extends WebJobTest {
    /**
     * Called directly to check the service's own parameter order, which differs from the order of
     * the JSON fields.
     */
    @Autowired
    private DownWorkstationService downWorkstationService;

    @Before
    public void workstations() {
        empty(jdbc, "down_workstation", "glass_info", "down_storage_cage_details");
        // Workstations 1 and 11 are free. Workstation 2 has 1 of 3 pieces on its racks and
        // workstation 6 has 2 of 2, which is what the clear test relies on.
        jdbc.update("INSERT INTO down_workstation (workstation_id, flow_card_id, total_quantity, racks_number) VALUES "
                + "(1,NULL,0,0),(2,'NG2',3,1),(6,'NG6',2,2),(11,NULL,0,0)");
        // NG1 has two glass rows and NG2 has one, so the assigned counts come from these rows.
        jdbc.update("INSERT INTO glass_info (flowcard_id, width) VALUES ('NG1',1000),('NG1',900),('NG2',800)");
    }

    private Map<String, Object> workstation(int id) {
        return jdbc.queryForMap("SELECT flow_card_id, total_quantity, racks_number FROM down_workstation WHERE workstation_id=?", id);
    }

    @Test
    public void workstationsAndFlowCardsAreRead() throws Exception {
        // Of the four seeded workstations, getone lists 1 and 2 and gettwo lists 6. getflowCardId
        // yields NG1 and NG2 once each, although NG1 has two glass rows.
        mvc.perform(get("/api/unLoadGlass/getone"))
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data[*].workstationId", contains(1, 2)));
        mvc.perform(get("/api/unLoadGlass/gettwo")).andExpect(jsonPath("$[*].workstationId", contains(6)));
        mvc.perform(get("/api/unLoadGlass/getflowCardId"))
                .andExpect(jsonPath("$.data[*].flowcard_id", contains("NG1", "NG2")));
        mvc.perform(get("/downGlassTask/index")).andExpect(content().string("hello world"));
    }

    @Test
    public void aFlowCardIsAssignedWithItsGlassCount() throws Exception {
        // Workstation 1 takes NG1 with a total of 2, the number of NG1 rows in glass_info.
        mvc.perform(post("/api/unLoadGlass/updateFlowCardId").contentType(MediaType.APPLICATION_JSON)
                .content("{\"flowCardId\":\"NG1\",\"workstationId\":1}")).andExpect(status().isOk());
        assertEquals("NG1", workstation(1).get("flow_card_id"));
        assertEquals(2, workstation(1).get("total_quantity"));

        // the service's own order: flow card, workstation, count
        downWorkstationService.updateFlowCardIdAndCount("NG2", 11, 4);
        assertEquals("NG2", workstation(11).get("flow_card_id"));
        assertEquals(4, workstation(11).get("total_quantity"));
    }

    @Test
    public void clearingNeedsEveryPieceOnTheRacks() throws Exception {
        // Racks at 1 of 3 are rejected with 400 and the flow card is kept; workstation 6 at 2 of 2
        // is cleared and its rack count reset to 0.
        mvc.perform(post("/api/unLoadGlass/clear").contentType(MediaType.APPLICATION_JSON).content("{\"workstationId\":2}"))
                .andExpect(status().isBadRequest());
        assertEquals("NG2", workstation(2).get("flow_card_id"));

        mvc.perform(post("/api/unLoadGlass/clear").contentType(MediaType.APPLICATION_JSON).content("{\"workstationId\":6}"))
                .andExpect(status().isOk());
        assertEquals(null, workstation(6).get("flow_card_id"));
        assertEquals(0, workstation(6).get("racks_number"));
    }

    @Test
    public void cacheDetailsAreAdded() throws Exception {
        // The JSON fields land in the matching columns, checked below by slot, flow card and film
        // id.
        mvc.perform(post("/down-storage-cage-details/add").contentType(MediaType.APPLICATION_JSON)
                .content("{\"slot\":4,\"glassId\":21,\"flowCardId\":\"NG5\",\"width\":1000,\"filmsid\":2}"))
                .andExpect(content().string("Details added successfully"));
        assertEquals(21, jdbc.queryForObject("SELECT glass_id FROM down_storage_cage_details WHERE flow_card_id='NG5' AND slot=4 AND filmsid=2", Integer.class).intValue());
    }
}
