/*
 * Spring service bean that implements SysRoleService entirely through the MyBatis-Plus ServiceImpl
 * base class, which works through SysRoleMapper.
 */
package com.lorvetro.role.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lorvetro.role.entity.SysRole;
import com.lorvetro.role.mapper.SysRoleMapper;
import com.lorvetro.role.service.SysRoleService;

import org.springframework.stereotype.Service;

@Service
public class SysRoleServiceImpl extends ServiceImpl<SysRoleMapper, SysRole> implements SysRoleService {

}
