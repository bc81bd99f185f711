/*
 * Gives base MyBatis-Plus CRUD access to GlassInfo rows with no custom queries.
 */
package com.lorvetro.glassinfo.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lorvetro.glassinfo.entity.GlassInfo;

public interface GlassInfoMapper extends BaseMapper<GlassInfo> {

}
