/*
 * Spring service bean that implements SysRoleMenuService entirely through the MyBatis-Plus
 * ServiceImpl base class, which works through SysRoleMenuMapper.
 */
package com.lorvetro.role.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lorvetro.role.entity.SysRoleMenu;
import com.lorvetro.role.mapper.SysRoleMenuMapper;
import com.lorvetro.role.service.SysRoleMenuService;

import org.springframework.stereotype.Service;

@Service
public class SysRoleMenuServiceImpl extends ServiceImpl<SysRoleMenuMapper, SysRoleMenu> implements SysRoleMenuService {

}
