package com.lorvetro.userinfo.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lorvetro.userinfo.entity.SysUserRole;
import com.lorvetro.userinfo.mapper.SysUserRoleMapper;
import com.lorvetro.userinfo.service.SysUserRoleService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 用户与角色对应关系 服务实现类
 * </p>
 *
 */
@Service
public class SysUserRoleServiceImpl extends ServiceImpl<SysUserRoleMapper, SysUserRole> implements SysUserRoleService {

}
