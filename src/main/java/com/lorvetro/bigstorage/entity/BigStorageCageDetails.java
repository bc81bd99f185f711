/*
 * Holds one glass record placed in a storage cage slot, as a MyBatis-Plus entity whose getters,
 * setters, equals, hashCode and toString come from Lombok. Width, height and thickness are Doubles
 * in millimetres, while slot, ordering, layout and state values are Integers.
 */
package com.lorvetro.bigstorage.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 * 理片笼详细信息
 * </p>
 */
@Data
public class BigStorageCageDetails implements Serializable {

    /**
     * A fixed serial version keeps serialized instances compatible while the field layout stays
     * the same.
     */
    private static final long serialVersionUID = 1L;


    /**
     * IdType.AUTO leaves id null on insert and relies on the database auto-increment column;
     * MyBatis-Plus writes the generated key back into id afterwards.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 理片笼编号
     */
    private Integer deviceId;

    /**
     * 理片笼槽位
     */
    private Integer slot;

    /**
     * 玻璃id
     */
    private String glassId;

    /**
     * 出片先后
     */
    private Integer sequence;

    /**
     * 流程卡号
     */
    private String flowCardId;

    /**
     * 玻璃类型
     */
    private Integer glassType;

    /**
     * 宽mm
     */
    private Double width;

    /**
     * 高度mm
     */
    private Double height;

    /**
     * 玻璃厚度mm
     */
    private Double thickness;

    /**
     * 钢化批次版图
     */
    private Integer temperingLayoutId;

    /**
     * 钢化进片顺序
     */
    private Integer temperingFeedSequence;

    /**
     * 状态
     */
    private Integer state;

    /**
     * 放入到理片笼时，到相邻gap 间隙
     */
    private Integer gap;


}
