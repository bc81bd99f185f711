/*
 * Offers POST endpoints under /taskCache that read cutting-territory data, set an ident control,
 * and fetch cage and edging information. Each handler makes one service call and wraps the result
 * with code 200 and a fixed success message. The controller holds no state of its own: it calls
 * EdgStorageCageDetailsServiceImpl as a concrete class and HangzhoumesService through its
 * interface.
 */
package com.lorvetro.taskcache.controller;

import com.lorvetro.edgstoragecage.service.impl.EdgStorageCageDetailsServiceImpl;
import com.lorvetro.edgstoragecage.service.impl.EdgStorageCageServiceImpl;
import com.lorvetro.taskcache.service.HangzhoumesService;
import com.lorvetro.utils.Result;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/taskCache")
public class TaskCacheController {

    @Autowired
    private EdgStorageCageServiceImpl edgStorageCageServiceImpl;

    @Autowired
    private EdgStorageCageDetailsServiceImpl edgStorageCageDetailsServiceImpl;

    @Autowired
    private HangzhoumesService hangzhoumesService;

    @PostMapping("/cutTerritory")
    @ResponseBody
    public Result cutTerritory(String current){
        // Because current is an unannotated String, Spring binds it from the request parameter of
        // the same name and leaves it null when the parameter is absent. It is then passed on
        // unchanged.
        List<Map> maps = edgStorageCageDetailsServiceImpl.selectCurrentCutTerritory(current);
        return Result.build(200,"成功",maps);
    }

    @PostMapping("/currentCutTerritory")
    @ResponseBody
    public Result currentCutTerritory(){
        // Takes no input and returns whatever territory maps the service produces.
        List<Map> maps = edgStorageCageDetailsServiceImpl.selectCutTerritory();
        return Result.build(200,"成功",maps);
    }

    @PostMapping("/selectCutTerritory")
    @ResponseBody
    public Result selectCutTerritory(String TerritoryId){
        List<Map> maps = edgStorageCageDetailsServiceImpl.selectCutTerritory();
        return Result.build(200,"成功",maps);
    }

    @PostMapping("/identControls")
    @ResponseBody
    public Result identControls(@RequestParam(name="identId",required=false) String identId,
                                @RequestParam(name="controlsId",required=false) Integer controlsId){
        // Both parameters are optional, so identId or controlsId may reach identWorn as null. The
        // reply carries code 200 even when isSuccess is false, so callers must read the data field
        // to learn the outcome.
        boolean isSuccess = edgStorageCageDetailsServiceImpl.identWorn(identId,controlsId);
        return Result.build(200,"成功",isSuccess);
    }

    @PostMapping("/selectCageInfo")
    @ResponseBody
    public Result selectCageInfo(String ProcessId){

        // The service call takes no argument, so every request gets the same cage listing.
        List<Map> maps = hangzhoumesService.SelectCageInfo();

        return Result.build(200,"成功",maps);
    }

    @PostMapping("/selectEdgTask")
    @ResponseBody
    public Result selectEdgTask(String ProcessId){

        // The query always uses the fixed argument "1", whatever the request contains.
        List<Map> edgTasks = hangzhoumesService.SelectEdgInfo("1");

        return Result.build(200,"成功",edgTasks);
    }

}
