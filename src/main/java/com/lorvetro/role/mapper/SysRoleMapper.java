/*
 * MyBatis mapper for role rows that relies only on the CRUD inherited from BaseMapper.
 */
package com.lorvetro.role.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lorvetro.role.entity.SysRole;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SysRoleMapper extends BaseMapper<SysRole> {

}
