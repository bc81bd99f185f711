/*
 * Regenerates PlcAlarm.json from the shipped workbook through the converter's main method and
 * compares the result with the shipped JSON as UTF-8 text. The shipped file is deleted first, so
 * the comparison sees only what main writes, and it is restored afterwards.
 */
package com.lorvetro.tools;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;

/**
 * The converter turns the shipped alarm.xlsx into the shipped PlcAlarm.json.
 */
public class ExcelToJsonConverterTest {

    @Test
    public void convertsTheShippedWorkbookIntoTheShippedJson() throws Exception {
        Path json = Paths.get("src/main/resources/JsonFile/PlcAlarm.json");
        byte[] shipped = Files.readAllBytes(json);
        Files.delete(json);
        try {
            ExcelToJsonConverter.main(new String[0]);
            assertEquals(new String(shipped, StandardCharsets.UTF_8),
                    new String(Files.readAllBytes(json), StandardCharsets.UTF_8));
        } finally {
            // Writes the shipped bytes back even when main throws or the assertion fails, so the
            // resource is left as it was.
            Files.write(json, shipped);
        }
    }
}
