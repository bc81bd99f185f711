/*
 * Task row for MyBatis-Plus with id as its key, holding start and end cells, task type, glass
 * size, film id, thickness and flow card.
 */
package com.lorvetro.downglassinfo.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Data;

import java.io.Serializable;

@Data
public class DownGlassTask implements Serializable {

    private static final long serialVersionUID = 1L;


    @TableId(value = "id")
    private Long id;

    //起始小车位
    private String startCell;
    //结束小车位
    private String endCell;
    //任务类型
    private String taskType;

    private Double width;

    private Double height;

    private String filmsid;

    private Double thickness;

    //流程卡号
    private String flowCardId;

    //任务状态
    private Integer  taskStauts;


}
