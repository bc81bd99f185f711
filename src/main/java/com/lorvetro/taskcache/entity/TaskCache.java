/*
 * Entity mapped to the task_cache table; Lombok generates accessors, equals, hashCode and toString
 * for its five String fields.
 */
package com.lorvetro.taskcache.entity;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@TableName("task_cache")
@Data
@EqualsAndHashCode
@ToString
public class TaskCache {
    private String ID;
    private String startcell;
    private String endcell;
    private String tasktype;
    private String taskstauts;
}
