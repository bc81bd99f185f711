/*
 * Builds the menu tree from one full read of the menu table, grouping rows by parent id and
 * attaching each group to its parent object.
 */
package com.lorvetro.menu.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lorvetro.menu.entity.SysMenu;
import com.lorvetro.menu.mapper.SysMenuMapper;
import com.lorvetro.menu.service.SysMenuService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

@Service
public class SysMenuServiceImpl extends ServiceImpl<SysMenuMapper, SysMenu> implements SysMenuService {

    /**
     * 按父菜单id把所有菜单挂成树，返回顶级菜单（parent_id 为 0 或空）
     */
    @Override
    public List<SysMenu> getMenuTree() {
        List<SysMenu> menus = list();
        // Top-level rows stay out of the map, so no menu becomes a child of id 0; each group keeps
        // list order.
        Map<Long, List<SysMenu>> childrenMap = menus.stream()
                .filter(menu -> menu.getParentId() != null && menu.getParentId() != 0)
                .collect(Collectors.groupingBy(SysMenu::getParentId));
        List<SysMenu> roots = new ArrayList<>();
        for (SysMenu menu : menus) {
            // Every menu, roots included, gets its own child list, so nesting reaches any depth:
            // rows 1←2←5 give root 1, child 2, grandchild 5. A row whose parent id matches no row
            // is attached nowhere.
            menu.setChildren(childrenMap.getOrDefault(menu.getId(), new ArrayList<>()));
            if (menu.getParentId() == null || menu.getParentId() == 0) {
                roots.add(menu);
            }
        }
        return roots;
    }
}
