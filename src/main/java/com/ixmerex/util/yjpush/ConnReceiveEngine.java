/*
 * A background thread that reads datagrams from the socket it shares with ConnManager, filters and
 * decodes them, and forwards control messages to ConnManager's handler. The first byte of each
 * packet selects its type. A heartbeat byte resets the heartbeat counter, and a control byte marks
 * the rest of the packet as a JSON string. JSON that carries a SEQ is acknowledged every time it
 * arrives but forwarded only when its SEQ differs from the last one. The loop ends once stopThread
 * clears the run flag or ConnManager registers a different engine; it checks for this after each
 * receive or each 2-second timeout.
 */
package com.ixmerex.util.yjpush;

import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ixmerex.util.log.YLog;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

public class ConnReceiveEngine extends Thread {
    /**
     * DatagramSocket.receive truncates longer datagrams, leaving at most 3999 payload bytes after
     * the type byte.
     */
    private final static int MAX_PACKET_LENGTH = 4000;

    private DatagramSocket mSocket = null;
    private InetAddress mInetAddress = null;
    private int mServerPort = 0;

    /**
     * volatile because stopThread is called from another thread while run polls the flag.
     */
    private volatile boolean mIsRun = true; // 是否继续运行receive线程

    /**
     * Nulled by stopThread, so a packet already being processed is not forwarded afterwards.
     */
    private ConnManager.ConnManagerHandler mConnManagerHandler = null;

    /**
     * Only the most recent SEQ is kept. For example, SEQs 5, 5, 6, 5 forward 5, 6 and then 5
     * again.
     */
    private String mReceivedSeq = ""; // 收到的数据包的SEQ，在回应ACK

    /**
     * Does not interrupt a blocked receive; the loop sees the flag within the 2-second socket
     * timeout.
     */
    public void stopThread() {
        System.out.println("stop old ConnReceiveEngine");
        mIsRun = false;
        mConnManagerHandler = null;
    }

    public void init(DatagramSocket socket, InetAddress inetAddress, int nServerPort,
                     ConnManager.ConnManagerHandler connManagerHandler) {
        mSocket = socket;
        mInetAddress = inetAddress;
        mServerPort = nServerPort;
        mConnManagerHandler = connManagerHandler;
    }

    /**
     * Accepts only packets whose source address and port match those given to init; before init
     * the address is null, so every packet is rejected.
     */
    private boolean isFromServer(DatagramPacket packet) {
        return mInetAddress != null && mInetAddress.equals(packet.getAddress())
                && packet.getPort() == mServerPort;
    }

    /**
     * Sent straight on the shared socket from this thread, not through ConnSendEngine.
     */
    private void sendAck(String seq) {
        String message = "{\"ACTION\":\"ACK\",\"SEQ\":\"" + seq + "\"}";
        byte[] byteMessage = null;
        try {
            byteMessage = ConnUtil.addPacketHead(message);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ConnUtil.printPacket(byteMessage);

        DatagramPacket dpAck = new DatagramPacket(byteMessage, byteMessage.length, mInetAddress, mServerPort);
        try {
            mSocket.send(dpAck);
            YLog.writeLog("ack send mSocket="+mSocket.toString(),"push");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        System.out.println("ConnEngine run()");
        // One buffer and one packet are reused for every receive; the length is reset each pass
        // because receive shrinks it to the size of the last datagram.
        byte[] bData = new byte[MAX_PACKET_LENGTH];
        DatagramPacket recvPacket = new DatagramPacket(bData, MAX_PACKET_LENGTH);
        while (mIsRun) {
            try {
                recvPacket.setLength(MAX_PACKET_LENGTH);
                // On timeout, receive throws SocketTimeoutException, an IOException, so the loop
                // regularly gets the chance to recheck whether it should exit.
                mSocket.setSoTimeout(2000);
                mSocket.receive(recvPacket);
                // Runs before the source filter, so a replaced engine exits on the next packet it
                // sees, wherever that packet came from.
                if(!ConnManager.getInstance().isConnReceiveEngineRight(this)){
                    //如果receiveEngine不是最新的，这个线程马上退出，
                    mIsRun = false;
                    continue;
                }
                if (!isFromServer(recvPacket)) {
                    YLog.writeLog("drop packet from " + recvPacket.getAddress() + ":" + recvPacket.getPort(), "push");
                    continue;
                }
               if (recvPacket.getLength() < 1) {
                    System.out.println("error mSocket.receive:: packet.getLength()==0");
                    continue;
                }

                byte[] resulte = null;
                // The payload excludes the type byte; for example, a 12-byte datagram yields 11
                // bytes of JSON.
                resulte = new byte[recvPacket.getLength() - 1];
                byte type = bData[0];
                // A heartbeat reply only resets the counter; its remaining bytes are not read.
                if (type == (byte) ConnUtil.CONN_HEART && mIsRun) { // 回应HEART包
                    System.out.println("receive HEART");
                    YLog.writeLog("receive HEART\n","push");
                    ConnHeartManager.getInstance().checkHeartCount(ConnHeartManager.HEART_COUNT_CHANGE_RESET);
                }

                if (type == (byte) ConnUtil.CONN_CONTROL && recvPacket.getLength() > 1) {
                    System.arraycopy(bData, 1, resulte, 0, recvPacket.getLength() - 1);
                    // new String(byte[]) decodes with the platform default charset.
                    String strData = new String(resulte);
                    System.out.println("receive len= " + recvPacket.getLength());
                    System.out.println("receive: " + strData);
                    YLog.writeLog(toString()+" mSocket="+mSocket.toString()+"+++receive: " + strData,"push");
                    Gson gs = new Gson();
                    Map<String, String> msgObj = gs.fromJson(strData, HashMap.class);
                    // The ack goes out before the duplicate check, so a repeated packet is
                    // acknowledged but not forwarded again.
                    if (msgObj.containsKey("SEQ")) {// 是一个需要回应的数据包
                        String seq = msgObj.get("SEQ");
                        sendAck(seq);
                        if (!mReceivedSeq.equals(seq)) {
                            mReceivedSeq = seq;
                            if (mConnManagerHandler != null) {
                                Message msg = mConnManagerHandler.obtainMessage();
                                msg.obj = strData;
                                msg.what = ConnManager.ConnManager_RECEIVE_MSG;
                                mConnManagerHandler.sendMessage(msg);
                            }
                        }
                    } else {
                        if (mConnManagerHandler != null) {
                            Message msg = mConnManagerHandler.obtainMessage();
                            msg.obj = strData;
                            msg.what = ConnManager.ConnManager_RECEIVE_MSG;
                            mConnManagerHandler.sendMessage(msg);
                        }
                    }
                }
            } catch (IOException e) {
                 if(!ConnManager.getInstance().isConnReceiveEngineRight(this)){
                    //如果receiveEngine不是最新的，这个线程马上退出，
                    mIsRun = false;
                }
                continue;
            } catch (JsonParseException | ClassCastException e) {
                YLog.writeLog("drop bad packet: " + e, "push");
            }
        }

        YLog.writeLog(toString()+" mIsRun ="+mIsRun,"push");
        YLog.writeLog("old ConnReceiveEngine die...","push");
        System.out.println("old ConnReceiveEngine die...");
    }
}
