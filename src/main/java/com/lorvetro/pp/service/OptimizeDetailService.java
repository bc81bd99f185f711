package com.lorvetro.pp.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lorvetro.pp.entity.OptimizeDetail;

/**
 * 优化切割明细 服务类
 */
public interface OptimizeDetailService extends IService<OptimizeDetail> {
}
