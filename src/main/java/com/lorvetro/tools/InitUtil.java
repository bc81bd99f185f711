/*
 * Turns a JSON parameter file into a PlcParameterObject with resolved addresses, then refreshes
 * its values from the PLC. initword is called once per file; readAndUpdateWordValues can then run
 * repeatedly on the same object, changing only the value fields.
 */
package com.lorvetro.tools;

import com.github.xingshuangs.iot.common.buff.ByteReadBuff;
import com.google.gson.Gson;
import com.lorvetro.common.S7control;
import com.lorvetro.device.PlcParameterInfo;
import com.lorvetro.device.PlcParameterObject;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * @Description PLC 参数初始化与读取工具
 */
public class InitUtil {

    /**
     * 读取 JSON 参数文件，并算出每个参数的 PLC 地址（块起始地址 + addressIndex）
     */
    public static PlcParameterObject initword(String jsonFilePath) {
        // Any IOException, such as a missing file, is rethrown unchecked.
        try (Reader reader = Files.newBufferedReader(Paths.get(jsonFilePath), StandardCharsets.UTF_8)) {
            PlcParameterObject plcParameterObject = new Gson().fromJson(reader, PlcParameterObject.class);
            // The part after the first dot is taken as a byte number: a start of DB14.0 with
            // addressIndex 32 gives DB14.32; a start without a dot makes begin[1] throw.
            String[] begin = plcParameterObject.getPlcAddressBegin().split("\\.");
            for (PlcParameterInfo info : plcParameterObject.getParameteInfor()) {
                info.setAddress(begin[0] + "." + (Integer.parseInt(begin[1]) + info.getAddressIndex()));
            }
            return plcParameterObject;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * 一次读出整个地址块，按偏移取出每个参数的字（大端）存入 value；读取失败时保留旧值
     */
    public static void readAndUpdateWordValues(PlcParameterObject plcParameterObject) {
        byte[] bytes = S7control.getinstance().ReadByte(plcParameterObject.getPlcAddressBegin(),
                Integer.parseInt(plcParameterObject.getPlcAddressLenght()));
        if (bytes == null) {
            return;
        }
        ByteReadBuff buff = ByteReadBuff.newInstance(bytes);
        for (PlcParameterInfo info : plcParameterObject.getParameteInfor()) {
            // getInt16 reads two bytes at addressIndex as a signed word, so -2 stays -2; the block
            // length must cover addressIndex + 2.
            info.setValue(String.valueOf(buff.getInt16(info.getAddressIndex())));
        }
    }
}
