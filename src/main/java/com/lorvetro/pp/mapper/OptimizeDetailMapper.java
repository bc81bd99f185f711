package com.lorvetro.pp.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lorvetro.pp.entity.OptimizeDetail;

/**
 * 优化切割明细表 Mapper
 */
public interface OptimizeDetailMapper extends BaseMapper<OptimizeDetail> {
}
