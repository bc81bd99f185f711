/*
 * MyBatis-Plus CRUD mapper for DownGlassTask, routed by @DS to the salve_hangzhoumes data source.
 */
package com.lorvetro.downglassinfo.mapper;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lorvetro.downglassinfo.entity.DownGlassTask;

@DS("salve_hangzhoumes")
public interface DownGlassTaskMapper extends BaseMapper<DownGlassTask> {

}
