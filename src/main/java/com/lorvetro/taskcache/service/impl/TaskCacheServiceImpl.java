/*
 * Implements the task_cache contract with MyBatis-Plus QueryWrapper conditions, run through the
 * injected TaskCacheMapper instead of hand-written SQL. Each query method builds a fresh wrapper
 * and adds equality conditions joined with AND. It returns every matching row as a list, which is
 * empty when nothing matches.
 */
package com.lorvetro.taskcache.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lorvetro.glassinfo.mapper.GlassInfoMapper;
import com.lorvetro.taskcache.entity.TaskCache;
import com.lorvetro.taskcache.mapper.TaskCacheMapper;
import com.lorvetro.taskcache.service.TaskCacheService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TaskCacheServiceImpl extends ServiceImpl<TaskCacheMapper,TaskCache > implements TaskCacheService {
    @Autowired
    GlassInfoMapper glassInfoMapper;
    @Autowired
    TaskCacheMapper taskCacheMapper;
    @Override
    public boolean insertTaskCache(TaskCache taskCache) {
        // The affected-row count from insert is ignored, so this returns true whenever insert does
        // not throw.
        taskCacheMapper.insert(taskCache);
        return true;
    }

    @Override
    public List<TaskCache> selectEdgInfo(String EndCell) {
        QueryWrapper<TaskCache> queryWrapper = new QueryWrapper<>();
        // The column name goes into the SQL condition as written, endcell = ?, and is not
        // translated from the entity field.
        queryWrapper.eq("endcell", EndCell);
        return taskCacheMapper.selectList(queryWrapper);
    }
    @Override
    public List<TaskCache> selectCacheInfo(){
        QueryWrapper<TaskCache> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("taskstauts",0);
        return taskCacheMapper.selectList(queryWrapper);
    }
    @Override
    public List<TaskCache> selectAll(){
        // A null wrapper means no WHERE clause, so every row is returned.
        return taskCacheMapper.selectList(null);
    }

    @Override
    public List<TaskCache> selectInputTaskCache() {
        QueryWrapper<TaskCache> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("taskstauts",0);
        // Combines as taskstauts = 0 AND tasktype = 1; the output query below differs only in
        // using type 2.
        queryWrapper.eq("tasktype",1);
        return taskCacheMapper.selectList(queryWrapper);
    }

    @Override
    public List<TaskCache> selectOutTaskCache() {
        QueryWrapper<TaskCache> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("taskstauts",0);
        queryWrapper.eq("tasktype",2);
        return taskCacheMapper.selectList(queryWrapper);
    }

    @Override
    public List<TaskCache> selectLastOutCacheInfo(String EndCell) {
        QueryWrapper<TaskCache> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("endcell",EndCell);
        // Uses status 1, unlike the 0 in the other filters, and sorts by highest ID first so the
        // newest row leads the list.
        queryWrapper.eq("taskstauts",1);
        queryWrapper.orderByDesc("ID");
        return taskCacheMapper.selectList(queryWrapper);
    }
}
