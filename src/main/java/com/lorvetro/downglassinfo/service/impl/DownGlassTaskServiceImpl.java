/*
 * Implements the task service on MyBatis-Plus ServiceImpl, building wrappers on the task_stauts,
 * flow_card_id, task_type and end_cell columns. Inserts and the reset write status 0, while the
 * list query reads status 1 and the lookup reads status 2.
 */
package com.lorvetro.downglassinfo.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lorvetro.downglassinfo.entity.DownGlassTask;
import com.lorvetro.downglassinfo.mapper.DownGlassTaskMapper;
import com.lorvetro.downglassinfo.service.DownGlassTaskService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class DownGlassTaskServiceImpl extends ServiceImpl<DownGlassTaskMapper, DownGlassTask> implements DownGlassTaskService {

    /**
     * 说明：获取任务状态为1的下料任务
     */
    @Override
    public List<DownGlassTask> getUnloadingTaskState() {
        QueryWrapper<DownGlassTask> queryWrapper = new QueryWrapper<>();
        // Filters on the raw column name; when no row has status 1 the result is an empty list,
        // not null.
        queryWrapper.eq("task_stauts", 1);
        return baseMapper.selectList(queryWrapper);
    }

    @Override
    public void updateTaskStateToZero(String flowCardId) {
        UpdateWrapper<DownGlassTask> updateWrapper = new UpdateWrapper<>();
        // Sets status 0 on every row that shares the flow card, not just one; the null entity
        // passed below means only this set clause is written.
        updateWrapper.set("task_stauts", 0)
                .eq("flow_card_id", flowCardId);
        baseMapper.update(null, updateWrapper);
    }


    @Override
    public void deleteTask(String flowCardId) {
        LambdaQueryWrapper<DownGlassTask> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(DownGlassTask::getFlowCardId, flowCardId);
        // Deletes every row carrying this flow card, however many there are.
        baseMapper.delete(queryWrapper);
    }


    @Override
    public DownGlassTask selectLastOutCacheInfo(String endCell) {
        QueryWrapper<DownGlassTask> queryWrapper = new QueryWrapper<>();
        // Type and status are compared as the string 2; LIMIT 1 keeps selectOne from failing when
        // several tasks share the end cell, and with no ordering the database picks which one
        // comes back.
        queryWrapper.eq("task_type", "2")
                .eq("task_stauts", "2")
                .eq("end_cell", endCell)
                .last("LIMIT 1");
        return baseMapper.selectOne(queryWrapper);
    }

    @Override
    public Integer insertCacheTask(Long id, String start, String end, String type, double width, double height, String filmsId, double thickness, String flowCardId) {
        DownGlassTask glassInfo = new DownGlassTask();
        glassInfo.setId(id);
        glassInfo.setStartCell(start);
        glassInfo.setEndCell(end);
        glassInfo.setTaskType(type);
        // The double arguments are boxed into the entity's Double fields.
        glassInfo.setWidth(width);
        glassInfo.setHeight(height);
        glassInfo.setFilmsid(filmsId);
        glassInfo.setThickness(thickness);
        glassInfo.setFlowCardId(flowCardId);
        // Each new task starts at status 0, so getUnloadingTaskState, which reads status 1, does
        // not return it.
        glassInfo.setTaskStauts(0);
        int rows = baseMapper.insert(glassInfo);
        // Returns the affected row count, 1 for a single insert, or null when nothing was
        // inserted.
        return rows > 0 ? rows : null;
    }
}
