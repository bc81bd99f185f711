/*
 * Covers the tempering glass lists, the loading workstation endpoints and priority query, a
 * project's layouts, the menu tree and login, each test emptying and filling its own tables.
 */
package com.lorvetro;

import static org.hamcrest.Matchers.contains;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.lorvetro.uppattenusage.service.UpPattenUsageService;
import com.lorvetro.workstation.mapper.LoadGlassMapper;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;

/**
 * Tempering, loading workstations, the menu tree and login.
 */
public class LineJobsTest extends WebJobTest {
    @Autowired
    private LoadGlassMapper loadGlassMapper;
    @Autowired
    private UpPattenUsageService upPattenUsageService;

    @Test
    public void temperingGlassIsListedByStage() throws Exception {
        empty(jdbc, "tempering_glass_info");
        // Flow card A has two state-1 rows, B has one state-2 row, and C has one of each.
        jdbc.update("INSERT INTO tempering_glass_info (id, flowcard_id, state) VALUES (1,'A',1),(2,'A',1),(3,'B',2),(4,'C',1),(5,'C',2)");

        // Waiting gives the rows of cards B and C, each with a state-2 row; Into gives A and C,
        // each with a state-1 row; Out gives only B, the card whose every row is state 2.
        mvc.perform(post("/temperingGlassInfo/SelectWaitingGlass")).andExpect(jsonPath("$.data[*].id", contains(3, 4, 5)));
        mvc.perform(get("/temperingGlassInfo/SelectIntoGlass")).andExpect(jsonPath("$.data[*].id", contains(1, 2, 4, 5)));
        mvc.perform(get("/temperingGlassInfo/SelectOutGlass")).andExpect(jsonPath("$.data[*].id", contains(3)));
    }

    @Test
    public void loadingWorkstationsAreListedUpdatedAndStarted() throws Exception {
        empty(jdbc, "up_workstation", "up_patten_usage");
        // Workstation 1 holds 2440×3660×6 sheets and workstation 2 holds 2440×3300×8; the usage
        // rows carry the same two sizes with layout sequences 2 and 1.
        jdbc.update("INSERT INTO up_workstation (workstation_id, pattern_width, pattern_heigth, pattern_thickness, number) VALUES (1,2440,3660,6,20),(2,2440,3300,8,15)");
        jdbc.update("INSERT INTO up_patten_usage (layout_sequence, width, height, thickness) VALUES (2,2440,3660,6),(1,2440,3300,8)");

        mvc.perform(get("/LoadGlass/list")).andExpect(jsonPath("$.data[*].number", contains(20, 15)));
        // The update names only workstation 2, whose number becomes 8, while workstation 1 still
        // shows 20.
        mvc.perform(post("/LoadGlass/updateGlassMessage").contentType(MediaType.APPLICATION_JSON)
                .content("{\"workstationId\":2,\"patternThickness\":10,\"number\":8}")).andExpect(status().isOk());
        assertEquals(8, jdbc.queryForObject("SELECT number FROM up_workstation WHERE workstation_id=2", Integer.class).intValue());
        assertEquals(20, jdbc.queryForObject("SELECT number FROM up_workstation WHERE workstation_id=1", Integer.class).intValue());
        mvc.perform(post("/LoadGlass/selectPriority")).andExpect(status().isOk());
        // Workstation 1's priority row is the usage row with its 2440×3660×6 size, layout sequence
        // 2.
        assertEquals(2, loadGlassMapper.selectPriority(1).get("layout_sequence"));

        // With no workstations left, the priority endpoint must still answer 200.
        empty(jdbc, "up_workstation");
        mvc.perform(post("/LoadGlass/selectPriority")).andExpect(status().isOk());
    }

    @Test
    public void theLayoutsOfAProjectAreRead() {
        empty(jdbc, "optimize_project", "optimize_layout");
        jdbc.update("INSERT INTO optimize_project (project_no, glass_type) VALUES ('P1',2),('P2',3)");
        jdbc.update("INSERT INTO optimize_layout (project_no, width, height, heat_layout_sort) VALUES ('P1',2440,3660,1),('P2',2000,3000,1)");
        // Width comes back in the map as a Double, hence 2440.0, and the first row belongs to P1,
        // not P2.
        assertEquals(2440.0, upPattenUsageService.saveUpPattenUsage("P1").get(0).get("width"));
    }

    @Test
    public void menusAreNestedUnderTheirParents() throws Exception {
        empty(jdbc, "sys_menu");
        // Menus 1 and 4 have parent 0, 2 and 5 form a chain under 1, and 3 sits under 4 even
        // though it is inserted before it.
        jdbc.update("INSERT INTO sys_menu (id, parent_id, menu_name) VALUES (1,0,'生产'),(2,1,'理片笼'),(3,4,'用户'),(4,0,'系统'),(5,2,'详情')");

        mvc.perform(get("/menu/sysMenu/list"))
                .andExpect(jsonPath("$.data[*].id", contains(1, 4)))
                .andExpect(jsonPath("$.data[0].children[*].id", contains(2)))
                .andExpect(jsonPath("$.data[0].children[0].children[*].id", contains(5)))
                .andExpect(jsonPath("$.data[1].children[*].id", contains(3)));
    }

    @Test
    public void loginChecksNameAndPassword() throws Exception {
        empty(jdbc, "sys_user");
        jdbc.update("INSERT INTO sys_user (user_name, password) VALUES ('admin','123456'),('op','654321')");

        // The correct name and password give code 200 with the user in data; admin with op's
        // password gives 400 and no data.
        mvc.perform(post("/userinfo/login").contentType(MediaType.APPLICATION_JSON).content("{\"userName\":\"op\",\"password\":\"654321\"}"))
                .andExpect(jsonPath("$.code").value(200)).andExpect(jsonPath("$.data.userName").value("op"));
        mvc.perform(post("/userinfo/login").contentType(MediaType.APPLICATION_JSON).content("{\"userName\":\"admin\",\"password\":\"654321\"}"))
                .andExpect(jsonPath("$.code").value(400)).andExpect(jsonPath("$.data").doesNotExist());
        // The hello endpoint answers with a fixed token string in data.
        mvc.perform(get("/userinfo/hello")).andExpect(jsonPath("$.data").value("YOUR_JWT_TOKEN"));
    }
}
