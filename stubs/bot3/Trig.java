package bot3;

/** Stand-in for the game client's integer trigonometry: degrees in, values scaled by 1024. */
public class Trig {
    public static int cos(int angle) {
        return (int) Math.round(Math.cos(Math.toRadians(angle)) * 1024);
    }

    public static int sin(int angle) {
        return (int) Math.round(Math.sin(Math.toRadians(angle)) * 1024);
    }

    public static int abs(int value) {
        return value < 0 ? -value : value;
    }

    /** The direction of (dx, dy) in degrees, 0 to 359. */
    public static int angleOf(int dx, int dy) {
        return fixAngle((int) Math.round(Math.toDegrees(Math.atan2(dy, dx))));
    }

    public static int fixAngle(int angle) {
        angle %= 360;
        return angle < 0 ? angle + 360 : angle;
    }
}
