/*
 * Exposes one GET endpoint that hands the taskState request parameter to the out-task service and
 * returns the task list it finds.
 */
package com.lorvetro.userinfo.controller;

import com.lorvetro.bigstoragetask.entity.BigStorageCageOutTask;
import com.lorvetro.bigstoragetask.service.BigStorageCageOutTaskService;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 大车箱出片任务信息 前端控制器
 * </p>
 *
 */
@ApiModel(value = "出片任务信息")
@RestController
@RequestMapping("/big-storage-cage-out-task")
public class BigStorageCageOutTaskController {


    @Autowired
    private BigStorageCageOutTaskService bigStorageCageOutTaskService;

    /**
     * 按任务状态查询出片任务信息
     *
     * @return 出片任务列表
     */
    @ApiOperation(value = "进片任务信息")
    @GetMapping("/querybigStorageCageTask")
    public List<BigStorageCageOutTask> querybigStorageCageOutTask(int taskState) {
        // Because taskState is a primitive int, a missing or non-numeric value makes the request
        // fail before the service is called. The list is returned exactly as the service builds
        // it.
        return bigStorageCageOutTaskService.querybigStorageCageOutTask(taskState);
    }
}
