/*
 * Runs against the LoadGlassModuleApplication context, injecting a mapper through @Resource and a
 * service implementation by type through @Autowired. No test asserts anything.
 */
package com.lorvetro;

import com.lorvetro.pp.mapper.OptimizeProjectMapper;
import com.lorvetro.uppattenusage.service.impl.UpPattenUsageServiceImpl;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;

@Slf4j
@RunWith(SpringRunner.class)
@SpringBootTest(classes = LoadGlassModuleApplication.class)
public class LoadGlassModuleApplicationTest {

    @Resource
    private OptimizeProjectMapper optimizeProjectMapper;
    @Autowired
    private UpPattenUsageServiceImpl upPattenUsageService;


    /**
     * The empty body passes as long as the context loads and both injections resolve.
     */
    @Test
    public void test() {
    }

    @Test
    public void testFindPath() {
        log.info("完整路径：{}", Arrays.asList("123"));
    }

    @Test
    public void testFindPa() {
        // The fixed argument is passed as written. The returned list is then wrapped by
        // Arrays.asList as a single element, so it appears nested inside another list in the log.
        List<Map> glass = upPattenUsageService.saveUpPattenUsage("P24032204");
        log.info("完整路径：{}", Arrays.asList(glass));
    }
}
