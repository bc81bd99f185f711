/*
 * Maps one row of the big storage cage feed-task table; Lombok @Data supplies the accessors, and
 * with IdType.INPUT the id must be set before insert instead of being generated by the database.
 */
package com.lorvetro.bigstoragetask.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 大架子 入片任务信息表
 * </p>
 *
 */
@Data
public class BigStorageCageFeedTask implements Serializable {

    private static final long serialVersionUID = 1L;

    /*
     * 任务id，即理片笼详情id
     */
    @TableId(value = "id", type = IdType.INPUT)
    private Long id;
    /*
     * 任务状态
     */
    private Integer taskState;
    /*
     * 线体
     */
    private Integer line;
    /*
     * 目标格子
     */
    private Integer tragetSlot;
    /*
     * 任务类型
     */
    private Integer taskType;
}
