/*
 * Holds one glass piece as a MyBatis-Plus row: its flow card, type code, size, thickness and film,
 * its trim sizes, whether it may be joined into a larger board and that board's limits, and where
 * it sits in a tempering layout by feed order, x/y offset and angle, plus engineer and rule ids.
 */
package com.lorvetro.glassinfo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString over every field, so two
 * instances with equal field values compare equal.
 */
@Data
public class GlassInfo implements Serializable {
    /**
     * Keeping this fixed lets serialized instances still load after compatible field changes;
     * changing it rejects earlier serialized data.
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
     * 修边宽
     */
    private Double edgWidth;

    /**
     * 修边高
     */
    private Double edgHeight;

    /**
     * 是否可以拼板
     */
    private Integer ismultiple;

    /**
     * 拼板最大宽度
     */
    private Double maxWidth;

    /**
     * 拼板最大高度
     */
    private Double maxHeight;

    /**
     * 是否横向放片
     */
    private Integer ishorizontal;

    /**
     * 花纹表序号
     */
    private Integer patternSequence;

    /**
     * 钢化布局号
     */
    private Integer temperingLayoutId;

    /**
     * 钢化上片序号
     */
    private Integer temperingFeedSequence;

    /**
     * x坐标偏移距离
     */
    private Integer xCoordinate;

    /**
     * y坐标偏移距离
     */
    private Integer yCoordinate;

    /**
     * 角度
     */
    private Integer angle;

    /**
     * 同时生产工程id
     */
    private Long engineerId;

    /**
     * 产品优先级规则id
     */
    private Integer ruleId;



}
