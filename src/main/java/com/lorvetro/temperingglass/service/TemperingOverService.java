/*
 * Serves the outgoing side of tempering by passing the out-glass query through to TemperingMapper,
 * and holds the signal methods for that stage.
 */
package com.lorvetro.temperingglass.service;

import com.lorvetro.temperingglass.entity.TemperingGlassInfo;
import com.lorvetro.temperingglass.mapper.TemperingMapper;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * (TemperingOver)表服务
 */
@Service
public class TemperingOverService {
    private final TemperingMapper temperingMapper;

    public TemperingOverService(TemperingMapper temperingMapper) {
        this.temperingMapper = temperingMapper;
    }

    /** 查询出片信号 */
    public String SelectOutSignal(){
        // The signal value is a fixed string and is not read from the PLC or the database.
        return "GlassInfo";
    }
    /** 出片完成信号 */
    public void OverSignal(){

    }
    /** 查询出片 */
    public List<TemperingGlassInfo> SelectOutGlass(){
        return temperingMapper.SelectOutGlass();
    }
}
