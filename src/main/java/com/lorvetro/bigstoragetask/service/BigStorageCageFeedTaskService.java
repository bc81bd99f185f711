/*
 * Declares the feed-task service: one call records a new task built from a cage detail record, and
 * the other lists tasks in a given state.
 */
package com.lorvetro.bigstoragetask.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lorvetro.bigstorage.entity.BigStorageCageDetails;
import com.lorvetro.bigstoragetask.entity.BigStorageCageFeedTask;

import java.util.List;

/**
 * <p>
 * 大架子 入片任务信息表 服务类
 * </p>
 *
 */
public interface BigStorageCageFeedTaskService extends IService<BigStorageCageFeedTask> {

    /*
     * 添加任务入片列表
     * */
    void addFeedTask(BigStorageCageDetails bigStorageCageDetails, Integer plcFeedReqLine, int taskType);

    /**
     * Returns the feed tasks whose taskState equals the argument.
     */
    List<BigStorageCageFeedTask> querybigStorageCageFeedTask(int taskState);
}
