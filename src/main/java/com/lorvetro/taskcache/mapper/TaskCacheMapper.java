/*
 * Gives TaskCache the generic MyBatis-Plus CRUD methods, with no statements of its own.
 */
package com.lorvetro.taskcache.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lorvetro.taskcache.entity.TaskCache;

public interface TaskCacheMapper extends BaseMapper<TaskCache> {
}
