/*
 * Declares the cage-table operations on top of the generic MyBatis-Plus service: placing an
 * incoming glass into a slot, handling a take-out request, recomputing a slot's free width and
 * listing cages with their stored glass.
 */
package com.lorvetro.bigstorage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lorvetro.bigstorage.entity.BigStorageCage;
import com.lorvetro.bigstorage.entity.BigStorageCageDetails;
import com.lorvetro.glassinfo.entity.GlassInfo;

import java.util.List;

/**
* @description 针对表【big_storage_cage(大理片笼表)】的数据库操作Service
*/
public interface BigStorageCageService extends IService<BigStorageCage> {

    void updateRemainWidth(int slot);

    /**
     * 夹物侧收到上片
     */
    BigStorageCageDetails feedGlass(GlassInfo glassInfo, BigStorageCageDetails bigStorageCageDetails);

    /**
     * 放物侧收到取片
     */
    boolean outGlass();

    List<BigStorageCage> querybigStorageCageDetail();
}
