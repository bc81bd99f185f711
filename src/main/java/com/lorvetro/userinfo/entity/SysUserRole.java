/*
 * Link row pairing one user id with one role id; it declares no @TableId.
 */
package com.lorvetro.userinfo.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 * 用户与角色对应关系
 * </p>
 */
@Data
public class SysUserRole implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private Long roleId;
}
