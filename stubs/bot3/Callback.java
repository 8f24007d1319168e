package bot3;

/** Stand-in for the game client's connection listener: what ServerConnection tells the game. */
public interface Callback {
    void onConnected();

    void onPacket(Packet packet);

    void onDisconnect();

    void onTimeout();
}
