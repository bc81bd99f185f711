/*
 * Menu entity whose parentId links rows into a tree; children is filled only by the menu service
 * while it builds that tree, and MyBatis-Plus leaves it out of every insert and select.
 */
package com.lorvetro.menu.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * <p>
 * 菜单表
 * </p>
 */
@Data
public class SysMenu implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 父菜单id，0 为顶级菜单
     */
    private Long parentId;

    /**
     * 菜单名称
     */
    private String menuName;

    /**
     * 路由地址
     */
    private String url;

    /**
     * 权限标识
     */
    private String perms;

    //子菜单，非表字段
    @TableField(exist = false)
    private List<SysMenu> children;
}
