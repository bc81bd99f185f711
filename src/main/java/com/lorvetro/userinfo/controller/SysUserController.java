/*
 * Handles user login by forwarding the JSON body to the user service and returning its Result as
 * is, and offers a hello endpoint.
 */
package com.lorvetro.userinfo.controller;

import com.lorvetro.userinfo.entity.SysUser;
import com.lorvetro.userinfo.service.SysUserService;
import com.lorvetro.utils.Result;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 后台用户信息 前端控制器
 * </p>
 *
 */

@RestController
@RequestMapping("/userinfo")
public class SysUserController {

    @Autowired
    private SysUserService sysUserService;

    @PostMapping("/login")
    public Result login(@RequestBody SysUser user) {
        // Credential checking happens entirely in sysUserService.login; the controller neither
        // validates nor alters the body.
        return sysUserService.login(user);
    }


    @GetMapping("/hello")
    public Result hello() {
        // Returns the same fixed success payload on every call, without reading the request or any
        // user state.
        return Result.success("YOUR_JWT_TOKEN");
    }
}
