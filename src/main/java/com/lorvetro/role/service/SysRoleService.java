/*
 * Service contract for role records with nothing beyond the generic IService methods.
 */
package com.lorvetro.role.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lorvetro.role.entity.SysRole;

public interface SysRoleService extends IService<SysRole> {

}
