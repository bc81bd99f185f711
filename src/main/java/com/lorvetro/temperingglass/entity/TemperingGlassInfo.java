/*
 * Holds one glass piece placed in a tempering layout, with its size, film, feed order, x/y offset,
 * angle and a state value for its 合片 step, as a MyBatis-Plus row.
 */
package com.lorvetro.temperingglass.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Data;

import java.io.Serializable;

/**
 * Lombok makes accessors and value-based equals over all fields, id included.
 */
@Data
public class TemperingGlassInfo implements Serializable {
    /**
     * A fixed value keeps previously serialized instances readable; changing it makes
     * deserializing them fail.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键id
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 流程卡号
     */
    private String flowcardId;

    /**
     * 型改编码
     */
    private Integer glassType;

    /**
     * 尺寸宽
     */
    private Double width;

    /**
     * 尺寸高
     */
    private Double height;

    /**
     * 厚度
     */
    private Double thickness;

    /**
     * 膜系
     */
    private Integer filmsid;

    /**
     * 是否横放
     */
    private Integer ishorizontal;

    /**
     * 所属钢化布局
     */
    private Integer temperingLayoutId;

    /**
     * 上片序号
     */
    private Integer temperingFeedSequence;

    /**
     * x坐标偏移量
     */
    private Integer xCoordinate;

    /**
     * y坐标偏移量
     */
    private Integer yCoordinate;

    /**
     * 角度偏移量
     */
    private Integer angle;

    /**
     * 合片状态
     */
    private Integer state;


}
