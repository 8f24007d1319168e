package bot3.main;

import bot3.MapView;

/** Stand-in for the game client's world clock: the frame counter and the visible part of the map. */
public class World {
    public static int mode;
    public static int tick;
    public static boolean paused;

    /** Whether the map point lies in the part of the map on screen. */
    public static boolean isFree(int x, int y) {
        return x >= MapView.offsetX && x <= MapView.offsetX + GameScreens.mainScreen.getWidth()
                && y >= MapView.offsetY && y <= MapView.offsetY + GameScreens.mainScreen.getHeight();
    }
}
