/*
 * Holds one order-detail record of a glass piece in the unloading workshop as a MyBatis-Plus
 * entity, with Lombok generating its accessors, equals, hashCode and toString. Each record
 * combines the input piece's width, height and thickness, its film, the margins left after
 * tempering layout, maximum sizes, and its group, feed order, coordinates and rotation within a
 * tempering layout group. It also carries links back to the engineering order.
 */
package com.lorvetro.workstation.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

/**
 * <p>
 * 下片车间订单明细表
 * </p>
 */
@Data
@ToString
@EqualsAndHashCode
public class GlassInfo implements Serializable {

    /**
     * Fixing the serial version at 1 stops Java from deriving it from the class structure, so
     * adding or removing fields does not change it.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 投入信息id
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 投入原件
     */
    private String flowcardId;

    /**
     * 投入原件编号
     */
    private Integer glassType;

    /**
     * 投入基片宽
     */
    private Double width;

    /**
     * 投入基片长
     */
    private Double height;

    /**
     * 投入基片厚度
     */
    private Double thickness;

    /**
     * 玻璃所用膜id
     */
    private Integer filmsid;

    /**
     * 下料车间钢化拼版后留边宽度
     */
    private Double edgWidth;

    /**
     * 下料车间钢化拼版后留边高度
     */
    private Double edgHeight;

    private Integer ismultiple;

    /**
     * 最大尺寸宽度
     */
    private Double maxWidth;

    /**
     * 最大尺寸长度
     */
    private Double maxHeight;

    /**
     * 是否横切
     */
    private Integer ishorizontal;

    /**
     * 图案分拣顺序
     */
    private Integer patternSequence;

    /**
     * 所属钢化板组编号
     */
    private Integer temperingLayoutId;

    /**
     * 玻璃拼版所属钢化板组编内投入顺序
     */
    private Integer temperingFeedSequence;

    /**
     * 钢化板组内所占X坐标
     */
    private Integer xCoordinate;

    /**
     * 钢化板组内所占Y坐标
     */
    private Integer yCoordinate;

    /**
     * 钢化板组内旋转角度
     */
    private Integer angle;

    /**
     * 工程订单id(用来追溯具体玻璃所属订单)
     */
    private Long engineerId;

    /**
     * 工程订单id(表示是多单钢化)
     */
    private Integer ruleId;

}
