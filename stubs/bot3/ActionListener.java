package bot3;

/** Stand-in for the game client's handler of a chosen menu entry. */
public interface ActionListener {
    void perform(int id, Object arg);
}
