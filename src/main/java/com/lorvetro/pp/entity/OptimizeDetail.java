/*
 * Entity for one cut-optimisation detail row, tying a project number to a stock sheet and its
 * width and height; the database generates the id.
 */
package com.lorvetro.pp.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 * 优化切割明细表
 * </p>
 */
@Data
public class OptimizeDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 工程号
     */
    private String projectNo;

    /**
     * 原片（版图）编号
     */
    private String stockId;

    private Double width;

    private Double height;
}
