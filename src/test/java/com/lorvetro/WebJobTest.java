package com.lorvetro;

import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;

/**
 * The service as LoadGlassModuleApplication starts it, on MariaDB, driven through its
 * controllers; each test empties the tables it fills.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(classes = LoadGlassModuleApplication.class)
@AutoConfigureMockMvc
public abstract class WebJobTest {
    @Autowired
    protected MockMvc mvc;
    @Autowired
    protected JdbcTemplate jdbc;

    /**
     * Waits up to 10 s for what the background loops do.
     */
    static void until(BooleanSupplier condition) throws InterruptedException {
        // At most 100 tries of 100 ms; it returns quietly on timeout, so callers assert
        // afterwards.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
    }

    static void empty(JdbcTemplate jdbc, String... tables) {
        for (String table : tables) {
            // In MariaDB TRUNCATE also resets AUTO_INCREMENT, so rows inserted without ids start
            // numbering over.
            jdbc.execute("TRUNCATE TABLE " + table);
        }
    }
}
