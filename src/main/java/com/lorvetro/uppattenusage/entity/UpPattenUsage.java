/*
 * Entity for one use of a raw glass sheet in a project: project id, layout sequence, sheet width,
 * height and thickness, and a state code, with a database-generated id.
 */
package com.lorvetro.uppattenusage.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 * 原片使用表
 * </p>
 */
@Data
public class UpPattenUsage implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 工程号
     */
    private String engineeringId;

    /**
     * 版图序号
     */
    private Integer layoutSequence;

    private Double width;

    private Double height;

    private Double thickness;

    /**
     * 状态
     */
    private Integer state;
}
