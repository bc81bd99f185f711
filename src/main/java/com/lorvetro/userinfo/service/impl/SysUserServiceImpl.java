/*
 * Login and logout for back-office users: login looks one user up by name and compares the
 * password, and logout only returns success.
 */
package com.lorvetro.userinfo.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lorvetro.userinfo.entity.SysUser;
import com.lorvetro.userinfo.mapper.SysUserMapper;
import com.lorvetro.userinfo.service.SysUserService;
import com.lorvetro.utils.Result;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 后台用户信息 服务实现类
 * </p>
 */
@Service
public class SysUserServiceImpl extends ServiceImpl<SysUserMapper, SysUser> implements SysUserService {

    /**
     * 用户名和密码与 sys_user 中一致时登录成功，返回用户信息
     */
    @Override
    public Result login(SysUser sysUser) {
        // MyBatis-Plus getOne throws when more than one row matches, so user names are expected to
        // be unique.
        SysUser user = getOne(new LambdaQueryWrapper<SysUser>().eq(SysUser::getUserName, sysUser.getUserName()));
        // An unknown name and a wrong password give the same 400 reply, as admin with op's
        // password shows in the line test.
        if (user == null || !user.getPassword().equals(sysUser.getPassword())) {
            return Result.build(400, "用户名或密码错误", null);
        }
        return Result.success(user);
    }

    @Override
    public Result logout() {
        return Result.success(null);
    }
}
