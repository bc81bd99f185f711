/*
 * Thin Spring service that passes glass lookups by id, the full cage-with-details listing and
 * end-cell task queries straight to HangzhouMesMapper, adding no logic of its own.
 */
package com.lorvetro.taskcache.service;

import com.lorvetro.glassinfo.entity.GlassInfo;
import com.lorvetro.taskcache.mapper.HangzhouMesMapper;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class HangzhoumesService {
    @Autowired
    private HangzhouMesMapper hangzhouMesMapper;
    public GlassInfo getGlassInfo(String glassId){
        return hangzhouMesMapper.selectGlassId(glassId);
    }
    public List<Map> SelectCageInfo(){return hangzhouMesMapper.selectCachInfo();}
    public List<Map> SelectEdgInfo(String line){return hangzhouMesMapper.selectEdgInfo(line);}
}
