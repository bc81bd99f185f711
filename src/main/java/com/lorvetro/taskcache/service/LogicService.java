/*
 * Answers whether a glass_info row exists for a given id. Each of the three methods runs the same
 * selectGlassId lookup and returns true exactly when a row comes back, and false when the mapper
 * returns null.
 */
package com.lorvetro.taskcache.service;

import com.lorvetro.glassinfo.entity.GlassInfo;
import com.lorvetro.taskcache.mapper.HangzhouMesMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LogicService {
    @Autowired
    private HangzhouMesMapper hangzhouMesMapper;

    public boolean SelectMessageId(String num){
        GlassInfo glassInfo = hangzhouMesMapper.selectGlassId(num);
        if (glassInfo==null){
            return false;
        }
        return true;
    }
    public boolean DeleteMessageId(String num){
        GlassInfo glassInfo = hangzhouMesMapper.selectGlassId(num);
        if (glassInfo==null){
            return false;
        }
        return true;
    }
    public boolean isExist(String num){
        GlassInfo glassInfo = hangzhouMesMapper.selectGlassId(num);
        if (glassInfo==null){
            return false;
        }
        return true;
    }
}
