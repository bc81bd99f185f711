/*
 * Implements DownGlassInfoService on MyBatis-Plus ServiceImpl, using the inherited baseMapper for
 * a per-flow-card sequence query and a plain insert.
 */
package com.lorvetro.downglassinfo.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lorvetro.downglassinfo.entity.DownGlassInfo;
import com.lorvetro.downglassinfo.mapper.DownGlassInfoMapper;
import com.lorvetro.downglassinfo.service.DownGlassInfoService;

import org.springframework.stereotype.Service;

@Service
public class DownGlassInfoServiceImpl extends ServiceImpl<DownGlassInfoMapper, DownGlassInfo> implements DownGlassInfoService {


    @Override
    public Integer getMaxSequenceByFlowCardId(String flowCardId) {
        QueryWrapper<DownGlassInfo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("flow_card_id", flowCardId);
        queryWrapper.orderByDesc("sequence");
        // Reads only the sequence column of the row with the highest sequence; LIMIT 1 is appended
        // as raw SQL, so selectOne gets at most one row and does not fail when the flow card has
        // many.
        queryWrapper.select("sequence").last("LIMIT 1");
        DownGlassInfo downGlassInfo = baseMapper.selectOne(queryWrapper);
        if (downGlassInfo != null) {
            return downGlassInfo.getSequence();
        }
        // A flow card with no rows gives 0 rather than null; a row whose sequence is null still
        // returns null above.
        return 0;
    }

    @Override
    public void insertDownGlassInfo(DownGlassInfo downGlassInfo) {
        baseMapper.insert(downGlassInfo);
    }
}
