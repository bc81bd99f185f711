/*
 * Service contract for workstation tasks: one method creates a task from a stored glass record,
 * and the other sets the state of a flow card's tasks to 0.
 */
package com.lorvetro.downworkstation.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lorvetro.downglassinfo.entity.DownGlassInfo;
import com.lorvetro.downworkstation.entity.DownWorkstationTask;

/**
 * @fileName：DownWorkstationTaskService.java
 * @description：DownWorkstationTask 下片工作站任务表
 */
public interface DownWorkstationTaskService extends IService<DownWorkstationTask> {

    void insertdownWorkstationtask(DownGlassInfo downGlassInfo);

    void updateTaskStateToZero(String flowCardId);
}
