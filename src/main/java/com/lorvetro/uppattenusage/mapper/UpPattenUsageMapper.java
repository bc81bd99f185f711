package com.lorvetro.uppattenusage.mapper;

import com.github.yulichang.base.MPJBaseMapper;
import com.lorvetro.uppattenusage.entity.UpPattenUsage;

/**
 * 原片使用表 Mapper
 */
public interface UpPattenUsageMapper extends MPJBaseMapper<UpPattenUsage> {
}
