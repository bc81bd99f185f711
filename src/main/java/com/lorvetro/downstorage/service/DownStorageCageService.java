/*
 * Service for cage records, extending MyBatis-Plus IService, plus a task query.
 */
package com.lorvetro.downstorage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lorvetro.downstorage.entity.DownStorageCage;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 片笼记录 服务类
 * </p>
 *
 */
public interface DownStorageCageService extends IService<DownStorageCage> {
    /**
     * Returns task rows as untyped maps.
     */
    List<Map> gettask();
}
