/*
 * DownGlassInfo service: the IService operations plus the highest sequence per flow card and a
 * single-row insert.
 */
package com.lorvetro.downglassinfo.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lorvetro.downglassinfo.entity.DownGlassInfo;

public interface DownGlassInfoService extends IService<DownGlassInfo> {

    Integer getMaxSequenceByFlowCardId(String flowCardId);

    void insertDownGlassInfo(DownGlassInfo downGlassInfo);
}
