/*
 * Reads usage rows by state from this service's own table, and builds project glass rows by
 * joining optimize_project with optimize_layout on the "pp" data source. The first method filters
 * with a single equality condition. The second assembles a join query and returns raw column maps
 * rather than entities.
 */
package com.lorvetro.uppattenusage.service.impl;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.github.yulichang.base.MPJBaseServiceImpl;
import com.github.yulichang.query.MPJQueryWrapper;
import com.lorvetro.pp.entity.OptimizeProject;
import com.lorvetro.pp.mapper.OptimizeProjectMapper;
import com.lorvetro.uppattenusage.entity.UpPattenUsage;
import com.lorvetro.uppattenusage.mapper.UpPattenUsageMapper;
import com.lorvetro.uppattenusage.service.UpPattenUsageService;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UpPattenUsageServiceImpl extends MPJBaseServiceImpl<UpPattenUsageMapper, UpPattenUsage> implements UpPattenUsageService {
    private static final Logger log = LoggerFactory.getLogger(UpPattenUsageServiceImpl.class);
    @Autowired
    OptimizeProjectMapper optimizeProjectMapper;
    @Override
    public List<UpPattenUsage> prioritylist(int state) {
        log.info("将参数传入到查询类里,工程号做非空判断模糊查询");
        LambdaQueryWrapper<UpPattenUsage> wrapper = new LambdaQueryWrapper<>();
        // Exact match on state; when no row matches, list returns an empty list.
        wrapper.eq(UpPattenUsage::getState, state);
        log.info("返回工程信息");
        return this.list(wrapper);
    }

    @Override
    @DS("pp")
    public List<Map> saveUpPattenUsage(String engineeringId) {
        // A null project number skips the query entirely and returns an immutable empty list.
        if(engineeringId!=null){
            MPJQueryWrapper<OptimizeProject> wrapper = new MPJQueryWrapper<>();
            // REGEXP_REPLACE with \D drops every non-digit, so a thickness such as "6mm" comes
            // back as "6". Because the equality test is on b.project_no, projects without a layout
            // row are excluded, and each matching layout row yields one map.
            wrapper.select("t.project_no,t.glass_type,b.width,b.height,REGEXP_REPLACE(t.glass_thickness,'\\D','')as glass_thickness,b.heat_layout_sort")
                    .leftJoin("optimize_layout b on t.project_no=b.project_no")
                    .eq("b.project_no",engineeringId);
            return optimizeProjectMapper.selectJoinList(Map.class, wrapper);
        }
        return Collections.emptyList();
    }
}
