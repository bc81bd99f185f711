/*
 * Answers lookups on glass records through MyBatis-Plus query wrappers, some through the injected
 * glassInfoMapper field and some through the inherited baseMapper, both typed as GlassInfoMapper.
 * Each call builds a fresh wrapper, so no query state carries over between calls.
 */
package com.lorvetro.glassinfo.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lorvetro.glassinfo.entity.GlassInfo;
import com.lorvetro.glassinfo.mapper.GlassInfoMapper;
import com.lorvetro.glassinfo.service.GlassInfoService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Thin MyBatis-Plus service over the glass info table; the inherited CRUD methods work alongside
 * these six lookups.
 */
@Service
public class GlassInfoServiceImpl extends ServiceImpl<GlassInfoMapper, GlassInfo> implements GlassInfoService {

    @Autowired
    GlassInfoMapper glassInfoMapper;

    @Override
    public List<GlassInfo> selectId(String glassId){

        QueryWrapper<GlassInfo> qw = new QueryWrapper<>();
        // The eq filter on column id goes to selectList, so any number of matches comes back as a
        // list, and no match gives an empty list rather than null.
        qw.eq("id",glassId);
        return glassInfoMapper.selectList(qw);
    }

    @Override
    public List<GlassInfo> selectAll(){
        // A null wrapper adds no WHERE clause, so every row of the table is loaded.
        return glassInfoMapper.selectList(null);
    }

    @Override
    public List<GlassInfo> selectFlowCardId(String flowCardId){

        QueryWrapper<GlassInfo> qw = new QueryWrapper<>();
        qw.eq("flowcard_id",flowCardId);
        return glassInfoMapper.selectList(qw);
    }

    @Override
    public int getGlassInfoCountByFlowCardId(String flowCardId) {
        QueryWrapper<GlassInfo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("flowcard_id", flowCardId);
        // Counts rows with the given flowcard_id instead of loading them. For example, three
        // matching rows return 3.
        return baseMapper.selectCount(queryWrapper);
    }

    @Override
    public List<Map<String, Object>> getFlowCardId() {
       // Putting DISTINCT into the select list makes each map hold one flowcard_id value, with
       // duplicates collapsed.
       return baseMapper.selectMaps(new QueryWrapper<GlassInfo>().select("DISTINCT flowcard_id"));
    }

    @Override
    public GlassInfo selectGlassId(String id) {
        QueryWrapper<GlassInfo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("id",id);
        // selectOne returns null when nothing matches and fails if more than one row shares the
        // id.
        return baseMapper.selectOne(queryWrapper);
    }
}
