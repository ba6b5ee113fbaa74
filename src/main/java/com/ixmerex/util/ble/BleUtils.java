/*
 * Drives one BLE exchange with a device: scan, connect, write a payload to characteristic fff6 of
 * service fff0, then wait for its notification and report to a registered BleListener. bleNormal
 * finds the device by exact name and sends a ready-made command. bleShort collects iBeacon
 * advertisements whose did is in a given list, merges and picks one, and builds the payload from
 * stored house data. Each step starts the next from a library callback, and the steps share
 * remoteMac, serviceUUID, the characteristic UUIDs and the static isWriteDataToUUID6 flag, which
 * blocks a new scan until a step releases it. After the fff6 write, both the failure paths and the
 * notify handler write "0" to fff1 and disconnect.
 */
package com.ixmerex.util.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.Constants;
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleReadResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattCharacter;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.model.BleGattService;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.ixmerex.Ikeawell;
import com.ixmerex.model.HouseAddress;
import com.ixmerex.model.UserDetailBean;
import com.ixmerex.util.CommonUtil;
import com.ixmerex.util.SharedUtils;
import com.ixmerex.util.log.YLog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BleUtils {

    /**
     * Library client obtained from ClientManager in the constructor; every scan, connect, read,
     * write and notify goes through it.
     */
    private BluetoothClient mClient;
    /**
     * Address of the current target, set when a device is picked in either mode and read by the
     * connect, write, notify, read and disconnect calls alike.
     */
    private String remoteMac;
    /**
     * Set by getUserData to the id of the first stored house whose did list contains the chosen
     * beacon's did, then passed to the listener's changeDid.
     */
    private String HouseId;

    private static final String UUID_SERVICE = "0000fff0-0000-1000-8000-00805f9b34fb";

    /**
     * Same string as UUID_SERVICE, so characterUUID0 is set only if the service exposes a
     * characteristic carrying the service's own UUID.
     */
    private static final String UUID_CHAR0 = "0000fff0-0000-1000-8000-00805f9b34fb";

    private static final String UUID_CHAR1 = "0000fff1-0000-1000-8000-00805f9b34fb";
    private static final String UUID_CHAR6 = "0000fff6-0000-1000-8000-00805f9b34fb";


    /**
     * Filled in connectDevice once the fff0 service is found; every later write, read and notify
     * uses it together with remoteMac.
     */
    private UUID serviceUUID;
    private UUID characterUUID0;
    private UUID characterUUID1;
    private UUID characterUUID6;

    private static boolean isWriteDataToUUID6;//true表示已经写入  false表示未写入

    private static BleUtils bleUtils;
    /**
     * Set only by bluetoothIsOpen and read by getUserData, so the beacon path needs
     * bluetoothIsOpen to have run first.
     */
    public static  Context context;

    /**
     * Name mode: looks up the device name and the full command for type, and reports code -1 to
     * the listener instead of scanning when either one is empty.
     */
    public void bleNormal(String type){

        String bleName = Ikeawell.getInstance().findBleName(type);

        String doorCmd = Ikeawell.getInstance().joinSendBleContent(false, type);
        YLog.writeLog( "----->bleNormal:"+bleName+":"+doorCmd);

        if(TextUtils.isEmpty(bleName) || TextUtils.isEmpty(doorCmd)){

            if (mListener!=null){
                mListener.onBleCallBack(-1, "data exception");
            }
        }else{
            searchBlueToothDeviceByName(false,bleName,null,doorCmd);
        }

    }

    /**
     * Beacon mode: no name or message is passed, because the payload is built later from stored
     * data for the beacon picked from dids. When dids is null, no beacon is collected.
     */
    public void bleShort(List<String> dids){

        searchBlueToothDeviceByName(true, null, dids, null);
    }
    /**
     * Lazily creates the single shared instance from the context returned by Ikeawell; the second
     * null check inside the lock stops two racing callers from both constructing one.
     */
    public static BleUtils getInstance() {
        if (bleUtils == null) {
            synchronized (BleUtils.class) {
                if (bleUtils == null) {
                    bleUtils = new BleUtils(Ikeawell.getContext());
                }
            }
        }
        return bleUtils;
    }

    public BleUtils(Context context) {
        this.mClient = ClientManager.getClient(context);
    }

    /**
     * Besides the check, stores context in the static field that getUserData reads. Returns false
     * when the system service or the adapter is missing; otherwise returns the adapter's enabled
     * state.
     */
    public static boolean bluetoothIsOpen(Context context) {

        BleUtils.context = context;
        BluetoothManager mBluetoothManager = null;

        mBluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);

        BluetoothAdapter mAdapter = mBluetoothManager == null ? null : mBluetoothManager.getAdapter();

        if (mBluetoothManager == null) {
            return false;
        } else if (mAdapter == null) {
            return false;
        } else {
            return mAdapter.isEnabled();
        }
    }

    public static boolean isSupportedBle(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * Guarded by the static isWriteDataToUUID6 flag: while it is true, every call returns without
     * scanning. It is set before the scan and cleared when a connect fails or finds no fff0
     * service, when the channel-6 write reports back, or when a scan stops with no beacons
     * collected or no stored house for the chosen beacon.
     */
    private void searchBlueToothDeviceByName(final boolean isShort, final String backName, final List<String> dids, final String msg) {

        YLog.writeLog(isWriteDataToUUID6 + "*************");


        if (!isWriteDataToUUID6) {
            isWriteDataToUUID6 = true;
            // One BLE-only scan built with the arguments 500 and 1; the flag is raised first, so a
            // second call made during the scan returns at once.
            SearchRequest request = new SearchRequest.Builder()
                    .searchBluetoothLeDevice(500, 1)
                    .build();

            mClient.search(request, new SearchResponse() {
                @Override
                public void onSearchStarted() {
                    YLog.writeLog("蓝牙：onSearchStarted");
                }

                @Override
                public void onDeviceFounded(SearchResult device) {
                    if (!isShort) {
                        // Name mode stops the scan at the first device with exactly this name and
                        // connects right away; nothing is added to singleiBeacons in this mode.
                        if (device.getName().equals(backName)) {
                            YLog.writeLog("蓝牙：onDeviceFounded." + device.getAddress() + " name:" + device.getName());
                            remoteMac = device.getAddress();
                            mClient.stopSearch();
                            connectDevice(msg);
                        }
                    } else {
                        // Beacon mode parses each advertisement and keeps only iBeacons with an
                        // absolute rssi under 80, i.e. stronger than -80 dBm, whose did is in
                        // dids.
                        iBeaconClass.iBeacon ibea = iBeaconClass.fromScanData(device.device, device.rssi, device.scanRecord);

                        if (ibea != null) {
                            if (dids != null) {
                                String did = montageDid(ibea.major, ibea.minor);
                                if (Math.abs(ibea.rssi)<80 && dids.contains(did)) {
                                    singleiBeacons.add(ibea);
                                }
                            }
                        }
                    }

                }

                @Override
                public void onSearchStopped() {

                    YLog.writeLog("蓝牙：onSearchStopped");
                    if (singleiBeacons.size() == 0) {//如果指定范围 没有蓝牙 则重置写入状态 进行下次测试
                        isWriteDataToUUID6 = false;
                    }
                    // Runs even when the list is empty; filter3 then returns null and nothing
                    // further happens.
                    filterSingleDevice();
                }

                @Override
                public void onSearchCanceled() {

                    YLog.writeLog("蓝牙：onSearchCanceled");

                }
            });
        }
    }

    /**
     * Beacons kept during one scan in beacon mode. Whenever filter3 picks one, filterSingleDevice
     * clears the list in both branches, so each scan starts with it empty.
     */
    List<iBeaconClass.iBeacon> singleiBeacons = new ArrayList<>();

    /**
     * Merges sightings by major, picks one beacon with filter3, and connects using the payload
     * built for its did.
     */
    private void filterSingleDevice() {

        filter(singleiBeacons);
        iBeaconClass.iBeacon ibea = filter3(singleiBeacons);
        if (ibea != null) {
            remoteMac = ibea.bluetoothAddress;
            YLog.writeLog(ibea.name + "," + remoteMac + "," + ibea.major + "," + ibea.minor + "," + ibea.rssi);
            String did = montageDid(ibea.major, ibea.minor);

            String msg = getUserData(did);
            YLog.writeLog("msg:"+msg);
            if (!TextUtils.isEmpty(msg)){

                // changeDid receives the did together with the HouseId that getUserData has just
                // set.
                if(mListener!=null)
                    mListener.changeDid(did,HouseId);
                connectDevice(msg);
                // The status listener is registered after connect has been issued, and it only
                // logs.
                mClient.registerConnectStatusListener(remoteMac, mBleConnectStatusListener);
                // The list is cleared when a connect is started, or below when no stored house
                // matches the chosen beacon.
                singleiBeacons.clear();
            } else {
                // No stored house matches this did, so the flag is released for the next scan
                // without connecting.
                isWriteDataToUUID6 = false;
                singleiBeacons.clear();
            }
        }
    }

    /**
     * Parses the stored user-detail JSON with Gson and builds the payload for the first house
     * whose dids contain did, setting HouseId as a side effect. Returns empty when no details are
     * stored or no house matches.
     */
    private String getUserData(String did) {
        String userDetailInfo = SharedUtils.getUserDetailInfo(context);

        /**
         * 转换蓝牙数据 得到需要开门的数据
         */
        String finaldata = "";
        if (!TextUtils.isEmpty(userDetailInfo)) {
            UserDetailBean userDetailBean = new UserDetailBean();
            Gson gson = new Gson();
            userDetailBean = gson.fromJson(userDetailInfo, userDetailBean.getClass());
            List<HouseAddress> house = userDetailBean.getHouse();
            for (int i = 0; i < house.size(); i++) {
                if (house.get(i).getDids().contains(did)) {

                    HouseId = String.valueOf(house.get(i).getHouseId());
                    String openPassword = house.get(i).getOpenPassword();
                    YLog.writeLog("houseId:"+HouseId);
                    finaldata = CommonUtil.getBleSendData(true, HouseId, openPassword);
                    break;
                }
            }
            return finaldata;
        }
        return "";
    }
    /**
     * 将major与minor转为did
     * @param major
     * @param minor
     * @return
     */
    private String montageDid(int major, int minor) {

        // Example: major 5 and minor 2 give 5 + 2 × 65536 = 131077, so minor fills the bits above
        // the low 16 and major the low 16.
        int sum = major + minor * 256 * 256;
        return String.valueOf(sum);
    }

    private void connectDevice(final String msg) {
        YLog.writeLog("connectDevice");
        YLog.writeLog(remoteMac);
        // Connect retries 3 times with a 30000 ms timeout; service discovery retries 3 times with
        // a 20000 ms timeout.
        BleConnectOptions options = new BleConnectOptions.Builder()
                .setConnectRetry(3)
                .setConnectTimeout(30000)
                .setServiceDiscoverRetry(3)
                .setServiceDiscoverTimeout(20000)
                .build();

        mClient.connect(remoteMac, options, new BleConnectResponse() {
            @Override
            public void onResponse(int code, BleGattProfile profile) {
                YLog.writeLog(remoteMac + "," + code);
                YLog.writeLog(">>>>>>>>"+profile);
                // On success the fff0 service is looked up; a failure code only releases the flag
                // and issues no disconnect.
                if (code == Constants.REQUEST_SUCCESS) {
                    BleGattService service = profile.getService(UUID.fromString(UUID_SERVICE));

                    if (service != null){
                        serviceUUID = service.getUUID();
                        List<BleGattCharacter> characters = service.getCharacters();
                        // fff1 and fff6 are tested before fff0, so each UUID matches at most one
                        // branch. A characteristic that is not found keeps its value from an
                        // earlier connection, or null on the first one.
                        for (BleGattCharacter character : characters) {
                            if (character.getUuid().equals(UUID.fromString(UUID_CHAR1))) {
                                YLog.writeLog("onResponse: 信道1找到");
                                characterUUID1 = character.getUuid();
                            }else if (character.getUuid().equals(UUID.fromString(UUID_CHAR6))) {
                                YLog.writeLog("onResponse: 信道6找到");
                                characterUUID6 = character.getUuid();
                            }  else if (character.getUuid().equals(UUID.fromString(UUID_CHAR0))) {
                                YLog.writeLog("onResponse: 信道0找到");
                                characterUUID0 = character.getUuid();
                            }

                        }
                        // The message is encoded with the platform default charset. The log in
                        // write2chanelSix decodes the same bytes as UTF-8.
                        write2chanelSix(characterUUID6, msg.getBytes());
                    } else {
                        // The device lacks the fff0 service, so the flag is released and the link
                        // is dropped.
                        isWriteDataToUUID6 = false;
                        mClient.disconnect(remoteMac);
                    }

                } else {
                    YLog.writeLog("蓝牙：获取服务失败code " + code);
                    isWriteDataToUUID6 = false;
                }
            }
        });
    }

    /**
     * 信道6
     * 发送开门指令比对
     */
    private void write2chanelSix(final UUID uuid, final byte[] bytes) {

        // Sends the payload without a GATT write response. Success releases the flag and
        // subscribes to fff6 for the device's answer; every other code releases the flag, writes
        // "0" to fff1 and disconnects.
        mClient.writeNoRsp(remoteMac, serviceUUID, uuid, bytes, new BleWriteResponse() {
            @Override
            public void onResponse(int code) {
                String dataString = "";
                try {
                    dataString = new String(bytes, "utf-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                YLog.writeLog(remoteMac + "," + dataString + "," + String.valueOf(serviceUUID) + "," + String.valueOf(uuid) + "," + code);
                if (code == Constants.REQUEST_SUCCESS) {

                    YLog.writeLog("蓝牙：信道6开门指令发送成功");
                    isWriteDataToUUID6 = false;
                    read6Notify();
                } else if (code == Constants.REQUEST_FAILED) {
                    YLog.writeLog("蓝牙：信道6开门指令发送失败");
                    isWriteDataToUUID6 = false;
                    // The 200 ms sleep blocks the callback thread; if it is interrupted, the catch
                    // skips both the fff1 write and the disconnect.
                    try {
                        Thread.sleep(200);
                        write2chanelTest(characterUUID1, "0".getBytes());
                        mClient.disconnect(remoteMac);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (code == -7) {
                    YLog.writeLog("蓝牙：发送数据超时");
                    isWriteDataToUUID6 = false;
                    try {
                        Thread.sleep(200);
                        write2chanelTest(characterUUID1, "0".getBytes());
                        mClient.disconnect(remoteMac);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    isWriteDataToUUID6 = false;
                    // Other codes do the same without the pause.
                    write2chanelTest(characterUUID1, "0".getBytes());
                    mClient.disconnect(remoteMac);
                }
            }
        });
    }

    /**
     * 信道六  订阅通知
     */
    private void read6Notify() {

        YLog.writeLog("蓝牙状态:" + Constants.getStatusText(mClient.getConnectStatus(remoteMac)));

        // Any notified value ends the exchange with a "0" write to fff1 and a disconnect; only the
        // exact text "0" also reports code 0 to the listener.
        mClient.notify(remoteMac, serviceUUID, characterUUID6, new BleNotifyResponse() {
            @Override
            public void onNotify(UUID service, UUID character, byte[] value) {
                // Decoded with the platform default charset.
                String msg = new String(value);
                YLog.writeLog("read6Notify:onNotify,data:" + msg + " character:" + character + "service:" + service);
                if(!TextUtils.isEmpty(msg) && msg.equals("0")){
                    YLog.writeLog("type>>>>read6Notify:");
                    if (mListener != null) {
                        mListener.onBleCallBack(0, null);

                    }
                    write2chanelTest(characterUUID1, "0".getBytes());
                    mClient.disconnect(remoteMac);
                }else{
                    write2chanelTest(characterUUID1, "0".getBytes());
                    mClient.disconnect(remoteMac);
                }


            }

            @Override
            public void onResponse(int code) {
                YLog.writeLog("read6Notify:onResponse,code " + code);
                // A failed subscription ends the exchange the same way, without a listener call.
                if ( code != Constants.REQUEST_SUCCESS) {
                    write2chanelTest(characterUUID1, "0".getBytes());
                    mClient.disconnect(remoteMac);
                }
            }

        });

    }

    /**
     * 信道6 数据读取
     * 读取状态码
     */
    private void read6Msg() {


        // Reads fff6 once. On success it reports code 0 with an empty message, waits 200 ms, then
        // disconnects; other codes only log and leave the link open.
        mClient.read(remoteMac, serviceUUID, characterUUID6, new BleReadResponse() {
            @Override
            public void onResponse(int code, byte[] value) {
                String dataString = "";
                try {
                    dataString = new String(value, "utf-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                YLog.writeLog("读信道六数据:code:" + code + "  dataString:" + dataString);
                if (code == Constants.REQUEST_SUCCESS) {
                    if (mListener != null) {
                        mListener.onBleCallBack(0, "");
                    }
                    try {
                        Thread.sleep(200);
                        mClient.disconnect(remoteMac);
                        YLog.writeLog("蓝牙已断开");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 信道1
     *  测试发送数据
     */
    private void write2chanelTest(final UUID uuid, final byte[] bytes) {

        // Write with response to the given characteristic of serviceUUID on remoteMac, whose
        // callback only logs. Callers request the disconnect right after this call, without
        // waiting for the callback.
        mClient.write(remoteMac, serviceUUID, uuid, bytes, new BleWriteResponse() {
            @Override
            public void onResponse(int code) {
                YLog.writeLog(remoteMac + "," +bytes + "," + String.valueOf(serviceUUID) + "," + String.valueOf(uuid) + "," + code);
                if (code == Constants.REQUEST_SUCCESS) {
                    YLog.writeLog("onResponse: 断开连接写入成功 ");
                }else if (code == Constants.REQUEST_FAILED) {
                    YLog.writeLog("onResponse: 断开连接写入失败 ");
                }
            }
        });

    }

    /**
     * Only logs connect and disconnect. It is registered per address in filterSingleDevice, so in
     * name mode nothing logs through it.
     */
    BleConnectStatusListener mBleConnectStatusListener = new    BleConnectStatusListener(){
        @Override
        public void onConnectStatusChanged(String mac, int status) {
            if (status == Constants.STATUS_CONNECTED) {
                YLog.writeLog("ble：连接成功");
            } else if (status == Constants.STATUS_DISCONNECTED) {
                YLog.writeLog("ble：连接断开");
            }
        }
    };

    /**
     * The single upper-layer listener; each use checks it for null first.
     */
    private BleListener mListener;
    /**
     * 向上层注册蓝牙的状态
     * @param listener
     */
    public void registBleListener(BleListener listener) {
        this.mListener = listener;
    }

    /**
     * Clears the listener whatever argument is passed.
     */
    public void unRegistBleListener(BleListener listener) {
        this.mListener = null;
    }

    /**
     * 合并同一major的信标，信号值取平均
     *
     * @param ibeaons
     */
    static void filter(List<iBeaconClass.iBeacon> ibeaons) {
        iBeaconClass.iBeacon ibeaon = null;
        // Each surviving entry absorbs every later entry with the same major, which is then set to
        // null, and its rssi becomes the integer mean of the absolute values. Example: majors 1,
        // 2, 1 with rssi -60, -70, -80 become 70, 70, null. The first index of each major keeps
        // its slot, so element 0 is never nulled.
        for (int i = 0; i < ibeaons.size(); i ++) {
            ibeaon = ibeaons.get(i);
            if (ibeaon != null) {
                int sum = 0;
                sum += Math.abs(ibeaon.rssi);
                int size = 1;
                // 循环后面的蓝牙信标
                for (int j = i+1; j < ibeaons.size(); j++) {
                    if (ibeaons.get(j) != null) {
                        if (ibeaon.major == ibeaons.get(j).major) {
                            size ++;
                            sum += Math.abs(ibeaons.get(j).rssi);
                            ibeaons.set(j,null);
                        }
                    }
                }
                int rssi = sum / size;
                ibeaon.rssi = rssi;
                ibeaons.set(i,ibeaon);
            }
        }
    }

    /**
     * 取首个信标之后第一个信号值比它小的信标，没有则取列表第一个
     *
     * @param ibeaons
     */
    static iBeaconClass.iBeacon filter3(List<iBeaconClass.iBeacon> ibeaons) {
        // Null or empty input yields null, which filterSingleDevice treats as nothing to connect
        // to.
        if (ibeaons == null)
            return null;
        if (ibeaons.size() <= 0)
            return null;
        // After filter, rssi holds absolute values, so a smaller number means a stronger signal.
        // The result is the first entry after the first non-null one with a smaller rssi, else
        // element 0. Example: 70, null, 65 returns the 65 entry; 60, 70 returns the 60 entry.
        iBeaconClass.iBeacon weaker = null;
        iBeaconClass.iBeacon first = null;
        for (int i = 0; i < ibeaons.size(); i ++) {
            first = ibeaons.get(i);
            if (first != null) {
                for (int j = i+1; j < ibeaons.size(); j++) {
                    if (ibeaons.get(j) != null) {
                        if (ibeaons.get(j).rssi < first.rssi) {
                            weaker = ibeaons.get(j);
                            break;
                        }
                    }
                }
                // The outer loop stops after the first non-null entry, so later entries are never
                // compared with each other.
                break;
            }
        }
        return weaker!=null?weaker:ibeaons.get(0);
    }

}
