/*
 * Exposes glass-info lookups as POST endpoints under /glassInfo. Each handler passes its request
 * value straight to the injected service implementation and wraps the returned list in a Result
 * with code 200 and a success message, so an empty list still yields code 200.
 */
package com.lorvetro.glassinfo.controller;

import com.lorvetro.glassinfo.entity.GlassInfo;
import com.lorvetro.glassinfo.service.impl.GlassInfoServiceImpl;
import com.lorvetro.utils.Result;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/glassInfo")
public class GlassInfoController {
    
    @Autowired
    private GlassInfoServiceImpl glassInfoServiceImpl;

    @PostMapping("/selectId")
    @ResponseBody
    public Result selectId(String ProcessId) {
        // The value goes to selectId, whose parameter is declared in the service interface as a
        // glass id.
        List<GlassInfo> list = glassInfoServiceImpl.selectId(ProcessId);
        return Result.build(200,"成功",list);

    }

    @PostMapping("/selectAll")
    @ResponseBody
    public Result selectAll(){
        List<GlassInfo> list = glassInfoServiceImpl.selectAll();
        return Result.build(200,"成功",list);
    }

    @PostMapping("/selectFlowCardId")
    @ResponseBody
    public Result selectFlowCardId(String flowCardId){
        List<GlassInfo> list = glassInfoServiceImpl.selectFlowCardId(flowCardId);
        return Result.build(200,"成功",list);
    }
}
