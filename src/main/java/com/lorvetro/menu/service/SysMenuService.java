/*
 * Service contract for menu entities that adds a menu-tree lookup to the generic IService methods.
 */
package com.lorvetro.menu.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lorvetro.menu.entity.SysMenu;

import java.util.List;

public interface SysMenuService extends IService<SysMenu> {

    List<SysMenu> getMenuTree();

}
