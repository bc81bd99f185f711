package com.lorvetro.downworkstation.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lorvetro.downworkstation.entity.DownWorkstation;

import java.util.List;

/**
 * @fileName：DownWorkstationService.java
 * @description：DownWorkstation 下片工作站
 */
public interface DownWorkstationService extends IService<DownWorkstation> {
    /**
     * 获取单个下片工作站表的总数量
     *
     * @param downWorkstationId 工位id
     * @return int
     */
    int getTotalQuantity(int downWorkstationId);

    /**
     * 获取值在开始和结束之间的下片工作站
     *
     * @param start             开始索引
     * @param end               结束索引
     * @return {@code List<DownWorkstation>}
     */
    List<DownWorkstation> getoneDownWorkstations(int start, int end);

    /**
     * 更新流程卡片id和计数
     *
     * @param flowCardId        流程卡id
     * @param downWorkstationId 工位id
     * @param glassInfoCount    计数
     */
    int updateFlowCardIdAndCount(String flowCardId, int downWorkstationId,int glassInfoCount);

    /**
     * 清除流程卡id
     *
     * @param downWorkstationId 工位id
     */
    void clearFlowCardId(int downWorkstationId);

    /**
     * Sets the rack count for every workstation matching the flow card id to the value given; the
     * caller passes the old count plus one.
     */
    void updateracksnumber(String flowCardId,int racksnumber );
    /**
     * 根据机架上的下载站id获取挡片的数量
     *
     * @param downWorkstationId 工位id
     * @return int
     */
    int getRacksNumber(int downWorkstationId);
}
