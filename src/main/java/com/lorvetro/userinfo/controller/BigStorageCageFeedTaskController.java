/*
 * Exposes one GET endpoint that passes the taskState request parameter to the feed-task service
 * and returns its list unchanged.
 */
package com.lorvetro.userinfo.controller;

import com.lorvetro.bigstoragetask.entity.BigStorageCageFeedTask;
import com.lorvetro.bigstoragetask.service.BigStorageCageFeedTaskService;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 大车箱进片任务信息 前端控制器
 * </p>
 *
 */
@ApiModel(value = "进片任务信息")
@RestController
@RequestMapping("/big-storage-cage-feed-task")
public class BigStorageCageFeedTaskController {


    @Autowired
    private BigStorageCageFeedTaskService bigStorageCageFeedTaskService;

    /**
     * 按任务状态查询进片任务信息
     *
     * @return 进片任务列表
     */
    @ApiOperation(value = "进片任务信息")
    @GetMapping("/querybigStorageCageTask")
    public List<BigStorageCageFeedTask> querybigStorageCageFeedTask(int taskState) {
        // taskState is a primitive int, so a request that lacks it or carries a non-numeric value
        // fails before this line runs. No filtering or checking happens here.
        return bigStorageCageFeedTaskService.querybigStorageCageFeedTask(taskState);
    }
}
