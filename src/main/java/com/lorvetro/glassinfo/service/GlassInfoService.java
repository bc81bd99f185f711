package com.lorvetro.glassinfo.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lorvetro.glassinfo.entity.GlassInfo;

import java.util.List;
import java.util.Map;

/**
 * Glass info queries: all rows, by id, by flow card id, the count for a flow card, the distinct
 * flow card ids, and one glass by id.
 */
public interface GlassInfoService extends IService<GlassInfo> {

    public List<GlassInfo> selectAll();

    List<GlassInfo> selectId(String glassId);

    List<GlassInfo> selectFlowCardId(String flowCardId);

    int getGlassInfoCountByFlowCardId(String flowCardId);

    List<Map<String, Object>> getFlowCardId();

    GlassInfo selectGlassId(String id);
}
