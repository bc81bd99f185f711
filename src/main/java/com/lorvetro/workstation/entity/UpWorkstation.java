/*
 * Maps one row of the loading-workshop station table as a MyBatis-Plus entity with a
 * database-generated Integer id. Each row records the station's number, device, enable and work
 * states, and the substrate width, height, thickness and film stored for it.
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
 * 上片车间工位表
 * </p>
 */
@Data
@ToString
@EqualsAndHashCode
public class UpWorkstation implements Serializable {

    /**
     * Keeping the serial version fixed means field changes alone do not alter it.
     */
    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 工位编号
     */
    private Integer workstationId;

    /**
     * 设备编号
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
     * 基片宽度
     */
    private Double patternWidth;

    /**
     * 基片高度
     */
    private Double patternHeigth;

    /**
     * 厚度
     */
    private Double patternThickness;

    /**
     * 膜id
     */
    private Integer filmsId;

    /**
     * 上片工位
     */
    private Integer number;


}
