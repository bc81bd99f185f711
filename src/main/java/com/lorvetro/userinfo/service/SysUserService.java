/*
 * Declares the user service: CRUD inherited from IService, plus login and logout, each returning a
 * Result.
 */
package com.lorvetro.userinfo.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lorvetro.userinfo.entity.SysUser;
import com.lorvetro.utils.Result;

/**
 * <p>
 * 后台用户信息 服务类
 * </p>
 *
 */
public interface SysUserService extends IService<SysUser> {

    Result login(SysUser sysUser);


    Result logout();
}
