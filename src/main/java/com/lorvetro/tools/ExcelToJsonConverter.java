/*
 * Converts an alarm spreadsheet into a JSON file that describes a PLC bit block. Each data row of
 * Sheet1 becomes an entry holding its name and its row position, and the address column only
 * decides how much the row adds to the block length. The header row is skipped, entries keep row
 * order, and the result is written in one go after all rows are read.
 */
package com.lorvetro.tools;

import com.google.gson.Gson;

import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class ExcelToJsonConverter {
    public static void main(String[] args) {
        String excelFilePath = "src/main/resources/JsonFile/alarm.xlsx"; // Excel文件路径
        String sheetName = "Sheet1"; // Sheet名称
        int addressColumnIndex = 0; // PLC地址所在列索引
        int nameColumnIndex = 1; // 名称所在列索引
        String outputFilePath = "src/main/resources/JsonFile/PlcAlarm.json"; // 输出JSON文件路径

        // 读取Excel文件
        try (Workbook workbook = new XSSFWorkbook(new FileInputStream(excelFilePath))) {
            Sheet sheet = workbook.getSheet(sheetName);

            List<LinkedHashMap<String, Object>> jsonList = new ArrayList<>();

            // 遍历每一行
            Iterator<Row> rowIterator = sheet.iterator();

            if (rowIterator.hasNext()) {
                rowIterator.next(); // 跳过表头行
            }
            int plcAddressLength=0;
            int addressIndex=0;
            // 遍历每一行
            while (rowIterator.hasNext()) {
                Row row = rowIterator.next();

                // 获取名称和PLC地址
                Cell nameCell = row.getCell(nameColumnIndex);
                Cell addressCell = row.getCell(addressColumnIndex);
                // Both cells must be present and hold text, since getStringCellValue is called on
                // them directly.
                String name=nameCell.getStringCellValue();
                String address=addressCell.getStringCellValue();

                // 创建JSON对象
                LinkedHashMap<String, Object> jsonObject = new LinkedHashMap<>();
                jsonObject.put("codeId", name);
                // addressIndex counts data rows from 0 and does not depend on the address text, so
                // the second data row gets 1.
                jsonObject.put("addressIndex", addressIndex);
                int addressLength=0;

                // 判断地址是否包含"~"
                if (address.contains("~")) {
                    addressLength = 14;
                } else {
                    addressLength = 2;
                }
                plcAddressLength+=addressLength;
                // 将JSON对象添加到列表中
                jsonList.add(jsonObject);
                addressIndex++;
            }

            // 创建最终的JSON对象
            LinkedHashMap<String, Object> resultObject = new LinkedHashMap<>();
            resultObject.put("plcAddressBegin", "DB100.0");
            resultObject.put("plcAddressLenght", String.valueOf(plcAddressLength));
            resultObject.put("dataType", "bit");
            resultObject.put("parameteInfor", jsonList);

            // 将JSON对象转换为字符串
            Gson gson = new Gson();
            String jsonOutput = gson.toJson(resultObject);

            // 将JSON对象写入文件
            try (FileWriter fileWriter = new FileWriter(outputFilePath)) {
                fileWriter.write(jsonOutput);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the text after ".DBW" up to the end, or the text between ".DBB" and "~"; any other
     * address gives an empty string.
     */
    private static String extractAddressIndex(String address) {
        if (address.startsWith("DB") && address.contains(".DBW")) {
            int startIndex = address.indexOf(".DBW") + 4;
            int endIndex = address.length();
            return address.substring(startIndex, endIndex);
        } else if (address.startsWith("DB") && address.contains(".DBB")) {
            int startIndex = address.indexOf(".DBB") + 4;
            int endIndex = address.indexOf("~");
            return address.substring(startIndex, endIndex);
        } else {
            return "";
        }
    }
}
