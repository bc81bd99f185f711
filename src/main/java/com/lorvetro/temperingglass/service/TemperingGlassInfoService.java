/*
 * Service contract for tempering glass records: the inherited CRUD plus one call that assigns a
 * list of glass to an outgoing task.
 */
package com.lorvetro.temperingglass.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lorvetro.temperingglass.entity.TemperingGlassInfo;

import java.util.List;

/**
 * (TemperingGlassInfo)表服务接口
 */
public interface TemperingGlassInfoService extends IService<TemperingGlassInfo> {

    void addOutTask(List<TemperingGlassInfo> temperingGlassInfoList);
}
