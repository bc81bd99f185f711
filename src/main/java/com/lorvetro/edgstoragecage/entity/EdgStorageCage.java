/*
 * Maps one slot of a storage-cage device, keyed by device id and slot number, with its enable
 * state and remaining width. Lombok @Data generates the accessors, and the auto-increment id stays
 * null until the database assigns it on insert.
 */
package com.lorvetro.edgstoragecage.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 *  实体类
 * </p>
 *
 */
@Data
public class EdgStorageCage implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * ID
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 四工位设备id
     */
    private Integer deviceId;

    /**
     * 插槽编号
     */
    private Integer slot;

    /**
     * 使能状态
     */
    private String enableState;

    /**
     * 剩余宽度
     */
    private Integer remainWidth;


}
