package bot3;

/** Stand-in for the game client's text table. */
public class Strings {
    public static String ok = "OK";
    public static String invalidInput = "Giá trị không hợp lệ!";
}
