/*
 * Holds one storage task row: Lombok @Data generates accessors, equals, hashCode and toString, the
 * id maps to the ID key column, and cells, type and status are kept as strings.
 */
package com.lorvetro.edgstoragetask.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Data;

import java.io.Serializable;

@Data
public class TaskCache implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    @TableId("ID")
    private Long id;
    /** 开始库位，下架对应库位cellid，上架对应工艺设备（ID） */
    private String startCell;
    /** 结束库位，下架是工艺设备ID，上架是库位ID */
    private String endCell;
    /** 任务类型：0下架，1上架 */
    private String taskType;
    /** 状态：0新建未规划，2.上架机械手取过砂,3.上架到目标点,4.下架机械手取过片，5.下架到目标点 */
    private String taskStauts;

}
