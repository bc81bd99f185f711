/*
 * Service contract for role-menu records with nothing beyond the generic IService methods.
 */
package com.lorvetro.role.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lorvetro.role.entity.SysRoleMenu;

public interface SysRoleMenuService extends IService<SysRoleMenu> {

}
