/*
 * Clears finished outbound tasks. updateOutTask loads tasks in state 1 and passes each id to
 * deleteOutTask, which removes the rows with that same id from three tables through their mappers.
 * The id serves as the key for the tempering glass record, the task row and the cage detail row,
 * so cleanup only lines up when the three share ids. Queries run through the inherited baseMapper,
 * while deletes go through the injected mappers.
 */
package com.lorvetro.bigstoragetask.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lorvetro.bigstorage.mapper.BigStorageCageDetailsMapper;
import com.lorvetro.bigstoragetask.entity.BigStorageCageOutTask;
import com.lorvetro.bigstoragetask.mapper.BigStorageCageOutTaskMapper;
import com.lorvetro.bigstoragetask.service.BigStorageCageOutTaskService;
import com.lorvetro.temperingglass.mapper.TemperingGlassInfoMapper;
import lombok.extern.slf4j.Slf4j;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Slf4j
@Service
public class BigStorageCageOutTaskServiceImpl extends ServiceImpl<BigStorageCageOutTaskMapper, BigStorageCageOutTask> implements BigStorageCageOutTaskService {
    @Resource
    TemperingGlassInfoMapper temperingGlassInfoMapper;
    /**
     * A second reference to the out-task mapper; reads use the inherited baseMapper and deletes
     * use this field.
     */
    @Resource
    BigStorageCageOutTaskMapper bigStorageCageOutTaskMapper ;
    @Resource
    BigStorageCageDetailsMapper bigStorageCageDetailsMapper;
    @Override
    public List<BigStorageCageOutTask> querybigStorageCageOutTask(int taskState) {
        // Logs the requested state on every call, including each pass of updateOutTask.
        log.info("根据传入的任务状态查询任务信息："+taskState);
        LambdaQueryWrapper<BigStorageCageOutTask> getOutTaskWrapper = new LambdaQueryWrapper<>();
        getOutTaskWrapper.eq(BigStorageCageOutTask::getTaskState,taskState);
        return baseMapper.selectList(getOutTaskWrapper);
    }

    /*
    删除状态为1的已完成出片任务
     */
    @Override
    public void updateOutTask() {
        List<BigStorageCageOutTask> bigStorageCageOutTaskList = querybigStorageCageOutTask(1);
        log.info("查询任务表是否有已完成的出片任务"+bigStorageCageOutTaskList.size());
            // An empty result deletes nothing, and each task gets its own deleteOutTask call.
            for (BigStorageCageOutTask bigStorageCageOutTask : bigStorageCageOutTaskList) {
                deleteOutTask(bigStorageCageOutTask.getId());
            }
    }

    @Override
    public void deleteOutTask(Long taskId) {
        // deleteById on an id with no matching row affects zero rows rather than failing, so all
        // three deletes run whichever tables hold the id.
        log.info("根据任务id修改钢化小片表状态，删除已完成的出片任务,删除笼子表玻璃");
        /*
        删除钢化小片表记录
         */
        temperingGlassInfoMapper.deleteById(taskId);
        /*
        根据任务id 删除出片任务表里面的出片任务
         */
        bigStorageCageOutTaskMapper.deleteById(taskId);
        /*
        删除笼子表玻璃
         */
        bigStorageCageDetailsMapper.deleteById(taskId);
    }
}
