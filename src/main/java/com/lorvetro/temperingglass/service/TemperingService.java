/*
 * Links the tempering line's controller and its database: coordinate and in-feed signals are
 * written as 16-bit words through the shared S7control instance, and glass queries are delegated
 * to TemperingMapper. Coordinate X and the in-feed signal both use word DB100.10, so that word
 * holds whichever was written last.
 */
package com.lorvetro.temperingglass.service;

import com.lorvetro.temperingglass.entity.TemperingGlassInfo;
import com.lorvetro.temperingglass.mapper.TemperingMapper;
import com.lorvetro.common.S7control;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * (Tempering)表服务
 */
@Service
public class TemperingService {

    private final TemperingMapper temperingMapper;
    private S7control s7control = S7control.getinstance();


    /**
     * Only the mapper is set here; s7control is the shared PLC connection.
     */
    public TemperingService(TemperingMapper temperingMapper) {this.temperingMapper = temperingMapper;}
    /** 发送玻璃坐标 */
    public void SendCoordinate(short glassX,short glassY){
        // X and Y go to two consecutive words.
        s7control.WriteWord("DB100.10",glassX);
        s7control.WriteWord("DB100.12",glassY);
    }
    /** 查询钢化 */
    public int SelectTempering(String glassid){
        int tempering=temperingMapper.SelectTempering(glassid);
        // The count query gives 1 only when exactly one glass_info row has this id, so zero
        // matches and several matches both return 0.
        if(tempering==1){
            return 1;
        }else {
            return 0;
        }
    }
    /** 发送进片信号 */
    public void SendIntoGlass(short start){
        s7control.WriteWord("DB100.10",start);
    }
    public void SendIntoGlass() {
        s7control.WriteWord("DB100.10",(short)1);
    }
    /** 查询等待取片 */
    public List<TemperingGlassInfo> SelectWaitingGlass(){
        return temperingMapper.SelectWaitingGlass();
    }
    /** 查询进片 */
    public List<TemperingGlassInfo> SelectIntoGlass(){
        return temperingMapper.SelectInGlass();
    }
}
