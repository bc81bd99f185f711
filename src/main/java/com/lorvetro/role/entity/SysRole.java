/*
 * Role entity with a database-generated id and a name; SysRoleMenu ties roles to menus and
 * SysUserRole ties them to users.
 */
package com.lorvetro.role.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 * 角色表
 * </p>
 */
@Data
public class SysRole implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 角色名称
     */
    private String roleName;
}
