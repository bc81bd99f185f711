package com.lorvetro.userinfo.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 用户与角色对应关系 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/userinfo/sys-user-role")
public class SysUserRoleController {

}
