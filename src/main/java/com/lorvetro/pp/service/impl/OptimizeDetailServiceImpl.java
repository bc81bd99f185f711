/*
 * Spring service for optimisation detail rows; its create, read, update and delete methods all
 * come from MyBatis-Plus ServiceImpl over OptimizeDetailMapper.
 */
package com.lorvetro.pp.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lorvetro.pp.entity.OptimizeDetail;
import com.lorvetro.pp.mapper.OptimizeDetailMapper;
import com.lorvetro.pp.service.OptimizeDetailService;

import org.springframework.stereotype.Service;

@Service
public class OptimizeDetailServiceImpl extends ServiceImpl<OptimizeDetailMapper, OptimizeDetail> implements OptimizeDetailService {
}
