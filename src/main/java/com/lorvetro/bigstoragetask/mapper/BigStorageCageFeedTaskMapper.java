package com.lorvetro.bigstoragetask.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lorvetro.bigstoragetask.entity.BigStorageCageFeedTask;

/**
 * <p>
 * 大架子 入片任务信息表 Mapper 接口
 * </p>
 *
 */
public interface BigStorageCageFeedTaskMapper extends BaseMapper<BigStorageCageFeedTask> {

}
