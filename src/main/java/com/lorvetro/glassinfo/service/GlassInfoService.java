package com.lorvetro.glassinfo.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lorvetro.glassinfo.entity.GlassInfo;

import java.util.List;
import java.util.Map;

/**
 * Glass info queries: all rows, by process id, or by flow card id.
 */
public interface GlassInfoService extends IService<GlassInfo> {

    public List<GlassInfo> selectAll();

    List<GlassInfo> selectId(String ProcessId);

    List<GlassInfo> selectFlowCardId(String flowCardId);

    int getGlassInfoCountByFlowCardId(String flowCardId);

    List<Map<String, Object>> getFlowCardId();

    GlassInfo selectGlassId(String id);
}
