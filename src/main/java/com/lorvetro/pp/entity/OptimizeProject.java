/*
 * Entity for one cut-optimisation project, keyed by a generated id and carrying the project
 * number, a glass type code and the thickness, the latter stored as text.
 */
package com.lorvetro.pp.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 * 优化工程表
 * </p>
 */
@Data
public class OptimizeProject implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 工程号
     */
    private String projectNo;

    /**
     * 玻璃类型
     */
    private Integer glassType;

    /**
     * 玻璃厚度
     */
    private String glassThickness;
}
