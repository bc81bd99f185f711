/*
 * MyBatis-Plus mapper giving the generic CRUD for DownGlassInfo rows and adding no queries of its
 * own.
 */
package com.lorvetro.downglassinfo.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lorvetro.downglassinfo.entity.DownGlassInfo;

import org.springframework.stereotype.Repository;

@Repository
public interface DownGlassInfoMapper extends BaseMapper<DownGlassInfo> {

}
