/*
 * Link row pairing one role id with one menu id; it declares no @TableId.
 */
package com.lorvetro.role.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 * 角色与菜单对应关系
 * </p>
 */
@Data
public class SysRoleMenu implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long roleId;

    private Long menuId;
}
