package com.lorvetro.userinfo.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lorvetro.userinfo.entity.SysUserRole;

/**
 * <p>
 * 用户与角色对应关系 服务类
 * </p>
 *
 */
public interface SysUserRoleService extends IService<SysUserRole> {

}
