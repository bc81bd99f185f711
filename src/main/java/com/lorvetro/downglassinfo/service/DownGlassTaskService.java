/*
 * Task service contract over IService: lists status-1 tasks, resets or deletes by flow card, finds
 * one task by end cell, and inserts a new task from separate field values.
 */
package com.lorvetro.downglassinfo.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lorvetro.downglassinfo.entity.DownGlassTask;

import java.util.List;

public interface DownGlassTaskService extends IService<DownGlassTask> {

    List<DownGlassTask> getUnloadingTaskState();

    void updateTaskStateToZero(String flowCardId);


    void deleteTask(String flowCardId);

    DownGlassTask selectLastOutCacheInfo(String endCell);

    Integer insertCacheTask(Long id, String start, String end, String type, double width, double height, String filmsId, double thickness, String flowCardId);
}
