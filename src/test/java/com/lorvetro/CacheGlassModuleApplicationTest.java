/*
 * Starts the CacheGlassModuleApplication context and calls EdgStorageCageServiceImpl query
 * methods, logging what they return. The concrete implementation class is injected by type. No
 * test asserts anything, so each passes if the context starts and its call does not throw.
 */
package com.lorvetro;

import com.lorvetro.edgstoragecage.service.impl.EdgStorageCageServiceImpl;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;

@Slf4j
@RunWith(SpringRunner.class)
@SpringBootTest(classes = CacheGlassModuleApplication.class)
public class CacheGlassModuleApplicationTest {
    @Autowired
    EdgStorageCageServiceImpl edgStorageCageServiceImpl;

    @Test
    public void testFindPath() {
        // Logs a fixed one-element list and touches no bean, so it only confirms that the context
        // starts.
        log.info("完整路径：{}", Arrays.asList("123"));
    }

    @Test
    public void testCacheGlass() {
        List<Map> map = edgStorageCageServiceImpl.selectEdgStorageCages();
        // Arrays.asList(map) wraps the whole list as a single element, so the log shows a list
        // nested inside a list.
        log.info("笼内信息：{}", Arrays.asList(map));
    }

    @Test
    public void testselectCacheEmpty() {
        List<Map> map = edgStorageCageServiceImpl.selectCacheEmpty();
        log.info("笼内空格：{}", Arrays.asList(map));
    }

    @Test
    public void testScan() {
        // Runs the same query as testCacheGlass under a different log label.
        List<Map> map = edgStorageCageServiceImpl.selectEdgStorageCages();
        log.info("切割当前版图信息：{}", Arrays.asList(map));
    }
}
