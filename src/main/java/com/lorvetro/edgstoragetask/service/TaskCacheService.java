/*
 * Declares the task-cache service: base IService CRUD plus a task-type judgment returning int.
 */
package com.lorvetro.edgstoragetask.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lorvetro.edgstoragetask.entity.TaskCache;

public interface TaskCacheService extends IService<TaskCache> {

    int judgeTasktype();
}
