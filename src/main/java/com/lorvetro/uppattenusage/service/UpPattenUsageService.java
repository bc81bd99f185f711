/*
 * Service for raw-sheet usage rows that adds two queries to the MyBatis-Plus join service, one
 * taking a state code and one taking a project id and returning rows as maps.
 */
package com.lorvetro.uppattenusage.service;

import com.github.yulichang.base.MPJBaseService;
import com.lorvetro.uppattenusage.entity.UpPattenUsage;

import java.util.List;
import java.util.Map;

/**
 * 原片使用表 服务类
 */
public interface UpPattenUsageService extends MPJBaseService<UpPattenUsage> {

    List<UpPattenUsage> prioritylist(int state);

    List<Map> saveUpPattenUsage(String engineeringId);
}
