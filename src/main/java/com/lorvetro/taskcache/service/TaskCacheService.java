/*
 * Contract for task_cache access built on MyBatis-Plus IService, covering insertion, a full
 * listing, and lists filtered by end cell, task status and task type.
 */
package com.lorvetro.taskcache.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lorvetro.taskcache.entity.TaskCache;

import java.util.List;

public interface TaskCacheService extends IService<TaskCache> {
    boolean insertTaskCache(TaskCache taskCache);
    List<TaskCache> selectEdgInfo(String line);
    List<TaskCache> selectCacheInfo();
    List<TaskCache> selectAll();
    List<TaskCache> selectInputTaskCache();
    List<TaskCache>selectOutTaskCache();
    List<TaskCache> selectLastOutCacheInfo(String EndCell);
}
