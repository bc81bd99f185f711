/*
 * Entity for one piece of unloaded glass, with its flow card, size, film system and place within
 * the card; the database generates the id, and as a Spring component one shared instance lives in
 * the context.
 */
package com.lorvetro.downglassinfo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Data;

import java.io.Serializable;

import org.springframework.stereotype.Component;

/**
 * 下片玻璃信息（DownGlassLogic 注入一个实例，故为组件）
 */
@Data
@Component
public class DownGlassInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    //流程卡号
    private String flowCardId;

    private Double width;

    private Double height;

    private Double thickness;

    //膜系
    private String filmsid;

    //流程卡内序号
    private Integer sequence;
}
