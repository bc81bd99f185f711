/*
 * Declares lookup of out tasks by state and removal of finished ones, either singly by id or all
 * at once.
 */
package com.lorvetro.bigstoragetask.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lorvetro.bigstoragetask.entity.BigStorageCageOutTask;

import java.util.List;

/**
 * <p>
 * 出片任务信息表 服务类
 * </p>
 *
 */
public interface BigStorageCageOutTaskService extends IService<BigStorageCageOutTask> {

    List<BigStorageCageOutTask> querybigStorageCageOutTask(int taskState);

    void updateOutTask();

    void deleteOutTask(Long id);
}
