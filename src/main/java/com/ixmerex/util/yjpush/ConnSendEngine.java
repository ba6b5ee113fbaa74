/*
 * A looper thread that performs the sends on the UDP socket shared with ConnManager and
 * ConnReceiveEngine. ConnManager starts it once, and init later supplies the socket and server
 * address. Other threads post to mConnSendEngineHandler, which exists only after run has prepared
 * the looper. A SEND_PACKET message carries a ready DatagramPacket, while SEND_HEART builds a
 * 5-byte heartbeat from the current sequence. Every send is skipped while ConnManager has no
 * receive engine registered.
 */
package com.ixmerex.util.yjpush;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixmerex.util.log.YLog;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class ConnSendEngine extends Thread {

    private DatagramSocket mSocket = null;
    private InetAddress mInetAddress = null;
    private int mServerPort = 0;

    /**
     * Null until run creates it on this thread; callers must check it, as ConnManager.udpSend
     * does.
     */
    public ConnSendEngineHandler mConnSendEngineHandler;

    public final static int ConnSendEngine_SEND_PACKET = 1;
    public final static int ConnSendEngine_SEND_HEART = 2;

    /**
     * The stored address and port are used only for heartbeats; SEND_PACKET messages carry their
     * own destination.
     */
    public void init(DatagramSocket socket, InetAddress inetAddress, int nServerPort,Context context) {
        mSocket = socket;
        mInetAddress = inetAddress;
        mServerPort = nServerPort;
    }

    @Override
    public void run() {

        // prepare must come before the handler is built so that the handler binds to this thread's
        // queue; loop then blocks here, dispatching posted messages.
        Looper.prepare();
        mConnSendEngineHandler = new ConnSendEngineHandler();
        System.out.println("mConnSendEngineHandler is ok!");
        Looper.loop();

    }

    public class ConnSendEngineHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            int msgtype = msg.what;
            switch (msgtype) {
                case ConnSendEngine_SEND_PACKET:
                    DatagramPacket dp = (DatagramPacket) msg.obj;
                    try {
                        // Packets posted before init are dropped here without logging.
                        if (mSocket!=null){
                            send(dp);
                            YLog.writeLog("Send OK","push");
                        }
                    } catch (IOException e) {
                        YLog.writeLog("ConnSendEngine send error","push");
                        e.printStackTrace();
                    }
                    break;

                case ConnSendEngine_SEND_HEART:
                    int seg = ConnHeartManager.getSeg();
                    // Layout is the type byte followed by the sequence in big-endian order; for
                    // example, seq 258 gives bytes 0, 0, 1, 2 after the type byte.
                    byte[] message = new byte[5];
                    message[0] = (byte) ConnUtil.CONN_HEART;
                    message[4] = (byte) (seg & 0xFF);
                    message[3] = (byte) ((seg >> 8) & 0xFF);
                    message[2] = (byte) ((seg >> 16) & 0xFF);
                    message[1] = (byte) ((seg >> 24) & 0xFF);

                    YLog.writeLog("send Heart seq="+seg,"push");
                    System.out.println("send Heart seq=" + seg);
                    DatagramPacket dpHeart = new DatagramPacket(message, message.length, mInetAddress, mServerPort);
                    // A failed heartbeat send is dropped without logging, unlike the packet path.
                    try {
                        send(dpHeart);
                    } catch (IOException e) {

                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Tests for a registered receive engine rather than for the socket, so heartbeats and packets
     * alike are dropped after stopReceiveEngine or a server kick until init registers a new
     * engine.
     */
    private void send(DatagramPacket dp) throws IOException {
        if (!ConnManager.getInstance().isReceiveEngineAlive())
            return;
        mSocket.send(dp);
    }
}
