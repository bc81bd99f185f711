package com.lorvetro.userinfo.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lorvetro.userinfo.entity.SysUser;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 后台用户信息 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface SysUserMapper extends BaseMapper<SysUser> {

}
