/*
 * Assigns tempered glass to one pass of an outgoing car. Glass is taken in list order while it
 * fits the remaining width, and each glass taken is marked state 1 and written back by its id.
 */
package com.lorvetro.temperingglass.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lorvetro.bigstoragetask.entity.BigStorageCageOutTask;
import com.lorvetro.temperingglass.entity.TemperingGlassInfo;
import com.lorvetro.temperingglass.mapper.TemperingGlassInfoMapper;
import com.lorvetro.temperingglass.service.TemperingGlassInfoService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * (TemperingGlassInfo)表服务实现类
 */
@Service
public class TemperingGlassInfoServiceImpl extends ServiceImpl<TemperingGlassInfoMapper, TemperingGlassInfo> implements TemperingGlassInfoService {
    private static final Logger log = LoggerFactory.getLogger(TemperingGlassInfoServiceImpl.class);
    @Override
    public void  addOutTask(List<TemperingGlassInfo> temperingGlassInfoList) {
        //出片车宽度及玻璃间隙
        double carWidth=5000;
        double gap=50;
        // Packing stops at the first glass that does not fit, so a narrower glass later in the
        // list is never tried; with widths 2000, 2000 and 900 the width goes 5000, 2950, 900, and
        // the third glass breaks the loop because 900-900 is not above 0.
        for (TemperingGlassInfo temperingGlassInfo : temperingGlassInfoList) {
            log.info("1、当出片车宽度大于玻璃宽度时");
            // The fit test uses the raw width, and the deduction adds the gap, so width 1000 with
            // gap 50 takes 1050 off 5000, leaving 3950.
            if (carWidth-temperingGlassInfo.getWidth()>0){
                carWidth=carWidth-(temperingGlassInfo.getWidth()+gap);
                log.info("2、添加刚小片表信息到任务表");
                temperingGlassInfo.setState(1);
                baseMapper.updateById(temperingGlassInfo);
                log.info("3、添加刚小片表信息到任务表");
                BigStorageCageOutTask bigStorageCageOutTask=new BigStorageCageOutTask();
                bigStorageCageOutTask.setId(temperingGlassInfo.getId());
            }else {
                break;
            }
        }



    }
}
