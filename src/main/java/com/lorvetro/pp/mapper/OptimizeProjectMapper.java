package com.lorvetro.pp.mapper;

import com.github.yulichang.base.MPJBaseMapper;
import com.lorvetro.pp.entity.OptimizeProject;

/**
 * 优化工程表 Mapper，联表查询来自 MPJBaseMapper
 */
public interface OptimizeProjectMapper extends MPJBaseMapper<OptimizeProject> {
}
