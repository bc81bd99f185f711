/*
 * Holds one outbound task row mapped by MyBatis-Plus; Lombok @Data supplies the accessors that the
 * out-task service uses to filter by taskState and to delete by id.
 */
package com.lorvetro.bigstoragetask.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 出片任务信息表
 * </p>
 *
 */


@Data
public class BigStorageCageOutTask implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The database generates the id on insert (IdType.AUTO), so callers can leave it null before
     * saving.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;
    /*
     * 轨道
     */
    private Integer startSlot;
    /*
     * 轨道格子
     */
    private Integer endSlot;
    /*
     *  列车号
     */
    private Integer trainNumber;
    /*
     * 大架子格子
     */
    private Integer serialNumber;
    /*
     * 任务状态
     */
    private Integer taskState;
}
