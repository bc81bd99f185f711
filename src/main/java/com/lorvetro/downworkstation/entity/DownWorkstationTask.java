/*
 * Entity for one unloading workstation task, describing its glass by flow card, width, height,
 * thickness and film system, with a state code and an id generated by the database (IdType.AUTO).
 */
package com.lorvetro.downworkstation.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import java.io.Serializable;

import lombok.Data;

/**
 * @TableName down_workstation_task
 */
@Data
public class DownWorkstationTask implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 流程卡号
     */
    private String flowCardId;

    private Double width;

    private Double height;

    private Double thickness;

    /**
     * 膜系
     */
    private String filmsid;

    /**
     * 任务状态 1：待下片 0：完成
     */
    private Integer state;
}
