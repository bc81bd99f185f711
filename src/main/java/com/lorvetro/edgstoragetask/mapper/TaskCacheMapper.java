/*
 * Gives base MyBatis-Plus CRUD access to TaskCache rows, registered under the bean name
 * edgTaskCacheMapper.
 */
package com.lorvetro.edgstoragetask.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lorvetro.edgstoragetask.entity.TaskCache;

import org.springframework.stereotype.Repository;

@Repository("edgTaskCacheMapper")
public interface TaskCacheMapper extends BaseMapper<TaskCache> {
}
