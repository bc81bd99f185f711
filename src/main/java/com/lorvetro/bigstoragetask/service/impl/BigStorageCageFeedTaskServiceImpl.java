/*
 * Persists and queries feed tasks through the inherited MyBatis-Plus baseMapper. addFeedTask turns
 * a cage detail record into a new task row, and querybigStorageCageFeedTask filters rows by task
 * state. No state is kept between calls.
 */
package com.lorvetro.bigstoragetask.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lorvetro.bigstorage.entity.BigStorageCageDetails;
import com.lorvetro.bigstoragetask.entity.BigStorageCageFeedTask;
import com.lorvetro.bigstoragetask.mapper.BigStorageCageFeedTaskMapper;
import com.lorvetro.bigstoragetask.service.BigStorageCageFeedTaskService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 大架子 入片任务信息表 服务实现类
 * </p>
 *
 */
@Service
public class BigStorageCageFeedTaskServiceImpl extends ServiceImpl<BigStorageCageFeedTaskMapper, BigStorageCageFeedTask> implements BigStorageCageFeedTaskService {

    @Override
    public void addFeedTask(BigStorageCageDetails bigStorageCageDetails, Integer plcFeedReqLine, int taskType) {
        BigStorageCageFeedTask bigStorageCageFeedTask = new BigStorageCageFeedTask();
        // The task copies the cage detail's id, so the two rows share the same key value.
        bigStorageCageFeedTask.setId(bigStorageCageDetails.getId());
        // State 0 marks a freshly added task, so querybigStorageCageFeedTask(0) returns tasks
        // created here that nothing has advanced yet.
        bigStorageCageFeedTask.setTaskState(0);
        bigStorageCageFeedTask.setLine(plcFeedReqLine);
        // The detail's slot becomes the target slot the glass is fed to.
        bigStorageCageFeedTask.setTragetSlot(bigStorageCageDetails.getSlot());
        bigStorageCageFeedTask.setTaskType(taskType);
        baseMapper.insert(bigStorageCageFeedTask);
    }

    @Override
    public List<BigStorageCageFeedTask> querybigStorageCageFeedTask(int taskState) {
        LambdaQueryWrapper<BigStorageCageFeedTask> getFeedTaskWrapper = new LambdaQueryWrapper<>();
        // Only exact matches on taskState are returned; a state with no rows yields an empty list.
        getFeedTaskWrapper.eq(BigStorageCageFeedTask::getTaskState,taskState);
        return baseMapper.selectList(getFeedTaskWrapper);
    }
}
