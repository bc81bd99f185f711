/*
 * REST endpoints under /api/unLoadGlass read workstation rows for two line ranges, list flow card
 * ids taken from glass info, bind a flow card and its glass count to a workstation, and clear that
 * workstation. The steps depend on order: updateFlowCardId stores the glass count as the
 * workstation's total, and clear later compares that total with the rack count before it unbinds
 * the card. Most replies wrap results in a map with a numeric code.
 */
package com.lorvetro.downworkstation.controller;

import com.lorvetro.downworkstation.entity.DownWorkstation;
import com.lorvetro.downworkstation.service.DownWorkstationService;
import com.lorvetro.glassinfo.service.GlassInfoService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/unLoadGlass")
public class DownWorkstationController {
    @Autowired
    private DownWorkstationService downWorkstationService;
    @Autowired
    private GlassInfoService glassInfoService;

    /**
     * 获取 lineNumber 从 1 到 5 的 downWorkstation
     */
    @GetMapping("/getone")
    public ResponseEntity<?> getOneDownWorkstations() {
        try {
            // The bounds 1 and 5 select the first group of workstations; the second group uses 6
            // and 10 in gettwo.
            List<DownWorkstation> data = downWorkstationService.getoneDownWorkstations(1, 5);
            // The envelope repeats the status in the body as code and msg, so clients can read the
            // result without the HTTP status.
            Map<String, Object> responseData = new HashMap<>();
            responseData.put("code", 200);
            responseData.put("msg", "成功");
            responseData.put("data", data);

            return ResponseEntity.ok(responseData);
        } catch (Exception e) {
            // The stack trace goes to stderr only, and the client gets a generic message with no
            // exception detail.
            e.printStackTrace();
            Map<String, Object> errorResponse = new HashMap<>();
            errorResponse.put("code", 500);
            errorResponse.put("msg", "服务器内部错误");
            return ResponseEntity.status(500).body(errorResponse);
        }
    }

    /**
     * 获取 lineNumber 从 6 到 10 的 downWorkstation
     */
    @GetMapping("/gettwo")
    public List<DownWorkstation> gettwoDownWorkstations() {
        // This reply is the bare list with no code/msg envelope, and no catch is present, so
        // exceptions go to Spring's default error handling.
        return downWorkstationService.getoneDownWorkstations(6, 10);
    }

    //查询流筐卡的方法
    @GetMapping("/getflowCardId")
    public ResponseEntity<Map<String, Object>> getflowCardId() {
        // The map is created before the try so the catch block can fill and return the same
        // object.
        Map<String, Object> responseData = new HashMap<>();
        try {
            // 通过glassInfoService查询流筐卡
            List<Map<String, Object>> data = glassInfoService.getFlowCardId();
            responseData.put("code", 200);
            responseData.put("msg", "成功");
            responseData.put("data", data);
            return ResponseEntity.ok(responseData);
        } catch (Exception e) {
            responseData.put("code", 500);
            responseData.put("msg", "失败");
            // The data key is still present, set to null, so clients see the same three keys on
            // failure.
            responseData.put("data", null);
            return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).body(responseData);
        }
    }

    //根据流筐卡ID查询要卸的总条数
    @PostMapping("/updateFlowCardId")
    public ResponseEntity<Map<String, Object>> updateFlowCardId(@RequestBody Map<String, Object> requestData) {
        // A missing key gives null here, and a non-string value throws ClassCastException.
        String flowCardId = (String) requestData.get("flowCardId");
        // Unboxing throws NullPointerException if workstationId is missing, and the cast fails if
        // the JSON value was not read as Integer; neither is caught in this method.
        int workstationId = (Integer) requestData.get("workstationId");

        // The count is taken before the update so the number can be stored with the card in one
        // call.
        int glassInfoCount = glassInfoService.getGlassInfoCountByFlowCardId(flowCardId);
        // 更新 Down_workstation 表，填充 total_quantity 列
        downWorkstationService.updateFlowCardIdAndCount(flowCardId, workstationId, glassInfoCount);

        // This reply uses the key message instead of the msg key used by the GET endpoints.
        Map<String, Object> responseData = new HashMap<>();
        responseData.put("message", "updated successfully");
        responseData.put("code", 200);
        return ResponseEntity.ok(responseData);
    }

    //清除站台信息的方法
    @PostMapping("/clear")
    public ResponseEntity<Map<String, Object>> clearWorkstationInfo(@RequestBody Map<String, Object> requestData) {
        int workstationId = (Integer) requestData.get("workstationId");
        int totalQuantity = downWorkstationService.getTotalQuantity(workstationId);
        int racksNumber = downWorkstationService.getRacksNumber(workstationId);

        // Example: a total of 20 and a rack count of 20 clears the card, while a rack count of 18
        // returns 400 and leaves the workstation unchanged.
        if (racksNumber == totalQuantity) {
            downWorkstationService.clearFlowCardId(workstationId);
            Map<String, Object> responseData = new HashMap<>();
            responseData.put("message", "cleared successfully");
            responseData.put("code", 200);
            return ResponseEntity.ok(responseData);
        } else {
            Map<String, Object> errorResponse = new HashMap<>();
            errorResponse.put("message", "Total workstations count does not match down workstations count.");
            errorResponse.put("code", 400);
            return ResponseEntity.badRequest().body(errorResponse);
        }
    }

}
