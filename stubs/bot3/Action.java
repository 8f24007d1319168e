package bot3;

/**
 * Stand-in for the game client's menu entry. Activating it runs its listener, or, without one, the
 * game's command handler, into which the mod hooked PremiumMenu.cMenu.
 */
public class Action {
    public final String label;
    public final int id;
    public final Object arg;
    private final ActionListener listener;

    public Action(String label, int id) {
        this(label, null, id, null);
    }

    public Action(String label, ActionListener listener, int id, Object arg) {
        this.label = label;
        this.listener = listener;
        this.id = id;
        this.arg = arg;
    }

    public void activate() {
        if (listener != null)
            listener.perform(id, arg);
        else
            PremiumMenu.getInstance().cMenu(id, arg);
    }
}
