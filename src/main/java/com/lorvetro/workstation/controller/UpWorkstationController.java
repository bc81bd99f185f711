/*
 * Serves the loading-station screen. It lists every workstation row, forwards an edited
 * workstation to the service, and triggers the service's priority selection. Each handler
 * delegates to upWorkstationService and adds no logic of its own.
 */
package com.lorvetro.workstation.controller;

import com.lorvetro.utils.Result;
import com.lorvetro.workstation.entity.GlassInfo;
import com.lorvetro.workstation.entity.UpWorkstation;
import com.lorvetro.workstation.service.UpWorkstationService;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/LoadGlass")
public class UpWorkstationController {
    private static final Logger log = LoggerFactory.getLogger(UpWorkstationController.class);
    @Autowired
    private UpWorkstationService upWorkstationService;
    private GlassInfo glassInfo;
    @ApiOperation("显示工位上的玻璃信息")
    @GetMapping("/list")
    public Result<List<UpWorkstation>> list(){
        // Reads all rows with no filter or paging. The whole list is logged before it is wrapped
        // in a Result with code 200 and an empty message.
        List<UpWorkstation> glass = upWorkstationService.list();
        log.info("显示工位上的玻璃信息:{}",glass);
        return Result.build(200,"",glass);
    }

    @ApiOperation("修改工位表增加玻璃信息或者删除玻璃信息,传递Upworkstation类,只修改宽高厚数量膜系")
    @PostMapping("/updateGlassMessage")
    @ResponseBody
    public void updateGlassMessage(@RequestBody UpWorkstation upwork){
        // The handler returns void, so the client gets no body back; any exception from the
        // service goes on to Spring's error handling.
        upWorkstationService.updateGlassMessage(upwork);
    }

    @ApiOperation( "开始上片任务")
    @PostMapping("/selectPriority")
    @ResponseBody
    public void selectPriority(){
      // Takes no input, so everything the task uses is chosen inside selectPriority.
      upWorkstationService.selectPriority();
    }
}
