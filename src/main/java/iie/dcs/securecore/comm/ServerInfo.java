package iie.dcs.securecore.comm;

/**
 * One key server of a container: its IP (or host name) and port, written "ip:port" in the server
 * list strings.
 */
public class ServerInfo {

    private String mIP = "";
    private int mPort = 0;

    public String getIP() {
        return mIP;
    }

    public void setIP(String ip) {
        mIP = ip;
    }

    public int getPort() {
        return mPort;
    }

    public void setPort(int port) {
        mPort = port;
    }
}
