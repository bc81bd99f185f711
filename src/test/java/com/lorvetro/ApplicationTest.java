/*
 * Boots the full LoadGlassModuleApplication context and checks that OptimizeDetailService can be
 * injected and queried.
 */
package com.lorvetro;

import com.lorvetro.pp.entity.OptimizeDetail;
import com.lorvetro.pp.service.OptimizeDetailService;

import java.util.List;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;

@Slf4j
@RunWith(SpringRunner.class)
@SpringBootTest(classes = LoadGlassModuleApplication.class)
public class ApplicationTest {
    @Resource
    OptimizeDetailService optimizationDetailService;

    @Test
    public void test() {
        // There is no assertion, so the test passes whenever the query returns without throwing; a
        // null list would fail at size().
        List<OptimizeDetail> list = optimizationDetailService.list();
        System.out.println("获取记录数：" + list.size());
    }
}
