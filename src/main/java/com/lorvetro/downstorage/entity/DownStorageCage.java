/*
 * Lombok generates getters, setters, equals and hashCode for one row of a MyBatis-Plus-mapped
 * table.
 */
package com.lorvetro.downstorage.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * <p>
 * 下片架表
 * </p>
 *
 */

@Data
@EqualsAndHashCode(callSuper = false)
public class DownStorageCage implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The database auto-increment assigns the id, so it is null on a new object until the row is
     * inserted.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private Integer deviceId;

    private Integer slot;

    private String enableState;

    private Integer remainWidth;


}
