package bot3;

/** Stand-in for the game client's connection interface, implemented by ServerConnection. */
public interface NetConnection {
    void connect(String url);

    void send(Packet packet);

    void disconnect();

    boolean isConnected();

    void setListener(Callback listener);
}
