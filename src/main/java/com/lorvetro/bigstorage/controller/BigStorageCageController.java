/*
 * Exposes two GET endpoints under /bigStorageCage: a fixed-text check at /index and a listing that
 * passes straight through to BigStorageCageService. The controller holds no state or logic of its
 * own, and results are serialized exactly as the service returns them.
 */
package com.lorvetro.bigstorage.controller;

import com.lorvetro.bigstorage.entity.BigStorageCage;
import com.lorvetro.bigstorage.service.BigStorageCageService;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@ApiModel("理片笼信息")
@RestController
@RequestMapping("/bigStorageCage")
public class BigStorageCageController {
    @Autowired
    private BigStorageCageService bigStorageCageService;

    @ApiOperation(value = "测试")
    @GetMapping(value = "/index")
    public String index(){
        // Makes no service call, so it answers even when the database cannot be reached.
        return "hello world";
    }

    @ApiOperation(value = "理片笼信息")
    @GetMapping(value = "/bigStorageCage")
    public List<BigStorageCage> querybigStorageCageDetail() {
        // The full path is /bigStorageCage/bigStorageCage, the class prefix plus the method
        // mapping.
        return bigStorageCageService.querybigStorageCageDetail();
    }


}
