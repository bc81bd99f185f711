package com.lorvetro.edgstoragetask.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lorvetro.edgstoragetask.entity.TaskCache;

/**
 * Plain MyBatis-Plus mapper for TaskCache rows.
 */
public interface TaskCacheMapper extends BaseMapper<TaskCache> {
}
