/*
 * REST controller under /downGlassTask, tagged for Swagger, with one GET /downGlassTask/index
 * endpoint that always returns the fixed text hello world.
 */
package com.lorvetro.downglassinfo.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "下料任务")
@RestController
@RequestMapping("/downGlassTask")
public class DownGlassTaskController {

    @ApiOperation("测试")
    @GetMapping("/index")
    public String index(){
        return "hello world";
    }

}
