package com.lorvetro.bigstoragetask.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lorvetro.bigstoragetask.entity.BigStorageCageOutTask;

/**
 * <p>
 * 出片任务信息表 Mapper 接口
 * </p>
 *
 */
public interface BigStorageCageOutTaskMapper extends BaseMapper<BigStorageCageOutTask> {

}
