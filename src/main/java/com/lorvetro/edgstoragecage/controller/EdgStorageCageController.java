/*
 * Exposes POST endpoints for listing, adding, changing and deleting storage-cage slot rows,
 * passing request bodies straight to the service. Each endpoint wraps its reply in Result with
 * code 200. The write endpoints ignore what the service returns, so their reply is 1 whether or
 * not a row was actually affected.
 */
package com.lorvetro.edgstoragecage.controller;

import com.lorvetro.edgstoragecage.entity.EdgStorageCage;
import com.lorvetro.edgstoragecage.service.impl.EdgStorageCageServiceImpl;
import com.lorvetro.utils.Result;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 四工位库位表 前端控制器
 *
 */
@RestController
@RequestMapping("/edgStorageCage")
public class EdgStorageCageController {


    /**
     * The concrete implementation class is injected, which gives access to the inherited save and
     * removeById as well as the custom methods.
     */
    @Autowired
    private EdgStorageCageServiceImpl edgStorageCageServiceImpl;


    /**
     * 查询所有四工位库位表信息
     *
     * @return Result
     */
    @PostMapping("/selectEdgStorageCage")
    @ResponseBody
    public Result selectEdgStorageCage() {
        List<Map> list = edgStorageCageServiceImpl.selectEdgStorageCages();
        // The rows come back as untyped maps, so the JSON keys are whatever columns the service
        // query selects.
        return Result.build(200, "成功", list);
    }

    /**
     * 新增四工位库位表信息表
     *
     * @param edgStorageCage
     * @return Result
     */
    @PostMapping("/insertEdgStorageCage")
    @ResponseBody
    public Result insertEdgStorageCage(@RequestBody EdgStorageCage edgStorageCage) {
        // Adds a new row and always reports 1.
        edgStorageCageServiceImpl.save(edgStorageCage);
        return Result.build(200, "添加成功", 1);
    }

    /**
     * 修改四工位库位表信息表
     *
     * @param edgStorageCage
     * @return Result
     */
    @PostMapping("/updateEdgStorageCage")
    @ResponseBody
    public Result updateEdgStorageCage(@RequestBody EdgStorageCage edgStorageCage) {
        // Any result from the update is discarded, and the reply is 1 even if no row matched.
        edgStorageCageServiceImpl.updateEdgStorageCage(edgStorageCage);
        return Result.build(200, "更换成功", 1);
    }

    /**
     * 删除四工位库位表信息表
     *
     * @param edgStorageCage
     * @return Result
     */
    @PostMapping("/deleteEdgStorageCage")
    @ResponseBody
    public Result deleteEdgStorageCage(@RequestBody EdgStorageCage edgStorageCage) {
        // Removes the row with the posted id.
        edgStorageCageServiceImpl.removeById(edgStorageCage.getId());
        // Only the id of the posted body is used; the reply is 1 even when no row had that id.
        return Result.build(200, "删除成功", 1);
    }
}
