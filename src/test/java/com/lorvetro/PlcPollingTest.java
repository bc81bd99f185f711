package com.lorvetro;

import static org.junit.Assert.assertEquals;

import com.github.xingshuangs.iot.protocol.s7.service.S7PLC;
import com.lorvetro.common.PLCAutoMes;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;

/**
 * Job 17: the PLCAutoMes thread that the service starts reads the PlcMes block every 100 ms into
 * PLCAutoMes.PlcMesObject.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(classes = LoadGlassModuleApplication.class)
public class PlcPollingTest {

    @BeforeClass
    public static void startPlc() {
        PlcTestServer.start();
    }

    @Test
    public void wordsWrittenToThePlcShowUpAsParameterValues() throws InterruptedException {
        S7PLC plc = PlcTestServer.client();
        plc.writeInt16("DB14.20", (short) 7);
        plc.writeInt16("DB14.30", (short) -2);
        plc.writeInt16("DB14.32", (short) 300);
        WebJobTest.until(() -> "300".equals(PLCAutoMes.PlcMesObject.getPlcParameter("MESToGaStatus").getValue()));
        assertEquals("7", PLCAutoMes.PlcMesObject.getPlcParameter("DB14.20").getValue());
        assertEquals("-2", PLCAutoMes.PlcMesObject.getPlcParameter("DB14.30").getValue());
        assertEquals("300", PLCAutoMes.PlcMesObject.getPlcParameter("MESToGaStatus").getValue());
        plc.close();
    }
}
