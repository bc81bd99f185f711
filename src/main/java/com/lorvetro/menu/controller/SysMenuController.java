/*
 * Serves a GET endpoint at /menu/sysMenu/list that asks SysMenuService for the menu tree and wraps
 * it in a success Result. The only state it holds is the injected service.
 */
package com.lorvetro.menu.controller;

import com.lorvetro.menu.entity.SysMenu;
import com.lorvetro.menu.service.SysMenuService;
import com.lorvetro.utils.Result;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@ApiModel("获取菜单信息")
@RestController
@RequestMapping("/menu/sysMenu")
public class SysMenuController {

    @Autowired
    SysMenuService sysMenuService;

    @ApiOperation("获取用户有权限的所有菜单")
    @GetMapping("/list")
    public Result<List<SysMenu>> getMenuTree() {
        List<SysMenu> sysMenuList = sysMenuService.getMenuTree();
        // The service's list is passed through as it is, inside the success wrapper.
        return Result.success(sysMenuList);
    }
}
