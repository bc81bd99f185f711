/*
 * Row of the down_workstation table, with Lombok @Data generating accessors, equals, hashCode and
 * toString. The id is assigned by the database through auto-increment. totalquantity and
 * racksnumber name their columns explicitly because their all-lowercase field names would not map
 * by camel case to total_quantity and racks_number.
 */
package com.lorvetro.downworkstation.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

import java.io.Serializable;

import lombok.Data;

/**
 * @TableName down_workstation
 */
@Data
public class DownWorkstation implements Serializable {
    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 站台id
     */
    private Integer workstationId;

    /**
     * 流筐卡id
     */
    private String flowCardId;

    /**
     * 机器人id
     */
    private Integer deviceId;

    /**
     * 使能状态
     */
    private Integer enableState;

    /**
     * 工作状态
     */
    private Integer workState;

    /**
     * 下片流筐卡总条数
     */
    @TableField("total_quantity")
    private Integer totalquantity;

    /**
     * 下到架子上的片数
     */
    @TableField("racks_number")
    private Integer racksnumber;

    /**
     * A fixed serialVersionUID keeps the serialized form readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 1L;

}
