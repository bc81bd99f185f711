package com.lorvetro.temperingglass.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lorvetro.temperingglass.entity.TemperingGlassInfo;

/**
 * (TemperingGlassInfo)表数据库访问层
 */
public interface TemperingGlassInfoMapper extends BaseMapper<TemperingGlassInfo> {

}
