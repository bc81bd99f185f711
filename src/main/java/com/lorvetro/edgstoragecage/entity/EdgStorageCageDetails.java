/*
 * Maps one glass piece placed in a storage-cage slot, located by the same device id and slot
 * fields as EdgStorageCage. It records the glass's flow card, sequence, raw and edged dimensions,
 * tempering layout, pattern number, state and gap. Lombok @Data generates the accessors. The id is
 * a database auto-increment Long, unlike the Integer id of EdgStorageCage, and is null before
 * insert.
 */
package com.lorvetro.edgstoragecage.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 实体类
 * </p>
 *
 */
@Data
public class EdgStorageCageDetails implements Serializable {

    /**
     * A fixed serialization version, so serialized objects stay compatible as long as this value
     * is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ID
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 四工位设备id
     */
    private Integer deviceId;

    /**
     * 插槽编号
     */
    private Integer slot;

    /**
     * 玻璃id
     */
    private Integer glassId;

    /**
     * 序列
     */
    private Integer sequence;

    /**
     * 流程卡号
     */
    private String flowCardId;

    /**
     * 种类
     */
    private Integer glassType;

    /**
     * 宽度
     */
    private Double width;

    /**
     * 高度
     */
    private Double height;

    /**
     * 厚度
     */
    private Double thickness;

    /**
     * 磨边宽度
     */
    private Double edgWidth;

    /**
     * 磨边高度
     */
    private Double edgHeight;

    /**
     * 钢化
     */
    private Integer temperingLayoutId;

    /**
     * 钢化布片
     */
    private Integer temperingFeedSequence;

    /**
     * 对应图纸编号
     */
    private Integer patternSequence;

    /**
     * 状态
     */
    private Integer state;

    /**
     * Gap
     */
    private Integer gap;


}
