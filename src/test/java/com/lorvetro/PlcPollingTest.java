/*
 * Runs against the load-glass application with a test PLC server and checks three things: values
 * written to the PLC reach the polled parameter object, tempering coordinates land in two words,
 * and S7control writes and reads runs of bits.
 */
package com.lorvetro;

import static org.junit.Assert.assertEquals;

import com.github.xingshuangs.iot.protocol.s7.service.S7PLC;
import com.lorvetro.common.PLCAutoMes;
import com.lorvetro.common.S7control;
import com.lorvetro.temperingglass.service.TemperingService;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;

/**
 * The PLCAutoMes thread that the service starts reads the PlcMes block every 100 ms into
 * PLCAutoMes.PlcMesObject; and the words and bits the service writes to the PLC.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(classes = LoadGlassModuleApplication.class)
public class PlcPollingTest {
    @Autowired
    private TemperingService temperingService;

    /**
     * The server starts before any test, so the PLC is listening when the tests read and write.
     */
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
        // Polling is asynchronous, so the test waits for the last word written to appear under
        // MESToGaStatus before checking the others.
        WebJobTest.until(() -> "300".equals(PLCAutoMes.PlcMesObject.getPlcParameter("MESToGaStatus").getValue()));
        assertEquals("7", PLCAutoMes.PlcMesObject.getPlcParameter("DB14.20").getValue());
        assertEquals("-2", PLCAutoMes.PlcMesObject.getPlcParameter("DB14.30").getValue());
        assertEquals("300", PLCAutoMes.PlcMesObject.getPlcParameter("MESToGaStatus").getValue());
        plc.close();
    }

    @Test
    public void temperingCoordinatesGoToTwoWords() {
        temperingService.SendCoordinate((short) 120, (short) 340);
        S7PLC plc = PlcTestServer.client();
        // The two shorts go to consecutive words at offsets 10 and 12, two bytes apart.
        assertEquals(120, plc.readInt16("DB100.10"));
        assertEquals(340, plc.readInt16("DB100.12"));
        plc.close();
    }

    @Test
    public void bitsRunOnFromAnMAreaAddressAndAFailedReadKeepsItsPlace() {
        // Three bits from M10.6 fill M10.6, M10.7 and then M11.0, running past the byte boundary.
        S7control.getinstance().WriteBit("M10.6", Arrays.asList(true, false, true));
        assertEquals(Arrays.asList(true, false, true), S7control.getinstance().ReadBits("M10.6", 3));
        // The DB99 address fails to read and gives null in its place, while the M-area bits on
        // each side still read true.
        assertEquals(Arrays.asList(true, null, true), S7control.getinstance().readBits(Arrays.asList("M10.6", "DB99.0.0", "M11.0")));
    }
}
