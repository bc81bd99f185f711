/*
 * Wraps one S7 connection to a Siemens PLC and offers typed reads and writes of words, bits,
 * bytes, strings and times, each chosen by address text. Most batch methods turn a start address
 * and a count into consecutive addresses with GetAddressList, then send them all in one
 * multi-address request through the library. The list-based readers instead go address by address
 * and keep a null wherever a read fails. Callers share the connection through getinstance,
 * although the public constructor can build others. Readers print failures and return null, while
 * writers let library exceptions reach the caller.
 */
package com.lorvetro.common;

import com.github.xingshuangs.iot.protocol.s7.enums.EPlcType;
import com.github.xingshuangs.iot.protocol.s7.service.MultiAddressWrite;
import com.github.xingshuangs.iot.protocol.s7.service.S7PLC;
import com.google.common.primitives.Bytes;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the S7PLC client that every method below reads and writes through; the connection fields
 * only feed the private constructor.
 */
public class S7control {
    /*PLC连接初始关键参数*/
     S7PLC s7PLC;
    private EPlcType plcType = EPlcType.S1500;
    /**
     * The PLC address comes from the plc.ip system property and falls back to a built-in default
     * when that property is unset.
     */
    private String ip = System.getProperty("plc.ip", "192.168.10.1");
    private int port = 102;
    /**
     * Volatile, so a thread that sees a non-null instance also sees its fully built connection.
     */
    private static volatile S7control instance = null;

    private S7control() {
        if(s7PLC == null) {
            // The connection settings come from the fields above (the address from the plc.ip
            // property); the object is built once per singleton, so s7PLC is never null after
            // construction.
            s7PLC = new S7PLC(plcType, ip, port, 0, 0);
        }
    }

    /**
     * Builds an independent connection with explicit rack and slot; it is not the shared object
     * that getinstance returns.
     */
    public S7control(EPlcType plcType, String ip, int port, int rack, int slot) {
        s7PLC = new S7PLC(plcType, ip, port, rack, slot);
    }

    //实例变量创建方法
    public static S7control getinstance()  {
     if(instance == null){
         synchronized (S7control.class){
             // Checked again inside the lock because another thread may have created the instance
             // while this one waited.
             if(instance == null){
                 instance = new S7control();
             }
         }
     }
     return instance;
    }

    //关闭连接
    public void CloseS7client() {
        if(s7PLC != null) {
            s7PLC.close();
        }
        s7PLC.checkConnected();
    }

    //检查链接状况
    public boolean CheckConnected(){
        return s7PLC.checkConnected();
    }

    //单个写入 无then off DB3.0.1 16 ,32,64
    public void WriteWord(String address,short data){
        // Each public method returns quietly, or returns null, when there is no client, so no
        // request is sent.
        if(s7PLC==null) return;
        s7PLC.writeInt16(address, data);
    }

    //连续批量写入 无then off DB3.0.1 16 ,32,64
    public void WriteWord(String address,List<Short> datas){
        if(s7PLC==null) return;
        // With a start of DB1.0 and three values, the addresses become DB1.0, DB1.2 and DB1.4, and
        // all three go in one writeMultiData request.
        List<String> addresslist = GetAddressList(address, datas.size(),16);
        MultiAddressWrite addressWrite = new MultiAddressWrite();
        for (int i = 0; i < datas.size(); i++) {
            addressWrite.addInt16(addresslist.get(i), datas.get(i));
        }
        s7PLC.writeMultiData(addressWrite);
    }

    //单个写入 无then off DB3.0.1
    public void WriteBit(String address, Boolean data){
        if(s7PLC==null) return;
        s7PLC.writeBoolean(address, data);
    }

    //批量写入Bit D1000.5 M10 PLC1200 OK
    public void WriteBit(List<String> address, List<Boolean> datas){
        if(s7PLC==null) return;
        MultiAddressWrite addressWrite = new MultiAddressWrite();
        // Pairs address and value by position, so datas needs at least as many entries as address.
        for (int i = 0; i < address.size(); i++) {
            addressWrite.addBoolean(address.get(i), datas.get(i));

        }
        s7PLC.writeMultiData(addressWrite);
    }

    //连续批量写入Bit D1000.5 M10 PLC1200 OK
    public void WriteBit(String address,  List<Boolean> datas){
        if(s7PLC==null) return;
        // Steps one bit per value: DB3.0.6 with three values gives DB3.0.6, DB3.0.7 and DB3.1.0.
        List<String> addresslist = GetAddressList(address, datas.size(),1);
        MultiAddressWrite addressWrite = new MultiAddressWrite();
        for (int i = 0; i < datas.size(); i++) {
            addressWrite.addBoolean(addresslist.get(i), datas.get(i));

        }
        s7PLC.writeMultiData(addressWrite);

    }

    //DB1.DBX6.6
    public void WriteByte(String address,byte[] datas){
        if(s7PLC==null) return;
        s7PLC.writeByte(address, datas);
    }

    //读取单个 DB1.0.16 OK
    public List<Short> ReadWord(List<String> address){
        // Sends one request for the whole list, so any failure prints a message and returns null
        // for all of it.
        if(s7PLC==null) return null;
        try{
            return s7PLC.readInt16(address);
        }catch (Exception e) {
            System.out.println("读取 " + address + " 失败：" + e.getMessage());
        }
        return null;
    }

    /**
     * 根据地址编码获取索引
     * @param address
     * @return
     */
    private int getIndexFromAddress(String address) {
        //todo 地址解析配好后重写
        return 0;
    }

    /**
     * 根据索引获取地址编码
     * @param index
     * @return
     */
    private String getAddressFromIndex(int index) {
        //todo 地址解析配好后重写
        return "";
    }

    //读取多个
    public List<Short> ReadWord(String address,int count){
        if(s7PLC==null) return null;
        // The int16 addresses are two bytes apart, as in WriteWord; a count of 0 or 1 reads only
        // the start address.
        List<String> addresslist = GetAddressList(address, count,16);
        try{
            return s7PLC.readInt16(addresslist);
        }catch (Exception e) {
            System.out.println("读取 " + address + " 失败：" + e.getMessage());
        }
        return null;
    }

    //读取多个
    public byte[] ReadByte(String address,int count ){
        if(s7PLC==null) return null;
        try{
            // count is the number of bytes read from the given address onward.
            return s7PLC.readByte(address,count);
        }catch (Exception e) {
            System.out.println("读取 " + address + " 失败：" + e.getMessage());
        }
        return null;
    }

    //连续批量读取Bit M10 M10.6 PLC1200 OK
    public List<Boolean> ReadBits(List<String> addresslist){
        if(s7PLC==null) return null;
        // No try here, so a failing read throws to the caller, unlike ReadBits with a start and
        // count.
        return s7PLC.readBoolean(addresslist);
    }
    //连续批量读取 但是不计算地址值
    public List<Boolean> readBits(List<String> addressList) {
        // An empty list gives null rather than an empty list. A failed read leaves null in its
        // place, so positions match the input.
        if (s7PLC == null || addressList.isEmpty()) return null;

        List<Boolean> values = new ArrayList<>();
        for (String address : addressList) {
            try {
                // Each address is its own request, so one bad address only blanks its own slot.
                boolean value = s7PLC.readBoolean(address);
                values.add(value);
            } catch (Exception e) {
                System.out.println("读取 " + address + " 失败：" + e.getMessage());
                values.add(null); // 读取失败的地址以null占位
            }
        }
        return values;
    }

    public List<String> readStrings(List<String> addressList) {
        if (s7PLC == null) return null;
        List<String> result = new ArrayList<>();
//        DB2.2
        for(String address:addressList){
            try {
                // 根据地址读取字符串数据
                byte[] bytes = s7PLC.readByte(address, 14);

                // When the library returns null bytes no entry is added, so the result can be
                // shorter than addressList.
                if (bytes != null){
                    // 将字节数组转换为字符串
                    String str = new String(bytes, StandardCharsets.UTF_8);
                    result.add(str);
                }
            } catch (Exception e) {
                System.out.println("读取 " + address + " 失败：" + e.getMessage());
                result.add(null); // 读取失败的地址以null占位
            }
        }

        return result;
    }

    public List<String> readStringsandword(List<String> addressList) {
        if (s7PLC == null) return null;
        List<String> result = new ArrayList<>();
        for (String address : addressList) {
            try {
                // A dash marks a string: DB2.2-x reads 14 bytes from DB2.2. Any other address is
                // read as an int16 and stored as its decimal text, so 42 becomes "42".
                if (address.contains("-")){
                    address = address.substring(0,address.indexOf("-"));
                    byte[] bytes = s7PLC.readByte(address, 14);

                    if (bytes != null) {
                        // 将字节数组转换为字符串
                        String str = new String(bytes, StandardCharsets.UTF_8);
                        result.add(str);
                    }
                }else {
                    Short value = s7PLC.readInt16(address);
                    result.add(value.toString());
                }
            } catch (Exception e) {
                // By this point address has been cut at the dash, so the message shows the part
                // that was read.
                System.out.println("读取 " + address + " 失败：" + e.getMessage());
                result.add(null);
            }
        }
        return result;
    }

    /**
     * 连续批量写入多个连续地址的单个
     *
     * @param address 起始地址列表
     * @param datas 要写入的数据列表
     */
    public void WriteWord(List<String> address, List<Short> datas) {
        if (s7PLC == null) return;
        for (int i = 0; i < address.size(); i++) {
            String addr = address.get(i);
            short data = datas.get(i);
            // For dashed addresses the value's decimal digits go to outmesid as bytes instead of
            // being written as a word.
            if (addr.contains("-")) {
                //条码仅在此处添加
                outmesid(String.valueOf(data), addr);
            } else {
                // 直接使用s7PLC的writeInt16方法写入数据
                s7PLC.writeInt16(addr, data);
            }
        }
    }
    //条码数组存储相同的逻辑 可以复用
    public void outmesid(String data, String addr) {
        List<Byte> glassidlist = new ArrayList<>();
        // 使用split方法根据"-"分割字符串
        String[] parts = addr.split("-");
        // Only an address with exactly one dash is cut; with more dashes the full text is passed
        // on as the address.
        if (parts.length == 2) {
            addr = parts[0];
        }
        // Each character must be a decimal digit: 123 becomes bytes 1, 2 and 3, and the sign of a
        // negative value throws NumberFormatException.
        char[] iteam = data.toCharArray();

        for (char iditem : iteam) {
            glassidlist.add(Byte.valueOf(String.valueOf(iditem)));
        }
        byte[] bytes = Bytes.toArray(glassidlist);
        // Writes through the shared singleton connection, not through this object's own client.
        S7control.getinstance().WriteByte(addr, bytes);
    }

    /**
     * 读取多个独立地址的short值
     *
     * @param addresses 地址列表
     * @return 包含读取到的值的列表，读取失败的地址以null占位
     */
    public List<Short> readWords(List<String> addresses) {
        if (s7PLC == null) return null;
        List<Short> data = new ArrayList<>();
        for (String address : addresses) {
            try {
                // Same per-address pattern as readBits: one request each, with null kept in any
                // failed slot.
                Short value = s7PLC.readInt16(address);
                data.add(value);
            } catch (Exception e) {
                System.out.println("读取 " + address + " 失败：" + e.getMessage());
                data.add(null); // 读取失败的地址以null占位，继续读取下一个
            }
        }
        return data;
    }

    //单个读取时间 DB1.0
    public Long readtime(String address){
        if(s7PLC==null) return null;
        try{
            // A failure prints a message and yields null, so callers must treat null as a time
            // that was not read.
            return s7PLC.readTime(address);
        }catch (Exception e) {
            System.out.println("读取 " + address + " 失败：" + e.getMessage());
        }
        return null;
    }
    //单个写时间
    public void writetime(String address,long datas){
        if(s7PLC==null) return;
        s7PLC.writeTime(address,datas);

    }

    // Method to extract the numeric part of the address
    private int extractAddressNumber(String address) {
        // Keeps only the digits and joins them, so DB1.0.16 gives 1016; an address with no digits
        // throws NumberFormatException.
        String numberStr = address.replaceAll("\\D+", "");
        return Integer.parseInt(numberStr);
    }


    //读取多个
    public List<Boolean> ReadBits(String address,int count){
        if(s7PLC==null) return null;
        List<String> addresslist = GetAddressList(address, count,1);
        try{
            // Addresses step one bit at a time through GetAddressList, then one request reads them
            // all; any failure returns null.
            return s7PLC.readBoolean(addresslist);
        }catch (Exception e) {
            System.out.println("读取 " + address + " 失败：" + e.getMessage());
        }
        return null;
    }

    public void writeString(String addr, String data) {
        s7PLC.writeString(addr,data);
    }

    /**
     *
     * @param address 配置的地址
     * @param count   读取或者写的数量
     * @param addedbit 根据不同的数据类型，每次地址增长的位数(比如bit=1 byte=8 int16=16 类推dword=32 real=64)
     * @return
     */
    private List<String> GetAddressList(String address, int count,int addedbit){
        // A DB address (DB1.0, DB1.0.1) keeps its block before the first dot; another area's
        // address (M10, M10.5) is split after its letters, and the area joins the byte with no
        // dot. Returns null for more than three parts. The given address is always the first
        // entry, and count of 0 or 1 yields just that entry.
        List<String> addresslist = new ArrayList<>();
        String[] stringdatas = address.trim().split("\\.");
        String areajoin = ".";
        if (!address.startsWith("DB")){
            // Removes everything from the first digit on, so M10.5 leaves the area M, and the
            // address is rebuilt as M.10.5 to split like a DB address.
            String area = address.trim().replaceAll("\\d.*", "");
            stringdatas = (area + "." + address.trim().substring(area.length())).split("\\.");
            areajoin = "";
        }
        // Fewer than two parts, such as DB1 alone, also gives null. Each part after the first must
        // parse as an integer or parseInt throws, so DB1.DBW2 fails.
        if (stringdatas.length >= 2){
            int dbwindex = 0;
            int bitindex =0 ;
            if (stringdatas.length==2){
                dbwindex = Integer.parseInt(stringdatas[1]);
            }else if (stringdatas.length==3){
                dbwindex = Integer.parseInt(stringdatas[1]);
                bitindex = Integer.parseInt(stringdatas[2]);
            }else {
                return null;
            }
            addresslist.add(address);
            for (int i = 0; i < count - 1; i++) {
                //超过7位时进位到下一个字节地址
                int bitcurrent =bitindex+addedbit;
                // Once the step passes bit 7, the byte moves on by bitcurrent/8 and the bit
                // restarts at 0. A 16-bit step adds two bytes, and bit 7 plus one bit gives the
                // next byte's bit 0.
                if (bitcurrent>7)
                {
                    dbwindex += bitcurrent/8;
                    bitindex=0;
                }else bitindex = bitcurrent;

                // Only three-part addresses get a bit suffix, so a two-part start such as M10
                // yields M12 and M14 for words.
                String endstr=stringdatas.length==3?"."+bitindex:"";
                addresslist.add(stringdatas[0]+areajoin+dbwindex+endstr);
            }
        }else {
            return null;
        }

        return addresslist;
    }
}
