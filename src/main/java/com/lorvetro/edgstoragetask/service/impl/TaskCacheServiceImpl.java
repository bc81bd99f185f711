/*
 * Implements the task-cache service on the MyBatis-Plus ServiceImpl base, registered under the
 * bean name edgTaskCacheServiceImpl, with the big-storage feed-task mapper injected by @Resource.
 */
package com.lorvetro.edgstoragetask.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lorvetro.bigstoragetask.mapper.BigStorageCageFeedTaskMapper;
import com.lorvetro.edgstoragetask.entity.TaskCache;
import com.lorvetro.edgstoragetask.mapper.TaskCacheMapper;
import com.lorvetro.edgstoragetask.service.TaskCacheService;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Qualifier("")
@Service("edgTaskCacheServiceImpl")
public class TaskCacheServiceImpl extends ServiceImpl<TaskCacheMapper, TaskCache> implements TaskCacheService {

    @Resource
    private BigStorageCageFeedTaskMapper bigStorageCageFeedTaskMapper;


    /**
     * Returns the fixed value 0 on every call, without reading any task rows.
     */
    @Override
    public int judgeTasktype() {

        return 0;
    }
}
