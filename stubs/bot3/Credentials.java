package bot3;

/** Stand-in for the game client's login data; pending* hold a newly typed account until it logs in. */
public class Credentials {
    public static String account = "";
    public static String password = "";
    public static String pendingAccount = "";
    public static String pendingPassword = "";
}
